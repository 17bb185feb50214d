/**
 * A class to hold dimensions (width, height)
 * 
 */
public final class Dimensions {

	/** width property */
    private int width;

    /** height property */
    private int height;

    
    /**
     * Both fields stay 0.
     */
    public Dimensions() {
    }

  
    public Dimensions(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Sets width property to the supplied parameter.
     * 
     * @param width
     *            of the dimension
     */
    public final void setWidth(final int width) {
        this.width = width;
    }

    /**
     * Sets height property to the supplied parameter.
     * 
     * @param height
     *            of the dimension
     */
    public final void setHeight(final int height) {
        this.height = height;
    }

    /**
     * Returns width property.
     * 
     * @return width of dimension
     */
    public final int getWidth() {
        return this.width;
    }

    /**
     * Returns height property.
     * 
     * @return height of dimension
     */
    public final int getHeight() {
        return this.height;
    }

    /**
     * @return return String representation of this object
     */
    public final String toString() {
        StringBuffer buffy = new StringBuffer();
        buffy.append("width = ");
        buffy.append(this.width);
        buffy.append(" height = ");
        buffy.append(this.height);
        return buffy.toString();
    }

    /**
     * Custom dimensions use width and height to generate hash code.
     */
    public final int hashCode() {
        // Uses the same two fields as equals, so equal dimensions hash equally, e.g. 2x3 gives
        // (3*71+2)*71+3 = 15268.
        int hash = 3;
        hash = 71 * hash + this.width;
        hash = 71 * hash + this.height;
        return hash;
    }

    /**
     * The argument is cast without a check, so it must be a non-null Dimensions; null or any other
     * type throws.
     */
    public final boolean equals(Object object) {
        if ((((Dimensions) object).width == this.width)
                && (((Dimensions) object).height == this.height)) {
            return true;
        }
        return false;
    }
}
