/*
 * Holds the game screen's widgets as public final fields: the board, the letters list, score and
 * name views for both players, labels, and the play, zoom, cancel, swap, skip and recall controls.
 * The constructor initialises ViewDataBinding with the root and observed-field count. It then
 * stores each view exactly as given, with no null or type checks of its own.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.quarato.words.view.BoardView;

public abstract class GameBindingBase extends ViewDataBinding {
    public final BoardView boardView;
    public final LinearLayout bottomLayout;
    /**
     * This field and the other FloatingActionButton fields use the clans library class imported
     * above, not the design library one.
     */
    public final FloatingActionButton cancelButton;
    public final TextView centerLabel;
    /**
     * A CoordinatorLayout inside the screen, separate from the root layout that GameBinding keeps
     * to itself.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionMenu fabMenu;
    public final RecyclerView lettersList;
    public final Button playButton;
    public final SimpleDraweeView playerOneImage;
    public final TextView playerOneName;
    public final TextView playerOnePoints;
    public final SimpleDraweeView playerTwoImage;
    public final TextView playerTwoName;
    public final TextView playerTwoPoints;
    public final FloatingActionButton recallButton;
    public final FloatingActionButton skipButton;
    public final FloatingActionButton swapButton;
    public final CardView topCard;
    public final TextView topLabel;
    public final FloatingActionButton zoomButton;

    /**
     * Parameters are in name order, which differs from the layout's slot order, so GameBinding
     * reorders its array to match. Because many parameters are TextViews or FloatingActionButtons,
     * a misordered argument compiles and casts fine but wires, say, playerOnePoints to a name
     * view.
     */
    protected GameBindingBase(Object bindingComponent, View root_, int localFieldCount
        , BoardView boardView
        , LinearLayout bottomLayout
        , FloatingActionButton cancelButton
        , TextView centerLabel
        , CoordinatorLayout coordinatorLayout
        , FloatingActionMenu fabMenu
        , RecyclerView lettersList
        , Button playButton
        , SimpleDraweeView playerOneImage
        , TextView playerOneName
        , TextView playerOnePoints
        , SimpleDraweeView playerTwoImage
        , TextView playerTwoName
        , TextView playerTwoPoints
        , FloatingActionButton recallButton
        , FloatingActionButton skipButton
        , FloatingActionButton swapButton
        , CardView topCard
        , TextView topLabel
        , FloatingActionButton zoomButton
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.boardView = boardView;
        this.bottomLayout = bottomLayout;
        this.cancelButton = cancelButton;
        this.centerLabel = centerLabel;
        this.coordinatorLayout = coordinatorLayout;
        this.fabMenu = fabMenu;
        this.lettersList = lettersList;
        this.playButton = playButton;
        this.playerOneImage = playerOneImage;
        this.playerOneName = playerOneName;
        this.playerOnePoints = playerOnePoints;
        this.playerTwoImage = playerTwoImage;
        this.playerTwoName = playerTwoName;
        this.playerTwoPoints = playerTwoPoints;
        this.recallButton = recallButton;
        this.skipButton = skipButton;
        this.swapButton = swapButton;
        this.topCard = topCard;
        this.topLabel = topLabel;
        this.zoomButton = zoomButton;
    }

}
