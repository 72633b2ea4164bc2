/*
 * Removes itself before scrolling, so the centring runs on the first layout pass only, and scrolls
 * by half of each size difference between wrapper and scroll view.
 */
package com.quarato.words.view

import android.view.ViewTreeObserver

/**
 * Once the zoomed board is laid out, scrolls it so its centre (the start field) is in view, then
 * stops listening.
 */
class BoardLayoutListener(private val view: BoardView) : ViewTreeObserver.OnGlobalLayoutListener {

  override fun onGlobalLayout() {
    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    val scroll = view.binding.root
    // Example: a wrapper 3000 wide in a 1000-wide scroll view gives x = 1000.
    scroll.scrollTo((view.binding.wrapper.width - scroll.width) / 2, (view.binding.wrapper.height - scroll.height) / 2)
  }
}
