/*
 * Defines thirty public text styles, each built in the static initializer from
 * DefaultTextStyleHolder.defaultStyle and five TextStyleDefaults entries that carry the field's
 * name: Size, Weight, Font, Tracking and LineHeight. Reading any field first runs this
 * initializer, and its reads make Java initialize DefaultTextStyleHolder and TextStyleDefaults
 * before any style is built. No style refers to another, so the assignment order can change
 * freely; only the pairing of each field with its entry prefix matters.
 */
package app.text;

import androidx.compose.ui.text.y0_2;

/**
 * Holds only static final fields and no instance members; each field is a blank final, so Java
 * rejects the class unless the static block assigns every field exactly once.
 */
public final class TextStyles {
    /**
     * Display group: displayLarge, displayMedium and displaySmall each read the TextStyleDefaults
     * entries that begin with their own name.
     */
    public static final y0_2 displayLarge;
    public static final y0_2 displayMedium;
    public static final y0_2 displaySmall;
    /**
     * The headline group follows the same Large, Medium, Small pattern with headline entries.
     */
    public static final y0_2 headlineLarge;
    public static final y0_2 headlineMedium;
    public static final y0_2 headlineSmall;
    /**
     * titleMedium is not declared next to titleLarge and titleSmall; it sits further down, between
     * textStyle23 and textStyle24, and is assigned in that spot too.
     */
    public static final y0_2 titleLarge;
    public static final y0_2 titleSmall;
    /**
     * Fields named textStyle plus a number read the TextStyleDefaults entries with the same
     * number, e.g. textStyle17 uses textStyle17Size through textStyle17LineHeight; the numbers are
     * only names and follow no order here, since 17 is declared well before 16.
     */
    public static final y0_2 textStyle17;
    public static final y0_2 bodyLarge;
    public static final y0_2 bodyMedium;
    public static final y0_2 bodySmall;
    /**
     * labelLarge, labelMedium and labelSmall are split apart: textStyle28 lies between the first
     * two, and labelSmall is declared last.
     */
    public static final y0_2 labelLarge;
    public static final y0_2 textStyle28;
    public static final y0_2 labelMedium;
    public static final y0_2 textStyle26;
    public static final y0_2 textStyle27;
    public static final y0_2 textStyle18;
    public static final y0_2 textStyle29;
    public static final y0_2 textStyle19;
    public static final y0_2 textStyle20;
    public static final y0_2 textStyle21;
    public static final y0_2 textStyle22;
    public static final y0_2 textStyle23;
    public static final y0_2 titleMedium;
    public static final y0_2 textStyle24;
    public static final y0_2 textStyle25;
    public static final y0_2 textStyle30;
    public static final y0_2 textStyle16;
    public static final y0_2 labelSmall;

