/*
 * Common base for data-binding screens: a subclass calls setContentLayout from onCreate, and
 * getBinding returns that binding from then on.
 */
package com.quarato.words.core.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of every screen: sets the content through data binding and keeps the binding.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    private B binding;

    /**
     * Null until setContentLayout has run.
     */
    public B getBinding() {
        return binding;
    }

    /** Sets the layout as the content, keeps its binding and then runs initViews(). */
    protected void setContentLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        // Runs only after the binding is stored, so overrides can already use getBinding().
        initViews();
    }

    /** Called once the content is set; screens that wire their views here override it. */
    protected void initViews() {
    }
}
