// Stand-in for the app's statistics service, which is not rebuilt: it only records the tags.
package app.clean.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StatTracker {
    public static final List<Integer> sTags = new ArrayList<>();

    public static void onTag(Context context, int tag) {
        sTags.add(tag);
    }

    public static void onTag(Context context, int tag, HashMap<String, String> map) {
        sTags.add(tag);
    }
}
