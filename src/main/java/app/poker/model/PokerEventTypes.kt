/*
 * Declares an empty class with no members, constructor arguments or supertype.
 */
package app.poker.model

class PokerEventTypes
