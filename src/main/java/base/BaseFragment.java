package base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * A fragment whose @BindView fields are bound once its view exists.
 */
public class BaseFragment extends Fragment {
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ButterKnife.a(getView(), this);
    }
}
