/*
 * Turns off digit editing on the fragment's dialpad view when run, because editable is fixed at
 * false. If that view is null, nothing happens.
 */
package com.qualano.alessio.ixvinex.ui.fragment;

import com.qualano.alessio.ixvinex.ui.widgets.DialpadView;

public final class DigitsEditableRunnable implements Runnable {
    public final DialpadFragment fragment;
    public final boolean editable = false;

    public DigitsEditableRunnable(DialpadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        DialpadView dialpadView = this.fragment.mDialpadView;
        if (dialpadView != null) {
            dialpadView.setDigitsCanBeEdited(this.editable);
        }
    }
}
