/**
 * A placeholder object that equals <code>null</code> and prints as
 * <code>"null"</code>.
 */
final class NullValue {

    /**
     * True for null and for this same object only; another NullValue is not equal.
     */
    public final boolean equals(Object object) {
        if (object == null || object == this) {
            return true;
        }
        return false;
    }

    /**
     * To represent this <code>NullValue</code> as a string returns
     * <code>"null"</code>.
     * 
     * @return "null"
     */
    public final String toString() {
        return "null";
    }
}
