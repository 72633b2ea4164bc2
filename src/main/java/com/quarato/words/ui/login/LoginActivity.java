/*
 * Login screen that inflates its layout, wires its buttons and two tabs to handlers, and hands all
 * sign-in work to a LoginPresenter built with the activity itself. Activity results are forwarded
 * to that presenter, which reports back through showSnackbar. At startup it also logs a Base64 SHA
 * digest of each signing certificate of the com.quarato.ragi package.
 */
package com.quarato.words.ui.login;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.util.Base64;
import android.util.Log;

import com.quarato.ragi.R;
import com.quarato.words.board.DebugLog;
import com.quarato.words.core.base.BaseActivity;
import com.quarato.words.databinding.LoginBindingBase;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class LoginActivity extends BaseActivity<LoginBindingBase> {

    /**
     * Created during field initialisation, before onCreate, so the presenter already exists when
     * any click handler or onActivityResult reaches it.
     */
    private LoginPresenter presenter = new LoginPresenter(this);

    public final LoginPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentLayout(R.layout.activity_login);
        // The views are wired after setContentLayout, because setupViews reads the binding.
        this.setupViews();

        // Logs the key hash of each signing certificate
        try {
            PackageInfo info = this.getPackageManager().getPackageInfo(
                    "com.quarato.ragi",
                    PackageManager.GET_SIGNATURES);

            for (Signature signature : info.signatures) {

                // A fresh digest for each signature, so every logged hash covers only that one
                // certificate's bytes.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }

        } catch (PackageManager.NameNotFoundException e) {

            // Failures are only printed, and the screen carries on without the hash.
            e.printStackTrace();

        } catch (NoSuchAlgorithmException e) {

            e.printStackTrace();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log("on result");
        // Each result is passed on unchanged with its request code, so the presenter decides which
        // flow it belongs to.
        this.presenter.handleActivityResult(requestCode, resultCode, data);
    }

    public final void showSnackbar(String message, boolean showForgotPassword) {
        Snackbar snackbar = Snackbar.make(this.getBinding().getRoot(), message, Snackbar.LENGTH_LONG);
        if (showForgotPassword) {
            // The shared ForgotPasswordListener instance is attached only when asked; otherwise
            // the snackbar has no action.
            snackbar.setAction("Forgot password", ForgotPasswordListener.INSTANCE);
        }
        snackbar.show();
    }

    public final void setupViews() {
        this.getBinding().loginButton.setOnClickListener(new SignInClickListener(this));
        // facebookButton goes to ResetPasswordClickListener, which calls loginWithFacebook, and
        // googleButton goes to CreateAccountClickListener, which calls loginWithGoogle.
        this.getBinding().facebookButton.setOnClickListener(new ResetPasswordClickListener(this));
        this.getBinding().googleButton.setOnClickListener(new CreateAccountClickListener(this));
        this.getBinding().registerButton.setOnClickListener(new RegisterClickListener(this));
        // The order tabs are added in sets the positions LoginTabListener switches on: LOGIN is 0
        // and REGISTER is 1.
        TabLayout.Tab loginTab = this.getBinding().tabs.newTab();
        loginTab.setText("LOGIN");
        this.getBinding().tabs.addTab(loginTab);
        loginTab = this.getBinding().tabs.newTab();
        loginTab.setText("REGISTER");
        this.getBinding().tabs.addTab(loginTab);
        this.getBinding().tabs.addOnTabSelectedListener(new LoginTabListener(this));
    }
}
