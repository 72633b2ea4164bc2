/*
 * Answers taps on the language screen. A chosen code ends the activity with that code as an OK
 * result, and onCancel replaces the card grid with the full language list in the same
 * RecyclerView.
 */
package com.quarato.words.ui.create.language;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quarato.words.board.DebugLog;
import com.quarato.words.model2.GameConstants;
import com.quarato.words.ui.create.language.callbacks.LanguageListener;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageListListener implements LanguageListener {
    final LanguageListActivity activity;

    LanguageListListener(LanguageListActivity languageListActivity) {
        this.activity = languageListActivity;
    }

    @Override
    public void onCancel() {
        LanguageListActivity languageListActivity = this.activity;
        // The list adapter gets a ResultLanguageListener, so a pick in the full list finishes the
        // activity the same way a card pick does, while its onCancel does nothing.
        languageListActivity.setListAdapter(new LanguageListAdapter(languageListActivity, languageListActivity.getProvider(), new ResultLanguageListener(this)));
        IndexFastScrollRecyclerView indexFastScrollRecyclerView = this.activity.getBinding().listView;
        Intrinsics.checkExpressionValueIsNotNull(indexFastScrollRecyclerView, "binding.list");
        indexFastScrollRecyclerView.setAdapter(this.activity.getListAdapter());
        RecyclerView recyclerView = this.activity.getBinding().listView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.list");
        // The grid layout manager is replaced by a vertical linear one, so the full list shows one
        // language per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
        DebugLog.log(this.activity.getListAdapter().getItemCount());
        this.activity.getBinding().listView.setIndexBarVisibility(true);
        this.activity.getBinding().listView.invalidate();
    }

    @Override
    public void onLanguageSelected(String code) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intent intent = new Intent();
        // The code goes under GameConstants' uid extra key along with its OK result code, and
        // finish hands this intent back to the activity that started this one.
        intent.putExtra(GameConstants.COMPANION.getExtraUid(), code);
        this.activity.setResult(GameConstants.COMPANION.getResultOkCode(), intent);
        this.activity.finish();
    }
}
