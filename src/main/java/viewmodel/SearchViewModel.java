package viewmodel;

import androidx.lifecycle.s_2;

/**
 * What the search bar reports: the text typed so far and whether the bar has focus.
 */
public class SearchViewModel {
    public final s_2<String> searchText = new s_2<>();
    public final s_2<Boolean> searchFocused = new s_2<>();

    public void setSearchFocused(Boolean focused) {
        searchFocused.i(focused);
    }
}
