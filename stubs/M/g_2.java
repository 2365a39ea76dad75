// Stand-in for an AndroidX CharSequence wrapper.
package M;

public final class g_2 implements CharSequence {
    private final CharSequence text;

    public g_2(CharSequence text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
