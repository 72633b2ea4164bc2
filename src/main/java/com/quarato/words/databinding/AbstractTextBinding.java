/*
 * Base binding that holds a single text view, set once by the protected constructor.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractTextBinding extends ViewDataBinding {
    public final TextView textView;

    protected AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
