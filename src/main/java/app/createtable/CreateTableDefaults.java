/*
 * Holds no state: both constructors ignore their input and the nested Companion has no members.
 */
package app.createtable;

public final class CreateTableDefaults {
    public static final Companion Companion = new Companion();

    public CreateTableDefaults() {
    }

    public CreateTableDefaults(int value) {
    }

    public static final class Companion {
    }
}
