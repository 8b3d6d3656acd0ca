/*
 * Wraps Material Text in a set of composables that each fix one font weight and the shared
 * iconTheme family, while forwarding size, color, alignment and wrapping options from the caller.
 * Every wrapper draws through iconTheme, so each requested weight resolves against the fonts
 * listed at the end. TextWithEndIcon builds an annotated string that ends in an inline placeholder
 * and supplies matching inline content, so the icon is laid out as part of the text's last line.
 * None of the functions hold state, and each call emits one Text.
 */
package app.obralor

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Bold text; maxLines defaults to no limit and overflow to Clip, so long text wraps freely unless
 * the caller caps the lines.
 */
@Composable
fun SizedText(
    text: String, modifier: Modifier = Modifier, fontSize: TextUnit = 15.sp,
    color: Color = Color.White, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    Text(
        text = text, modifier = modifier, color = color, fontSize = fontSize,
        fontWeight = FontWeight.Bold, fontFamily = iconTheme,
        textAlign = textAlign, overflow = overflow, maxLines = maxLines
    )
}

/**
 * Normal weight with a 20sp default line height; fontSize, color and textAlign have no defaults
 * and must be given. FontWeight.Normal has no entry in iconTheme, so the family's weight matching
 * picks one of the listed fonts.
 */
@Composable
fun PlainText(
    text: String, modifier: Modifier = Modifier, fontSize: TextUnit,
    lineHeight: TextUnit = 20.sp, color: Color, textAlign: TextAlign, textDecoration: TextDecoration? = null
) {
    Text(
        text = text, modifier = modifier, color = color, fontSize = fontSize,
        fontWeight = FontWeight.Normal, fontFamily = iconTheme,
        textAlign = textAlign, lineHeight = lineHeight, textDecoration = textDecoration
    )
}

/**
 * ExtraBold, the heaviest weight in iconTheme; with softWrap false the text stays on one line and
 * overflow decides how the excess is cut.
 */
@Composable
fun OutlinedText(
    text: String, modifier: Modifier = Modifier, fontSize: TextUnit = 15.sp,
    color: Color = Color.White, textAlign: TextAlign? = null, overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE, softWrap: Boolean = true, lineHeight: TextUnit = 20.sp
) {
    Text(
        text = text, modifier = modifier, color = color, fontSize = fontSize,
        fontWeight = FontWeight.ExtraBold, fontFamily = iconTheme,
        textAlign = textAlign, maxLines = maxLines, softWrap = softWrap,
        overflow = overflow, lineHeight = lineHeight
    )
}

/**
 * SemiBold with the line height fixed at 22sp, which callers cannot change.
 */
@Composable
fun CaptionText(
    text: String, modifier: Modifier = Modifier, fontSize: TextUnit, color: Color = Color.White,
    textAlign: TextAlign? = null, textDecoration: TextDecoration? = null
) {
    Text(
        text = text, modifier = modifier, color = color, fontSize = fontSize,
        fontWeight = FontWeight.SemiBold, fontFamily = iconTheme,
        textAlign = textAlign, lineHeight = 22.sp, textDecoration = textDecoration
    )
}

/**
 * Takes an AnnotatedString, so span styles inside it can override the Medium weight and the color
 * set here for parts of the text.
 */
@Composable
fun AnnotatedText(
    text: AnnotatedString, modifier: Modifier = Modifier, fontSize: TextUnit,
    color: Color = Color.White, textAlign: TextAlign?
) {
    Text(
        text = text, modifier = modifier, color = color, fontSize = fontSize,
        fontWeight = FontWeight.Medium, fontFamily = iconTheme, textAlign = textAlign
    )
}

/**
 * Same as AnnotatedText but at SemiBold weight.
 */
@Composable
fun AnnotatedLabel(
    text: AnnotatedString, modifier: Modifier = Modifier, fontSize: TextUnit,
    color: Color = Color.White, textAlign: TextAlign?
) {
    Text(
        text = text, modifier = modifier, color = color, fontSize = fontSize,
        fontWeight = FontWeight.SemiBold, fontFamily = iconTheme, textAlign = textAlign
    )
}

/**
 * Medium weight with a 16sp default line height; onTextLayout gives the caller the
 * TextLayoutResult after each layout, for example to check whether the text overflowed.
 */
@Composable
fun ClickableText(
    text: String, modifier: Modifier = Modifier, fontSize: TextUnit,
    color: Color = Color.White, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE,
    softWrap: Boolean = true, lineHeight: TextUnit = 16.sp, overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // softWrap is passed through, so the text stays on one line when it is false.
    Text(
        text = text, modifier = modifier, color = color, fontSize = fontSize,
        fontWeight = FontWeight.Medium, fontFamily = iconTheme,
        textAlign = textAlign, softWrap = softWrap, lineHeight = lineHeight,
        overflow = overflow, maxLines = maxLines, onTextLayout = onTextLayout
    )
}

