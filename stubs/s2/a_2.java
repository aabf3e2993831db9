// Stand-in for ButterKnife's view lookup helper, called by the generated _ViewBinding classes.
package s2;

import android.view.View;

public final class a_2 {
    /** Finds the view with the given id in source; fails naming who (the field) when it is missing. */
    public static <T> T a(View source, int id, String who, Class<T> cls) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view '" + source.getResources().getResourceEntryName(id)
                    + "' with ID " + id + " for " + who + " was not found.");
        }
        return cls.cast(view);
    }
}
