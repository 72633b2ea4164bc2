/*
 * Holds the player list for the picker screen and fetches it once from the database players path.
 * PlayerValueListener fills the list and then calls back into the activity to build the adapter.
 * The adapter reads that same list through providePlayers.
 */
package com.quarato.words.ui.create.player;

import com.quarato.words.model.Player;
import com.quarato.words.model2.GameConstants;
import com.quarato.words.ui.create.player.callbacks.PlayerProvider;
import com.quarato.words.ui.main.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PlayerPresenter extends BasePresenter implements PlayerProvider {
    
    private final PlayerListActivity activity;
    
    private ArrayList<Player> players;
    
    public PlayerPresenter(PlayerListActivity playerListActivity) {
        super();
        Intrinsics.checkParameterIsNotNull(playerListActivity, "activity");
        this.activity = playerListActivity;
        this.players = new ArrayList<>();
    }
    
    public final PlayerListActivity getActivity() {
        return this.activity;
    }
    
    public final ArrayList<Player> getPlayerList() {
        return this.players;
    }

    public final void loadPlayers(String str) {
        Intrinsics.checkParameterIsNotNull(str, "locale");
        // A single-value event reads the node once and does not keep listening, so later database
        // changes do not reach the list.
        getDatabase().child(GameConstants.COMPANION.getPlayersPath()).addListenerForSingleValueEvent(new PlayerValueListener(this));
    }

    @Override
    public ArrayList<Player> providePlayers() {
        return this.players;
    }
}
