/*
 * Application subclass that publishes itself through a static field as soon as it is constructed.
 * In onCreate it starts crash reporting, Firebase, the Fresco image pipeline with downsampling,
 * and the Facebook SDK.
 */
package com.quarato.words;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.firebase.FirebaseApp;

import kit.core.KitController;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Words extends Application {

    /**
     * Assigned in the constructor, so it is null until the platform creates the Application
     * object; the static getter below returns it without a check.
     */
    public static Words instance;
    public static final Companion Companion = new Companion(null);

    public Words() {
        instance = this;
    }

    public static final Words getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        KitController.with(this, new Crashlytics());
        FirebaseApp.initializeApp(this);
        // Downsampling is set on the builder before build, and Fresco.initialize receives only the
        // finished config.
        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(getApplicationContext());
        builder.setDownsampleEnabled(true);
        ImagePipelineConfig config = builder.build();
        Fresco.initialize(getApplicationContext(), config);
        FacebookSdk.sdkInitialize(getApplicationContext());
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker parameter is not read. It only gives callers a public constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Never returns null. When instance is unset, it reports the uninitialized field by name and
         * then throws.
         */
        public final Words getInstance() {
            Words e = Words.getInstance();
            if (e == null) {
                // instance was never assigned
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            } else {
                return e;
            }
        }
    }
}
