/*
 * Tests the component container and the kit controller. Components are declared with builders that
 * name the types they provide, a factory and their dependencies. The container checks these
 * dependencies when it is built and creates components on demand or at eager start-up. Kits are
 * expected to start in the order their DependsOn annotations set.
 */
package kit.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import kit.core.services.dependency.DependsOn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ComponentContainerTest {

    interface Store {}
    interface Reader {}
    interface Auth {}
    static class Db implements Store, Reader {}

    /**
     * Counts calls to the Db factories. JUnit makes a new instance for each test, so the count
     * starts at 0 each time.
     */
    private final AtomicInteger made = new AtomicInteger();

    private ComponentRuntime container(Component<?>... components) {
        // Runnable::run as the first argument runs each task on the thread that hands it in, so
        // effects can be checked right after each call.
        return new ComponentRuntime(Runnable::run, Collections.emptyList(), components);
    }

    @Test
    public void resolvesThroughInterfacesOnceAndLazily() {
        ComponentRuntime container = container(Component.<Db>builder(Db.class, Store.class, Reader.class)
                .factory(c -> { made.incrementAndGet(); return new Db(); }).build());
        // Building the container alone runs no factory. The first get builds Db once, and both of
        // its interfaces then return that same instance.
        assertEquals(0, made.get());
        assertSame(container.get(Store.class), container.get(Reader.class));
        assertEquals(1, made.get());
    }

    @Test
    public void eagerComponentsAreMadeAtStart() {
        AtomicInteger whenEnabled = new AtomicInteger();
        ComponentRuntime container = container(
                Component.builder(Db.class).alwaysEager().factory(c -> { made.incrementAndGet(); return new Db(); }).build(),
                Component.builder(Auth.class).eagerInDefaultApp().factory(c -> { whenEnabled.incrementAndGet(); return new Auth() {}; }).build());
        // false makes only the alwaysEager component; the eagerInDefaultApp one waits until true
        // is passed.
        container.initializeEagerComponents(false);
        assertEquals(1, made.get());
        assertEquals(0, whenEnabled.get());
        container.initializeEagerComponents(true);
        assertEquals(1, whenEnabled.get());
    }

    @Test
    public void dependenciesAreCheckedAndEnforced() {
        try {
            // Auth requires Store and nothing provides it, so building the container is expected
            // to throw DependencyException.
            container(Component.builder(Auth.class).add(Dependency.required(Store.class)).factory(c -> new Auth() {}).build());
            fail("missing dependency accepted");
        } catch (DependencyException expected) {
        }
        ComponentRuntime container = container(
                Component.builder(Store.class).factory(c -> new Db()).build(),
                Component.builder(Auth.class).add(Dependency.required(Store.class)).factory(c -> { c.get(Store.class); c.get(Reader.class); return new Auth() {}; }).build());
        // Store is provided now, but Auth's factory also asks for Reader. Auth does not declare
        // Reader and no component provides it, so this get is expected to throw
        // IllegalArgumentException.
        try {
            container.get(Auth.class);
            fail("undeclared dependency handed out");
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * Shared by every TestKit and never cleared. It is synchronized because kits add to it from
     * their background work.
     */
    static final List<String> started = Collections.synchronizedList(new ArrayList<>());

    static class TestKit extends Kit<Void> {
        public String getVersion() { return "1"; }
        public String getIdentifier() { return getClass().getSimpleName(); }
        protected Void doInBackground() { started.add(getIdentifier()); return null; }
    }
    static class Base extends TestKit {}
    @DependsOn(Base.class) static class Middle extends TestKit {}
    @DependsOn(Middle.class) static class Top extends TestKit {}

    @Test
    public void kitsStartAfterTheirDependencies() throws Exception {
        // The kits are passed as Top, Base, Middle. The test blocks on an empty task sent to the
        // controller's executor before reading started, and expects the DependsOn order Base,
        // Middle, Top.
        KitController.with(null, new Top(), new Base(), new Middle()).getExecutor().submit(() -> {}).get();
        assertEquals(Arrays.asList("Base", "Middle", "Top"), started);
    }
}
