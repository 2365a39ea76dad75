package app.fragment.error;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exception class which holds a reference to the fragment that triggered it.
 */
public abstract class FragmentAwareException extends RuntimeException {

    /** Target fragment from which the exception was triggered */
    public final Fragment fragment;

    /**
     * Constructs a new {@code FragmentAwareException} with the specified fragment and message.
     *
     * @param fragment the fragment that triggered the exception
     * @param message the exception's error message
     */
    public FragmentAwareException(Fragment fragment, String message) {
        // The message goes to RuntimeException, so getMessage returns it unchanged.
        super(message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Final and public so catch blocks can tell which fragment failed.
        this.fragment = fragment;
    }
}
