/*
 * Draws the word board as a square of cell views built from a FieldProvider, laid out either
 * fitted to the screen width or at a fixed zoomed size. setBoard rebuilds every cell, tagging each
 * with its index in provider.fields and wiring drag, drop, tap and touch listeners that call back
 * into this view. Drag state (dragging, draggedField, draggedFieldBinding) and clickedFields are
 * shared with BoardDragListener and FieldDropListener. updateFieldView redraws one cell from its
 * Field, and updateClickedFields redraws just the cells touched since the last redraw. Call
 * toggleZoom and then setBoard for a zoom change to show.
 */
package com.quarato.words.view

import android.content.Context
import android.databinding.DataBindingUtil
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.quarato.ragi.R
import com.quarato.words.Words
import com.quarato.words.board.AppResources
import com.quarato.words.board.DebugLog
import com.quarato.words.databinding.AbstractBackgroundCardBinding
import com.quarato.words.databinding.AbstractBoardBinding
import com.quarato.words.model.Field
import com.quarato.words.model2.BonusSquare
import com.quarato.words.ui.game.contract.BoardListener
import com.quarato.words.ui.game.contract.FieldProvider

class BoardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    var binding: AbstractBoardBinding
    var inflater: LayoutInflater
    /**
     * Bindings of cells tapped or dropped on since the last redraw; their root tags index the
     * board list.
     */
    var clickedFields: ArrayList<AbstractBackgroundCardBinding>
    lateinit var fieldClickListener: BoardListener
    var zoomed: Boolean = false
    /**
     * Child index in binding.board of the cell whose points label is shown, or -1 when none is.
     */
    var pointsPosition: Int
    var dragging: Boolean = false
    /**
     * A blank Field() stands for "nothing dragged"; both drag listeners reset it this way.
     */
    var draggedField: Field
    var draggedFieldBinding: AbstractBackgroundCardBinding? = null
    /**
     * Each unzoomed cell is one fifteenth of the screen width, e.g. 1080 px gives 72 px.
     */
    var smallSize: Int = 0
    lateinit var layoutListener: ViewTreeObserver.OnGlobalLayoutListener

    init {
        inflater = LayoutInflater.from(context)
        clickedFields = arrayListOf()
        pointsPosition = -1
        draggedField = Field()
        binding = DataBindingUtil.inflate(inflater, R.layout.view_board, this, true)
        DebugLog.log(width)
        DebugLog.log(height)
        smallSize = AppResources.loader.displayMetrics().widthPixels / 15
        DebugLog.log(AppResources.loader.dimension(R.dimen.field_size))
        DebugLog.log(smallSize)
        // The root listener sees ACTION_DRAG_ENDED for every drag, so drag state is cleared
        // however the drag finishes.
        binding.root.setOnDragListener(BoardDragListener(this))
    }

    fun hidePoints() {
        // pointsPosition is already a child index, so no reversal is needed here.
        if (pointsPosition != -1) {
            DataBindingUtil.getBinding<AbstractBackgroundCardBinding>(binding.board.getChildAt(pointsPosition))?.let {
                it.movePoints.visibility = View.GONE
            } ?: DebugLog.log("something failed in last :( ")
        }
    }

    fun showPoints(fieldIndex: Int, points: String) {
        hidePoints()

        // Passing -1 only hides the current label.
        if (fieldIndex == -1) {
            return
        }

        // fields are added to the board in reverse order
        val childPosition = binding.board.childCount - 1 - fieldIndex

        DataBindingUtil.getBinding<AbstractBackgroundCardBinding>(binding.board.getChildAt(childPosition))?.let {
            DebugLog.log(childPosition)

            val params = it.movePoints.layoutParams as RelativeLayout.LayoutParams
            // Child 0 gets no offset, children 1 to 14 a negative right margin, other multiples of
            // 15 a negative bottom margin; any other child keeps whatever margins its label
            // already had.
            if (childPosition == 0) {
                params.setMargins(0, 0, 0, 0)
            } else if (childPosition < 15) {
                params.setMargins(0, 0, AppResources.loader.dimension(R.dimen.margin_negative_6dp), 0)
            } else if (childPosition % 15 == 0) {
                params.setMargins(0, 0, 0, AppResources.loader.dimension(R.dimen.margin_negative_6dp))
            }

            it.movePoints.layoutParams = params
            it.movePoints.visibility = View.VISIBLE
            it.movePoints.text = points
            // Raising z and bringing the label to front keeps it above the cell's other views.
            it.movePoints.z = 10.0f
            it.movePoints.bringToFront()
            it.movePoints.invalidate()
        } ?: DebugLog.log("something failed in new one :( ")
        // Recorded even if the binding lookup failed, so the next hidePoints tries the same child.
        pointsPosition = childPosition
    }

    /**
     * A null binding makes this a no-op. The card is hidden for empty fields, and its letter text
     * is written only when occupied.
     */
    fun updateFieldView(fieldBinding: AbstractBackgroundCardBinding?, field: Field) {
        fieldBinding?.let {
            it.card.visibility = if (field.occupied) View.VISIBLE else View.GONE

            it.text.text = when (field.extra) {
                BonusSquare.START -> "S"
                BonusSquare.DL -> "DL"
                BonusSquare.TL -> "TL"
                BonusSquare.DW -> "DW"
                BonusSquare.TW -> "TW"
                else -> ""
            }

            it.backgroundView.setBackgroundColor(AppResources.loader.getColor(when (field.extra) {
                BonusSquare.START -> R.color.start
                BonusSquare.DL -> R.color.dl
                BonusSquare.TL -> R.color.tl
                BonusSquare.DW -> R.color.dw
                BonusSquare.TW -> R.color.tw
                else -> R.color.field
            }))

            it.coors.text = "x:${field.x} y:${field.y}"
            // Text sizes are set on each call because zoom may have changed since the cell was
            // drawn.
            if (zoomed) {
                it.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                it.cardText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                it.cardPoints.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            } else {
                it.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                it.cardText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                it.cardPoints.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6f)
            }
            if (field.occupied) {
                it.cardText.text = field.letter.character
                it.cardPoints.text = field.letter.value.toString()
            }
            it.executePendingBindings()
        }
    }


    /**
     * Each binding's tag must be a valid index into board; setBoard sets tags to indices in
     * provider.fields.
     */
    fun updateClickedFields(board: ArrayList<Field>) {
        for (it in clickedFields) {
            updateFieldView(it, board[it.root.tag as Int])
        }
        clickedFields.clear()
    }

    /**
     * Zoomed: wrapper without gravity, card with 56dp margins, board at board_size. Unzoomed:
     * wrapper centered unless this view is wider than tall, no card margins, board a square of the
     * screen width.
     */
    fun updateBoardLayout() {
        val layoutParams = if (zoomed) {
            (binding.wrapper.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.NO_GRAVITY
            }.apply {
                binding.wrapper.layoutParams = this
            }
            binding.wrapper.invalidate()

            (binding.card.layoutParams as FrameLayout.LayoutParams).apply {
                AppResources.loader.dimension(R.dimen.margin_56dp).let {
                    setMargins(it, it, it, it)
                }
            }.apply {
                binding.card.layoutParams = this
            }
            binding.card.invalidate()

            (binding.board.layoutParams as FrameLayout.LayoutParams).apply {
                width = AppResources.loader.dimension(R.dimen.board_size)
                height = AppResources.loader.dimension(R.dimen.board_size)
            }
        } else {
            (binding.wrapper.layoutParams as FrameLayout.LayoutParams).apply {
                // Before the first layout width and height are both 0, so this picks the centered
                // gravity.
                gravity = if (this@BoardView.width > this@BoardView.height) {
                    Gravity.NO_GRAVITY
                } else {
                    Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                }
            }.apply {
                binding.wrapper.layoutParams = this
            }
            binding.wrapper.invalidate()

            (binding.card.layoutParams as FrameLayout.LayoutParams).apply {
                setMargins(0, 0, 0, 0)
            }.apply {
                binding.card.layoutParams = this
            }
            binding.card.invalidate()

            (binding.board.layoutParams as FrameLayout.LayoutParams).apply {
                // Fifteen smallSize cells fill this square, less any remainder from the integer
                // division: 1000 px gives 66 px cells and 990 px used.
                width = Words.instance.resources.displayMetrics.widthPixels
                height = Words.instance.resources.displayMetrics.widthPixels
            }
        }

        binding.board.layoutParams = layoutParams
        binding.board.invalidate()
    }

    /**
     * Only flips the flag; nothing is redrawn until setBoard or updateBoardLayout runs.
     */
    fun toggleZoom() {
        zoomed = !zoomed
    }

    fun setBoard(provider: FieldProvider) {
        binding.board.removeAllViews()

        updateBoardLayout()

        val clickedBindings: ArrayList<AbstractBackgroundCardBinding> = arrayListOf()

        // Fields are added last first, so counter runs from size-1 down to 0 and every tag equals
        // that field's index in provider.fields.
        var counter = provider.fields.size - 1
        for (field in provider.fields.reversed()) {
            val childBinding = DataBindingUtil.inflate<AbstractBackgroundCardBinding>(inflater, R.layout.view_field, binding.board, false)

            // Old clicked bindings belong to the removed views, so their tags are matched to carry
            // them over to the new bindings.
            for (clickedField in clickedFields) {
                if (clickedField.root.tag == counter) {
                    clickedBindings += childBinding
                }
            }

            childBinding.root.tag = counter

            updateFieldView(childBinding, field)

            // A cell is placed by its top and left margins, e.g. smallSize 72 with x=3, y=2 gives
            // left 216 and top 144.
            val params: FrameLayout.LayoutParams = when (zoomed) {
                true -> {
                    val size = AppResources.loader.dimension(R.dimen.field_size)
                    FrameLayout.LayoutParams(size, size)
                            .apply {
                                setMargins(size * field.x, size * field.y, 0, 0)
                            }
                }
                else -> {
                    FrameLayout.LayoutParams(smallSize, smallSize)
                            .apply {
                                setMargins(smallSize * field.x, smallSize * field.y, 0, 0)
                                width = smallSize
                                height = smallSize
                            }
                }
            }
            childBinding.root.layoutParams = params

            childBinding.root.setOnDragListener(FieldDropListener(this, field, childBinding))
            // A tap places the selected rack letter here, as a drop does.
            childBinding.root.setOnClickListener {
                clickedFields += childBinding
                fieldClickListener.findField(childBinding, childBinding.root.tag as Int)
            }

            childBinding.card.setOnTouchListener(FieldTouchListener(
                    view = this,
                    field = field,
                    fields = provider,
                    binding = childBinding
            ))

            binding.board.addView(childBinding.root)
            counter--
        }

        // From here clickedFields holds only bindings of the new cells.
        clickedFields = clickedBindings

        // A BoardLayoutListener is registered only in zoomed mode, and layoutListener holds the
        // most recent one.
        if (zoomed) {
            layoutListener = BoardLayoutListener(this)
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
        invalidate()
    }
}
