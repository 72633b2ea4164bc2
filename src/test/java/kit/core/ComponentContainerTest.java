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

    private final AtomicInteger made = new AtomicInteger();

    private l container(a_2<?>... components) {
        return new l(Runnable::run, Collections.emptyList(), components);
    }

    @Test
    public void resolvesThroughInterfacesOnceAndLazily() {
        l container = container(a_2.<Db>builder(Db.class, Store.class, Reader.class)
                .factory(c -> { made.incrementAndGet(); return new Db(); }).build());
        assertEquals(0, made.get());
        assertSame(container.a(Store.class), container.a(Reader.class));
        assertEquals(1, made.get());
    }

    @Test
    public void eagerComponentsAreMadeAtStart() {
        AtomicInteger whenEnabled = new AtomicInteger();
        l container = container(
                a_2.builder(Db.class).alwaysEager().factory(c -> { made.incrementAndGet(); return new Db(); }).build(),
                a_2.builder(Auth.class).eagerInDefaultApp().factory(c -> { whenEnabled.incrementAndGet(); return new Auth() {}; }).build());
        container.a(false);
        assertEquals(1, made.get());
        assertEquals(0, whenEnabled.get());
        container.a(true);
        assertEquals(1, whenEnabled.get());
    }

    @Test
    public void dependenciesAreCheckedAndEnforced() {
        try {
            container(a_2.builder(Auth.class).add(f.a(Store.class)).factory(c -> new Auth() {}).build());
            fail("missing dependency accepted");
        } catch (i expected) {
        }
        l container = container(
                a_2.builder(Store.class).factory(c -> new Db()).build(),
                a_2.builder(Auth.class).add(f.a(Store.class)).factory(c -> { c.a(Store.class); c.a(Reader.class); return new Auth() {}; }).build());
        try {
            container.a(Auth.class);
            fail("undeclared dependency handed out");
        } catch (IllegalArgumentException expected) {
        }
    }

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
        KitController.with(null, new Top(), new Base(), new Middle()).getExecutor().submit(() -> {}).get();
        assertEquals(Arrays.asList("Base", "Middle", "Top"), started);
    }
}
