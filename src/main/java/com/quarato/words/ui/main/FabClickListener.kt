/*
 * Starts the create screen with no extras, so it opens the same way on every tap.
 */
package com.quarato.words.ui.main

import android.content.Intent
import android.view.View
import com.quarato.words.ui.create.CreateActivity

// The create button opens the new-game screen.
class FabClickListener(val activity: MainActivity) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        activity.startActivity(Intent(activity, CreateActivity::class.java))
    }
}
