/*
 * Declares d_2 as an interface extending f_2, adding no members.
 */
package Jb;

public interface d_2 extends f_2 {}
