/*
 * Abstract base that marks its subclasses as JavaElement and adds no members of its own.
 */
package app.reflect3;

import structure.JavaElement;

public abstract class JavaElementBase implements JavaElement {
}
