package viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * What the search bar reports: the text typed so far and whether the bar has focus.
 */
public class SearchViewModel {
    public final MutableLiveData<String> searchText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> searchFocused = new MutableLiveData<>();

    public void setSearchFocused(Boolean focused) {
        searchFocused.setValue(focused);
    }
}
