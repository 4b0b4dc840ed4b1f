/* Stand-in for AdMob's InterstitialAd as a type (shrunk name p4.a_2): e shows the loaded ad over the activity. */
package p4;

import android.app.Activity;

public interface a_2 {
    void e(Activity activity);
}
