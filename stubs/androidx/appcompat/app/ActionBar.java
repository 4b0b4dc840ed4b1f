/* Stand-in for appcompat's ActionBar, wrapping the platform action bar (absent bars are ignored). */
package androidx.appcompat.app;

public final class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        if (bar != null) bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setDisplayShowTitleEnabled(boolean enabled) {
        if (bar != null) bar.setDisplayShowTitleEnabled(enabled);
    }
}
