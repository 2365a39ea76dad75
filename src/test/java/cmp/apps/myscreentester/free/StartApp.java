/*
 * Launches MainActivity once under Robolectric and prints what the screen shows: the toolbar title
 * and first menu item, the three button labels, and the titles of dialogs still showing. It then
 * renders the window's decor view into a PNG file. Native graphics mode lets the drawing produce
 * real pixels.
 */
package cmp.apps.myscreentester.free;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/** Starts the app: MainActivity under Robolectric; prints the screen and saves it as target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // getItem(0) throws if the toolbar menu has no items.
        System.out.println("Toolbar: " + toolbar.getTitle() + "  (menu: " + toolbar.getMenu().getItem(0).getTitle() + ")");
        for (int id : new int[] {R.id.buttonStart, R.id.buttonSettings, R.id.buttonHelp}) {
            System.out.println("Button: " + ((Button) activity.findViewById(id)).getText());
        }
        // Only dialogs still on screen are printed, because dismissed dialogs stay in the shown
        // list.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("Dialog: " + Shadows.shadowOf((AlertDialog) dialog).getTitle());
            }
        }
        View screen = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view has not been laid out to a nonzero width and
        // height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream throws. PNG is lossless, so the quality value of 100 has no
        // effect.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: target/screen.png");
    }
}
