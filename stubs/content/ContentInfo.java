// Stand-in for AndroidX ContentInfoCompat, around the platform ContentInfo.
package content;

public final class ContentInfo {
    public final android.view.ContentInfo info;

    public ContentInfo(android.view.ContentInfo info) {
        this.info = info;
    }
}
