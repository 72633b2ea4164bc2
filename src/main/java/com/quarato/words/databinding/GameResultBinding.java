/*
 * Holds final references to nine views of one layout: a title text, two buttons, and an image plus
 * two text views for each of two players. A subclass finds these views in the inflated tree and
 * passes them in once through the constructor, and because the fields are final they never change
 * afterward.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class GameResultBinding extends ViewDataBinding {

    public final Button closeButton;
    public final SimpleDraweeView playerOneImage;
    public final TextView playerOneName;
    public final TextView playerOnePoints;
    public final SimpleDraweeView playerTwoImage;
    public final TextView playerTwoName;
    public final TextView playerTwoPoints;
    public final Button rematchButton;
    public final TextView titleText;

    /**
     * Parameters are in alphabetical order of field name, not layout order, so a subclass must
     * pass each view in its matching position.
     */
    protected GameResultBinding(Object bindingComponent, View root, int localFieldCount
            , Button closeButton
            , SimpleDraweeView playerOneImage
            , TextView playerOneName
            , TextView playerOnePoints
            , SimpleDraweeView playerTwoImage
            , TextView playerTwoName
            , TextView playerTwoPoints
            , Button rematchButton
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.playerOneImage = playerOneImage;
        this.playerOneName = playerOneName;
        this.playerOnePoints = playerOnePoints;
        this.playerTwoImage = playerTwoImage;
        this.playerTwoName = playerTwoName;
        this.playerTwoPoints = playerTwoPoints;
        this.rematchButton = rematchButton;
        this.titleText = titleText;
    }
}
