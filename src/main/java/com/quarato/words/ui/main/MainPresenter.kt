/*
 * Main screen data, filled by one listener on the games node: refresh attaches it, every database
 * change reruns onDataChange, which rebuilds both lists and the counts and then refreshes the
 * views. signOut detaches the listener before signing out, so no later updates reach this
 * presenter.
 */
package com.quarato.words.ui.main

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.quarato.words.board.DebugLog
import com.quarato.words.model.Game
import com.quarato.words.model.Player
import com.quarato.words.model2.GameConstants
import com.quarato.words.model2.TurnState

// The main screen's session: the signed-in user, the user's games split into active and completed,
// and the counts of games and wins.
class MainPresenter(val activity: MainActivity) : BasePresenter(), ValueEventListener
{
    val player = Player()
    val activeGames = ArrayList<Game>()
    val completedGames = ArrayList<Game>()

    // Read from the auth service on every access, never cached.
    val currentUser
        get() = auth.currentUser

    fun isSignedIn() = currentUser != null

    // Reads the games again and keeps listening, so games that change later show as well.
    fun refresh()
    {
        val games = database.child(GameConstants.COMPANION.devGamesPath)
        // Removing first keeps a single registration no matter how often refresh runs.
        games.removeEventListener(this)
        if (isSignedIn())
        {
            games.addValueEventListener(this)
        }
    }

    fun signOut()
    {
        database.child(GameConstants.COMPANION.devGamesPath).removeEventListener(this)
        auth.signOut()
    }

    // Keeps the games in which the user is player one or two; a won game is an ended one where
    // the user has more points.
    override fun onDataChange(snapshot: DataSnapshot)
    {
        // When nobody is signed in, the whole update is skipped and the old lists stay.
        val uid = currentUser?.uid ?: return
        activeGames.clear()
        completedGames.clear()
        var wins = 0
        for (child in snapshot.getChildren())
        {
            // A child with no data gives null and is skipped.
            val game = child.getValue(Game::class.java) ?: continue
            if (game.playerOne.uid != uid && game.playerTwo.uid != uid)
            {
                continue
            }
            if (game.state == TurnState.END)
            {
                completedGames.add(game)
                // A tie is no win: 120 to 120 adds nothing, while 130 to 120 adds one.
                if (game.getUserPlayer(uid).points > game.getOpponentPlayer(uid).points)
                {
                    wins++
                }
            }
            else
            {
                activeGames.add(game)
            }
        }
        // Both lists count: 3 active and 2 completed give 5.
        player.gameCount = activeGames.size + completedGames.size
        player.winCount = wins
        // With no binding yet, the data is still kept and only the view updates are skipped.
        val binding = activity.binding ?: return
        binding.titleView.text = player.gameCount.toString()
        binding.detailView.text = player.winCount.toString()
        // The adapters read the lists live, so a full refresh of each is enough.
        binding.listView.adapter?.notifyDataSetChanged()
        binding.secondaryListView.adapter?.notifyDataSetChanged()
    }

    override fun onCancelled(error: DatabaseError)
    {
        DebugLog.log("games failed to load: $error")
    }
}
