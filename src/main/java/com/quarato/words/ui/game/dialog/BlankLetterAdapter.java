/*
 * Feeds the blank-letter dialog's grid from the provider's turn list, reading that list again on
 * every count and bind so the grid follows whatever the provider holds now. Each cell inflates the
 * item_blank_letter layout into a ScoreCardBinding, shows the turn's word with the points label
 * hidden, and gets a click handler that captures the cell's position. A click forwards that
 * position to the listener's onLetterRemoved, so the listener receives an index into getTiles() as
 * the list stood when the cell was bound.
 */
package com.quarato.words.ui.game.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarato.ragi.R;
import com.quarato.words.board.DebugLog;
import com.quarato.words.databinding.ScoreCardBinding;
import com.quarato.words.model.Turn;
import com.quarato.words.ui.game.contract.LetterProvider;
import com.quarato.words.ui.game.contract.LetterSelectionListener;

public final class BlankLetterAdapter
        extends RecyclerView.Adapter<BlankLetterAdapter.LetterViewHolder> {

    public final static class LetterViewHolder
            extends RecyclerView.ViewHolder {

        private final ScoreCardBinding binding;

        public LetterViewHolder(ScoreCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ScoreCardBinding getBinding() {
            return this.binding;
        }
    }

    private Context context;
    private LetterProvider provider;
    private LetterSelectionListener listener;

    public LetterSelectionListener getListener() {
        return listener;
    }

    @Override
    public int getItemCount() {
        // Nothing is cached: the count is the current size of getTiles(), and an empty list gives
        // an empty grid.
        return this.provider.getTiles().size();
    }

    @Override
    public void onBindViewHolder(LetterViewHolder holder, int position) {
        Turn letter = this.provider.getTiles().get(position);
        ScoreCardBinding binding = holder.getBinding();
        DebugLog.log(letter.getWord());
        TextView textText = binding.textText;
        textText.setText(letter.getWord());
        TextView pointsText = binding.pointsText;
        // The points label stays hidden for every cell, so only the word is shown.
        pointsText.setVisibility(View.GONE);
        // A new listener is set on every bind, replacing the one from the cell's earlier position
        // when RecyclerView reuses the view.
        binding.getRoot().setOnClickListener(new LetterClickListener(this, position));
    }

    @Override
    public LetterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ScoreCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_blank_letter, parent, false);
        return new LetterViewHolder(binding);
    }

    public BlankLetterAdapter(Context context, LetterProvider provider, LetterSelectionListener listener) {
        this.context = context;
        this.provider = provider;
        this.listener = listener;
    }
}
