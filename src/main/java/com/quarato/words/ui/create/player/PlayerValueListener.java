/*
 * Handles the one-time read of all players. Each child is mapped to a Player, the signed-in user's
 * own entry is skipped, the rest are appended to the presenter's list, and the activity is then
 * told to build its list view. Read failures are only logged.
 */
package com.quarato.words.ui.create.player;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.google.firebase.auth.FirebaseUser;
import com.quarato.words.board.DebugLog;
import com.quarato.words.model.Player;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerValueListener implements ValueEventListener {
    
    final PlayerPresenter presenter;
    
    PlayerValueListener(PlayerPresenter playerPresenter) {
        this.presenter = playerPresenter;
    }
    
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkParameterIsNotNull(dataSnapshot, "dataSnapshot");
        FirebaseUser currentUser = this.presenter.getAuth().getCurrentUser();
        // With no signed-in user nothing is added and setupList is never called, so the screen
        // shows no list.
        if (currentUser != null) {
            Iterable<DataSnapshot> children = dataSnapshot.getChildren();
            PlayerPresenter playerPresenter = this.presenter;
            for (DataSnapshot child : children) {
                Player player = child.getValue(Player.class);
                // A child that cannot be mapped to a Player comes back null and is skipped.
                if (player != null) {
                    Intrinsics.checkExpressionValueIsNotNull(player, "children.getValue(Player::class.java) ?: continue");
                    DebugLog.log(player.getUid());
                    String uid = player.getUid();
                    Intrinsics.checkExpressionValueIsNotNull(currentUser, "it");
                    // areEqual accepts a null on either side. For example, children with uids a, b
                    // and the user's own uid leave two entries.
                    if (!Intrinsics.areEqual(uid, currentUser.getUid())) {
                        playerPresenter.getPlayerList().add(player);
                    }
                }
            }
            this.presenter.getActivity().setupList();
        }
    }
    
    @Override
    public void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkParameterIsNotNull(databaseError, "p0");
        DebugLog.log("players failed to load");
        databaseError.toException().printStackTrace();
    }
}
