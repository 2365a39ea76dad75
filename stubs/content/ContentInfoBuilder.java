// Stand-in for AndroidX ContentInfoCompat.Builder.
package content;

import android.net.Uri;
import android.os.Bundle;

/**
 * Has no setFlags, unlike ContentInfoCompat.Builder.
 */
public interface ContentInfoBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfo build();
}
