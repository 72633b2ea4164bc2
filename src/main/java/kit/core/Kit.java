package kit.core;

import android.content.Context;

import kit.core.services.ids.IdManager;
import kit.core.services.dependency.Dependency;
import kit.core.services.dependency.DependsOn;

import java.io.File;
import java.util.Collection;

/**
 * A Kit must implement {@link #getVersion()}, {@link #getIdentifier()},
 * and {@link #doInBackground()}.
 *
 * @param <Result> The result type returned from this Kit's {@link #doInBackground()} method.
 */
public abstract class Kit<Result> implements Comparable<Kit> {

    Context context;
    KitController controller;
    KitCallback<Result> callback;
    IdManager idManager;
    KitInitializationTask<Result> initializationTask = new KitInitializationTask<Result>(this);
    /**
     * Read once per instance; stays null when the subclass lacks DependsOn, and then the Kit
     * declares no dependencies.
     */
    final DependsOn annotation = getClass().getAnnotation(DependsOn.class);

    /**
     * Get the version of this Kit.
     *
     * @return String representation of this Kit's version.
     */
    public abstract String getVersion();

    /**
     * Unique identifier for the kit
     *
     * @return The identifying string for the kit.
     */
    public abstract String getIdentifier();

    protected abstract Result doInBackground();

    /**
     * Return context in which the {@code Kit} is executing.
     *
     * @return A context
     */
    public Context getContext() {
        return context;
    }

    /**
     * Return the {@link KitController} managing
     * this Kit.
     *
     * @return A {@link KitController}
     */
    public KitController getFabric() {
        return controller;
    }

    /**
     * @return true if the Kit is ready, false otherwise
     */
    protected boolean isReady() {
        return true;
    }

    protected void onSuccess(Result result) {

    }

    protected void onFailure(Result result) {

    }

    protected IdManager getIdManager() {
        return idManager;
    }

    protected Collection<Dependency> getDependencies() {
        return initializationTask.getDependencies();
    }

    /**
     * A kit that depends on another sorts after it; if neither depends on the other, annotated
     * kits sort after unannotated ones. The order is not guaranteed transitive, so an unrelated
     * pair compares equal even if each is linked to a third kit.
     */
    @Override
    public int compareTo(Kit another) {
        if (dependsOn(another)) {
            return 1;
        }
        if (another.dependsOn(this)) {
            return -1;
        }
        if (isAnnotated() && !another.isAnnotated()) {
            return 1;
        }
        if (!isAnnotated() && another.isAnnotated()) {
            return -1;
        }
        return 0;
    }

    boolean dependsOn(Kit another) {
        if (isAnnotated()) {
            for (Class<?> cls : annotation.value()) {
                // Matches subclasses too, so depending on a base class covers every kit derived
                // from it.
                if (cls.isAssignableFrom(another.getClass())) {
                    return true;
                }
            }
        }
        return false;
    }

    boolean isAnnotated() {
        return annotation != null;
    }

    void initialize(Context context, KitController controller, KitCallback<Result> callback, IdManager idManager) {
        this.controller = controller;
        // The context is wrapped with this kit's identifier and path, so getIdentifier must
        // already work when initialize is called.
        this.context = new KitContext(context, getIdentifier(), getPath());
        this.callback = callback;
        this.idManager = idManager;
    }

    final void execute() {
        // Requires initialize to have run first, since the executor comes from the controller.
        initializationTask.executeOnExecutor(controller.getExecutor(), (Void)null);
    }

    /**
     * Return the path used internally by {@link #getContext()}.
     *
     * @return String
     */
    public String getPath() {
        // Gives each kit its own relative directory named after its identifier, so identifiers
        // must be unique and usable as file names.
        return ".Fabric" + File.separator + getIdentifier();
    }

}
