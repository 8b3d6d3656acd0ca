/*
 * Generic interface whose implementations supply a TypeFactory from getFactory.
 */
package app.annotations2;

import factory.TypeFactory;

public interface Mapped<T> {

    TypeFactory getFactory();

}
