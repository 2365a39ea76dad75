// Stand-in for AndroidX Transition's end listener on a spring animation.
package z0;

public final class q {
    public final r_2 a;

    public q(r_2 controller) {
        this.a = controller;
    }
}
