/*
 * Screen for picking a language, first from a two-column grid of popular-language cards and then,
 * on request, from a full indexed list in the same RecyclerView. onCreate sets up the layout and
 * toolbar, has the presenter fill its lists, and then builds the card adapter over them.
 * LanguageListListener handles the taps. It either finishes with the chosen code as the result or
 * swaps in a LanguageListAdapter stored through setListAdapter.
 */
package com.quarato.words.ui.create.language;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.quarato.ragi.R;
import com.quarato.words.core.base.BaseActivity;
import com.quarato.words.databinding.IndexedListBindingBase;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageListActivity extends BaseActivity<IndexedListBindingBase> {
    /**
     * Stays null until setupCards assigns it.
     */
    public LanguageCardAdapter cardAdapter;
    /**
     * Assigned by LanguageListListener.onCancel through setListAdapter; getListAdapter throws if
     * it is read before that.
     */
    public LanguageListAdapter listAdapter;
    /**
     * Created by a field initializer with the activity itself, so it exists before onCreate runs.
     */
    private LanguagePresenter provider = new LanguagePresenter(this);

    public final void setListAdapter(LanguageListAdapter languageListAdapter) {
        Intrinsics.checkParameterIsNotNull(languageListAdapter, "<set-?>");
        this.listAdapter = languageListAdapter;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(R.layout.activity_language);
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        // This must run before setupCards, or the grid would be built over empty lists and show
        // only the extra card.
        this.provider.loadLanguages("sk");
        setupCards();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, "item");
        // The toolbar's up arrow acts like the back button, and the event still goes on to the
        // superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final LanguageListAdapter getListAdapter() {
        LanguageListAdapter languageListAdapter = this.listAdapter;
        if (languageListAdapter != null) {
            return languageListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
        throw null;
    }

    public final LanguagePresenter getProvider() {
        return this.provider;
    }

    public final void setupCards() {
        // The letter index bar is hidden while the grid is shown, and LanguageListListener shows
        // it again when the full list takes over.
        getBinding().listView.setIndexBarVisibility(false);
        getBinding().listView.setIndexBarColor(R.color.white);
        IndexFastScrollRecyclerView indexFastScrollRecyclerView = getBinding().listView;
        getBinding().listView.setIndexBarTextColor(R.color.black);
        this.cardAdapter = new LanguageCardAdapter(this, this.provider, new LanguageListListener(this));
        IndexFastScrollRecyclerView indexFastScrollRecyclerView2 = getBinding().listView;
        Intrinsics.checkExpressionValueIsNotNull(indexFastScrollRecyclerView2, "binding.list");
        LanguageCardAdapter languageCardAdapter = this.cardAdapter;
        if (languageCardAdapter != null) {
            indexFastScrollRecyclerView2.setAdapter(languageCardAdapter);
            RecyclerView recyclerView = getBinding().listView;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.list");
            // The grid has two columns, so seven popular languages plus the extra card make four
            // rows of two.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cardAdapter");
        throw null;
    }
}
