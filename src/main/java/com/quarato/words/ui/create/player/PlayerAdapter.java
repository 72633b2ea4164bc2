/*
 * RecyclerView adapter for the player picker. Rows are inflated from item_player through data
 * binding, and each bind reads the player straight from the provider, so counts and rows follow
 * the provider's current list. A player with an image gets a photo loaded by Fresco, and
 * PlayerImageCallback switches the row to initials if that load fails. A player without an image
 * gets initials on a randomly tinted background. Tapping a row goes through PlayerClickListener to
 * the listener passed in.
 */
package com.quarato.words.ui.create.player;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.quarato.ragi.R;
import com.quarato.words.board.AppResources;
import com.quarato.words.board.DebugLog;
import com.quarato.words.databinding.AbstractInitialsBinding;
import com.quarato.words.model.Player;
import com.quarato.words.ui.create.player.callbacks.PlayerListener;
import com.quarato.words.ui.create.player.callbacks.PlayerProvider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.PlayerViewHolder> {
    
    private PlayerProvider provider;
    
    private PlayerListener listener;
    
    /**
     * Color resource ids for the initials background. A random one is picked on each bind here and
     * in PlayerImageCallback, which reads the list through getColors.
     */
    private ArrayList<Integer> colors;
    
    private Context context;
    
    public PlayerAdapter(Context context, PlayerProvider playerProvider, PlayerListener playerListener) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(playerProvider, "provider");
        Intrinsics.checkParameterIsNotNull(playerListener, "listener");
        this.context = context;
        this.provider = playerProvider;
        this.listener = playerListener;
        // Seventeen entries, so each tint has a 1 in 17 chance on every bind.
        this.colors = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(R.color.initials_red), Integer.valueOf(R.color.initials_pink),
                Integer.valueOf(R.color.initials_purple), Integer.valueOf(R.color.initials_deeppurple),
                Integer.valueOf(R.color.initials_indigo), Integer.valueOf(R.color.initials_blue),
                Integer.valueOf(R.color.initials_lightblue), Integer.valueOf(R.color.initials_cyan),
                Integer.valueOf(R.color.initials_teal), Integer.valueOf(R.color.initials_green),
                Integer.valueOf(R.color.initials_light_green), Integer.valueOf(R.color.initials_lime),
                Integer.valueOf(R.color.initials_yellow), Integer.valueOf(R.color.initials_amber),
                Integer.valueOf(R.color.initials_orange), Integer.valueOf(R.color.initials_deeporange),
                Integer.valueOf(R.color.initials_brown)});
    }
    
    @Override
    public int getItemCount() {
        // Read through the provider on each call rather than cached, so the size follows the
        // provider's current list.
        return this.provider.providePlayers().size();
    }
    
    public final ArrayList<Integer> getColors() {
        return this.colors;
    }
    
    public final PlayerListener getListener() {
        return this.listener;
    }
    
    @Override
    public void onBindViewHolder(PlayerViewHolder playerViewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(playerViewHolder, "holder");
        AbstractInitialsBinding abstractInitialsBinding = playerViewHolder.getBinding();
        // position comes from RecyclerView and must be below getItemCount, which reads the same
        // list.
        Player player = this.provider.providePlayers().get(position);
        Intrinsics.checkExpressionValueIsNotNull(player, "provider.providePlayers()[position]");
        DebugLog.log(player.getImage());
        // TextUtils.isEmpty treats both null and an empty string as no image.
        if (!TextUtils.isEmpty(player.getImage())) {
            ImageView imageView = abstractInitialsBinding.photoView;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.photo");
            // Rows are recycled, so both branches set both visibilities. Otherwise a row reused
            // from the other case would show the wrong view.
            imageView.setVisibility(View.VISIBLE);
            RelativeLayout relativeLayout = abstractInitialsBinding.initialsView;
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "binding.initials");
            relativeLayout.setVisibility(View.GONE);
            // The callback keeps this row's binding and player so that a failed load can switch
            // the row to initials later.
            PlayerImageCallback playerImageCallback = new PlayerImageCallback(this, abstractInitialsBinding, player);
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            // The image string is parsed as a URI. Each bind builds a new controller, which
            // replaces the one a recycled row had.
            builder.setImageRequest(ImageRequest.fromUri(player.getImage()));
            builder.setControllerListener(playerImageCallback);
            AbstractDraweeController controller = builder.build();
            DraweeView photoView = abstractInitialsBinding.photoView;
            Intrinsics.checkExpressionValueIsNotNull(photoView, "binding.photo");
            photoView.setController(controller);
        } else {
            ImageView imageView2 = abstractInitialsBinding.photoView;
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "binding.photo");
            imageView2.setVisibility(View.GONE);
            RelativeLayout relativeLayout2 = abstractInitialsBinding.initialsView;
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "binding.initials");
            relativeLayout2.setVisibility(View.VISIBLE);
            TextView textView = abstractInitialsBinding.initialsTwView;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.initialsTw");
            textView.setText(player.getInitials());
            RelativeLayout relativeLayout3 = abstractInitialsBinding.initialsView;
            RelativeLayout relativeLayout4 = abstractInitialsBinding.initialsView;
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout4, "binding.initials");
            // shuffled returns a shuffled copy and first takes its head, so this is a random pick
            // that can change whenever the row is rebound. SRC_ATOP tints only the opaque part of
            // the background drawable.
            relativeLayout3.getBackground().setColorFilter(AppResources.loader.getColor(((Number) CollectionsKt.first(CollectionsKt.shuffled(this.colors))).intValue()), PorterDuff.Mode.SRC_ATOP);
        }
        TextView textView2 = abstractInitialsBinding.nameView;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.name");
        textView2.setText(player.getName());
        // A new listener is made on each bind and captures this position's player, so a recycled
        // row reports the uid of the player it now shows.
        abstractInitialsBinding.getRoot().setOnClickListener(new PlayerClickListener(this, player));
    }
    
    @Override
    public PlayerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        AbstractInitialsBinding binding = android.databinding.DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_player, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(…t,\n                false)");
        return new PlayerViewHolder(binding);
    }
    
    /**
     * Holds the binding so that onBindViewHolder reaches the row's views without lookups.
     */
    public static final class PlayerViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
        
        private AbstractInitialsBinding binding;
        
        public PlayerViewHolder(AbstractInitialsBinding abstractInitialsBinding) {
            super(abstractInitialsBinding.getRoot());
            Intrinsics.checkParameterIsNotNull(abstractInitialsBinding, "binding");
            this.binding = abstractInitialsBinding;
        }
        
        public final AbstractInitialsBinding getBinding() {
            return this.binding;
        }
    }
}
