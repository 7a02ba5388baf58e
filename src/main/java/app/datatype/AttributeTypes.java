/*
 * Sorts a value into one of four type codes using instanceof checks, in the order number, boolean,
 * date. Anything else, null included, falls through to GENERAL, which is 0.
 */
package app.datatype;

// The data type the analytics SDK files an attribute value under.
public final class AttributeTypes {
    public static final int GENERAL = 0;
    public static final int NUMBER = 1;
    public static final int BOOLEAN = 2;
    public static final int TIMESTAMP = 3;

    private AttributeTypes() {
    }

    public static int dataTypeOf(Object value) {
        if (value instanceof Number) {
            return NUMBER;
        }
        if (value instanceof Boolean) {
            return BOOLEAN;
        }
        // Subclasses of java.util.Date, such as java.sql.Timestamp, are also reported as
        // TIMESTAMP.
        if (value instanceof java.util.Date) {
            return TIMESTAMP;
        }
        return GENERAL;
    }
}
