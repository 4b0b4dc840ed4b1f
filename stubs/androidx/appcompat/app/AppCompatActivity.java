/*
 * Stand-in for androidx.appcompat.app.AppCompatActivity: getSupportActionBar() wraps the platform
 * action bar; its fragment manager (getSupportFragmentManager) follows the activity's resume and
 * pause.
 */
package androidx.appcompat.app;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends ComponentActivity {
    final FragmentManager fragments = new FragmentManager(this);

    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    public FragmentManager getSupportFragmentManager() { return fragments; }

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
