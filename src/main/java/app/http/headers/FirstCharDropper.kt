/*
 * Maps a regex match to its matched text minus the first character.
 */
package app.http.headers

object FirstCharDropper : (MatchResult) -> String {
    override fun invoke(entry: MatchResult): String = entry.value.drop(1)
}
