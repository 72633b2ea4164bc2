/*
 * Collects the profile screen's widgets as public final fields: an app bar with a collapsing
 * toolbar, images, text views, two RecyclerViews, a card, a floating action button and three plain
 * divider views. The constructor initialises ViewDataBinding with the root and observed-field
 * count, then copies each argument into its field.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ProfileBindingBase extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ImageView avatarImage;
    public final ImageView backgroundImage;
    public final CardView cardView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView detailView;
    /**
     * Unlike in GameBindingBase, this FloatingActionButton is the design library class.
     */
    public final FloatingActionButton fab;
    public final LinearLayout footerLayout;
    /**
     * The three dividers are typed as plain View, so any view passed in is accepted.
     */
    public final View firstDividerView;
    public final LinearLayout infoLayout;
    public final RecyclerView listView;
    public final TextView nameView;
    public final SimpleDraweeView photoView;
    public final View secondDividerView;
    public final RecyclerView secondaryListView;
    public final TextView subtitleView;
    public final View thirdDividerView;
    public final TextView titleView;
    public final Toolbar toolbar;

    /**
     * Parameters follow neither the field order nor name order: listView, appBar and
     * secondaryListView come first and footerLayout comes last, so a subclass must pass its views
     * in exactly this sequence. With two RecyclerViews, several TextViews and three plain Views
     * among them, a misplaced argument can compile and still bind the wrong widget.
     */
    protected ProfileBindingBase(Object bindingComponent, View root_, int localFieldCount
        , RecyclerView listView
        , AppBarLayout appBar
        , RecyclerView secondaryListView
        , FloatingActionButton fab
        , TextView titleView
        , TextView subtitleView
        , ImageView avatarImage
        , ImageView backgroundImage
        , LinearLayout infoLayout
        , View firstDividerView
        , Toolbar toolbar
        , View secondDividerView
        , CollapsingToolbarLayout collapsingToolbar
        , View thirdDividerView
        , SimpleDraweeView photoView
        , CardView cardView
        , TextView nameView
        , TextView detailView
        , LinearLayout footerLayout
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.listView = listView;
        this.appBar = appBar;
        this.secondaryListView = secondaryListView;
        this.fab = fab;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.infoLayout = infoLayout;
        this.firstDividerView = firstDividerView;
        this.toolbar = toolbar;
        this.secondDividerView = secondDividerView;
        this.collapsingToolbar = collapsingToolbar;
        this.thirdDividerView = thirdDividerView;
        this.photoView = photoView;
        this.cardView = cardView;
        this.nameView = nameView;
        this.detailView = detailView;
        this.footerLayout = footerLayout;
    }

}
