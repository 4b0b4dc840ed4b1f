/*
 * Sets SearchBarFragment's mSearchInput to the EditText with id search_input inside the given root
 * view. It uses a required lookup followed by a cast to EditText.
 */
package com.qualano.alessio.ixvinex.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.qualano.alessio.ixvinex.R;

import view.ViewFinder;

public class SearchBarFragment_ViewBinding implements Unbinder {
    public SearchBarFragment_ViewBinding(SearchBarFragment fragment, View view) {
        fragment.mSearchInput = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.search_input, "field 'mSearchInput'"), R.id.search_input, "field 'mSearchInput'", EditText.class);
    }
}
