// Stand-in for an AndroidX holder a built app merged (a value in field e).
package E0;

public final class m_2 {
    public final Object e;

    public m_2(Object value) {
        this.e = value;
    }
}
