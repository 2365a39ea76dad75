// Stand-in for AndroidX's start-activity-for-result contract.
package androidx.fragment.app;

public final class b0_2 {
    public final int a;

    public b0_2(int kind) {
        this.a = kind;
    }
}
