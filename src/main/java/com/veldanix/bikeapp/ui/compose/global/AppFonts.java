package com.veldanix.bikeapp.ui.compose.global;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import org.jetbrains.annotations.NotNull;

import unnamed.FontKt;

/**
 * This class holds the app-wide text styles, built once in the static initializer.
 * materialTypography is private and is reached only through appTypography.
 */
public final class AppFonts {
    @NotNull
    private static final Typography materialTypography;
    @NotNull
    private static final ExtendedTypography appTypography;

    public static final @NotNull ExtendedTypography getAppTypography() {
        return appTypography;
    }

    static {
        // fontFamily, fontWeight, fontStyle, lineHeight and fontSize are scratch variables reused
        // for every style. Each style reads them right after they are set, so a block that skips
        // an assignment inherits the previous style's value.
        FontWeight.Companion fontWeights = FontWeight.Companion;
        FontStyle.Companion fontStyles = FontStyle.Companion;

        FontFamily fontFamily = FontKt.getIndustry();
        FontWeight fontWeight = fontWeights.getW500();
        // Italic is held as a raw int and is boxed with FontStyle.box_impl only where a style
        // passes it.
        int fontStyle = fontStyles.getItalic___LCdwA();
        // TextUnitKt.getSp packs each size into a long. h1 uses 42 sp for both its size and its
        // line height.
        long lineHeight = TextUnitKt.getSp(42);
        long fontSize = TextUnitKt.getSp(42);
        // The final int tells the constructor which arguments to default. Styles that pass a
        // FontStyle use a different value from those that pass null, so change it whenever the
        // arguments change.
        TextStyle h1Style = new TextStyle(0L, fontSize, fontWeight, FontStyle.box_impl(fontStyle), null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646097, null);
        fontFamily = FontKt.getIndustry();
        fontWeight = fontWeights.getW800();
        fontStyle = fontStyles.getItalic___LCdwA();
        lineHeight = TextUnitKt.getSp(32);
        fontSize = TextUnitKt.getSp(28);
        TextStyle h2Style = new TextStyle(0L, fontSize, fontWeight, FontStyle.box_impl(fontStyle), null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646097, null);
        fontFamily = FontKt.getIndustry();
        fontWeight = fontWeights.getW700();
        fontStyle = fontStyles.getItalic___LCdwA();
        fontSize = TextUnitKt.getSp(20);
        lineHeight = TextUnitKt.getSp(28);
        TextStyle h3Style = new TextStyle(0L, fontSize, fontWeight, FontStyle.box_impl(fontStyle), null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646097, null);
        fontFamily = FontKt.getIndustry();
        fontWeight = fontWeights.getW700();
        fontStyle = fontStyles.getItalic___LCdwA();
        lineHeight = TextUnitKt.getSp(20);
        fontSize = TextUnitKt.getSp(20);
        TextStyle h4Style = new TextStyle(0L, fontSize, fontWeight, FontStyle.box_impl(fontStyle), null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646097, null);
        fontFamily = FontKt.getIndustry();
        fontWeight = fontWeights.getW700();
        fontStyle = fontStyles.getItalic___LCdwA();
        lineHeight = TextUnitKt.getSp(20);
        fontSize = TextUnitKt.getSp(16);
        TextStyle h5Style = new TextStyle(0L, fontSize, fontWeight, FontStyle.box_impl(fontStyle), null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646097, null);
        fontFamily = FontKt.getRajdhani();
        fontWeight = fontWeights.getW300();
        // This gives a line height of 21.09 sp against an 18 sp size, a ratio of about 1.17.
        lineHeight = TextUnitKt.getSp(21.09);
        fontSize = TextUnitKt.getSp(18);
        // No FontStyle is passed here. The body, caption and subtitle styles pass null, so the
        // italic left over in fontStyle is ignored.
        TextStyle body1Style = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646105, null);
        fontFamily = FontKt.getRajdhani();
        fontWeight = fontWeights.getW300();
        lineHeight = TextUnitKt.getSp(23);
        fontSize = TextUnitKt.getSp(16);
        TextStyle body2Style = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646105, null);
        fontFamily = FontKt.getRajdhani();
        fontWeight = fontWeights.getW500();
        fontSize = TextUnitKt.getSp(12);
        lineHeight = TextUnitKt.getSp(12);
        TextStyle captionStyle = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646105, null);
        fontFamily = FontKt.getRajdhani();
        fontWeight = fontWeights.getW500();
        fontSize = TextUnitKt.getSp(18);
        lineHeight = TextUnitKt.getSp(18);
        TextStyle subtitle1Style = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646105, null);
        fontFamily = FontKt.getRajdhani();
        fontWeight = fontWeights.getW500();
        fontSize = TextUnitKt.getSp(16);
        lineHeight = TextUnitKt.getSp(18);
        TextStyle subtitle2Style = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646105, null);
        // The argument order is default font family, h1 to h6, subtitle1, subtitle2, body1, body2,
        // button, caption and overline. The slots given null are not set by this class.
        materialTypography = new Typography(null, h1Style, h2Style, h3Style, h4Style, h5Style, null, subtitle1Style, subtitle2Style, body1Style, body2Style, null, captionStyle, null, 10305, null);
        fontFamily = FontKt.getIndustry();
        fontWeight = fontWeights.getW500();
        lineHeight = TextUnitKt.getSp(15);
        fontSize = TextUnitKt.getSp(14);
        // The styles from here on lie outside the Material set and are passed to
        // ExtendedTypography in a fixed order.
        TextStyle industryMedium14 = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646105, null);
        fontFamily = FontKt.getRajdhani();
        fontWeight = fontWeights.getW500();
        lineHeight = TextUnitKt.getSp(18);
        fontSize = TextUnitKt.getSp(14);
        TextStyle rajdhaniMedium14 = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646105, null);
        fontFamily = FontKt.getIndustry();
        fontWeight = fontWeights.getW700();
        fontStyle = fontStyles.getItalic___LCdwA();
        lineHeight = TextUnitKt.getSp(16);
        fontSize = TextUnitKt.getSp(20);
        TextStyle industryBoldItalic20 = new TextStyle(0L, fontSize, fontWeight, FontStyle.box_impl(fontStyle), null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646097, null);
        fontFamily = FontKt.getIndustry();
        fontWeight = fontWeights.getW700();
        fontStyle = fontStyles.getItalic___LCdwA();
        lineHeight = TextUnitKt.getSp(18);
        fontSize = TextUnitKt.getSp(14);
        TextStyle industryBoldItalic14 = new TextStyle(0L, fontSize, fontWeight, FontStyle.box_impl(fontStyle), null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646097, null);
        fontFamily = FontKt.getIndustry();
        fontWeight = fontWeights.getW700();
        fontStyle = fontStyles.getItalic___LCdwA();
        lineHeight = TextUnitKt.getSp(20);
        fontSize = TextUnitKt.getSp(12);
        TextStyle industryBoldItalic12 = new TextStyle(0L, fontSize, fontWeight, FontStyle.box_impl(fontStyle), null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646097, null);
        fontFamily = FontKt.getRajdhani();
        fontWeight = fontWeights.getW500();
        lineHeight = TextUnitKt.getSp(20);
        fontSize = TextUnitKt.getSp(12);
        TextStyle rajdhaniMedium12 = new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646105, null);
        fontFamily = FontKt.getIndustry();
        fontWeight = fontWeights.getW700();
        fontStyle = fontStyles.getItalic___LCdwA();
        lineHeight = TextUnitKt.getSp(20);
        fontSize = TextUnitKt.getSp(12);
        // This has the same values as industryBoldItalic12 but is a separate instance, so the two
        // can be changed independently.
        TextStyle industryBoldItalic12Secondary = new TextStyle(0L, fontSize, fontWeight, FontStyle.box_impl(fontStyle), null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646097, null);
        // The argument order must match the parameters of ExtendedTypography. Swapping two
        // TextStyle arguments still compiles but silently exchanges the styles.
        appTypography = new ExtendedTypography(materialTypography, industryMedium14, rajdhaniMedium14, industryBoldItalic20, industryBoldItalic14, industryBoldItalic12, industryBoldItalic12Secondary, rajdhaniMedium12);
    }
}
