/*
 * Builds a new popup anchored on the tapped view for every tap, so no menu state is kept between
 * taps.
 */
package com.quarato.words.ui.main

import android.widget.PopupMenu
import android.view.View
import com.quarato.ragi.R

// The settings icon shows the main menu; a picked item goes to the screen's onOptionsItemSelected.
class BackgroundClickListener(val activity: MainActivity) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        val menu = PopupMenu(activity, view)
        menu.inflate(R.menu.main)
        // The method reference sends each picked item to the screen's own options handler, so both
        // paths share one piece of code.
        menu.setOnMenuItemClickListener(activity::onOptionsItemSelected)
        menu.show()
    }
}
