/*
 * Drives the app from its launcher intent through a chain of up to ten activities under
 * Robolectric, one screen per loop pass. Each pass starts the current intent, prints the visible
 * texts of the new activity's window, renders that window to a PNG and takes the next intent that
 * activity started. printTexts walks the view tree depth-first from the decor view. Native
 * graphics mode is set so that drawing to the Canvas produces real pixels.
 */
package com.quarato.words;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the manifest's launcher activity as a user does, with the real
 * Application, follows each activity it starts, saves each screen to target/screens/N-Name.png and
 * prints the screen's visible texts. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent intent = Launcher.launcherIntent();
        File dir = new File("target/screens");
        dir.mkdirs();
        // Stops when an activity starts nothing further, or after ten screens, so a chain of
        // activities that keep starting others cannot run forever.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            Activity activity = Launcher.start(intent);
            View root = activity.getWindow().getDecorView();
            // The number prefix keeps the files in visit order and stops two visits of one
            // activity from overwriting each other, e.g. 1-MainActivity and 3-MainActivity.
            String name = screen + "-" + activity.getClass().getSimpleName();
            System.out.println("== Screen " + name);
            printTexts(root);
            // A decor view that has not been laid out has width or height 0, which
            // Bitmap.createBitmap rejects, so each side is at least 1 pixel.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Only the next intent this activity started is followed; any later ones are ignored.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped with all its children, because the return comes before
        // the recursion.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextInputLayout) {
            System.out.println("  [" + ((TextInputLayout) view).getHint() + "]");
        }
        // A non-empty text is printed instead of the hint; the hint is printed in brackets only
        // when the text is empty.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            } else if (text.getHint() != null) {
                System.out.println("  [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
