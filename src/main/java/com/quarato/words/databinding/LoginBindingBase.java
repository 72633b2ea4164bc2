/*
 * Gives callers the login screen's widgets as public final fields: the login inputs and buttons,
 * the registration inputs with their TextInputLayout wrappers, the two section layouts, the logo
 * and the tabs. The constructor passes the binding component, root and observed-field count to
 * ViewDataBinding. It then stores each view as received, checking nothing.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class LoginBindingBase extends ViewDataBinding {
    /**
     * Fields are declared in the same order as the constructor's parameters. A new view should be
     * added at the same position in both lists and in the subclass's argument list.
     */
    public final TextInputEditText emailInput;
    public final Button facebookButton;
    public final Button googleButton;
    public final Button loginButton;
    public final LinearLayout loginLayout;
    public final ImageView logoImage;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText regEmailInput;
    public final TextInputLayout regEmailLayout;
    public final TextInputEditText regPasswordInput;
    public final TextInputLayout regPasswordLayout;
    public final TextInputEditText regUsernameInput;
    public final TextInputLayout regUsernameLayout;
    public final Button registerButton;
    public final LinearLayout registerLayout;
    public final TabLayout tabs;
    public final TextInputLayout usernameLayout;

    /**
     * Parameters run in name order, and callers must pass views in exactly this order, because
     * swapping same-typed inputs or layouts gives no cast error.
     */
    protected LoginBindingBase(Object bindingComponent, View root_, int localFieldCount
        , TextInputEditText emailInput
        , Button facebookButton
        , Button googleButton
        , Button loginButton
        , LinearLayout loginLayout
        , ImageView logoImage
        , TextInputEditText passwordInput
        , TextInputLayout passwordLayout
        , TextInputEditText regEmailInput
        , TextInputLayout regEmailLayout
        , TextInputEditText regPasswordInput
        , TextInputLayout regPasswordLayout
        , TextInputEditText regUsernameInput
        , TextInputLayout regUsernameLayout
        , Button registerButton
        , LinearLayout registerLayout
        , TabLayout tabs
        , TextInputLayout usernameLayout
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.emailInput = emailInput;
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        this.loginButton = loginButton;
        this.loginLayout = loginLayout;
        this.logoImage = logoImage;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.regEmailInput = regEmailInput;
        this.regEmailLayout = regEmailLayout;
        this.regPasswordInput = regPasswordInput;
        this.regPasswordLayout = regPasswordLayout;
        this.regUsernameInput = regUsernameInput;
        this.regUsernameLayout = regUsernameLayout;
        this.registerButton = registerButton;
        this.registerLayout = registerLayout;
        this.tabs = tabs;
        this.usernameLayout = usernameLayout;
    }

}
