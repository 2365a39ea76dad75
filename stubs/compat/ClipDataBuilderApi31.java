// Stand-in for AndroidX ContentInfoCompat's builder on API 31+, on the platform ContentInfo.Builder.
package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import content.ContentInfo;
import content.ContentInfoBuilder;

/**
 * Lacks setFlags, unlike the AndroidX builder.
 */
public final class ClipDataBuilderApi31 implements ContentInfoBuilder {
    private final android.view.ContentInfo.Builder builder;

    public ClipDataBuilderApi31(ClipData clip, int source) {
        this.builder = new android.view.ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfo build() {
        return new ContentInfo(builder.build());
    }
}
