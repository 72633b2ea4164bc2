// Stand-in for Fresco's DraweeView: an ImageView that shows its controller's URI and tells the
// controller's listener when the image can't be loaded.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.controller.AbstractDraweeController;

import java.io.FileNotFoundException;

public class DraweeView extends ImageView {

    public DraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(AbstractDraweeController controller) {
        setImageURI(controller.uri);
        // Failure is judged at once from the empty drawable here, while Fresco loads and reports
        // failures asynchronously.
        if (getDrawable() == null && controller.listener != null) {
            controller.listener.onFailure(String.valueOf(controller.uri), new FileNotFoundException("Can't load " + controller.uri));
        }
    }
}
