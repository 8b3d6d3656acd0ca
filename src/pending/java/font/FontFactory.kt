/*
 * Builds a ResolvedTypeface for a font resource; create() range-checks weight and style and turns
 * them into weight and italic variation settings.
 */
package font

import checks.Preconditions

fun create(
    resId: Int,
    weight: Weight,
    style: Int
): ResolvedTypeface {
    val wght = weight.value
    if (wght !in 1..1000) {
        Preconditions.invalidArgument("'wght' value must be in [1, 1000]. Actual: $wght")
    }
    val weightSetting = WeightVariation(wght)
    // The integer style becomes the italic value, so 0 gives 0.0f and 1 gives 1.0f, while 2 gives
    // 2.0f and fails the check.
    val ital = style.toFloat()
    if (ital !in 0.0f..1.0f) {
        Preconditions.invalidArgument("'ital' must be in 0.0f..1.0f. Actual: $ital")
    }
    val italicSetting = ItalicVariation(ital)
    return ResolvedTypeface(
        resId,
        weight,
        style,
        VariationSettings(weightSetting, italicSetting),
        0
    )
}

/**
 * Builds the typeface with empty variation settings.
 */
fun createWithoutVariations(resId: Int, weight: Weight, style: Int = 0) =
    ResolvedTypeface(resId, weight, style, VariationSettings(), 0)
