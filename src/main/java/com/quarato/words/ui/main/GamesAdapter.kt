/*
 * Two instances share one MainPresenter, one for each list, and the active flag picks which of its
 * lists this one reads, live, through a getter. Each bind works out user and opponent from the
 * signed-in uid and then fills the row.
 */
package com.quarato.words.ui.main

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarato.ragi.R
import com.quarato.words.databinding.AbstractPlayerItemBinding
import com.quarato.words.model.Game
import com.quarato.words.model2.TurnState

// One list of the user's games (active or completed): each row shows the opponent, the points,
// whose turn it is and the last move's message; a tapped row goes to the listener.
class GamesAdapter(
    val context: Context,
    val active: Boolean,
    val session: MainPresenter,
    val listener: (Game) -> Unit
) : RecyclerView.Adapter<GamesAdapter.GameHolder>()
{
    /**
     * A getter, not a stored list, so when MainPresenter clears and refills its lists they show
     * after notifyDataSetChanged, with no new adapter.
     */
    private val games
        get() = if (active) session.activeGames else session.completedGames

    override fun getItemCount() = games.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GameHolder(
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_game, parent, false))

    override fun onBindViewHolder(holder: GameHolder, position: Int)
    {
        val game = games[position]
        // Null when signed out; getUserPlayer(null) then gives player two and
        // getOpponentPlayer(null) player one.
        val uid = session.currentUser?.uid
        val user = game.getUserPlayer(uid)
        val opponent = game.getOpponentPlayer(uid)
        val binding = holder.binding
        binding.photoView.setImageURI(opponent.image)
        binding.nameView.text = opponent.name
        binding.pointsView.text = "${user.points} : ${opponent.points}"
        // Order matters: an ended game shows "Game over" even if currentPlayer still equals the
        // user's uid.
        binding.statusView.text = when
        {
            game.state == TurnState.END -> "Game over"
            game.currentPlayer == uid -> "Your turn"
            else -> "${opponent.name}'s turn"
        }
        binding.lastTurnView.text = game.lastMove.message
        // A new lambda on every bind, capturing this row's game, so a recycled row reports the
        // game it shows now.
        holder.itemView.setOnClickListener { listener(game) }
    }

    class GameHolder(val binding: AbstractPlayerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
