/*
 * Package-level constant that gives the leagues name as a plain string.
 */
package gazebo.leagues

const val LEAGUES_NAME: String = "Leagues"
