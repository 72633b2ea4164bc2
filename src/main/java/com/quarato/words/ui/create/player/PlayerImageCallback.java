/*
 * Fresco controller listener that PlayerAdapter attaches to each row with a photo. It keeps that
 * row's adapter, binding and player so that, on a load failure, it can redo the same initials
 * layout the adapter builds for players without an image.
 */
package com.quarato.words.ui.create.player;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.quarato.words.board.AppResources;
import com.quarato.words.databinding.AbstractInitialsBinding;
import com.quarato.words.model.Player;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// Shows the initials badge instead of the photo when the image fails to load.
public final class PlayerImageCallback extends BaseControllerListener<ImageInfo> {

    final PlayerAdapter adapter;
    final AbstractInitialsBinding binding;
    final Player player;

    PlayerImageCallback(PlayerAdapter playerAdapter, AbstractInitialsBinding abstractInitialsBinding, Player player) {
        super();
        this.adapter = playerAdapter;
        this.binding = abstractInitialsBinding;
        this.player = player;
    }
    
    @Override
    public void onFailure(String id, Throwable throwable) {
        // super runs first so the base listener's own failure handling still happens.
        super.onFailure(id, throwable);
        // Hides the photo and shows the initials panel, the reverse of the visibility set when the
        // load began.
        ImageView imageView = this.binding.photoView;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.photo");
        imageView.setVisibility(View.GONE);
        RelativeLayout relativeLayout = this.binding.initialsView;
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "binding.initials");
        relativeLayout.setVisibility(View.VISIBLE);
        TextView textView = this.binding.initialsTwView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.initialsTw");
        // The same initials text the adapter would show for this player.
        textView.setText(this.player.getInitials());
        RelativeLayout relativeLayout2 = this.binding.initialsView;
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "binding.initials");
        // The tint comes from shuffling a copy of the adapter's color list and taking the first
        // entry. It is random and may differ from any earlier tint shown for this player.
        relativeLayout2.getBackground().setColorFilter(AppResources.loader.getColor(((Number) CollectionsKt.first(CollectionsKt.shuffled(this.adapter.getColors()))).intValue()), PorterDuff.Mode.SRC_ATOP);
    }
}
