/*
 * Declares h, an empty interface with no members; a_2 implements it.
 */
package Jb;

public interface h {}
