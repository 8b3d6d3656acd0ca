/*
 * Interface for objects that can report a Location.
 */
package location;

public interface Locatable {
    Location getLocation();
}
