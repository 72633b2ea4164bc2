/*
 * Orders the given kits so each follows the kits it depends on, and links each kit's start task to
 * the start tasks of those kits. It then initializes and executes the kits in that order on the
 * calling thread. Each kit gets this controller as both its callback and its executor holder.
 * Successes are ignored and failures are only logged.
 */
package kit.core;

import android.content.Context;
import android.util.Log;

import kit.core.services.ids.IdManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts kits on one background thread, each after the kits named in its DependsOn.
 */
public class KitController implements KitCallback<Object> {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "KitController");
        // A daemon thread does not keep the process alive once other threads end.
        thread.setDaemon(true);
        return thread;
    });

    private KitController() {
    }

    public static KitController with(Context context, Kit... kits) {
        KitController controller = new KitController();
        List<Kit> ordered = new ArrayList<>();
        Set<Kit> seen = new HashSet<>();
        for (Kit kit : kits) {
            order(kit, kits, seen, ordered);
        }
        // One IdManager is shared by every kit.
        IdManager idManager = new IdManager();
        for (Kit kit : ordered) {
            kit.initialize(context, controller, controller, idManager);
            kit.execute();
        }
        return controller;
    }

    private static void order(Kit kit, Kit[] kits, Set<Kit> seen, List<Kit> ordered) {
        // A kit already seen returns at once, so a kit listed twice or reached through several
        // dependents is ordered once.
        if (!seen.add(kit)) {
            return;
        }
        for (Kit other : kits) {
            // Only kits passed to with() are checked, so a dependency outside that array is not
            // linked or ordered.
            if (other != kit && kit.dependsOn(other)) {
                kit.initializationTask.getDependencies().add(other.initializationTask);
                order(other, kits, seen, ordered);
            }
        }
        ordered.add(kit);
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    @Override
    public void success(Object result) {
    }

    @Override
    public void failure(Exception exception) {
        Log.e("KitController", "A kit failed to start", exception);
    }
}
