// Stand-in for AdMob's AdListener (shrunk package d.f.b.b.a): the ad callbacks an app overrides.
package d.f.b.b.a;

public abstract class c_2 {
    public void onAdLoaded() {}

    public void onAdOpened() {}

    public void onAdClosed() {}
}
