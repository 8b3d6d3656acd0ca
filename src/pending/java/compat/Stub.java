/*
 * Empty final subclass that adds no members to its parent class.
 */
package compat;

import d7.g_2;

public final class Stub extends g_2 {
}
