// Stand-in for an AndroidX callback interface that a built app merged.
package o0;

import java.io.Serializable;

public interface d_2 {
    void o();

    void d(int code, Serializable value);
}
