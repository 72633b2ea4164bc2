/*
 * Flow: onCreate wires the list and either builds a new set in memory or starts a one-time read,
 * and both paths end in showAlphabet, which decides editability. The activity is the adapter's
 * letter source and tap listener and is passed to each dialog, so list, dialogs and database write
 * all share the one alphabet field. Nothing is written until a letter is saved, and the whole set
 * is written each time.
 */
package com.quarato.words.ui.create.alphabet.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.quarato.ragi.R;
import com.quarato.words.core.base.BaseActivity;
import com.quarato.words.databinding.WordCreateBindingBase;
import com.quarato.words.model.Player2;
import com.quarato.words.model.Turn;
import com.quarato.words.model2.GameConstants;
import com.quarato.words.ui.create.alphabet.detail.callback.LetterChangeListener;
import com.quarato.words.ui.create.alphabet.detail.callback.LetterProvider;
import com.quarato.words.ui.create.alphabet.detail.callback.LetterSaveCallback;
import com.quarato.words.ui.create.alphabet.detail.dialog.AddLetterDialog;

import java.util.ArrayList;

/**
 * Letter-set editor. EXTRA_MODE true with a locale in EXTRA_CODE starts a new set of that locale
 * owned by the signed-in user; EXTRA_MODE false with EXTRA_UID loads alphabets/<uid>. Each saved
 * letter stores the whole set there; a set of another owner is only shown. Sets no result.
 */
public final class AlphabetDetailActivity extends BaseActivity<WordCreateBindingBase>
        implements LetterProvider, LetterChangeListener, LetterSaveCallback, ValueEventListener, View.OnClickListener {
    /**
     * Replaced outright when the load returns; the adapter reads through getLetters every time, so
     * it follows the new object without being rebuilt.
     */
    private Player2 alphabet = new Player2();
    private LetterCreateAdapter adapter;
    private AddLetterDialog dialog;
    /**
     * Only set in showAlphabet; false until then, so row taps during loading open nothing.
     */
    private boolean editable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_alphabet_create);
        setSupportActionBar(getBinding().toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new LetterCreateAdapter(this, this, this);
        getBinding().listView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().listView.setAdapter(adapter);
        getBinding().createButton.setOnClickListener(this);
        if (getIntent().getBooleanExtra(GameConstants.COMPANION.getExtraMode(), false)) {
            // push().getKey() makes a fresh unique key on the client without writing anything;
            // every later save of this set goes to that key.
            alphabet.setPlayerId(FirebaseDatabase.getInstance().getReference().child(GameConstants.COMPANION.getAlphabetsPath()).push().getKey());
            alphabet.setLocale(getIntent().getStringExtra(GameConstants.COMPANION.getExtraCode()));
            // The note holds the owner's uid. With nobody signed in it is "-1", and showAlphabet
            // compares against that same value, so such a set still counts as editable.
            alphabet.setNote(userUid());
            showAlphabet();
        } else {
            // The path is the alphabets path and the uid joined as plain strings. A single-value
            // read does not follow later changes made elsewhere.
            FirebaseDatabase.getInstance().getReference().child(GameConstants.COMPANION.getAlphabetsPath()
                    + getIntent().getStringExtra(GameConstants.COMPANION.getExtraUid())).addListenerForSingleValueEvent(this);
        }
    }

    private static String userUid() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Falls back to "-1", the marker the models use for an unset uid.
        return user == null ? "-1" : user.getUid();
    }

    private void showAlphabet() {
        // Decided once per load; for a read-only set the create button is hidden, the name is
        // locked and onLetterChanged ignores taps.
        editable = alphabet.getNote().equals(userUid());
        getBinding().nameInput.setText(alphabet.getName());
        getBinding().nameInput.setEnabled(editable);
        if (!editable) {
            getBinding().createButton.hide();
        }
        showLetters();
    }

    private void showLetters() {
        // Counts Turn entries, not tiles: a set with one entry of count 5 shows "1 letters".
        getBinding().lettersView.setText(alphabet.getTurns().size() + " letters");
        // A full refresh, because both added and edited letters end up here.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Null when nothing is stored at that path; the default set then stays and is shown.
        Player2 loaded = snapshot.getValue(Player2.class);
        if (loaded != null) {
            alphabet = loaded;
        }
        showAlphabet();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // showAlphabet is not called, so the screen stays empty and editable stays false.
        error.toException().printStackTrace();
    }

    @Override
    public ArrayList<Turn> getLetters() {
        return alphabet.getTurns();
    }

    /** The create button: a dialog for a new letter. */
    @Override
    public void onClick(View view) {
        // Each tap makes a new dialog and overwrites the field; onLetterSaved dismisses whichever
        // dialog the field holds.
        dialog = new AddLetterDialog(this, this);
        dialog.show();
    }

    /** A tapped row: a dialog on that letter, for the owner only. */
    @Override
    public void onLetterChanged(Turn turn) {
        if (editable) {
            dialog = new AddLetterDialog(this, this);
            // The dialog receives the very Turn object held in the set.
            dialog.setLetter(turn);
            dialog.show();
        }
    }

    @Override
    public void onLetterSaved(Turn turn) {
        // contains uses Turn's equals: a Turn already in the set is not added twice, and any other
        // is appended at the end.
        if (!alphabet.getTurns().contains(turn)) {
            alphabet.getTurns().add(turn);
        }
        // The name field is only read here, so a rename alone writes nothing until a letter is
        // saved.
        alphabet.setName(getBinding().nameInput.getText().toString());
        // setValue replaces the whole record at that key with the in-memory set, every letter
        // included.
        FirebaseDatabase.getInstance().getReference().child(GameConstants.COMPANION.getAlphabetsPath() + alphabet.getPlayerId()).setValue(alphabet);
        dialog.dismiss();
        showLetters();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow behaves like Back and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
