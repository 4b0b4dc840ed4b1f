/* Stand-in for the base class shrinking named androidx.fragment.app.v_2: MainDispatcher extends it. */
package androidx.fragment.app;

public abstract class v_2 {
}
