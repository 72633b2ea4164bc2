/*
 * Game screen. onResume reads the game uid from the launching Intent and asks GamePresenter to
 * load it, and onPause removes the presenter's game listener. updateGameState rebuilds the whole
 * screen from the presenter's current data: it dismisses old dialogs, handles a pending move
 * approval, fills both players' panels, the board, the letter rack and the controls, and shows the
 * end dialog when the game is over. Many listener classes in this package receive this activity
 * and act on it through its public members, such as getController, refreshLetters, showPoints and
 * setControlsVisible.
 */
package com.quarato.words.ui.game;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.quarato.ragi.R;
import com.quarato.words.board.AppResources;
import com.quarato.words.board.DebugLog;
import com.quarato.words.core.base.BaseActivity;
import com.quarato.words.databinding.GameBindingBase;
import com.quarato.words.model2.GameConstants;
import com.quarato.words.model2.MoveType;
import com.quarato.words.model2.TurnState;
import com.quarato.words.ui.game.contract.BoardListener;
import com.quarato.words.ui.game.dialog.BlankLettersDialog;
import com.quarato.words.ui.game.dialog.EndGameDialog;

import kotlin.jvm.internal.Intrinsics;

public final class GameActivity extends BaseActivity<GameBindingBase> {
    
    /**
     * Created together with this activity so that the presenter can call back into it. Field
     * initializers run before onCreate.
     */
    private GamePresenter controller = new GamePresenter(this);
    
    /**
     * Assigned only in updateGameState. getLetterAdapter and refreshLetters throw if they are used
     * before that.
     */
    public LetterAdapter letterAdapter;
    
    public BlankLettersDialog blankDialog;
    
    /**
     * The same listener is handed to the board on every update, so field clicks on the board reach
     * GamePlacementCallback.
     */
    private BoardListener fieldListener = new GamePlacementCallback(this);
    
    /**
     * Null until the game reaches the END state. updateGameState dismisses it, if it is showing,
     * before deciding whether to show a new one.
     */
    public EndGameDialog endGameDialog;
    
    /**
     * Null until a move awaits approval. It is dismissed the same way before each rebuild.
     */
    public AlertDialog approvalDialog;

    // Lets other classes of this package re-apply the private menu icon animation.
    public static final void setupMenuIconAnimation(GameActivity activity) {
        activity.animateMenuIcon();
    }

    /**
     * Throws UninitializedPropertyAccessException, rather than returning null, when
     * updateGameState has not yet run.
     */
    public final LetterAdapter getLetterAdapter() {
        LetterAdapter letterAdapter2 = this.letterAdapter;
        if (letterAdapter2 != null) {
            return letterAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("letterAdapter");
        throw null;
    }

    public final void showPoints(int position, String points) {
        Intrinsics.checkParameterIsNotNull(points, "points");
        // The position and the points text are passed straight to the board view.
        getBinding().boardView.showPoints(position, points);
    }

    public final void setControlsVisible(boolean z) {
        // true shows the floating action menu and hides the cancel button. false goes the other
        // way, in two steps.
        if (z) {
            FloatingActionButton floatingActionButton = getBinding().cancelButton;
            Intrinsics.checkExpressionValueIsNotNull(floatingActionButton, "binding.cancel");
            floatingActionButton.setVisibility(View.INVISIBLE);
            FloatingActionMenu floatingActionMenu = getBinding().fabMenu;
            Intrinsics.checkExpressionValueIsNotNull(floatingActionMenu, "binding.fabMenu");
            floatingActionMenu.setVisibility(View.VISIBLE);
            return;
        }
        getBinding().fabMenu.toggle(true);
        // toggle(true) animates the menu. The runnable then runs after 350 ms, just longer than
        // the 300 ms icon rotation set up in animateMenuIcon.
        new Handler().postDelayed(new ShowCancelRunnable(this), 350);
    }
    

    public final void showMessage(String str) {
        Intrinsics.checkParameterIsNotNull(str, "message");
        // A short Snackbar anchored on the coordinator layout.
        Snackbar.make(getBinding().coordinatorLayout, str, Snackbar.LENGTH_SHORT).show();
    }
    
    @Override
    public void onBackPressed() {
        // The result is set before super finishes the screen, which sends it to the caller.
        setResult(GameConstants.COMPANION.getResultOkCode());
        super.onBackPressed();
        DebugLog.log("on back pressed");
        finish();
    }
    
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentLayout(R.layout.activity_game);
        // initViews is inherited. Game data is not loaded here but in onResume.
        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the presenter's game listening while the screen is paused. onResume loads the game
        // again.
        this.controller.removeGameListener();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        // Without extras there is no game uid, so only a message is shown and nothing is loaded.
        if (intent == null || intent.getExtras() == null) {
            showMessage("Something went wrong, please try again");
            return;
        }
        GamePresenter gamePresenter = this.controller;
        String string = intent.getExtras().getString(GameConstants.COMPANION.getExtraGameUid());
        // Fails fast if the extras lack the game uid, since getString then returns null.
        Intrinsics.checkExpressionValueIsNotNull(string, "intent.extras.getString(C.EXTRA_GAME_UID)");
        // Runs on every resume, so returning to the screen reloads the game.
        gamePresenter.loadGame(string);
        DebugLog.log(intent.getExtras().getString(GameConstants.COMPANION.getExtraGameUid()));
    }
    
