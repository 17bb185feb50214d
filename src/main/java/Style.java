/**
 * Background colour, margin and border of a widget.
 */
public final class Style {
    int color = -1; // no background
    int margin;
    Outline border;

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setMargin(int margin) {
        this.margin = margin;
    }

    public final void setBorder(Outline border) {
        this.border = border;
    }
}
