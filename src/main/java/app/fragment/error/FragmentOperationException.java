package app.fragment.error;

import androidx.fragment.app.Fragment;

/**
 * Fragment exception that carries the {@link Fragment} it was raised for.
 */
public final class FragmentOperationException extends FragmentException {

    /**
     * Constructs a new {@code FragmentOperationException} with a message description
     * of the operation failure.
     *
     * @param fragment the fragment that triggered the exception
     * @param message the exception's error message
     */
    public FragmentOperationException(Fragment fragment, String message) {
        // Adds nothing to FragmentException; the type alone marks the failure as an operation
        // error.
        super(fragment, message);
    }
}
