package app.poker.ui

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.brivalia.client.R

/*
 * The button styles the game member details sheet's binding sets (`MemberDetailsBinding`): the
 * button filled with the style's colour, or, outlined, that colour as its text's.
 */
private fun TextView.setStyleColor(color: Int, outlined: Boolean) {
    val value = ContextCompat.getColor(context, color)
    if (outlined) setTextColor(value) else backgroundTintList = ColorStateList.valueOf(value)
}

fun TextView.setPrimaryStyle(outlined: Boolean) = setStyleColor(R.color.primary, outlined)

fun TextView.setSecondaryStyle(outlined: Boolean) = setStyleColor(R.color.bg_primary, outlined)

fun TextView.setAccentStyle(outlined: Boolean) = setStyleColor(R.color.accent_highlight, outlined)
