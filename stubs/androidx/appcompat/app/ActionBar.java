/* Stand-in for appcompat's ActionBar, wrapping the platform action bar (absent bars are ignored). */
package androidx.appcompat.app;

public final class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** setDisplayHomeAsUpEnabled. */
    public void m(boolean enabled) {
        if (bar != null) bar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** Hides the bar's own title: the screen's toolbar shows it. */
    public void n() {
        if (bar != null) bar.setDisplayShowTitleEnabled(false);
    }
}