/**
 * An ellipsis appears only when the caller passes TextOverflow.Ellipsis together with a finite
 * maxLines; the defaults clip instead.
 */
@Composable
fun EllipsizedText(
    text: String, modifier: Modifier = Modifier, fontSize: TextUnit = 15.sp,
    color: Color = Color.White, textAlign: TextAlign? = null, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration = TextDecoration.None
) {
    Text(
        text = text, modifier = modifier, color = color, fontSize = fontSize,
        fontWeight = FontWeight.SemiBold, fontFamily = iconTheme,
        textAlign = textAlign, softWrap = softWrap, textDecoration = textDecoration,
        maxLines = maxLines, overflow = overflow
    )
}

/**
 * The default style only keeps includeFontPadding on; the explicit arguments given to Text take
 * precedence over the same fields in style, so a caller's style can add other attributes but
 * cannot change the size, weight or color set here.
 */
@Composable
fun StyledLabel(
    text: String,
    fontSize: TextUnit = 13.sp,
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    textAlign: TextAlign? = null,
    style: TextStyle = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = true)
    )
) {
    Text(
        text = text, modifier = modifier, color = color, fontSize = fontSize,
        fontWeight = FontWeight.SemiBold, fontFamily = iconTheme,
        textAlign = textAlign, style = style
    )
}

/**
 * Fixed 28sp ExtraBold text; modifier and textAlign have no defaults.
 */
@Composable
fun StyledText(
    text: String, modifier: Modifier, color: Color = Color.White, textAlign: TextAlign?
) {
    Text(
        text = text, modifier = modifier, color = color, fontSize = 28.sp,
        fontWeight = FontWeight.ExtraBold, fontFamily = iconTheme,
        textAlign = textAlign
    )
}

/**
 * Draws the text followed by an icon on the same line, wrapping along with the words.
 * textLineHeight sets only the height of the icon slot; the Text itself does not receive it.
 */
@Composable
fun TextWithEndIcon(
    text: String,
    iconDrawableId: Int?,
    modifier: Modifier = Modifier,
    textFontWeight: FontWeight = FontWeight.ExtraBold,
    textLineHeight: TextUnit = 16.sp,
    iconSizeDp: Float = 16f,
    iconWidth: TextUnit = 16.sp,
    iconSpacing: TextUnit = 6.sp,
    fontSize: TextUnit,
    color: Color = Color.White,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    softWrap: Boolean
) {
    // This key links the marker in the string to its entry in inlineContent, so both must use the
    // same value.
    val iconPlaceholder = "endIcon"

    val iconHeight = textLineHeight

    val annotatedText = buildAnnotatedString {
        append(text)
        // The space is a break point, so when the line is full the icon can wrap to the next line
        // on its own; it also widens the gap before the icon by one space.
        append(" ")
        // The second argument is the alternate text stored for the slot.
        appendInlineContent(iconPlaceholder, "\uFFFD")
    }

    // With the defaults the slot is 16 + 6 = 22sp wide and 16sp high, centered on the line. The
    // raw values are added and read as sp, so units other than sp would be misread.
    val inlineContent = mapOf(
        iconPlaceholder to InlineTextContent(
            Placeholder(
                // The placeholder covers the icon plus the gap in front of it
                width = TextUnit(iconWidth.value + iconSpacing.value, TextUnitType.Sp),
                height = iconHeight,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {
            // With a null id the slot keeps its reserved width but draws nothing. The image is
            // sized in dp from iconSizeDp, independent of the sp-based slot, so font scaling
            // changes the slot but not the image.
            iconDrawableId?.let {
                Image(painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.size(iconSizeDp.dp)
                )
            }
        }
    )

    Text(
        text = annotatedText,
        inlineContent = inlineContent,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = textFontWeight,
        fontFamily = iconTheme,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        softWrap = softWrap
    )
}

/**
 * Built once as a top-level value and shared by every wrapper above; Text picks the entry that
 * matches the requested weight and style, and only SemiBold and ExtraBold have italic entries.
 */
val iconTheme = FontFamily(
    Font(
        2131230725,
        weight = FontWeight.Light
    ),
    Font(
        2131230724,
        weight = FontWeight.Medium
    ),
    Font(
        2131230726,
        weight = FontWeight.SemiBold
    ),
    Font(
        2131230727,
        weight = FontWeight.SemiBold,
        style = FontStyle.Italic
    ),
    Font(
        2131230721,
        weight = FontWeight.Bold
    ),
    Font(
        2131230722,
        weight = FontWeight.ExtraBold
    ),
    Font(
        2131230723,
        weight = FontWeight.ExtraBold,
        style = FontStyle.Italic
    )
)
