/*
 * Stand-in for AdMob's rewarded video ad (shrunk name d.f.b.b.i.a.bf): a(unit, request) loads one
 * at once, a() tells if one is loaded, b() shows it: the stand-in video plays to its end at once,
 * so the listener gets the reward (REWARD keys) and then the close.
 */
package d.f.b.b.i.a;

import d.f.b.b.a.d_2;
import d.f.b.b.a.t.b_2;
import d.f.b.b.a.t.c_2;

public final class bf implements b_2 {
    public static final int REWARD = 1;
    private c_2 listener;
    private boolean loaded;

    public void a(c_2 adListener) { listener = adListener; }

    public boolean a() { return loaded; }

    public void a(String adUnitId, d_2 request) { loaded = true; }

    public void b() {
        loaded = false;
        listener.onRewarded("keys", REWARD);
        listener.onRewardedVideoAdClosed();
    }
}
