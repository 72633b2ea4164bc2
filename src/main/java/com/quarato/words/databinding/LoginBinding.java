/*
 * Binds the login screen, which has separate login and register sections below a logo and tabs.
 * The public constructor collects the root plus 18 views by id into a 19-slot array. The private
 * constructor casts each view to its widget type for LoginBindingBase. There are no binding
 * expressions, so the remaining methods only keep a dirty flag, guarded by this object's lock,
 * that marks a rebind as pending.
 */
package com.quarato.words.databinding;

import android.databinding.DataBindingComponent;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarato.ragi.R;

public class LoginBinding extends LoginBindingBase {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Each id's slot is fixed here, and each input sits next to its wrapper; for example,
     * R.id.reg_email_layout is 14 and R.id.reg_email is 15.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final CoordinatorLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.logo, 1);
        viewsWithIds.put(R.id.tabs, 2);
        viewsWithIds.put(R.id.login_layout, 3);
        viewsWithIds.put(R.id.username_layout, 4);
        viewsWithIds.put(R.id.email, 5);
        viewsWithIds.put(R.id.password_layout, 6);
        viewsWithIds.put(R.id.password, 7);
        viewsWithIds.put(R.id.login, 8);
        viewsWithIds.put(R.id.facebook, 9);
        viewsWithIds.put(R.id.google, 10);
        viewsWithIds.put(R.id.register_layout, 11);
        viewsWithIds.put(R.id.reg_username_layout, 12);
        viewsWithIds.put(R.id.reg_username, 13);
        viewsWithIds.put(R.id.reg_email_layout, 14);
        viewsWithIds.put(R.id.reg_email, 15);
        viewsWithIds.put(R.id.reg_password_layout, 16);
        viewsWithIds.put(R.id.reg_password, 17);
        viewsWithIds.put(R.id.register, 18);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow LoginBindingBase's parameter order, not slot order: slot 5 (R.id.email)
        // comes first as emailInput, and slot 4 (R.id.username_layout) comes last as
        // usernameLayout. Many arguments share the TextInputEditText or TextInputLayout type, so a
        // reordered pair still compiles and casts without error.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[5]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (Button) bindings[8]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[1]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (TextInputEditText) bindings[15]
            , (TextInputLayout) bindings[14]
            , (TextInputEditText) bindings[17]
            , (TextInputLayout) bindings[16]
            , (TextInputEditText) bindings[13]
            , (TextInputLayout) bindings[12]
            , (Button) bindings[18]
            , (LinearLayout) bindings[11]
            , (TabLayout) bindings[2]
            , (TextInputLayout) bindings[4]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from construction until executeBindings clears the flag.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
