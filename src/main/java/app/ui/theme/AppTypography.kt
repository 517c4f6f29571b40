/*
 * Builds one font family from three font resources and exposes text styles that all use it. Every
 * method returns a newly constructed TextColorState whose arguments differ only in the two sp
 * sizes and the weight; the zero values, the null and the trailing 16646105 are the same
 * everywhere. In names like textStyle14_18 the two numbers are the first and second sp sizes
 * passed in. Many methods repeat the exact arguments of another, and each builds its own instance,
 * so editing one leaves its duplicates unchanged.
 */
package app.ui.theme

import fonts.FontFamily
import fonts.FontWeight
import lists.FontListUtils
import runtime.ComposeRuntime
import textstyle.TextColorState
import app.ui.compose2.TextStyleProvider
import units.ComponentUtils

object AppTypography {
    /**
     * Assigned once when the object is first initialised and read by every style method, so all
     * styles share this one family instance.
     */
    final val fontFamily: FontFamily
    init {
        // The three fonts use Normal, Medium and Bold with the same trailing 12, and every style
        // below asks for one of these three weights.
        val arrayList = FontListUtils.toList(arrayOf(ComposeRuntime.createFont(2131296259, FontWeight.Normal, 12), ComposeRuntime.createFont(2131296261, FontWeight.Medium, 12), ComposeRuntime.createFont(2131296260, FontWeight.Bold, 12)));
        // The list keeps the order Normal, Medium, Bold as written in the array.
        fontFamily = FontFamily(arrayList);
    }

    fun sp(typography: TextStyleProvider): TextColorState {
        // Gives 24 and 28 sp at Medium weight; textStyle24_28Alt uses the same sizes in Bold, so
        // the two differ only in weight.
        return TextColorState(0L, ComponentUtils.sp(24), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(28), 16646105);
    }

