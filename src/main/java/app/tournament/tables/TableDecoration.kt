/*
 * Marks how a table row is presented: plain, with a divider, or as a hero with an optional avatar.
 */
package app.tournament.tables

sealed class TableDecoration {
    object NoDecoration : TableDecoration()
    object DividerDecoration : TableDecoration()
    data class HeroDecoration(val avatarUri: String?) : TableDecoration() {
        override fun toString(): String = "Hero(avatarUri=$avatarUri)"
    }
}
