// Stand-in for Kawa's gnu.mapping.Values: only the "no result" value.
package gnu.mapping;

public final class Values {
    /** What a procedure with no result answers. */
    public static final Values empty = new Values();

    private Values() {
    }
}
