/*
 * Checks that the fragment exceptions keep the fragment and container they are given, and build
 * their messages by kind. The int argument of FragmentContainerException chooses the message: 1
 * gives the not-a-container message and 0 gives the fragment-tag message.
 */
package app.fragment.error;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentExceptionTest {
    @Test
    public void exceptionsKeepTheirFragmentAndContainer() {
        Fragment fragment = new Fragment();
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        FragmentContainerException notAContainer = new FragmentContainerException(fragment, container, 1);
        assertTrue(notAContainer.getMessage().endsWith(" which is not a FragmentContainerView"));
        assertSame(container, notAContainer.container);
        assertSame(fragment, notAContainer.fragment);
        assertTrue(new FragmentContainerException(fragment, container, 0).getMessage().startsWith("Attempting to use <fragment> tag to add fragment "));
        FragmentException setup = new FragmentSetupException(fragment, "setup failed");
        assertSame(fragment, setup.fragment);
        // FragmentSetupException is a FragmentException, and it returns the very message object it
        // was given.
        assertSame("setup failed", setup.getMessage());
        assertSame(fragment, new FragmentOperationException(fragment, "op").fragment);
        // A null fragment is rejected when the exception is constructed, with a
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> new FragmentOperationException(null, "op"));
    }
}
