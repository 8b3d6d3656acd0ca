/*
 * Pairs a nullable place with a text size for showing that place.
 */
package app.tournament

data class ParticipantPlaceDetails(val place: Int?, val placeTextSize: Int)
