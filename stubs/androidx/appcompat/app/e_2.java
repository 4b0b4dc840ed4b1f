/*
 * Stand-in for AppCompatActivity as the pager screen sees it (shrunk name e_2): an AppCompatActivity
 * whose fragment manager (B) follows the activity's resume and pause.
 */
package androidx.appcompat.app;

import androidx.fragment.app.h0_2;

public class e_2 extends AppCompatActivity {
    final h0_2 fragments = new h0_2(this);

    public h0_2 B() { return fragments; }

    @Override
    public void onResume() {
        super.onResume();
        fragments.dispatch(true);
    }

    @Override
    public void onPause() {
        fragments.dispatch(false);
        super.onPause();
    }
}
