// Stand-in for AdMob's banner AdView: an empty view in the layout; loading a request (any of the request name sets) shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void a(d.f.b.b.a.d_2 request) {}

    public void loadAd(ads.AdRequest request) {}
}
