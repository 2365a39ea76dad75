/*
 * Serves a host object in two ways: as an activity result callback that restarts the host
 * MainActivity when the result is OK, and through commitInputContent, which turns content
 * committed by an input method into a ContentInfo and hands it to ContentReceiver with the host as
 * a ReceiverView. The single host field is cast to a different type on each path, so the host must
 * be of the type the path in use expects. InputContentConnection calls commitInputContent and uses
 * its boolean to decide whether the wrapped connection also sees the content.
 */
package app.input;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import compat.ClipDataBuilderApi31;
import compat.InputContentCompat;

import content.ContentInfo;
import content.ContentInfoBuilder;
import content.ContentInfoBuilderImpl;
import content.ContentReceiver;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.inputmethod.InputConnection;

import cmp.apps.myscreentester.free.MainActivity;

import widget.ReceiverView;

public final class ContentCommitHandler implements ActivityResultCallback {
    public final Object host;

    public ContentCommitHandler(Object host) {
        this.host = host;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // Any result but RESULT_OK is ignored.
        if (activityResult.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        // Restarting means finishing this instance, then launching a fresh Intent for the host's
        // runtime class, so a subclass relaunches as itself.
        MainActivity mainActivity = (MainActivity) this.host;
        Class<?> cls = mainActivity.getClass();
        mainActivity.finish();
        Intent intent = new Intent();
        intent.setClass(mainActivity.getBaseContext(), cls);
        mainActivity.startActivity(intent);
    }

    public boolean commitInputContent(InputContentCompat inputContentCompat, int flags, Bundle bundle) {
        // If the requested read access to the content URI fails, the content is rejected.
        if (Build.VERSION.SDK_INT >= 25 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentCompat.source.requestPermission();
            } catch (Exception e4) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e4);
                return false;
            }
            // Once permission succeeds, the platform InputContentInfo goes into the extras; the
            // caller's Bundle is copied first so its own contents are left as they were.
            Parcelable parcelable = (Parcelable) inputContentCompat.source.getInputContentInfo();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentSource inputContentSource = inputContentCompat.source;
        ClipData clipData = new ClipData(inputContentSource.getDescription(), new ClipData.Item(inputContentSource.getContentUri()));
        ContentInfoBuilder builderCompat;
        // Both builder paths carry the same clip and SOURCE_INPUT_METHOD; API 31 and up use
        // ClipDataBuilderApi31, while older levels set the fields on ContentInfoBuilderImpl
        // directly.
        if (Build.VERSION.SDK_INT >= 31) {
            builderCompat = new ClipDataBuilderApi31(clipData, android.view.ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            ContentInfoBuilderImpl builderImpl = new ContentInfoBuilderImpl();
            builderCompat = builderImpl;
            builderImpl.clip = clipData;
            builderImpl.source = android.view.ContentInfo.SOURCE_INPUT_METHOD;
        }
        builderCompat.setLinkUri(inputContentSource.getLinkUri());
        builderCompat.setExtras(bundle);
        ContentInfo contentInfo = builderCompat.build();
        // True only when receiveContent returns null; InputContentConnection then reports success
        // without passing the content on to the wrapped connection.
        return ContentReceiver.receiveContent((ReceiverView) this.host, contentInfo) == null;
    }
}
