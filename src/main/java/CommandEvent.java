/**
 * A command or button press, with the command or button as its source.
 */
public final class CommandEvent {
    private final Object source;

    public CommandEvent(Object source) {
        this.source = source;
    }

    public final Object getSource() {
        return source;
    }
}
