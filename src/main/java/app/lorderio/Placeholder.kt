/*
 * Declares Placeholder, a class with no members or supertype.
 */
package app.lorderio

class Placeholder
