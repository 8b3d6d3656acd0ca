/*
 * Exposes one stateless Companion object, created when the class loads.
 */
package app.lobby2;

public final class CompanionHolder {

    public static final class CompanionObject {
        public CompanionObject() {
        }
    }
    public static final CompanionObject Companion = new CompanionObject();

}
