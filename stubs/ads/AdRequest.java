// Stand-in for an AdMob AdRequest under the name ads.AdRequest: the request of d.f.b.b.a.d_2, made from its Builder.
package ads;

import d.f.b.b.a.d_2;

public final class AdRequest extends d_2 {
    public AdRequest(Builder builder) { super(builder); }

    public static final class Builder extends d_2.a_2 {}
}
