/*
 * Exception carrying just a message string, with no cause attached.
 */
package v7

class UrlException(message: String) : Exception(message)
