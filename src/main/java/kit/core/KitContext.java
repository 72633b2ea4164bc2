/*
 * Wraps the app context, sending only getFilesDir to a subdirectory named by path and leaving
 * every other call to the base context.
 */
package kit.core;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;

/**
 * A kit's context: the app's, with the kit's files kept in the kit's own directory.
 */
public class KitContext extends ContextWrapper {
    final String identifier;
    final String path;

    public KitContext(Context base, String identifier, String path) {
        super(base);
        this.identifier = identifier;
        this.path = path;
    }

    @Override
    public File getFilesDir() {
        // A new File is built on each call; the directory is not created on disk here.
        return new File(super.getFilesDir(), path);
    }
}
