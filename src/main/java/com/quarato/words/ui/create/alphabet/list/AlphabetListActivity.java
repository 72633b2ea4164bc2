/*
 * Screen that lists the letter sets for one locale. onCreate reads the locale from the starting
 * intent and hands it to the presenter, which queries the database; when the answer arrives,
 * AlphabetsValueListener calls setupViews, which builds a fresh adapter over the presenter's list.
 * Row actions either start AlphabetDetailActivity for a result or finish this screen with the
 * chosen set, and any result coming back queries the same locale again.
 */
package com.quarato.words.ui.create.alphabet.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.quarato.ragi.R;
import com.quarato.words.core.base.BaseActivity;
import com.quarato.words.databinding.CreateListBindingBase;
import com.quarato.words.model2.GameConstants;

import kotlin.jvm.internal.Intrinsics;

public final class AlphabetListActivity extends BaseActivity<CreateListBindingBase> {
    /**
     * Null until the first load completes, and replaced on every later load.
     */
    public AlphabetAdapter adapter;
    /**
     * Editing uses 101 and creating uses 102; onActivityResult does not distinguish them.
     */
    private final int editRequestCode = 101;
    private final int createRequestCode = 102;
    private AlphabetListPresenter presenter;

    public AlphabetListActivity() {
        // Created during construction, before onCreate, and holds this activity so that it can
        // call setupViews later.
        presenter = new AlphabetListPresenter(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request and result code, so a cancelled edit also queries the list
        // again.
        presenter.setTitle(presenter.getLocale());}

    public final AlphabetListPresenter getPresenter() {
        return presenter;
    }

    public final int getCreateRequestCode() {
        return createRequestCode;
    }

    public final int getEditRequestCode() {
        return editRequestCode;
    }

    /**
     * Runs after each completed load; the new adapter starts with selectedPosition -1, so any
     * selection is dropped on reload.
     */
    public final void setupViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Select letter set");
        }
        adapter = new AlphabetAdapter(this, presenter, new AlphabetListSelectionListener(this));
        RecyclerView list = getBinding().listView;
        Intrinsics.checkExpressionValueIsNotNull(list, "binding.list");
        AlphabetAdapter alphabetAdapter = adapter;
        if (alphabetAdapter!=null) {
            list.setAdapter(alphabetAdapter);
            list = getBinding().listView;
            Intrinsics.checkExpressionValueIsNotNull(list, "binding.list");
            list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            getBinding().createButton.setOnClickListener(new CreateAlphabetClickListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(R.layout.activity_list);
        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
        AlphabetListPresenter alphabetListPresenter = this.presenter;
        // If the intent lacks this extra, getStringExtra returns null and the check throws
        // IllegalStateException.
        String stringExtra = getIntent().getStringExtra(GameConstants.COMPANION.getExtraCode());
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(C.EXTRA_CODE)");
        alphabetListPresenter.setTitle(stringExtra);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, "item");
        // The home arrow goes back, and the item is still passed to super afterwards.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }


}
