/**
 * Creates the displayer implementation.
 *
 */
public final class ComponentFactory {

    /** singleton object */
    private static ComponentFactory instance = new ComponentFactory();

    /** protected constructor */
    protected ComponentFactory() {
        // Do nothing
    }

    /**
     * Creates a <code>GameDisplayer</code>
     * @return a new <code>GameDisplayer</code>
     */
    public static Displayer create() {
        // Each call builds a fresh GameDisplayer; the static instance plays no part.
        return new GameDisplayer();
    }
}
