/*
 * Builds the two language lists that the language screen reads. The full list holds every locale
 * that has no country, each with a generic flag and sorted by display name. The popular list holds
 * seven fixed languages, each with its own flag where one is found. loadLanguages fills both lists
 * in place and must run before an adapter reads them. getLanguages and getRecentLanguages return
 * the live lists themselves.
 */
package com.quarato.words.ui.create.language;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.quarato.ragi.R;
import com.quarato.words.board.AppResources;
import com.quarato.words.board.DebugLog;
import com.quarato.words.model.LanguageOption;
import com.quarato.words.ui.create.language.callbacks.LanguageProvider;
import com.quarato.words.ui.main.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class LanguagePresenter extends BasePresenter implements LanguageProvider {
    private final LanguageListActivity activity;
    /**
     * The full list behind the indexed view, filled and sorted by loadLanguages.
     */
    private ArrayList<LanguageOption> allLanguages = new ArrayList();
    /**
     * The ordered popular languages behind the card grid.
     */
    private ArrayList<LanguageOption> popularLanguages = new ArrayList();

    public LanguagePresenter(LanguageListActivity languageListActivity) {
        Intrinsics.checkParameterIsNotNull(languageListActivity, "activity");
        this.activity = languageListActivity;
    }

    /**
     * Each call appends to both lists, and nothing here clears them.
     */
    public final void loadLanguages(String str) {
        Intrinsics.checkParameterIsNotNull(str, "locale");
        c.c.a.e_2.a_2 initializer = new c.c.a.e_2.a_2();
        initializer.a(this.activity);
        initializer.a();
        // Locale.getAvailableLocales comes from the runtime, so what the full list contains
        // depends on the device.
        Locale[] availableLocales = Locale.getAvailableLocales();
        // Locales without a country are plain languages
        for (Locale locale : availableLocales) {
            Intrinsics.checkExpressionValueIsNotNull(locale, "locale");
            if (TextUtils.isEmpty(locale.getDisplayCountry())) {
                try {
                    DebugLog.log(locale.getLanguage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    ArrayList<LanguageOption> arrayList = this.allLanguages;
                    String language = locale.getLanguage();
                    Intrinsics.checkExpressionValueIsNotNull(language, "locale.language");
                    String displayName = locale.getDisplayName();
                    Intrinsics.checkExpressionValueIsNotNull(displayName, "locale.displayName");
                    // Every entry in the full list shares the generic ic_flag drawable. An
                    // exception while building one entry drops only that locale.
                    Drawable resolve = AppResources.loader.getDrawable(R.drawable.ic_flag);
                    arrayList.add(new LanguageOption(language, displayName, resolve));
                } catch (Exception ignored) {
                }
            }
        }
        // Order here is the order of the cards. The card after the last of them is the "more"
        // card.
        Iterable<Locale> popularLocales = CollectionsKt.listOf(new Locale[]{new Locale("en"), new Locale("de"), new Locale("fr"), new Locale("es"), new Locale("pt"), new Locale("ru"), new Locale("it")});
        // Display names follow the default locale: with an English default, new Locale("de")
        // becomes "German".
        for (Locale locale : popularLocales) {
            try {
                String language = locale.getLanguage();
                Intrinsics.checkExpressionValueIsNotNull(language, "locale.language");
                String displayName = locale.getDisplayName();
                Intrinsics.checkExpressionValueIsNotNull(displayName, "locale.displayName");
                AppResources.FlagLoader flagLoader = AppResources.loader;
                // Falls back to the generic flag when no flag is found for the code. An entry that
                // fails is printed and skipped, so the grid may hold fewer than seven cards.
                Drawable loadFlag = flagLoader.loadFlag(language);
                if (loadFlag == null) {
                    loadFlag = AppResources.loader.getDrawable(R.drawable.ic_flag);
                }
                this.popularLanguages.add(new LanguageOption(language, displayName, loadFlag));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        DebugLog.log(this.popularLanguages.size());
        List<LanguageOption> list = this.allLanguages;
        // Only the full list is sorted. The popular list keeps the fixed order above, with English
        // first and then German.
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new LanguageNameComparator());
        }
    }

    @Override
    public ArrayList<LanguageOption> getLanguages() {
        return this.allLanguages;
    }

    @Override
    public ArrayList<LanguageOption> getRecentLanguages() {
        return this.popularLanguages;
    }
}
