// Stand-in for an AndroidX ViewModel (SavedStateHandlesVM).
package androidx.lifecycle;

public final class O_2 extends T_2 {
}
