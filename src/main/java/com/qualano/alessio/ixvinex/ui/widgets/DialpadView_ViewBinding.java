/*
 * Fills DialpadView's mDigits and mDelete from the given root view. The EditText with id
 * digits_edit_text and the ImageButton with id button_delete are both fetched by required lookup
 * and then cast to their field types.
 */
package com.qualano.alessio.ixvinex.ui.widgets;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;

import com.qualano.alessio.ixvinex.R;

import view.ViewFinder;

public class DialpadView_ViewBinding implements Unbinder {
    public DialpadView_ViewBinding(DialpadView dialpadView, View view) {
        dialpadView.mDigits = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.digits_edit_text, "field 'mDigits'"), R.id.digits_edit_text, "field 'mDigits'", EditText.class);
        // The delete key is typed as ImageButton, so the view with id button_delete must be one
        // for the cast to succeed.
        dialpadView.mDelete = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.button_delete, "field 'mDelete'"), R.id.button_delete, "field 'mDelete'", ImageButton.class);
    }
}
