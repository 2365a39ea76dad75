// Stand-in for Kotlin's ClassReference: a class reference that yields its Java class.
package L1;

public final class d_2 {
    public final Class a;

    public d_2(Class jClass) {
        this.a = jClass;
    }
}
