/*
 * Search box fragment that feeds an activity-scoped SearchViewModel. onCreateView inflates the
 * layout. onActivityCreated then fetches the view model and attaches two listeners. Every text
 * change writes the whole current text to searchText, and every focus change reports the focus
 * state through setSearchFocused.
 */
package com.qualano.alessio.ixvinex.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import butterknife.BindView;

import com.qualano.alessio.ixvinex.R;

import viewmodel.SearchViewModel;

public class SearchBarFragment extends BaseFragment {
    @BindView(R.id.search_input)
    public EditText mSearchInput;
    public SearchViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment's view is attached to its container by the
        // fragment machinery, not here.
        return layoutInflater.inflate(R.layout.fragment_search_bar, viewGroup, false);
    }

    @Override
    public final void onDestroyView() { }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        // mSearchInput has to be set before this runs, as SearchBarFragment_ViewBinding does;
        // otherwise the listener calls below throw a NullPointerException.
        super.onActivityCreated(bundle);
        this.mSearchInput.getLayoutParams();
        // The model is scoped to the activity, so other fragments of the same activity see the
        // same search text and focus state.
        this.viewModel = ViewModelProvider.of(requireActivity()).get(SearchViewModel.class);
        this.mSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
                // Sends the full current text, not just the changed range, on each edit.
                viewModel.searchText.setValue(String.valueOf(text));
            }
        });
        this.mSearchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                viewModel.setSearchFocused(hasFocus ? Boolean.TRUE : Boolean.FALSE);
            }
        });
    }
}
