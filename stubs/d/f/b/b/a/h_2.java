/*
 * Stand-in for AdMob's InterstitialAd (shrunk name d.f.b.b.a.h_2). a(String) sets the unit id,
 * a(listener) the AdListener, a() tells if an ad is loaded; its inner ad (field a) loads a request
 * (a.a) at once and shows it (a.c): the ad is a full-screen dialog whose dismissal closes the ad.
 */
package d.f.b.b.a;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class h_2 implements p4.a_2 {
    public final Ad a = new Ad();
    private final Context context;
    private c_2 listener = new c_2() {};
    private boolean loaded;

    public h_2(Context context) { this.context = context; }

    public void a(String adUnitId) {}

    public void a(c_2 adListener) { listener = adListener; }

    public boolean a() { return loaded; }

    @Override
    public void e(Activity activity) { a.show(activity); }

    public final class Ad {
        public void a(d_2.a_2 request) {
            loaded = true;
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded());
        }

        public void c() { show(context); }

        void show(Context host) {
            if (!loaded) return;
            loaded = false;
            Dialog ad = new Dialog(host, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            ad.setOnDismissListener(d -> listener.onAdClosed());
            ad.show();
            listener.onAdOpened();
        }
    }
}
