/*
 * Listener for the full language list. A chosen code goes back to the caller as an OK result, and
 * the activity is closed through the activity field of the owning LanguageListListener. onCancel
 * is empty, so a cancel from the full list changes nothing.
 */
package com.quarato.words.ui.create.language;

import android.content.Intent;

import com.quarato.words.model2.GameConstants;
import com.quarato.words.ui.create.language.callbacks.LanguageListener;

import kotlin.jvm.internal.Intrinsics;

public final class ResultLanguageListener implements LanguageListener {
    final LanguageListListener owner;

    ResultLanguageListener(LanguageListListener languageListListener) {
        this.owner = languageListListener;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onLanguageSelected(String code) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intent intent = new Intent();
        intent.putExtra(GameConstants.COMPANION.getExtraUid(), code);
        this.owner.activity.setResult(GameConstants.COMPANION.getResultOkCode(), intent);
        this.owner.activity.finish();
    }
}
