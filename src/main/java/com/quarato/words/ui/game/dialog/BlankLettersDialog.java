/*
 * Dialog that shows the provider's turns in a seven-column grid and closes on its cancel button.
 * The views are built in onCreate, where the provider and listener passed to the constructor go to
 * a new BlankLetterAdapter; cell clicks reach the listener through that adapter.
 */
package com.quarato.words.ui.game.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quarato.ragi.R;
import com.quarato.words.databinding.GridDialogBinding;
import com.quarato.words.ui.game.contract.LetterProvider;
import com.quarato.words.ui.game.contract.LetterSelectionListener;

public final class BlankLettersDialog extends Dialog {

    private LetterProvider provider;
    private LetterSelectionListener listener;

    public BlankLettersDialog(Context context, LetterProvider provider, LetterSelectionListener listener) {
        super(context);
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; setContentView below makes its root the dialog's content.
        GridDialogBinding dialogBinding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.dialog_blank, null, false);
        BlankLetterAdapter adapter = new BlankLetterAdapter(this.getContext(), this.provider, this.listener);

        RecyclerView gridList = dialogBinding.gridList;
        gridList.setAdapter(adapter);
        // Seven columns per row: a list of 10 turns fills one row of 7 and a second row of 3.
        gridList.setLayoutManager(new GridLayoutManager(this.getContext(), 7));
        dialogBinding.cancelButton.setOnClickListener(new BlankDialogDismissListener(this));
        this.setContentView(dialogBinding.getRoot());
    }
}
