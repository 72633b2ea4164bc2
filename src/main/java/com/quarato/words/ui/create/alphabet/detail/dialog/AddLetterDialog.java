/*
 * Dialog for entering or editing one letter entry, stored as a Turn, with a blank switch plus
 * character, points and count fields. onCreate inflates the layout, wires the listener classes,
 * then applies any letter passed earlier to setLetter; setLetter may also run after creation and
 * then updates the views directly. The add button goes through SaveClickListener, which calls
 * validateInput and then saveLetter; saveLetter writes the fields into the Turn and hands it to
 * the LetterSaveCallback. A Turn's valid flag encodes the blank state: true means blank, with the
 * character and points rows hidden.
 */
package com.quarato.words.ui.create.alphabet.detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarato.ragi.R;
import com.quarato.words.databinding.ScoreEntryBinding;
import com.quarato.words.model.Turn;
import com.quarato.words.ui.create.alphabet.detail.callback.LetterSaveCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AddLetterDialog extends Dialog {
    /**
     * Null until onCreate inflates the layout; getBinding throws for null, while the methods here
     * test it themselves.
     */
    public ScoreEntryBinding binding;
    /**
     * Receives every saved Turn; the constructor rejects null, so it is always present.
     */
    private final LetterSaveCallback listener;
    /**
     * Turn being edited; null means a new entry, in which case SaveClickListener saves into a
     * fresh Turn.
     */
    private Turn letter;

    public AddLetterDialog(Context context, LetterSaveCallback callback) {
        super(context);
        // Rejects a null context or callback by throwing at construction.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(callback, "listener");
        listener = callback;

    }

    /**
     * Used by the listener classes; throws UninitializedPropertyAccessException if called before
     * onCreate has run.
     */
    public final ScoreEntryBinding getBinding() {
        ScoreEntryBinding scoreEntryBinding = binding;
        if (scoreEntryBinding != null) {
            return scoreEntryBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Always stores the turn; the views are touched only once onCreate has inflated them,
     * otherwise onCreate applies the stored letter itself.
     */
    public final void setLetter(Turn turn) {
        Intrinsics.checkParameterIsNotNull(turn, "letter");
        letter = turn;
        if (binding != null) {
            // Unchecked first, so a shown dialog drops an earlier blank letter's state.
            binding.blankSwitch.setChecked(false);
            // A valid turn is shown as blank: switch on, character and points rows hidden. Because
            // BlankToggleListener is already registered, the setChecked calls here also fire it,
            // so the uncheck above re-shows both rows when the switch was on.
            if (turn.getValid()) {
                ScoreEntryBinding binding = this.binding;
                if (binding != null) {
                    SwitchCompat switchCompat = binding.blankSwitch;
                    Intrinsics.checkExpressionValueIsNotNull(switchCompat, "binding.blank");
                    switchCompat.setChecked(true);
                    binding = this.binding;
                    if (binding != null) {
                        LinearLayout linearLayout = binding.characterLayout;
                        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.characterLayout");
                        linearLayout.setVisibility(View.GONE);
                        binding = this.binding;
                        if (binding != null) {
                            linearLayout = binding.pointsLayout;
                            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.pointsLayout");
                            linearLayout.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // All three fields are filled for blank and non-blank turns alike; e.g. word "A",
            // bonus 1, score 9 gives character "A", value "1", count "9".
            binding = this.binding;
            if (binding != null) {
                binding.characterEdit.setText(turn.getWord());
                binding = this.binding;
                if (binding != null) {
                    binding.valueEdit.setText(String.valueOf(turn.getBonus()));
                    binding = this.binding;
                    if (binding != null) {
                        binding.countEdit.setText(String.valueOf(turn.getScore()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Null until setLetter has been called.
     */
    public final Turn getLetter() {
        return letter;
    }

    /**
     * Writes the fields into the given Turn in place and then notifies the listener; it does not
     * dismiss the dialog. validateInput must pass first, and Integer.parseInt still throws
     * NumberFormatException on text that is not an integer.
     */
    public final void saveLetter(Turn turn) {
        Intrinsics.checkParameterIsNotNull(turn, "letter");

        // Before onCreate nothing is written and the listener is not called.
        if (binding == null) return;
        ScoreEntryBinding binding = this.binding;
        if (binding != null) {
            EditText countText = binding.countEdit;
            Intrinsics.checkExpressionValueIsNotNull(countText, "binding.count");
            // The count is read in both modes, so blank entries keep a score too.
            turn.setScore(Integer.parseInt(countText.getText().toString()));
            binding = this.binding;
            if (binding != null) {
                CompoundButton compoundButton = binding.blankSwitch;
                Intrinsics.checkExpressionValueIsNotNull(compoundButton, "binding.blank");
                // Blank mode clears the word and bonus and sets valid; e.g. count "2" gives score
                // 2, word "", bonus 0, valid true.
                if (compoundButton.isChecked()) {
                    turn.setWord("");
                    turn.setBonus(0);
                    turn.setValid(true);
                } else {
                    binding = this.binding;
                    if (binding != null) {
                        EditText character = binding.characterEdit;
                        Intrinsics.checkExpressionValueIsNotNull(character, "binding.character");
                        turn.setWord(character.getText().toString());
                        binding = this.binding;
                        if (binding != null) {
                            TextView point = binding.pointsText;
                            Intrinsics.checkExpressionValueIsNotNull(point, "binding.points");
                            // The bonus is parsed from pointsText, not from valueEdit, which
                            // validateInput checks; e.g. character "A", count "9", points "1"
                            // gives word "A", score 9, bonus 1, valid false.
                            turn.setBonus(Integer.parseInt(point.getText().toString()));
                            turn.setValid(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The listener receives the same instance passed in, so an edited letter is
                // changed in place.
                listener.onLetterSaved(turn);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    /**
     * Returns false before onCreate. Otherwise only emptiness is checked, field by field, and the
     * first empty one gets an error and stops the check: blank mode needs only the count,
     * non-blank mode needs character, count and value in that order. For example, character "A"
     * with an empty count marks the count field and never looks at value.
     */
    public final boolean validateInput() {
        ScoreEntryBinding binding = this.binding;
        if (binding != null) {
            binding = this.binding;
            if (binding != null) {
                CompoundButton compoundButton = binding.blankSwitch;
                Intrinsics.checkExpressionValueIsNotNull(compoundButton, "binding.blank");
                if (compoundButton.isChecked()) {
                    binding = this.binding;
                    if (binding != null) {
                        EditText countText = binding.countEdit;
                        Intrinsics.checkExpressionValueIsNotNull(countText, "binding.count");
                        if (TextUtils.isEmpty(countText.getText())) {
                            binding = this.binding;
                            if (binding != null) {
                                binding.countEdit.setError("Please enter valid count");
                                return false;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    binding = this.binding;
                    if (binding != null) {
                        EditText characterText = binding.characterEdit;
                        Intrinsics.checkExpressionValueIsNotNull(characterText, "binding.character");
                        if (TextUtils.isEmpty(characterText.getText())) {
                            binding = this.binding;
                            if (binding != null) {
                                binding.characterEdit.setError("Please enter valid character");
                                return false;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding = this.binding;
                        if (binding != null) {
                            EditText countText = binding.countEdit;
                            Intrinsics.checkExpressionValueIsNotNull(countText, "binding.count");
                            if (TextUtils.isEmpty(countText.getText())) {
                                binding = this.binding;
                                if (binding != null) {
                                    binding.countEdit.setError("Please enter valid count");
                                    return false;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding = this.binding;
                            if (binding != null) {
                                EditText pointsText = binding.valueEdit;
                                Intrinsics.checkExpressionValueIsNotNull(pointsText, "binding.value");
                                if (TextUtils.isEmpty(pointsText.getText())) {
                                    binding = this.binding;
                                    if (binding != null) {
                                        binding.valueEdit.setError("Please enter valid value");
                                        return false;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // True means every required field is non-empty; it says nothing about whether the
                // numbers parse.
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int layoutId = R.layout.dialog_add_letter;
        ScoreEntryBinding binding = DataBindingUtil.inflate(layoutInflater, layoutId, null, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(…_add_letter, null, false)");
        this.binding = binding;
        binding = this.binding;
        if (binding != null) {
            // Registered before the letter's text is set, so the setText calls further down also
            // reach these watchers.
            binding.characterEdit.addTextChangedListener(new CharacterTextWatcher(this));
            binding = this.binding;
            if (binding != null) {
                binding.valueEdit.addTextChangedListener(new ValueTextWatcher(this));
                binding = this.binding;
                if (binding != null) {
                    binding.blankSwitch.setOnCheckedChangeListener(new BlankToggleListener(this));
                    binding = this.binding;
                    if (binding != null) {
                        binding.addButton.setOnClickListener(new SaveClickListener(this));
                        binding = this.binding;
                        if (binding != null) {
                            binding.cancelButton.setOnClickListener(new CancelClickListener(this));
                            binding = this.binding;
                            if (binding != null) {
                                setContentView(binding.getRoot());
                                // Applies a letter given to setLetter before the dialog was
                                // created; with none, the fields keep their layout defaults. The
                                // switch is not unchecked first here because the binding is
                                // freshly inflated.
                                Turn turn = letter;
                                if (turn != null) {
                                    if (turn.getValid()) {
                                        binding = this.binding;
                                        if (binding != null) {
                                            SwitchCompat compoundButton = binding.blankSwitch;
                                            Intrinsics.checkExpressionValueIsNotNull(compoundButton, "binding.blank");
                                            compoundButton.setChecked(true);
                                            binding = this.binding;
                                            if (binding != null) {
                                                LinearLayout linearLayout = binding.characterLayout;
                                                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.characterLayout");
                                                linearLayout.setVisibility(View.GONE);
                                                binding = this.binding;
                                                if (binding != null) {
                                                    linearLayout = binding.pointsLayout;
                                                    Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.pointsLayout");
                                                    linearLayout.setVisibility(View.GONE);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    binding = this.binding;
                                    if (binding != null) {
                                        binding.characterEdit.setText(turn.getWord());
                                        binding = this.binding;
                                        if (binding != null) {
                                            binding.valueEdit.setText(String.valueOf(turn.getBonus()));
                                            binding = this.binding;
                                            if (binding != null) {
                                                binding.countEdit.setText(String.valueOf(turn.getScore()));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
