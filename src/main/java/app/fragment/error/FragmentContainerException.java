package app.fragment.error;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Thrown when a Fragment is added to a container in an unsupported way: either
 * to a container that is not a FragmentContainerView, or through the
 * {@code <fragment>} tag.
 *
 * <p>Carries the {@link #container} that caused the error.
 */
public final class FragmentContainerException extends FragmentAwareException {

    /** Target container that triggered the exception */
    public final ViewGroup container;

    /**
     * Constructs a new {@code FragmentContainerException} with a formatted
     * message depending on the source describing the invalid container.
     *
     * @param fragment the Fragment that triggered the error
     * @param container the container view that is invalid
     * @param source 1 when the container is not a FragmentContainerView, any other value
     *               when the {@code <fragment>} tag was used
     */
    public FragmentContainerException(Fragment fragment, ViewGroup container, int source) {
        // source selects the message: only 1 gives the "not a FragmentContainerView" text, and
        // every other value gives the <fragment> tag text.
        super(fragment, source == 1
                ? "Attempting to add fragment " + fragment + " to container " + container
                + " which is not a FragmentContainerView"
                : "Attempting to use <fragment> tag to add fragment " + fragment + " to container "
                        + container);
        // Set after super so handlers can read the offending container alongside the inherited
        // fragment field.
        this.container = container;
    }
}
