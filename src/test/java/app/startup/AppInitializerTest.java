/*
 * Tests AppInitializer.discoverInitializers with a metadata bundle: only entries whose value is
 * androidx.startup are started, an initializer's dependencies are created before it, repeated
 * discovery creates nothing twice, and a dependency cycle fails with a StartupException whose
 * innermost cause names the class.
 */
package app.startup;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    /**
     * Records each create call in order, shared by every Dep subclass.
     */
    static final List<String> made = new ArrayList<>();

    /**
     * Dep itself has no dependency; each subclass depends on the single class it passes to super.
     */
    public static class Dep implements Initializer<String> {
        public final Class<? extends Initializer> next;
        public Dep() { this(null); }
        Dep(Class<? extends Initializer> next) { this.next = next; }
        public String create(Context c) { made.add(getClass().getSimpleName()); return getClass().getSimpleName(); }
        public List<Class<? extends Initializer>> dependencies() { return next == null ? Collections.emptyList() : Collections.singletonList(next); }
    }
    public static class A extends Dep { public A() { super(Dep.class); } }
    /**
     * X and Y depend on each other, forming a cycle.
     */
    public static class X extends Dep { public X() { super(Y.class); } }
    public static class Y extends Dep { public Y() { super(X.class); } }

    @Test
    public void createsDependenciesFirstOnceAndReportsACycle() {
        AppInitializer init = new AppInitializer(RuntimeEnvironment.getApplication());
        Bundle meta = new Bundle();
        meta.putString(A.class.getName(), "androidx.startup");
        // Y is not marked androidx.startup, so its cycle stays unreached until X is added.
        meta.putString(Y.class.getName(), "other");
        init.discoverInitializers(meta);
        // Discovery runs twice, yet made holds Dep then A only once each.
        init.discoverInitializers(meta);
        assertEquals(Arrays.asList("Dep", "A"), made);
        assertEquals("A", init.initialized.get(A.class));
        meta.putString(X.class.getName(), "androidx.startup");
        try {
            init.discoverInitializers(meta);
            fail();
        } catch (StartupException e) {
            // The cycle message may be wrapped in other exceptions, so this walks to the innermost
            // cause.
            Throwable t = e;
            while (t.getCause() != null) t = t.getCause();
            assertTrue(t.getMessage(), t.getMessage().contains(X.class.getName() + ". Cycle detected"));
        }
    }
}
