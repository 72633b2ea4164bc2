/*
 * Adapter over the provider's LanguageOption list, read fresh on every count and bind. Each bind
 * attaches a new LanguageSelectListener bound to that row's option and to this adapter, and it
 * reaches the screen through getListener. The adapter itself keeps no selection.
 */
package com.quarato.words.ui.create.language;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quarato.ragi.R;
import com.quarato.words.databinding.AbstractFlagItemBinding;
import com.quarato.words.model.LanguageOption;
import com.quarato.words.ui.create.language.callbacks.LanguageListener;
import com.quarato.words.ui.create.language.callbacks.LanguageProvider;

/**
 * Full list of base languages (item_language rows: flag and name); a tapped row reports its code.
 */
public final class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.LanguageHolder> {
    private final Context context;
    private final LanguageProvider provider;
    private final LanguageListener listener;

    public LanguageListAdapter(Context context, LanguageProvider provider, LanguageListener listener) {
        this.context = context;
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Read on every call, so a list the provider has changed shows after a refresh.
        return provider.getLanguages().size();
    }

    @Override
    public void onBindViewHolder(LanguageHolder holder, int position) {
        LanguageOption language = provider.getLanguages().get(position);
        // setImageDrawable(null) clears the image, so an option without a flag shows an empty slot
        // instead of a recycled row's old flag.
        holder.binding.flagView.setImageDrawable(language.getFlag());
        holder.binding.nameView.setText(language.getName());
        // Replaced on every bind, so a recycled row never keeps the listener of the language it
        // showed before.
        holder.binding.getRoot().setOnClickListener(new LanguageSelectListener(this, language));
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new LanguageHolder((AbstractFlagItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_language, parent, false));
    }

    /**
     * Exposed for the per-row listener, which receives this adapter at bind time.
     */
    public final LanguageListener getListener() {
        return listener;
    }

    public static final class LanguageHolder extends RecyclerView.ViewHolder {
        final AbstractFlagItemBinding binding;

        LanguageHolder(AbstractFlagItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
