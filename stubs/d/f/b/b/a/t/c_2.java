// Stand-in for AdMob's RewardedVideoAdListener (shrunk package d.f.b.b.a.t).
package d.f.b.b.a.t;

public interface c_2 {
    /** The user watched the video to its end and earns amount of type. */
    void onRewarded(String type, int amount);

    void onRewardedVideoAdClosed();
}
