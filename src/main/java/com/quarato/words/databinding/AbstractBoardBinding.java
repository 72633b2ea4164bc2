/*
 * Base binding for the board layout. A subclass locates the board frame, the card, the two-way
 * scroll view and the wrapper frame, and hands them to the protected constructor, which keeps them
 * as public final fields.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;

import cz.touchart.utils.BidirScrollView;

public abstract class AbstractBoardBinding extends ViewDataBinding {
    public final FrameLayout board;
    public final CardView card;
    public final BidirScrollView scrollView;
    public final FrameLayout wrapper;

    /**
     * The two FrameLayout parameters come first and last, so swapping them would still compile but
     * would point board at the wrapper.
     */
    protected AbstractBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FrameLayout boardFrame, CardView cardView, BidirScrollView scrollView,
                                   FrameLayout wrapperFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.board = boardFrame;
        this.card = cardView;
        this.scrollView = scrollView;
        this.wrapper = wrapperFrame;
    }
}
