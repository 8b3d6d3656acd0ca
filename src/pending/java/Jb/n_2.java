/*
 * Declares n_2 with one method, H, taking two g_2 values and returning a boolean.
 */
package Jb;

public interface n_2 {
    boolean H(g_2 p0, g_2 p1);
}
