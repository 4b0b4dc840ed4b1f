/* Stand-in for ButterKnife's view utilities: required-view lookup and checked casts for *_ViewBinding classes. */
package view;

import android.view.View;

public class ViewFinder {
    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view != null) return view;
        // The message leaves off ButterKnife's hint about the @Nullable and @Optional annotations.
        throw new IllegalStateException("Required view '" + resourceName(source, id) + "' with ID " + id
                + " for " + who + " was not found.");
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View '" + resourceName(view, id) + "' with ID " + id + " for " + who
                    + " was of the wrong type.", e);
        }
    }

    private static String resourceName(View view, int id) {
        return view.getContext().getResources().getResourceEntryName(id);
    }
}
