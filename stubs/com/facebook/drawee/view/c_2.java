// Stand-in for Fresco's DraweeView: an ImageView that shows its controller's URI and tells the
// controller's listener when the image can't be loaded.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.g.c.b_2;

import java.io.FileNotFoundException;

public class c_2 extends ImageView {

    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(b_2 controller) {
        setImageURI(controller.uri);
        if (getDrawable() == null && controller.listener != null) {
            controller.listener.a(String.valueOf(controller.uri), new FileNotFoundException("Can't load " + controller.uri));
        }
    }
}
