/*
 * Stand-in for the base class shrinking named androidx.fragment.app.v_2: the full-screen ad callback
 * (g clicked, h dismissed, l failed to show, n impression, r shown), each a no-op until overridden.
 * MainDispatcher extends it too.
 */
package androidx.fragment.app;

public abstract class v_2 {
    public void g() {
    }

    public void h() {
    }

    public void l() {
    }

    public void n() {
    }

    public void r() {
    }
}
