package com.qualano.alessio.ixvinex.ui.fragment;

import androidx.lifecycle.Observer;

/**
 * Observer tied to one DialpadFragment; each value it receives must be a String.
 */
public final class DigitsChangeObserver implements Observer {
    public final DialpadFragment fragment;

    public DigitsChangeObserver(DialpadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Compares the new value with the digits currently shown, ignoring non-digit characters,
        // and shows the new value when they differ.
        if (!((String) value).equals(this.fragment.mDigits.getText().toString().replaceAll("[^0-9]", ""))) {
            this.fragment.mDigits.setText((String) value);
        }
    }
}
