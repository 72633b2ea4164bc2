/*
 * Shows each Player2 from the provider as a row with its name and letter count, plus two action
 * buttons that appear only on the row at selectedPosition. The count and each row read
 * provider.getItems() on every call, so they follow whatever list the provider holds at that
 * moment. Click listeners get the adapter together with either the row position or the item, and
 * selectedPosition is read and written through the public accessors. The showButton label is
 * chosen for each row by matching the item's note, used as a pattern, against the provider title.
 */
package com.quarato.words.ui.create.alphabet.list;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.quarato.ragi.R;
import com.quarato.words.databinding.PlayerSelectBinding;
import com.quarato.words.model.Player2;
import com.quarato.words.ui.create.alphabet.list.contract.AlphabetListProvider;
import com.quarato.words.ui.create.alphabet.list.contract.AlphabetSelectionListener;

import kotlin.jvm.internal.Intrinsics;

public final class AlphabetAdapter extends RecyclerView.Adapter<AlphabetAdapter.AlphabetViewHolder> {
    private final Context context;
    private final AlphabetListProvider provider;
    private final AlphabetSelectionListener listener;
    private int selectedPosition;

    public AlphabetAdapter(Context context, AlphabetListProvider alphabetListProvider, AlphabetSelectionListener alphabetSelectionListener) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(alphabetListProvider,"provider");
        Intrinsics.checkParameterIsNotNull(alphabetSelectionListener,"listener");
        this.context = context;
        this.provider = alphabetListProvider;
        this.listener = alphabetSelectionListener;
        // -1 is never a valid adapter position, so at first every row hides both buttons.
        selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return this.provider.getItems().size();
    }

    @Override
    public void onBindViewHolder(AlphabetViewHolder alphabetViewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(alphabetViewHolder, "holder");
        PlayerSelectBinding binding = alphabetViewHolder.getBinding();
        Player2 alphabet = provider.getItems().get(position);
        Intrinsics.checkExpressionValueIsNotNull(alphabet, "provider.provideAlphabets()[position]");
        binding.nameText.setText(alphabet.getName());
        // For an item with 26 turns this reads "26 letters".
        binding.countText.setText(String.valueOf(alphabet.getTurns().size()) + " letters");
        // Listeners are created again on every bind so they capture this row's position and item,
        // not those of a row the holder showed before.
        binding.getRoot().setOnClickListener(new ToggleSelectListener(this, position));
        binding.selectButton.setOnClickListener(new ShowClickListener(this, alphabet));
        binding.showButton.setOnClickListener(new EditClickListener(this, alphabet));
        // Both branches set both buttons because view holders are recycled, and a holder last
        // bound to the selected row would otherwise keep its buttons visible.
        if (position == selectedPosition) {
            Button showButton = binding.showButton;
            Intrinsics.checkExpressionValueIsNotNull(showButton, "binding.show");

            showButton.setVisibility(View.VISIBLE);
            showButton = binding.selectButton;
            Intrinsics.checkExpressionValueIsNotNull(showButton, "binding.select");
            showButton.setVisibility(View.VISIBLE);
        } else {
            Button showButton = binding.showButton;
            Intrinsics.checkExpressionValueIsNotNull(showButton, "binding.show");
            showButton.setVisibility(View.GONE);
            showButton = binding.selectButton;
            Intrinsics.checkExpressionValueIsNotNull(showButton, "binding.select");
            showButton.setVisibility(View.GONE);
        }
        String title = provider.getTitle();
        // Sets whose pattern matches the current user's id are editable
        if (new kotlin.text.Regex(alphabet.getNote()).matches(title)) {
            Button showButton = binding.showButton;
            Intrinsics.checkExpressionValueIsNotNull(showButton, "binding.show");
            showButton.setText("EDIT");
            // Returning here skips the SHOW label below, and every bind sets one of the two labels
            // so a recycled holder never keeps the other label.
            return;
        }
        Button showButton = binding.showButton;
        Intrinsics.checkExpressionValueIsNotNull(showButton, "binding.show");
        showButton.setText("SHOW");
    }

    @Override
    public AlphabetViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row itself, while passing the
        // parent still gives the inflated root its layout params.
        PlayerSelectBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_alphabet, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(dataBinding, "DataBindingUtil.inflate(…t,\n                false)");
        return new AlphabetViewHolder(dataBinding);
    }

    public static final class AlphabetViewHolder extends RecyclerView.ViewHolder {
        private PlayerSelectBinding binding;

        public AlphabetViewHolder(PlayerSelectBinding playerSelectBinding) {
            super(playerSelectBinding.getRoot());
            Intrinsics.checkParameterIsNotNull(playerSelectBinding, "binding");
            binding = playerSelectBinding;
        }

        public final PlayerSelectBinding getBinding() {
            return binding;
        }
    }

    public final AlphabetSelectionListener getListener() {
        return listener;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }
}
