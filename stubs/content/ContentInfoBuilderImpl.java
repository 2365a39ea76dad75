// Stand-in for AndroidX ContentInfoCompat's builder below API 31.
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentInfoBuilderImpl implements ContentInfoBuilder {
    public ClipData clip;
    public int source;
    private Uri linkUri;
    private Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfo build() {
        // Needs the platform ContentInfo of API 31; AndroidX avoids it below 31.
        return new ContentInfo(new android.view.ContentInfo.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build());
    }
}