    /**
     * Like getLetterAdapter, this throws if no dialog has been set through setBlankDialog.
     */
    public final BlankLettersDialog getBlankDialog() {
        BlankLettersDialog blankLettersDialog = this.blankDialog;
        if (blankLettersDialog != null) {
            return blankLettersDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("blankDialog");
        throw null;
    }
    
    public final void setBlankDialog(BlankLettersDialog blankLettersDialog) {
        Intrinsics.checkParameterIsNotNull(blankLettersDialog, "<set-?>");
        this.blankDialog = blankLettersDialog;
    }
    
    public final GamePresenter getController() {
        return this.controller;
    }
    
    /**
     * Redraws every rack row. It throws if updateGameState has not yet created the adapter.
     */
    public final void refreshLetters() {
        LetterAdapter letterAdapter2 = this.letterAdapter;
        if (letterAdapter2 != null) {
            letterAdapter2.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("letterAdapter");
            throw null;
        }
    }
    
    /**
     * Rebuilds the screen from the presenter each time it is called. It reads the game, its last
     * move and both players, so it must run only after a game has loaded.
     */
    public final void updateGameState() {
        // Dismissing any showing dialog first keeps repeated updates from stacking approval or end
        // dialogs.
        AlertDialog alertDialog = this.approvalDialog;
        if (alertDialog != null) {
            if (alertDialog != null) {
                if (alertDialog.isShowing()) {
                    AlertDialog alertDialog2 = this.approvalDialog;
                    if (alertDialog2 != null) {
                        alertDialog2.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("approvalDialog");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("approvalDialog");
                throw null;
            }
        }
        EndGameDialog endGameDialog2 = this.endGameDialog;
        if (endGameDialog2 != null) {
            if (endGameDialog2 != null) {
                if (endGameDialog2.isShowing()) {
                    EndGameDialog endGameDialog3 = this.endGameDialog;
                    if (endGameDialog3 != null) {
                        endGameDialog3.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("endGameDialog");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("endGameDialog");
                throw null;
            }
        }
        boolean canPlay = false;
        // The last move is judged only when it is this user's turn and the presenter's state is
        // WAITING_FOR_APPROVAL.
        if (this.controller.isMyTurn() && this.controller.getGameState() == TurnState.WAITING_FOR_APPROVAL) {
            // A NORMAL move needs an explicit Accept or Reject. Any other move type is accepted at
            // once, without a dialog.
            if (this.controller.getGame().getLastMove().getType() == MoveType.NORMAL) {
                AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Accept move").setMessage(this.controller.getGame().getLastMove().getMessage()).setPositiveButton("Accept", new ConfirmDialogListener(this)).setNegativeButton("Reject", new DeclineDialogListener(this)).create();
                Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(this…                .create()");
                this.approvalDialog = dialog;
                AlertDialog alertDialog3 = this.approvalDialog;
                if (alertDialog3 != null) {
                    // Not cancelable, so the back key or a tap outside cannot close it without a
                    // choice.
                    alertDialog3.setCancelable(false);
                    AlertDialog alertDialog4 = this.approvalDialog;
                    if (alertDialog4 != null) {
                        alertDialog4.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("approvalDialog");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("approvalDialog");
                    throw null;
                }
            } else {
                this.controller.acceptMove();
            }
        }
        // Player one shows the presenter's user player and player two the opponent, each with
        // image, name and points.
        getBinding().playerOneImage.setImageURI(this.controller.getUserPlayer().getImage());
        TextView textView = getBinding().playerOneName;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.playerOneName");
        textView.setText(this.controller.getUserPlayer().getName());
        TextView textView2 = getBinding().playerOnePoints;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.playerOnePoints");
        textView2.setText(String.valueOf(this.controller.getUserPlayer().getPoints()));
        getBinding().playerTwoImage.setImageURI(this.controller.getOpponent().getImage());
        TextView textView3 = getBinding().playerTwoName;
        Intrinsics.checkExpressionValueIsNotNull(textView3, "binding.playerTwoName");
        textView3.setText(this.controller.getOpponent().getName());
        TextView textView4 = getBinding().playerTwoPoints;
        Intrinsics.checkExpressionValueIsNotNull(textView4, "binding.playerTwoPoints");
        textView4.setText(String.valueOf(this.controller.getOpponent().getPoints()));
        // The board is re-bound on every update from the presenter's current board data.
        getBinding().boardView.setBoard(this.controller.getControlsView());
        getBinding().boardView.setFieldClickListener(this.fieldListener);
        // -1 means the last move has no points marker. Otherwise its total is drawn at that board
        // position; for example, position 112 with a total of 24 shows 24 there.
        if (this.controller.getGame().getLastMove().getPointsPosition() != -1) {
            getBinding().boardView.showPoints(this.controller.getGame().getLastMove().getPointsPosition(), String.valueOf(this.controller.getGame().getLastMove().getTotalPoints()));
        }
        TextView textView5 = getBinding().topLabel;
        Intrinsics.checkExpressionValueIsNotNull(textView5, "binding.topLabel");
        textView5.setText(this.controller.getGame().getUid());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // A fresh adapter on each update replaces the old one, so the rack shows the presenter's
        // latest rack data.
        this.letterAdapter = new LetterAdapter(this, this.controller.getRackView(), this.controller);
        RecyclerView recyclerView = getBinding().lettersList;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.letters");
        LetterAdapter letterAdapter2 = this.letterAdapter;
        if (letterAdapter2 != null) {
            recyclerView.setAdapter(letterAdapter2);
            RecyclerView recyclerView2 = getBinding().lettersList;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "binding.letters");
            recyclerView2.setLayoutManager(linearLayoutManager);
            // Drops onto the bottom area are handled by LetterDragListener.
            getBinding().bottomLayout.setOnDragListener(new LetterDragListener(this));
            LetterAdapter letterAdapter3 = this.letterAdapter;
            if (letterAdapter3 != null) {
                DebugLog.log(letterAdapter3.getItemCount());
                // canPlay is true only on the user's own turn while the state is PLACING or START.
                // For example, the user's turn in WAITING_FOR_APPROVAL leaves it false, so the
                // controls below are disabled.
                if (this.controller.isMyTurn()) {
                    if (this.controller.getGameState() == TurnState.PLACING) {
                        canPlay = true;
                    } else if (this.controller.getGameState() == TurnState.START) {
                        canPlay = true;
                    }
                }
                if (canPlay) {
                    DebugLog.log("is users turn and can play");
                    Button button = getBinding().playButton;
                    Intrinsics.checkExpressionValueIsNotNull(button, "binding.play");
                    // The accent tint and the PLAY label mark the button as active. The other
                    // branch clears the tint and shows WAITING.
                    button.getBackground().setColorFilter(AppResources.loader.getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
                    button.setEnabled(true);
                    button.setText("PLAY");
                    FloatingActionButton floatingActionButton = getBinding().swapButton;
                    Intrinsics.checkExpressionValueIsNotNull(floatingActionButton, "binding.swap");
                    floatingActionButton.setEnabled(true);
                    FloatingActionButton floatingActionButton2 = getBinding().recallButton;
                    Intrinsics.checkExpressionValueIsNotNull(floatingActionButton2, "binding.recall");
                    floatingActionButton2.setEnabled(true);
                    FloatingActionButton floatingActionButton3 = getBinding().skipButton;
                    Intrinsics.checkExpressionValueIsNotNull(floatingActionButton3, "binding.skip");
                    floatingActionButton3.setEnabled(true);
                } else {
                    DebugLog.log("is not users turn");
                    Button button = getBinding().playButton;
                    Intrinsics.checkExpressionValueIsNotNull(button, "binding.play");
                    button.getBackground().clearColorFilter();
                    button.setEnabled(false);
                    button.setText("WAITING");
                    FloatingActionButton floatingActionButton4 = getBinding().swapButton;
                    Intrinsics.checkExpressionValueIsNotNull(floatingActionButton4, "binding.swap");
                    floatingActionButton4.setEnabled(false);
                    FloatingActionButton floatingActionButton5 = getBinding().recallButton;
                    Intrinsics.checkExpressionValueIsNotNull(floatingActionButton5, "binding.recall");
                    floatingActionButton5.setEnabled(false);
                    FloatingActionButton floatingActionButton6 = getBinding().skipButton;
                    Intrinsics.checkExpressionValueIsNotNull(floatingActionButton6, "binding.skip");
                    floatingActionButton6.setEnabled(false);
                }
                // Listeners are attached on every update and replace earlier ones on the same
                // views.
                getBinding().zoomButton.setOnClickListener(new ZoomClickListener(this));
                TextView textView6 = getBinding().centerLabel;
                Intrinsics.checkExpressionValueIsNotNull(textView6, "binding.centerLabel");
                textView6.setText("Zooming in ...");
                getBinding().playButton.setOnClickListener(new PlayToggleListener(this));
                // Resets the menu icon's toggle animation, starting from the icon's current
                // rotation.
                animateMenuIcon();
                getBinding().cancelButton.setOnClickListener(new ResetClickListener(this));
                getBinding().skipButton.setOnClickListener(new RecallClickListener(this));
                getBinding().swapButton.setOnClickListener(new SwapClickListener(this));
                getBinding().recallButton.setOnClickListener(new EndTurnClickListener(this));
                // This reads the state stored on the game object. At END, the end dialog is shown
                // with the presenter's dialog view and a PassCallback.
                if (this.controller.getGame().getState() == TurnState.END) {
                    this.endGameDialog = new EndGameDialog(this, this.controller.getDialogView(), new PassCallback(this));
                    EndGameDialog endGameDialog4 = this.endGameDialog;
                    if (endGameDialog4 != null) {
                        endGameDialog4.show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("endGameDialog");
                        throw null;
                    }
                } else {
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("letterAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("letterAdapter");
            throw null;
        }
    }

    /**
     * Builds a 180 degree rotation of the menu icon from its current angle, lasting 300 ms, and
     * installs it as the menu's toggle animation, so each open or close turns the icon a further
     * half turn. FabRotationListener receives the animator's events.
     */
    private final void animateMenuIcon() {
        AnimatorSet animatorSet = new AnimatorSet();
        FloatingActionMenu floatingActionMenu = getBinding().fabMenu;
        Intrinsics.checkExpressionValueIsNotNull(floatingActionMenu, "binding.fabMenu");
        ImageView menuIconView = floatingActionMenu.getMenuIconView();
        Intrinsics.checkExpressionValueIsNotNull(menuIconView, "binding.fabMenu.menuIconView");
        // Starting from the current rotation rather than 0 keeps the icon from jumping back. For
        // example, at 180 the next toggle runs from 180 to 360.
        float rotation = menuIconView.getRotation();
        FloatingActionMenu floatingActionMenu2 = getBinding().fabMenu;
        Intrinsics.checkExpressionValueIsNotNull(floatingActionMenu2, "binding.fabMenu");
        ObjectAnimator animator = ObjectAnimator.ofFloat(floatingActionMenu2.getMenuIconView(), "rotation", rotation, rotation + 180.0f);
        Intrinsics.checkExpressionValueIsNotNull(animator, "rotation");
        animator.setDuration(300);
        animator.addListener(new FabRotationListener(this));
        animatorSet.play(animator);
        FloatingActionMenu floatingActionMenu3 = getBinding().fabMenu;
        Intrinsics.checkExpressionValueIsNotNull(floatingActionMenu3, "binding.fabMenu");
        floatingActionMenu3.setIconToggleAnimatorSet(animatorSet);
    }
}
