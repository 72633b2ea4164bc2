/*
 * On a press on a field the provider reports as available, records the field and its card binding
 * on the BoardView, selects the field through the view's click listener and starts a platform drag
 * that carries the letter.
 */
package com.quarato.words.view

import android.content.ClipData
import android.view.MotionEvent
import android.view.View
import com.quarato.words.databinding.AbstractBackgroundCardBinding
import com.quarato.words.model.Field
import com.quarato.words.ui.game.contract.FieldProvider

/**
 * Touching the card of a letter placed in the move being made starts dragging that letter; letters
 * of earlier moves do not move.
 */
class FieldTouchListener(private val view: BoardView, private val field: Field, private val fields: FieldProvider, private val binding: AbstractBackgroundCardBinding) : View.OnTouchListener {

  override fun onTouch(v: View, event: MotionEvent): Boolean {
    // Returning false leaves other actions, and presses on unavailable fields, to any other
    // handler.
    if (event.action != MotionEvent.ACTION_DOWN || !fields.isFieldAvailable(field)) {
      return false
    }
    view.dragging = true
    view.draggedField = field
    view.draggedFieldBinding = binding
    // The letter becomes the selected one, and placement is checked as a move of a placed letter.
    view.fieldClickListener.markField(field)
    view.fieldClickListener.setInputEnabled(true)
    // The touched view serves both as the drag shadow and as the drag's local state.
    v.startDrag(ClipData.newPlainText("letter", field.letter.character), View.DragShadowBuilder(v), v, 0)
    return true
  }
}
