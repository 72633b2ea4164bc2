/*
 * Registered on the main screen's app bar; on every scroll step it computes one alpha from the
 * offset and applies it to four header views.
 */
package com.quarato.words.ui.main

import android.support.design.widget.AppBarLayout

// Fades the profile header (photo, name, counts) as the app bar collapses.
class AppBarOffsetListener(val activity: MainActivity) : AppBarLayout.OnOffsetChangedListener
{
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int)
    {
        // The offset runs from 0 (open) to -totalScrollRange (closed), giving alpha 1 down to 0;
        // with range 400 and offset -100, alpha is 0.75. maxOf(..., 1) stops a zero range from
        // dividing by zero.
        val alpha = 1f + verticalOffset.toFloat() / maxOf(appBarLayout.totalScrollRange, 1)
        val binding = activity.binding
        binding.cardView.alpha = alpha
        binding.subtitleView.alpha = alpha
        binding.infoLayout.alpha = alpha
        binding.footerLayout.alpha = alpha
    }
}
