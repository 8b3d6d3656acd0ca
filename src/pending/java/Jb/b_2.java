/*
 * Declares b_2 as an interface extending g_2, adding no members.
 */
package Jb;

public interface b_2 extends g_2 {}