    static {
        // Every style is a copy of the shared default style with its own token values.
        y0_2 defaultStyle = DefaultTextStyleHolder.defaultStyle;

        // Argument order is base style, size, weight, font, tracking, line height, two nulls, then
        // 16645977. The two nulls fill the slots where DefaultTextStyleHolder passes its a_2.a
        // value and textIndent, and the closing integer is the same in all thirty calls, so a new
        // style keeps this call shape and changes only the TextStyleDefaults prefix.
        displayLarge = y0_2.a(defaultStyle, TextStyleDefaults.displayLargeSize, TextStyleDefaults.displayLargeWeight, TextStyleDefaults.displayLargeFont, TextStyleDefaults.displayLargeTracking, TextStyleDefaults.displayLargeLineHeight, null, null, 16645977);
        displayMedium = y0_2.a(defaultStyle, TextStyleDefaults.displayMediumSize, TextStyleDefaults.displayMediumWeight, TextStyleDefaults.displayMediumFont, TextStyleDefaults.displayMediumTracking, TextStyleDefaults.displayMediumLineHeight, null, null, 16645977);
        displaySmall = y0_2.a(defaultStyle, TextStyleDefaults.displaySmallSize, TextStyleDefaults.displaySmallWeight, TextStyleDefaults.displaySmallFont, TextStyleDefaults.displaySmallTracking, TextStyleDefaults.displaySmallLineHeight, null, null, 16645977);
        headlineLarge = y0_2.a(defaultStyle, TextStyleDefaults.headlineLargeSize, TextStyleDefaults.headlineLargeWeight, TextStyleDefaults.headlineLargeFont, TextStyleDefaults.headlineLargeTracking, TextStyleDefaults.headlineLargeLineHeight, null, null, 16645977);
        headlineMedium = y0_2.a(defaultStyle, TextStyleDefaults.headlineMediumSize, TextStyleDefaults.headlineMediumWeight, TextStyleDefaults.headlineMediumFont, TextStyleDefaults.headlineMediumTracking, TextStyleDefaults.headlineMediumLineHeight, null, null, 16645977);
        headlineSmall = y0_2.a(defaultStyle, TextStyleDefaults.headlineSmallSize, TextStyleDefaults.headlineSmallWeight, TextStyleDefaults.headlineSmallFont, TextStyleDefaults.headlineSmallTracking, TextStyleDefaults.headlineSmallLineHeight, null, null, 16645977);
        // titleLarge and titleSmall are assigned back to back; the medium title style is set
        // later, among the textStyle fields.
        titleLarge = y0_2.a(defaultStyle, TextStyleDefaults.titleLargeSize, TextStyleDefaults.titleLargeWeight, TextStyleDefaults.titleLargeFont, TextStyleDefaults.titleLargeTracking, TextStyleDefaults.titleLargeLineHeight, null, null, 16645977);
        titleSmall = y0_2.a(defaultStyle, TextStyleDefaults.titleSmallSize, TextStyleDefaults.titleSmallWeight, TextStyleDefaults.titleSmallFont, TextStyleDefaults.titleSmallTracking, TextStyleDefaults.titleSmallLineHeight, null, null, 16645977);
        // Each textStyle field is assigned from its own numbered entries, so changing the number
        // in one argument of these calls silently mixes two styles' sizes, weights or fonts.
        textStyle17 = y0_2.a(defaultStyle, TextStyleDefaults.textStyle17Size, TextStyleDefaults.textStyle17Weight, TextStyleDefaults.textStyle17Font, TextStyleDefaults.textStyle17Tracking, TextStyleDefaults.textStyle17LineHeight, null, null, 16645977);
        bodyLarge = y0_2.a(defaultStyle, TextStyleDefaults.bodyLargeSize, TextStyleDefaults.bodyLargeWeight, TextStyleDefaults.bodyLargeFont, TextStyleDefaults.bodyLargeTracking, TextStyleDefaults.bodyLargeLineHeight, null, null, 16645977);
        bodyMedium = y0_2.a(defaultStyle, TextStyleDefaults.bodyMediumSize, TextStyleDefaults.bodyMediumWeight, TextStyleDefaults.bodyMediumFont, TextStyleDefaults.bodyMediumTracking, TextStyleDefaults.bodyMediumLineHeight, null, null, 16645977);
        bodySmall = y0_2.a(defaultStyle, TextStyleDefaults.bodySmallSize, TextStyleDefaults.bodySmallWeight, TextStyleDefaults.bodySmallFont, TextStyleDefaults.bodySmallTracking, TextStyleDefaults.bodySmallLineHeight, null, null, 16645977);
        labelLarge = y0_2.a(defaultStyle, TextStyleDefaults.labelLargeSize, TextStyleDefaults.labelLargeWeight, TextStyleDefaults.labelLargeFont, TextStyleDefaults.labelLargeTracking, TextStyleDefaults.labelLargeLineHeight, null, null, 16645977);
        // textStyle28 is assigned in its declared spot between labelLarge and labelMedium, keeping
        // this block parallel to the field list.
        textStyle28 = y0_2.a(defaultStyle, TextStyleDefaults.textStyle28Size, TextStyleDefaults.textStyle28Weight, TextStyleDefaults.textStyle28Font, TextStyleDefaults.textStyle28Tracking, TextStyleDefaults.textStyle28LineHeight, null, null, 16645977);
        labelMedium = y0_2.a(defaultStyle, TextStyleDefaults.labelMediumSize, TextStyleDefaults.labelMediumWeight, TextStyleDefaults.labelMediumFont, TextStyleDefaults.labelMediumTracking, TextStyleDefaults.labelMediumLineHeight, null, null, 16645977);
        textStyle26 = y0_2.a(defaultStyle, TextStyleDefaults.textStyle26Size, TextStyleDefaults.textStyle26Weight, TextStyleDefaults.textStyle26Font, TextStyleDefaults.textStyle26Tracking, TextStyleDefaults.textStyle26LineHeight, null, null, 16645977);
        textStyle27 = y0_2.a(defaultStyle, TextStyleDefaults.textStyle27Size, TextStyleDefaults.textStyle27Weight, TextStyleDefaults.textStyle27Font, TextStyleDefaults.textStyle27Tracking, TextStyleDefaults.textStyle27LineHeight, null, null, 16645977);
        textStyle18 = y0_2.a(defaultStyle, TextStyleDefaults.textStyle18Size, TextStyleDefaults.textStyle18Weight, TextStyleDefaults.textStyle18Font, TextStyleDefaults.textStyle18Tracking, TextStyleDefaults.textStyle18LineHeight, null, null, 16645977);
        textStyle29 = y0_2.a(defaultStyle, TextStyleDefaults.textStyle29Size, TextStyleDefaults.textStyle29Weight, TextStyleDefaults.textStyle29Font, TextStyleDefaults.textStyle29Tracking, TextStyleDefaults.textStyle29LineHeight, null, null, 16645977);
        textStyle19 = y0_2.a(defaultStyle, TextStyleDefaults.textStyle19Size, TextStyleDefaults.textStyle19Weight, TextStyleDefaults.textStyle19Font, TextStyleDefaults.textStyle19Tracking, TextStyleDefaults.textStyle19LineHeight, null, null, 16645977);
        textStyle20 = y0_2.a(defaultStyle, TextStyleDefaults.textStyle20Size, TextStyleDefaults.textStyle20Weight, TextStyleDefaults.textStyle20Font, TextStyleDefaults.textStyle20Tracking, TextStyleDefaults.textStyle20LineHeight, null, null, 16645977);
        textStyle21 = y0_2.a(defaultStyle, TextStyleDefaults.textStyle21Size, TextStyleDefaults.textStyle21Weight, TextStyleDefaults.textStyle21Font, TextStyleDefaults.textStyle21Tracking, TextStyleDefaults.textStyle21LineHeight, null, null, 16645977);
        textStyle22 = y0_2.a(defaultStyle, TextStyleDefaults.textStyle22Size, TextStyleDefaults.textStyle22Weight, TextStyleDefaults.textStyle22Font, TextStyleDefaults.textStyle22Tracking, TextStyleDefaults.textStyle22LineHeight, null, null, 16645977);
        textStyle23 = y0_2.a(defaultStyle, TextStyleDefaults.textStyle23Size, TextStyleDefaults.textStyle23Weight, TextStyleDefaults.textStyle23Font, TextStyleDefaults.textStyle23Tracking, TextStyleDefaults.textStyle23LineHeight, null, null, 16645977);
        // titleMedium is assigned here, matching its declared position rather than the title
        // group.
        titleMedium = y0_2.a(defaultStyle, TextStyleDefaults.titleMediumSize, TextStyleDefaults.titleMediumWeight, TextStyleDefaults.titleMediumFont, TextStyleDefaults.titleMediumTracking, TextStyleDefaults.titleMediumLineHeight, null, null, 16645977);
        textStyle24 = y0_2.a(defaultStyle, TextStyleDefaults.textStyle24Size, TextStyleDefaults.textStyle24Weight, TextStyleDefaults.textStyle24Font, TextStyleDefaults.textStyle24Tracking, TextStyleDefaults.textStyle24LineHeight, null, null, 16645977);
        textStyle25 = y0_2.a(defaultStyle, TextStyleDefaults.textStyle25Size, TextStyleDefaults.textStyle25Weight, TextStyleDefaults.textStyle25Font, TextStyleDefaults.textStyle25Tracking, TextStyleDefaults.textStyle25LineHeight, null, null, 16645977);
        // textStyle30 and textStyle16 come last before labelSmall; like all the others they start
        // from the same defaultStyle, so nothing earlier in this block affects them.
        textStyle30 = y0_2.a(defaultStyle, TextStyleDefaults.textStyle30Size, TextStyleDefaults.textStyle30Weight, TextStyleDefaults.textStyle30Font, TextStyleDefaults.textStyle30Tracking, TextStyleDefaults.textStyle30LineHeight, null, null, 16645977);
        textStyle16 = y0_2.a(defaultStyle, TextStyleDefaults.textStyle16Size, TextStyleDefaults.textStyle16Weight, TextStyleDefaults.textStyle16Font, TextStyleDefaults.textStyle16Tracking, TextStyleDefaults.textStyle16LineHeight, null, null, 16645977);
        // labelSmall completes the thirty assignments; a field added above needs its own line
        // here, with matching TextStyleDefaults entries, or the class will not compile.
        labelSmall = y0_2.a(defaultStyle, TextStyleDefaults.labelSmallSize, TextStyleDefaults.labelSmallWeight, TextStyleDefaults.labelSmallFont, TextStyleDefaults.labelSmallTracking, TextStyleDefaults.labelSmallLineHeight, null, null, 16645977);
    }
}
