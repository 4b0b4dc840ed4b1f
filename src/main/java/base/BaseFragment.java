package base;

import android.os.Bundle;

import androidx.fragment.app.o;

import butterknife.ButterKnife;

/**
 * A fragment whose @BindView fields are bound once its view exists.
 */
public class BaseFragment extends o {
    @Override
    public void y(Bundle bundle) {
        super.y(bundle);
        ButterKnife.a(getView(), this);
    }
}
