package app.clubdetails;

/**
 * Holds a Kotlin companion object.
 */
public final class CompanionHolder {

    /**
     * Single shared instance created when the class loads.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

    }
}