    fun textStyle10_14(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(10), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(14), 16646105);
    }

    fun textStyle10_14Alt(typography: TextStyleProvider): TextColorState {
        // The Alt forms of 10_14, 12_16, 14_18 and 16_22 keep the base sizes and swap Medium for
        // Normal.
        return TextColorState(0L, ComponentUtils.sp(10), FontWeight.Normal, fontFamily, 0L, null, 0, ComponentUtils.sp(14), 16646105);
    }

    fun textStyle12_12(typography: TextStyleProvider): TextColorState {
        // The only style with 12 for both sizes; textStyle14_14 and textStyle16_16 follow the same
        // equal-size pattern.
        return TextColorState(0L, ComponentUtils.sp(12), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(12), 16646105);
    }

    fun textStyle12_16(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(12), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(16), 16646105);
    }

    fun textStyle12_16Alt(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(12), FontWeight.Normal, fontFamily, 0L, null, 0, ComponentUtils.sp(16), 16646105);
    }

    fun textStyle14_14(typography: TextStyleProvider): TextColorState {
        // buttonTextStyle further down repeats these exact arguments.
        return TextColorState(0L, ComponentUtils.sp(14), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(14), 16646105);
    }

    fun textStyle14_18(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(14), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(18), 16646105);
    }

    fun textStyle14_18Alt(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(14), FontWeight.Normal, fontFamily, 0L, null, 0, ComponentUtils.sp(18), 16646105);
    }

    fun textStyle16_16(typography: TextStyleProvider): TextColorState {
        // Equal sizes of 16 and 16 sp at Medium; no other method uses this pair.
        return TextColorState(0L, ComponentUtils.sp(16), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(16), 16646105);
    }

    fun textStyle16_22(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(16), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(22), 16646105);
    }

    fun textStyle16_22Alt(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(16), FontWeight.Normal, fontFamily, 0L, null, 0, ComponentUtils.sp(22), 16646105);
    }

    fun textStyle20_26(typography: TextStyleProvider): TextColorState {
        // headerText and headlineStyle below repeat these 20 and 26 sp Medium arguments.
        return TextColorState(0L, ComponentUtils.sp(20), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(26), 16646105);
    }

    fun textStyle24_28Alt(typography: TextStyleProvider): TextColorState {
        // Unlike the other Alt styles, this one switches to Bold rather than Normal.
        return TextColorState(0L, ComponentUtils.sp(24), FontWeight.Bold, fontFamily, 0L, null, 0, ComponentUtils.sp(28), 16646105);
    }

    fun textStyle28_33(typography: TextStyleProvider): TextColorState {
        // Holds the largest sizes in the set, 28 and 33 sp.
        return TextColorState(0L, ComponentUtils.sp(28), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(33), 16646105);
    }

    fun textStyle10_14alt(typography: TextStyleProvider): TextColorState {
        // Same arguments as textStyle10_14 and badgeStyle, whereas textStyle10_14Alt, differing
        // only by a capital A, uses Normal weight.
        return TextColorState(0L, ComponentUtils.sp(10), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(14), 16646105);
    }

    fun textStyle14_20Bold(typography: TextStyleProvider): TextColorState {
        // One of the two Bold styles, and the only one whose second size is 20.
        return TextColorState(0L, ComponentUtils.sp(14), FontWeight.Bold, fontFamily, 0L, null, 0, ComponentUtils.sp(20), 16646105);
    }

    fun titleStyle(typography: TextStyleProvider): TextColorState {
        // Identical to textStyle16_22, as are titleTextStyle and amountStyle.
        return TextColorState(0L, ComponentUtils.sp(16), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(22), 16646105);
    }

    fun titleTextStyle(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(16), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(22), 16646105);
    }

    fun headerText(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(20), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(26), 16646105);
    }

    fun valueStyle(typography: TextStyleProvider): TextColorState {
        // valueStyle and gameTitleStyle both match textStyle14_18 at 14 and 18 sp Medium.
        return TextColorState(0L, ComponentUtils.sp(14), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(18), 16646105);
    }

    fun gameTitleStyle(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(14), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(18), 16646105);
    }

    fun bodyText(typography: TextStyleProvider): TextColorState {
        // bodyText, bodyStyle, modalBody, fieldText and textFieldStyle all match
        // textStyle14_18Alt, so a change meant for all of them must be made in each.
        return TextColorState(0L, ComponentUtils.sp(14), FontWeight.Normal, fontFamily, 0L, null, 0, ComponentUtils.sp(18), 16646105);
    }

    fun bodyStyle(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(14), FontWeight.Normal, fontFamily, 0L, null, 0, ComponentUtils.sp(18), 16646105);
    }

    fun modalBody(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(14), FontWeight.Normal, fontFamily, 0L, null, 0, ComponentUtils.sp(18), 16646105);
    }

    fun fieldText(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(14), FontWeight.Normal, fontFamily, 0L, null, 0, ComponentUtils.sp(18), 16646105);
    }

    fun textFieldStyle(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(14), FontWeight.Normal, fontFamily, 0L, null, 0, ComponentUtils.sp(18), 16646105);
    }

    fun labelStyle(typography: TextStyleProvider): TextColorState {
        // labelStyle through hintTextStyle, plus dateStyle and numberStyle, match
        // textStyle12_16Alt at 12 and 16 sp Normal.
        return TextColorState(0L, ComponentUtils.sp(12), FontWeight.Normal, fontFamily, 0L, null, 0, ComponentUtils.sp(16), 16646105);
    }

    fun fieldLabel(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(12), FontWeight.Normal, fontFamily, 0L, null, 0, ComponentUtils.sp(16), 16646105);
    }

    fun descriptionStyle(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(12), FontWeight.Normal, fontFamily, 0L, null, 0, ComponentUtils.sp(16), 16646105);
    }

    fun hintText(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(12), FontWeight.Normal, fontFamily, 0L, null, 0, ComponentUtils.sp(16), 16646105);
    }

    fun hintTextStyle(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(12), FontWeight.Normal, fontFamily, 0L, null, 0, ComponentUtils.sp(16), 16646105);
    }

    fun linkTextStyle(typography: TextStyleProvider): TextColorState {
        // linkTextStyle and linkFont match textStyle12_16, the Medium counterpart of the label
        // styles.
        return TextColorState(0L, ComponentUtils.sp(12), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(16), 16646105);
    }

    fun captionStyle(typography: TextStyleProvider): TextColorState {
        // Matches textStyle10_14Alt: 10 and 14 sp at Normal weight.
        return TextColorState(0L, ComponentUtils.sp(10), FontWeight.Normal, fontFamily, 0L, null, 0, ComponentUtils.sp(14), 16646105);
    }

    fun badgeStyle(typography: TextStyleProvider): TextColorState {
        // Matches textStyle10_14 and textStyle10_14alt.
        return TextColorState(0L, ComponentUtils.sp(10), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(14), 16646105);
    }

    fun buttonTextStyle(typography: TextStyleProvider): TextColorState {
        // Matches textStyle14_14, with both sizes at 14.
        return TextColorState(0L, ComponentUtils.sp(14), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(14), 16646105);
    }

    fun headlineStyle(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(20), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(26), 16646105);
    }

    fun amountStyle(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(16), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(22), 16646105);
    }

    fun dateStyle(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(12), FontWeight.Normal, fontFamily, 0L, null, 0, ComponentUtils.sp(16), 16646105);
    }

    fun numberStyle(typography: TextStyleProvider): TextColorState {
        return TextColorState(0L, ComponentUtils.sp(12), FontWeight.Normal, fontFamily, 0L, null, 0, ComponentUtils.sp(16), 16646105);
    }

    fun linkFont(typography: TextStyleProvider): TextColorState {
        // Last of the link duplicates, with the same arguments as linkTextStyle.
        return TextColorState(0L, ComponentUtils.sp(12), FontWeight.Medium, fontFamily, 0L, null, 0, ComponentUtils.sp(16), 16646105);
    }
}
