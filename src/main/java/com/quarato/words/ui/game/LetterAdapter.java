package com.quarato.words.ui.game;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarato.ragi.R;
import com.quarato.words.board.AppResources;
import com.quarato.words.databinding.AbstractCardTextBinding;
import com.quarato.words.model.Letter;
import com.quarato.words.ui.game.contract.LetterProvider;
import com.quarato.words.ui.game.contract.LetterSelectionListener;

import java.util.ArrayList;

/**
 * The user's rack. A tap chooses a letter for the board and a second tap lets it go; in swap mode
 * each tapped letter is added to or taken from the letters to swap. Chosen letters are highlighted.
 */
public final class LetterAdapter extends RecyclerView.Adapter<LetterAdapter.LetterViewHolder> {

    static final class LetterViewHolder extends RecyclerView.ViewHolder {

        final AbstractCardTextBinding binding;

        LetterViewHolder(AbstractCardTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final Context context;
    private final LetterProvider provider;
    private final LetterSelectionListener listener;
    private final ArrayList<Letter> selectedLetters = new ArrayList<>();
    // The mode the chosen letters were chosen in; choices of the other mode are dropped.
    private boolean swapMode;

    public LetterAdapter(Context context, LetterProvider provider, LetterSelectionListener listener) {
        this.context = context;
        this.provider = provider;
        this.listener = listener;
    }

    public ArrayList<Letter> getSelectedLetters() {
        return selectedLetters;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return provider.getLetters2().size();
    }

    @Override
    public LetterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LetterViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_letter, parent, false));
    }

    @Override
    public void onBindViewHolder(LetterViewHolder holder, final int position) {
        Letter letter = provider.getLetters2().get(position);
        holder.binding.textView.setText(letter.getCharacter());
        holder.binding.pointsView.setText(String.valueOf(letter.getValue()));
        holder.binding.cardView.setCardBackgroundColor(AppResources.loader.getColor(selectedLetters.contains(letter) ? R.color.colorAccent : R.color.tile));
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(position);
            }
        });
    }

    // Taps count under the same rule the presenter applies to them.
    private void select(int position) {
        if (!provider.isSelectionActive()) {
            return;
        }
        Letter letter = provider.getLetters2().get(position);
        listener.onLetterRemoved(position);
        if (swapMode != provider.isGameOver()) {
            swapMode = provider.isGameOver();
            selectedLetters.clear();
        }
        if (!selectedLetters.remove(letter)) {
            if (!swapMode) {
                selectedLetters.clear();
            }
            selectedLetters.add(letter);
        }
        notifyDataSetChanged();
    }
}
