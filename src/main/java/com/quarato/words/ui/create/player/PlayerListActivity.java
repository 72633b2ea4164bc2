/*
 * Screen that lets the user pick another player. onCreate sets up the toolbar with an up arrow and
 * asks the presenter to load players. The presenter's value listener later calls setupList once
 * the data has arrived. Picking a row ends the screen through PlayerSelectionHandler.
 */
package com.quarato.words.ui.create.player;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.quarato.ragi.R;
import com.quarato.words.core.base.BaseActivity;
import com.quarato.words.databinding.CreateListBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerListActivity extends BaseActivity<CreateListBindingBase> {
    
    /**
     * Assigned only in setupList, so it stays null until the player data has loaded.
     */
    public PlayerAdapter adapter;
    
    private PlayerPresenter presenter = new PlayerPresenter(this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_list);
        setSupportActionBar(getBinding().toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // Only starts the fetch. Nothing is listed until setupList runs from the data callback.
        presenter.loadPlayers("sk");
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The toolbar up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    
    /**
     * Uses the presenter as the data source, so the adapter sees the list PlayerValueListener has
     * already filled. It also hides the shared layout's create button.
     */
    public final void setupList() {
        adapter = new PlayerAdapter(this, presenter, new PlayerSelectionHandler(this));
        RecyclerView listView = getBinding().listView;
        Intrinsics.checkExpressionValueIsNotNull(listView, "binding.list");
        PlayerAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        listView.setAdapter(adapter);
        RecyclerView listView2 = getBinding().listView;
        Intrinsics.checkExpressionValueIsNotNull(listView2, "binding.list");
        listView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getBinding().createButton.hide();
    }
}
