/*
 * Shows the Turns that the provider holds as rows of the item_letter_create layout, with the word,
 * the score and the bonus, and passes the Turn of a tapped row to the listener. The adapter keeps
 * no copy of the list: counting, binding and clicking each read provider.getLetters() again, so
 * the provider has to keep that list in step with the notifications the adapter receives.
 */
package com.quarato.words.ui.create.alphabet.detail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarato.ragi.R;
import com.quarato.words.databinding.AbstractCardPointsBinding;
import com.quarato.words.model.Turn;
import com.quarato.words.ui.create.alphabet.detail.callback.LetterChangeListener;
import com.quarato.words.ui.create.alphabet.detail.callback.LetterProvider;

/**
 * Rows of a letter set (item_letter_create: character, count, value); a tapped row is reported to
 * the listener.
 */
public final class LetterCreateAdapter extends RecyclerView.Adapter<LetterCreateAdapter.LetterHolder> {
    private final Context context;
    private final LetterProvider provider;
    private final LetterChangeListener listener;

    public LetterCreateAdapter(Context context, LetterProvider provider, LetterChangeListener listener) {
        this.context = context;
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return provider.getLetters().size();
    }

    @Override
    public void onBindViewHolder(LetterHolder holder, int position) {
        // The row index is used directly on the provider's list, so that list must still have the
        // size that getItemCount reported.
        Turn letter = provider.getLetters().get(position);
        holder.binding.textView.setText(letter.getWord());
        holder.binding.countView.setText(String.valueOf(letter.getScore()));
        holder.binding.valueView.setText(String.valueOf(letter.getBonus()));
    }

    @Override
    public LetterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new LetterHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_letter_create, parent, false));
    }

    final class LetterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final AbstractCardPointsBinding binding;

        LetterHolder(AbstractCardPointsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The holder is its own click listener and is set once when the holder is created, so
            // rebinding it never replaces the listener.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // This looks up the position when the row is tapped, not when it was bound, so the
            // listener gets the Turn that is now at that row.
            listener.onLetterChanged(provider.getLetters().get(getAdapterPosition()));
        }
    }
}
