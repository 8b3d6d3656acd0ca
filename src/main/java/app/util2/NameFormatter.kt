package app.util2

import java.net.URI

/**
 * Rewrites URLs that point at the old media host so that they point at the new one.
 * Blank or unparsable URLs and URLs on other hosts are returned unchanged.
 */
object NameFormatter {
  private val hostPattern = Regex(
    "(//(?:[^@/?#]*@)?)${Regex.escape("cdn.old-host.example")}(?=[:/?#]|$)",
    RegexOption.IGNORE_CASE,
  )

  fun format(url: String?): String? {
    val u = url?.takeUnless { it.isBlank() }
    val uri = u?.let { runCatching { URI(it) }.getOrNull() }
    // The regex runs only once URI parsing confirms the old host, so other hosts and unparsable
    // URLs come back unchanged.
    val m = if (uri?.host?.equals("cdn.old-host.example", ignoreCase = true) == true) {
      hostPattern.find(u.orEmpty())
    } else {
      null
    }

    return m?.let {
      u?.replaceRange(
        it.range,
        "${it.groupValues[1]}${"cdn.new-host.example"}",
      )
    } ?: url
  }
}
