package app.fragment.error;

import androidx.fragment.app.Fragment;

/**
 * Represents fragment specific runtime exceptions.
 *
 * <p> This is the base class of {@link FragmentOperationException} and
 * {@link FragmentSetupException}.
 */
public abstract class FragmentException extends FragmentAwareException {

    /**
     * Construct a new {@code FragmentException} with the specified fragment and message.
     *
     * @param fragment the fragment that triggered the exception
     * @param message the exception's error message
     */
    public FragmentException(Fragment fragment, String message) {
        // Passes both arguments straight through, so the fragment rule of FragmentAwareException
        // applies to every subclass.
        super(fragment, message);
    }
}
