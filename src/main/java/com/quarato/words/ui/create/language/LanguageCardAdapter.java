/*
 * Shows the provider's popular languages as flag-and-name cards in a RecyclerView, followed by one
 * extra card. Each bound card gets its own click handler. A language card reports that option's
 * code to the listener's onLanguageSelected, and the extra card calls the listener's onCancel. The
 * adapter keeps no list of its own. It reads provider.getRecentLanguages() on every count and
 * bind, so changes to that list show up only when the adapter redraws.
 */
package com.quarato.words.ui.create.language;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarato.ragi.R;
import com.quarato.words.databinding.AbstractFlagCardBinding;
import com.quarato.words.model.LanguageOption;
import com.quarato.words.ui.create.language.callbacks.LanguageListener;
import com.quarato.words.ui.create.language.callbacks.LanguageProvider;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageCardAdapter extends RecyclerView.Adapter<LanguageCardAdapter.LanguageCardHolder> {
    private Context context;
    private LanguageListener listener;
    private LanguageProvider provider;

    public LanguageCardAdapter(Context context, LanguageProvider languageProvider, LanguageListener languageListener) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(languageProvider, "provider");
        Intrinsics.checkParameterIsNotNull(languageListener, "listener");
        this.context = context;
        this.provider = languageProvider;
        this.listener = languageListener;
    }

    @Override
    public int getItemCount() {
        // The count is one more than the popular list because of the trailing card. With seven
        // popular languages the grid has eight items, and with none it still shows the extra card
        // at position 0.
        return this.provider.getRecentLanguages().size() + 1;
    }

    @Override
    public void onBindViewHolder(LanguageCardHolder languageCardHolder, int position) {
        Intrinsics.checkParameterIsNotNull(languageCardHolder, "holder");
        AbstractFlagCardBinding binding = languageCardHolder.getBinding();
        // The card after the popular languages opens the full list
        if (position == this.provider.getRecentLanguages().size()) {
            binding.getRoot().setOnClickListener(new AddLanguageClickListener(this));
            return;
        }
        LanguageOption languageOption = this.provider.getRecentLanguages().get(position);
        Intrinsics.checkExpressionValueIsNotNull(languageOption, "provider.provideBaseLanguages()[position]");
        Drawable flag = languageOption.getFlag();
        if (flag != null) {
            binding.flagView.setImageDrawable(flag);
        }
        TextView textView = binding.nameView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.name");
        textView.setText(languageOption.getName());
        // A new listener is made on every bind and replaces the handler left by an earlier binding
        // of this holder, so a recycled card reports the language it now shows.
        binding.getRoot().setOnClickListener(new LanguageItemClickListener(this, languageOption));
    }

    @Override
    public LanguageCardHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the item view itself. viewType is
        // ignored because every card, including the trailing one, uses the same layout.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_language_card, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026t,\n                false)");
        return new LanguageCardHolder((AbstractFlagCardBinding) binding);
    }

    /**
     * The click handlers read this when a tap happens, and they reach the listener given to the
     * constructor, since no setter replaces it.
     */
    public final LanguageListener getListener() {
        return this.listener;
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the flag and name views without
     * looking them up.
     */
    public static final class LanguageCardHolder extends RecyclerView.ViewHolder {
        private AbstractFlagCardBinding binding;

        public LanguageCardHolder(AbstractFlagCardBinding abstractFlagCardBinding) {
            super(abstractFlagCardBinding.getRoot());
            Intrinsics.checkParameterIsNotNull(abstractFlagCardBinding, "binding");
            this.binding = abstractFlagCardBinding;
        }

        public final AbstractFlagCardBinding getBinding() {
            return this.binding;
        }
    }
}
