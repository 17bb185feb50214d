/**
 * An empty interface; implementing it adds no methods to a type.
 */
public interface Destination {
}
