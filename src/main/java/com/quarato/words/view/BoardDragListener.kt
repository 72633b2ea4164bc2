/*
 * Handles only ACTION_DRAG_ENDED: when BoardView.dragging is false it makes the drag's source view
 * visible again; otherwise it empties BoardView.draggedField, redraws its cell and clears the
 * recorded drag, then drops dragging and input.
 */
package com.quarato.words.view

import android.view.DragEvent
import android.view.View
import com.quarato.words.model.Field
import com.quarato.words.model.Letter

class BoardDragListener(private val boardView: BoardView) : View.OnDragListener {

  override fun onDrag(view: View, event: DragEvent): Boolean = when (event.action) {
    DragEvent.ACTION_DRAG_ENDED -> {
      if (!boardView.dragging) {
        // localState must be a View here, or the cast throws.
        val view = event.localState as View
        view.visibility = View.VISIBLE
      } else {
        boardView.draggedField.occupied = false
        boardView.draggedField.letter = Letter()
        boardView.updateFieldView(boardView.draggedFieldBinding, boardView.draggedField)
        boardView.draggedField = Field()
        boardView.draggedFieldBinding = null
      }
      boardView.dragging = false
      boardView.fieldClickListener.setInputEnabled(false)
      true
    }
    else -> true
  }
}
