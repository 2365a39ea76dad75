// Stand-in for AndroidX PreferenceInflater: builds the preference classes from a preferences XML.
package h0;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;

public final class v_2 {
    private final Context context;

    /**
     * Ignores the manager, where AndroidX attaches the root to it.
     */
    public v_2(Context context, w_2 manager) {
        this.context = context;
    }

    /** The root group; a tag without a package names a class of androidx.preference. */
    public PreferenceGroup c(XmlPullParser parser) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        ArrayDeque<Preference> open = new ArrayDeque<>();
        PreferenceGroup root = null;
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.END_TAG) {
                    open.pop();
                } else if (type == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    // Every tag becomes a class, where AndroidX reads intent and extra tags as a
                    // preference's intent.
                    Class<?> type2 = Class.forName(name.contains(".") ? name : "androidx.preference." + name);
                    Preference preference = (Preference) type2.getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
                    if (open.isEmpty()) {
                        root = (PreferenceGroup) preference;
                    } else {
                        ((PreferenceGroup) open.peek()).children.add(preference);
                    }
                    open.push(preference);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(parser.getPositionDescription() + ": " + e, e);
        }
        return root;
    }
}
