/*
 * Holds an owner and a key built from the given int with a second value of zero.
 */
package app.decode;

public final class ClassKey {
    public final l owner;
    public final qa.i_2 key;

    public ClassKey(int i, l owner) {
        this.owner = owner;
        int staticValue = qa.j_2.a;
        this.key = new qa.i_2(i, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ClassKey;
    }

    @Override
    public final int hashCode() {
        return ClassKey.class.hashCode();
    }
}
