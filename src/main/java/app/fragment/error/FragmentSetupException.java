package app.fragment.error;

import androidx.fragment.app.Fragment;

/**
 * Fragment exception that carries the {@link Fragment} it was raised for.
 */
public final class FragmentSetupException extends FragmentException {

    /**
     * Constructs a new {@code FragmentSetupException} with a message description
     * of the failure.
     *
     * @param fragment the fragment that triggered the exception
     * @param message the exception's error message
     */
    public FragmentSetupException(Fragment fragment, String message) {
        // Adds nothing to FragmentException; the type alone marks the failure as a setup error.
        super(fragment, message);
    }
}
