/*
 * Launches the app without signing anyone in and checks that it ends on LoginActivity, with two
 * tabs, the logo drawable, the visible email, password and login controls, and the register layout
 * gone.
 */
package com.quarato.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.quarato.ragi.R;

import com.quarato.words.ui.login.LoginActivity;
import com.quarato.words.databinding.LoginBindingBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void signedOutLauncherEndsOnLoginScreenWithItsFields() throws Exception {
        Activity activity = Launcher.launch();

        assertTrue(activity instanceof LoginActivity);
        LoginBindingBase binding = ((LoginActivity) activity).getBinding();
        assertEquals(2, binding.tabs.getTabCount());
        ImageView logo = activity.findViewById(R.id.logo);
        // Compares the resource id the logo drawable was created from, not its pixels.
        assertEquals(R.drawable.ic_logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
        assertTrue(binding.emailInput.isShown());
        assertTrue(binding.passwordInput.isShown());
        assertTrue(binding.loginButton.isShown());
        assertEquals(View.GONE, binding.registerLayout.getVisibility());
    }
}
