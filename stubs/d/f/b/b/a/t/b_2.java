// Stand-in for AdMob's RewardedVideoAd (shrunk name d.f.b.b.a.t.b_2); its one implementation is d.f.b.b.i.a.bf.
package d.f.b.b.a.t;

public interface b_2 {}
