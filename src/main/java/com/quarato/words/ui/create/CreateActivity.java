/*
 * Hosts the create-game screen: it wires buttons to the opponent, alphabet and language pickers
 * and to game creation, then turns the picker results into presenter calls. Each picker reports
 * back through onActivityResult under its own request code. The presenter then fetches the chosen
 * record from Firebase and calls showPlayer or showAlphabetName back here. The presenter is built
 * in the constructor, so it exists before onCreate asks it to load the alphabet for the default
 * locale. onDestroy detaches its listeners, and startGame is the exit once the presenter has
 * issued the game write.
 */
package com.quarato.words.ui.create;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarato.ragi.R;
import com.quarato.words.board.AppResources;
import com.quarato.words.board.DebugLog;
import com.quarato.words.core.base.BaseActivity;
import com.quarato.words.databinding.ChooseOpponentBindingBase;
import com.quarato.words.model.Player;
import com.quarato.words.model2.GameConstants;
import com.quarato.words.ui.game.GameActivity;

public final class CreateActivity extends BaseActivity<ChooseOpponentBindingBase> {

    private CreatePresenter presenter;
    /**
     * Request codes pair each picker launch with its branch in onActivityResult; they only need to
     * differ from one another.
     */
    private final int playerRequestCode;
    private final int alphabetRequestCode;
    private final int languageRequestCode;

    public CreateActivity() {
        this.presenter = new CreatePresenter(this);
        this.playerRequestCode = 102;
        this.alphabetRequestCode = 101;
        this.languageRequestCode = 103;
    }

    public final void showPlayer(Player player) {
        getBinding().photoView.setImageURI(player.getImage());
        TextView nameView = getBinding().nameView;
        nameView.setText(player.getName());
    }

    public final void showAlphabetName(String name) {
        TextView alphabetView = getBinding().alphabetLabel;
        alphabetView.setText(name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other code, such as a cancelled picker, change nothing.
        if (resultCode == GameConstants.COMPANION.getResultOkCode()) {
            Bundle extras;
            String uid;
            if (requestCode == this.alphabetRequestCode) {
                // A missing intent, extras bundle or uid falls back to "-1". observeAlphabet still
                // subscribes to that node, and its listener ignores a missing value, so the
                // earlier choice stays.
                if (data == null || (extras = data.getExtras()) == null
                        || (uid = extras.getString(GameConstants.COMPANION.getExtraUid())) == null) {
                    uid = "-1";
                }
                this.presenter.observeAlphabet(uid);
            } else if (requestCode == this.playerRequestCode) {
                if (data == null || (extras = data.getExtras()) == null
                        || (uid = extras.getString(GameConstants.COMPANION.getExtraUid())) == null) {
                    uid = "-1";
                }
                this.presenter.observePlayer(uid);
            } else if (requestCode == this.languageRequestCode) {
                // The language defaults to "en", the presenter's starting code. changeLocale also
                // re-queries alphabets for the new locale, so its result replaces any alphabet
                // picked earlier.
                if (data == null || (extras = data.getExtras()) == null
                        || (uid = extras.getString(GameConstants.COMPANION.getExtraUid())) == null) {
                    uid = "en";
                }
                this.presenter.changeLocale(uid);
                DebugLog.log(this.presenter.getLocaleCode());
                TextView countryLabel = getBinding().countryLabel;
                // The label text comes from a Locale built from the stored code; for example "en"
                // reads as English when the device language is English.
                countryLabel.setText(this.presenter.getLocale().getDisplayName());
                AppResources.FlagLoader flagLoader = AppResources.loader;
                String language = this.presenter.getLocale().getLanguage();
                // The flag is looked up by the language part of that Locale.
                Drawable load = flagLoader.loadFlag(language);
                // Languages without a flag hide the icon; a found flag shows it again, so an
                // earlier hide never sticks.
                if (load != null) {
                    ImageView imageView = getBinding().countryIcon;
                    imageView.setVisibility(View.VISIBLE);
                    getBinding().countryIcon.setImageDrawable(load);
                    return;
                }
                ImageView imageView2 = getBinding().countryIcon;
                imageView2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_create);
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        // Runs the alphabet query for the starting "en" code, so the alphabet label is filled
        // before any picker is used.
        this.presenter.refreshLocale();
        setupClickListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the live alphabet and opponent listeners, so their callbacks no longer update
        // this destroyed screen.
        this.presenter.removeListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public final CreatePresenter getPresenter() {
        return this.presenter;
    }

    public final int getAlphabetRequestCode() {
        return this.alphabetRequestCode;
    }

    public final int getLanguageRequestCode() {
        return this.languageRequestCode;
    }

    public final int getPlayerRequestCode() {
        return this.playerRequestCode;
    }

    public final void setupClickListeners() {
        getBinding().opponentLayout.setOnClickListener(new PlayerListClickListener(this));
        getBinding().alphabetButton.setOnClickListener(new AlphabetListClickListener(this));
        getBinding().countryButton.setOnClickListener(new LanguageListClickListener(this));
        getBinding().createButton.setOnClickListener(new CreateGameClickListener(this));
    }

    public final void startGame() {
        Intent intent = new Intent(this, GameActivity.class);
        // Only the game uid travels to GameActivity, not the Game object itself.
        intent.putExtra(GameConstants.COMPANION.getExtraGameUid(), this.presenter.getGame().getUid());
        startActivity(intent);
        // Finishing here removes the form from the back stack, so pressing back in the game does
        // not return to it.
        finish();
    }
}
