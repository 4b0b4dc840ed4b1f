// Stand-in for AdMob's MobileAds entry point (shrunk name d.f.b.b.i.a.x32): a() the instance, a(ctx, appId, settings) initialises, a(ctx) gives the rewarded video ad.
package d.f.b.b.i.a;

import android.content.Context;

import d.f.b.b.a.t.b_2;

public final class x32 {
    private static final x32 INSTANCE = new x32();

    public static x32 a() { return INSTANCE; }

    public void a(Context context, String appId, Object settings) {}

    public b_2 a(Context context) { return new bf(); }
}
