/*
 * Row tap handler: makes the tapped row the only selected one and refreshes the rows affected.
 */
package com.quarato.words.ui.create.alphabet.list;

import android.view.View;

final class ToggleSelectListener implements View.OnClickListener {
    final AlphabetAdapter adapter;
    final int position;

    ToggleSelectListener(AlphabetAdapter alphabetAdapter, int position) {
        this.adapter = alphabetAdapter;
        this.position = position;
    }

    @Override
    public final void onClick( View view) {
        // The old value is read before it is overwritten. For example, with row 2 selected,
        // tapping row 5 rebinds rows 5 and 2, and row 2 hides its buttons; tapping the row that is
        // already selected keeps it selected.
        int selected = adapter.getSelectedPosition();
        adapter.setSelectedPosition(position);
        // Refresh both the newly and the previously selected rows
        adapter.notifyItemChanged(adapter.getSelectedPosition());
        adapter.notifyItemChanged(selected);

    }
}
