/*
 * Runs a kit's start as one job on the executor it is given. Any exception, including the one
 * thrown for an unready kit, leads to the kit's onFailure and then its callback's failure. On
 * success, onSuccess and then success receive the result.
 */
package kit.core;

import kit.core.services.dependency.Dependency;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executor;

/**
 * Starts a kit on an executor: runs its doInBackground, then tells the kit and its callback how it
 * ended. A kit that is not ready fails without running.
 */
public class KitInitializationTask<Result> implements Dependency {
    private final Kit<Result> kit;
    private final Collection<Dependency> dependencies = new ArrayList<>();

    KitInitializationTask(Kit<Result> kit) {
        this.kit = kit;
    }

    /** The start tasks of the kits this kit depends on. */
    Collection<Dependency> getDependencies() {
        return dependencies;
    }

    void executeOnExecutor(Executor executor, Void... params) {
        executor.execute(() -> {
            Result result;
            try {
                if (!kit.isReady()) {
                    throw new IllegalStateException(kit.getIdentifier() + " is not ready");
                }
                result = kit.doInBackground();
            } catch (Exception e) {
                // onFailure gets null; only the callback receives the exception.
                kit.onFailure(null);
                kit.callback.failure(e);
                return;
            }
            kit.onSuccess(result);
            kit.callback.success(result);
        });
    }
}
