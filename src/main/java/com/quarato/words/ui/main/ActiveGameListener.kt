/*
 * Row-tap callback given to GamesAdapter for active games. Only the game's uid goes into the
 * Intent, not the Game object.
 */
package com.quarato.words.ui.main

import android.content.Intent
import com.quarato.words.model.Game
import com.quarato.words.model2.GameConstants
import com.quarato.words.ui.game.GameActivity

// A tapped active game opens on the game screen.
class ActiveGameListener(val activity: MainActivity) : (Game) -> Unit
{
    override fun invoke(game: Game)
    {
        val intent = Intent(activity, GameActivity::class.java)
        // This uid is the only key the game screen receives from here.
        intent.putExtra(GameConstants.COMPANION.extraGameUid, game.uid)
        activity.startActivity(intent)
    }
}
