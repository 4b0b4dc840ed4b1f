// Stand-in for an AdMob AdRequest under the name ads.AdRequest, made from its Builder.
package ads;

public final class AdRequest {
    public AdRequest(Builder builder) {}

    public static final class Builder {}
}
