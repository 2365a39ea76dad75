// Stand-in for AndroidX Preference's click and change listener.
package h0;

import androidx.preference.Preference;

public interface m_2 {
    boolean b(Preference preference);
}
