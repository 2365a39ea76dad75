// Stand-in for Kotlin coroutines' Symbol: a named marker object.
package X1;

public final class q {
    public final String a;

    public q(String symbol, int unused) {
        this.a = symbol;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
