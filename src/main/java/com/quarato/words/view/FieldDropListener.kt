/*
 * Handles only ACTION_DROP on one cell, always emptying BoardView.draggedField first. A drop back
 * onto the cell with the dragged field's x and y calls reset on the board listener; a drop
 * anywhere else adds this cell's binding to clickedFields and passes its tag, the field index, to
 * findField.
 */
package com.quarato.words.view

import android.view.DragEvent
import android.view.View
import com.quarato.words.databinding.AbstractBackgroundCardBinding
import com.quarato.words.model.Field
import com.quarato.words.model.Letter

class FieldDropListener(private val boardView: BoardView, private val field: Field, private val fieldBinding: AbstractBackgroundCardBinding) : View.OnDragListener {

  override fun onDrag(v: View, event: DragEvent): Boolean = when (event.action) {
    DragEvent.ACTION_DROP -> {
      if (boardView.draggedField.x == field.x && boardView.draggedField.y == field.y) {
        boardView.draggedField.occupied = false
        boardView.draggedField.letter = Letter()
        boardView.fieldClickListener.reset()
      } else {
        boardView.draggedField.occupied = false
        boardView.draggedField.letter = Letter()
        boardView.clickedFields += fieldBinding
        boardView.fieldClickListener.findField(fieldBinding, fieldBinding.root.tag as Int)
      }
      true
    }
    else -> true
  }
}
