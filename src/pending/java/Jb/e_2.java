/*
 * Declares e_2 as an interface extending j_2, adding no members.
 */
package Jb;

public interface e_2 extends j_2 {}
