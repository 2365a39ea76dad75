/*
 * Robolectric tests of AppDialogHelper, where the int given to the constructor selects the
 * behaviour. The tests cover building view models by that value, rejecting bad item styles,
 * deleting a whole span next to the cursor in one batch edit, reading package signatures, telling
 * custom character sequences apart, and showing dialogs by type.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.fragment.app.j0_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.T_2;

import cmp.apps.myscreentester.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.JvmClassMappingKt;

@RunWith(RobolectricTestRunner.class)
public class AppDialogHelperTest {
    /**
     * Model has a public no-argument constructor, NoDefault has none, and Failing throws from its
     * own, so each creation outcome is covered.
     */
    public static class Model extends T_2 {
    }

    public static class NoDefault extends T_2 {
        public NoDefault(int value) {
        }
    }

    public static class Failing extends T_2 {
        public Failing() {
            throw new IllegalStateException("broken model");
        }
    }

    /**
     * Counts batch-edit begin and end calls, so a test can check that a deletion is wrapped in
     * exactly one batch.
     */
    static class Batches extends a0.b_2 {
        int begun, ended;

        Batches() {
            super(null, true);
        }

        @Override
        public boolean beginBatchEdit() {
            return ++begun > 0;
        }

        @Override
        public boolean endBatchEdit() {
            return ++ended > 0;
        }
    }

    @Test
    public void viewModelFactoryBuildsByStyle() {
        e0.c_2 extras = new e0.c_2();
        // Value 15 builds a j0_2 through the Kotlin-class overload. Value 19 refuses the form
        // without extras but returns an O_2 when extras are given. Value 21 builds the model
        // itself, and value 3 returns a g0.b_2.
        assertTrue(new AppDialogHelper(15).e(JvmClassMappingKt.getKotlinClass(Model.class), extras) instanceof j0_2);
        assertThrows(UnsupportedOperationException.class, () -> new AppDialogHelper(19).b(Model.class));
        assertTrue(new AppDialogHelper(19).c(Model.class, extras) instanceof O_2);
        assertTrue(new AppDialogHelper(21).e(JvmClassMappingKt.getKotlinClass(Model.class), extras) instanceof Model);
        assertTrue(new AppDialogHelper(3).b(Model.class) instanceof g0.b_2);
        // Without a no-argument constructor, creation fails with a RuntimeException whose message
        // starts "Cannot create an instance of". A constructor that throws surfaces as an
        // InvocationTargetException.
        RuntimeException noDefault = assertThrows(RuntimeException.class, () -> new AppDialogHelper(21).b(NoDefault.class));
        assertTrue(noDefault.getMessage().startsWith("Cannot create an instance of"));
        Throwable failing = assertThrows(Throwable.class, () -> new AppDialogHelper(21).b(Failing.class));
        assertTrue(failing instanceof InvocationTargetException);
    }

    @Test
    public void itemStyleNeedsAStyle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Style id 0 is rejected with a message naming it. The test style yields styleId 24 from
        // its resources, and a style with a negative inset is rejected.
        IllegalArgumentException zero = assertThrows(IllegalArgumentException.class, () -> AppDialogHelper.createItemStyle(activity, 0));
        assertEquals("Cannot create a CalendarItemStyle with a styleResId of 0", zero.getMessage());
        int style = activity.getResources().getIdentifier("CalendarItemTest", "style", activity.getPackageName());
        assertEquals(24, AppDialogHelper.createItemStyle(activity, style).styleId);
        int negative = activity.getResources().getIdentifier("CalendarItemTest.NegativeInset", "style", activity.getPackageName());
        assertThrows(IllegalArgumentException.class, () -> AppDialogHelper.createItemStyle(activity, negative));
    }

    /**
     * Places the cursor at the given position. When spanEnd is past spanStart, it also adds one
     * exclusive Y.x_2 span over that range; equal bounds mean no span.
     */
    static Editable text(String content, int cursor, int spanStart, int spanEnd) {
        SpannableStringBuilder text = new SpannableStringBuilder(content);
        if (spanEnd > spanStart) {
            text.setSpan(new Y.x_2(), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Selection.setSelection(text, cursor);
        return text;
    }

    @Test
    public void deletingNextToASpanDeletesTheWholeSpanInOneBatch() {
        Batches batches = new Batches();
        // The surrogate pair fills indexes 2-3 and the span covers 2 to 4. With the cursor at 4,
        // deleting one before it with the flag false removes the whole span, leaving "abcd",
        // inside one begin/end pair.
        Editable units = text("ab\uD83D\uDE00cd", 4, 2, 4);
        assertTrue(AppDialogHelper.deleteSpansInRange(batches, units, 1, 0, false));
        assertEquals("abcd", units.toString());
        assertEquals(1, batches.begun);
        assertEquals(1, batches.ended);
        // The same span is deleted forward from cursor 2, with 0 before and 1 after and the flag
        // true.
        Editable points = text("ab\uD83D\uDE00cd", 2, 2, 4);
        assertTrue(AppDialogHelper.deleteSpansInRange(batches, points, 0, 1, true));
        assertEquals("abcd", points.toString());
    }

    @Test
    public void deletingLeavesTextWithoutSpansBrokenPairsAndSelections() {
        Batches batches = new Batches();
        Editable plain = text("abcd", 2, 0, 0);
        // False is returned and nothing changes when there is no span, when a lone surrogate sits
        // before or after the cursor, when a range is selected rather than a cursor, or when a
        // length is negative. No batch is ever begun in these cases.
        assertFalse(AppDialogHelper.deleteSpansInRange(batches, plain, 1, 1, false));
        Editable brokenBefore = text("a\uD83Dbc", 2, 0, 4);
        assertFalse(AppDialogHelper.deleteSpansInRange(batches, brokenBefore, 1, 0, true));
        Editable brokenAfter = text("ab\uDE00c", 2, 0, 4);
        assertFalse(AppDialogHelper.deleteSpansInRange(batches, brokenAfter, 0, 1, true));
        Editable selected = text("abcd", 1, 0, 4);
        Selection.setSelection(selected, 1, 3);
        assertFalse(AppDialogHelper.deleteSpansInRange(batches, selected, 1, 0, false));
        assertFalse(AppDialogHelper.deleteSpansInRange(batches, plain, -1, 0, false));
        assertEquals(0, batches.begun);
        assertEquals("abcd", selected.toString());
    }

    @Test
    public void signaturesAndCustomSequences() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = "cmp.test.signed";
        info.signatures = new Signature[] {new Signature("0102")};
        shadowOf(packages).installPackage(info);
        // A fake installed package with one signature lets the result be checked by equality. A
        // package name that is not installed throws NameNotFoundException.
        assertEquals(new Signature("0102"), new AppDialogHelper(3).getSignatures(packages, "cmp.test.signed")[0]);
        assertThrows(PackageManager.NameNotFoundException.class, () -> new AppDialogHelper(3).getSignatures(packages, "cmp.test.absent"));
        // An M.g_2 wrapping text counts as a custom sequence, while a plain String does not.
        assertTrue(new AppDialogHelper(3).isCustomSequence(new M.g_2("text")));
        assertFalse(new AppDialogHelper(3).isCustomSequence("text"));
    }

    @Test
    public void errorDialogsByType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppDialogHelper helper = new AppDialogHelper(3);
        // Type 0 formats the about message from the developer name and the given text. Types 2 and
        // 3 show the text as the message under the changelog and how-to titles. Type 6 ignores the
        // text and shows a fixed notice.
        helper.showDialogByType(activity, 0, "subject");
        assertDialog(activity.getString(R.string.about_title), activity.getString(R.string.about_format, activity.getString(R.string.developer), "subject"));
        helper.showDialogByType(activity, 2, "changes");
        assertDialog(activity.getString(R.string.changelog_title), "changes");
        helper.showDialogByType(activity, 3, "steps");
        assertDialog(activity.getString(R.string.howtouse_title), "steps");
        helper.showDialogByType(activity, 6, "");
        assertDialog(activity.getString(R.string.app_notice_title), activity.getString(R.string.app_notice_message));
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        helper.showDialogByType(activity, 4, "");
        // Type 4 opens no dialog, which the test checks by the latest dialog staying the same
        // object.
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Reads the title and message of the most recent AlertDialog through its shadow.
     * String.valueOf turns a null into "null", so a missing value fails the equality check instead
     * of throwing.
     */
    static void assertDialog(String title, String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, String.valueOf(shadowOf(dialog).getTitle()));
        assertEquals(message, String.valueOf(shadowOf(dialog).getMessage()));
    }
}
