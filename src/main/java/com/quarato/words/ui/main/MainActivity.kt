/*
 * Shows the main screen to a signed-in player. onCreate sends users without a session to
 * LoginActivity. Otherwise it either forwards a game id from the launch extras to GameActivity or
 * sets the main layout, and onActivityResult sets that layout once the game returns. initViews
 * styles the window and fills the header and two game lists from MainPresenter's user and player
 * data. onResume refreshes the presenter every time the screen comes back.
 */
package com.quarato.words.ui.main

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.quarato.ragi.R
import com.quarato.words.board.AppResources
import com.quarato.words.board.DebugLog
import com.quarato.words.core.base.BaseActivity
import com.quarato.words.databinding.ProfileBindingBase
import com.quarato.words.model2.GameConstants
import com.quarato.words.ui.game.GameActivity
import com.quarato.words.ui.login.LoginActivity

class MainActivity : BaseActivity<ProfileBindingBase>()
{
    /**
     * The presenter is created with this activity, and every lifecycle method here reads session
     * state through it.
     */
    val session = MainPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        if (!session.isSignedIn())
        {
            startActivity(Intent(this, LoginActivity::class.java))
            // finish closes this activity, so going back from the login screen does not return
            // here.
            finish()
        }
        else
        {
            val intent = getIntent()
            var isOpenedAsGameLink = false
            if (intent.getExtras() != null)
            {
                // A game id in the launch extras opens that game directly.
                for (key in intent.getExtras()!!.keySet())
                {
                    // Every key is checked, and only extraGameUid starts GameActivity. Its value
                    // is cast to String, and onActivityResult waits for the request code
                    // statusDone.
                    if (key == GameConstants.COMPANION.extraGameUid)
                    {
                        val gameIntent: Intent = Intent(this, GameActivity::class.java)

                        DebugLog.log(intent.getExtras()!!.get(key) as String)
                        gameIntent.putExtra(
                            GameConstants.COMPANION.extraGameUid,
                            intent.getExtras()!!.get(key) as String
                        )
                        startActivityForResult(gameIntent, GameConstants.COMPANION.statusDone)
                        isOpenedAsGameLink = true
                    }
                    else
                    {
                        DebugLog.log("no match")
                    }
                }
                // When a game link was opened, the main layout is set only when the game returns.
                if (isOpenedAsGameLink)
                {
                    return
                }
            }
            setContentLayout(R.layout.activity_main)

        }
    }

    override fun onResume()
    {
        super.onResume()
        session.refresh()
    }

    override fun initViews()
    {
        // Skips all view setup while the activity is finishing, for example after onCreate
        // redirected to login.
        if (isFinishing)
        {
            return
        }
        val window = getWindow()

        // setStatusBarColor takes effect only after translucent status is cleared and drawing
        // system bar backgrounds is requested.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(AppResources.loader.getColor(R.color.transparent))

        // Lay the content out behind the transparent status bar.
        val decorView = getWindow().getDecorView()
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.setSystemUiVisibility(flags)

        setSupportActionBar(binding.toolbar)
        val actionBar: android.support.v7.app.ActionBar? = supportActionBar
        actionBar?.setTitle("")
        binding.nameView.setText("Version " + packageManager.getPackageInfo(
            packageName, 0).versionName)

        binding.backgroundImage.setOnClickListener(BackgroundClickListener(this))

        val appBarLayout = AppBarLayout(this)
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        val profile = session.currentUser
        // Without a current user, the header and both lists stay empty and the floating button
        // gets no listener.
        if (profile != null)
        {
            binding.photoView.setImageURI(profile.photoUrl)
            binding.subtitleView.setText(profile.displayName)
            binding.titleView.setText(session.player.getGameCount().toString())
            binding.detailView.setText(session.player.getWinCount().toString())

            // Both adapters share the session but differ in the boolean flag and the click
            // listener: ActiveGameListener for the top list and CompletedGameListener for the
            // secondary one.
            val listAdapter = GamesAdapter(
                this,
                true,
                session,
                ActiveGameListener(this)
            )

            val recyclerView = binding.listView
            recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayout.VERTICAL, false))
            recyclerView.setAdapter(listAdapter)

            val secondRecyclerView: RecyclerView = binding.secondaryListView
            val secondListAdapter = GamesAdapter(
                this,
                false,
                session,
                CompletedGameListener(this)
            )

            secondRecyclerView.setLayoutManager(
                LinearLayoutManager(
                    this,
                    LinearLayout.VERTICAL,
                    false
                )
            )

            secondRecyclerView.setAdapter(secondListAdapter)
            binding.fab.setOnClickListener(FabClickListener(this))
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // Only the player menu item signs out and returns to login. True is returned for every
        // item, so no item falls through to default handling.
        if (item.getItemId() == R.id.player)
        {
            session.signOut()
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the game opened from a link uses statusDone, so the main layout skipped in onCreate
        // is set when that game returns.
        if (requestCode == GameConstants.COMPANION.statusDone)
        {
            setContentLayout(R.layout.activity_main)
        }
    }
}
