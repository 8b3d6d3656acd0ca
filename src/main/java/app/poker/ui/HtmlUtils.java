/*
 * Converts an HTML string to styled text, using the legacy HTML parsing mode.
 */
package app.poker.ui;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtils {
    public static Spanned toSpanned(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
