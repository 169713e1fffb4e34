/*
 * Renders strings into ARGB pixel arrays using a font loaded from app assets or, failing that, a
 * system family. create builds a LowFontInfo whose fill paint and stroke paint share one typeface,
 * and setFontTypeface resolves that typeface under the folder stored by init. getTextArea measures
 * the pixel width, height and single-line baseline for a string at a scale. getTextBitmap draws
 * the string and optional outline into a bitmap of a given size and reads it back as ints. Both
 * measuring and drawing rewrite the density, text size and stroke width of the shared paints on
 * every call.
 */
package com.brilabex.sdk.low;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.brilabex.sdk.context.BrilabexContext;

/**
 * Class LowFonts provides platform specific font bitmap creator
 */
public class LowFonts {

    private static final String TAG = "com.brilabex.sdk.low." + LowFonts.class.getSimpleName();
    /**
     * Alignment codes are mapped by getAlignment; any value outside these three is drawn centered.
     */
    private static final int AlignCenter = 0;
    private static final int AlignLeft = 1;
    private static final int AlignRight = 2;
    /**
     * Only a lineMode equal to Multiline takes the wrapping path; every other value is laid out as
     * a single line.
     */
    private static final int Singleline = 0x0;
    private static final int Multiline = 0x01;
    private static final int VerticalAlignDefault = 0;
    /**
     * Only read in the single-line branch of getTextBitmap.
     */
    private static final int VerticalAlignCenterByMetrics = 1;

    /**
     * Asset folder set by init and prefixed to "<name>.ttf"; while it is null, string
     * concatenation yields the prefix "null".
     */
    private static String sFontPath;


    /**
     * x and y are the bitmap width and height; data holds x*y ARGB pixels row by row and
     * dataLength is its size.
     */
    static class LowBitmapInfo {
        LowBitmapInfo(int x, int y) {
            this.x = x;
            this.y = y;
        }

        int x;
        int y;
        int []data;
        int dataLength;
    }

    /**
     * x and y are measured pixel sizes including the border on both sides; baseline is set only by
     * the single-line branch and stays 0 otherwise.
     */
    static class LowTextInfo {
        int x;
        int y;
        int baseline;
    }

    static class LowFontInfo {
        String mFontName;
        TextPaint mTextPaint;
        TextPaint mBorderPaint;
        /**
         * Unscaled size; each measure or draw call multiplies it by that call's scale.
         */
        float mTextSize;
    }


    private static LowFontInfo create(String font, int size, int flags, boolean hinting) {
        LowFontInfo lowFontInfo = new LowFontInfo();
        lowFontInfo.mFontName = font;
        lowFontInfo.mTextSize = size;
        lowFontInfo.mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        lowFontInfo.mTextPaint.setStyle(Paint.Style.FILL);
        lowFontInfo.mTextPaint.setAntiAlias(true);
        // true maps to 1 (hinting on) and false to 0 (hinting off); flags serve only as the style
        // for the system-typeface fallback.
        lowFontInfo.mTextPaint.setHinting(hinting ? 1 : 0);
        lowFontInfo.mBorderPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        lowFontInfo.mBorderPaint.setStyle(Paint.Style.STROKE);
        lowFontInfo.mBorderPaint.setAntiAlias(true);
        lowFontInfo.mBorderPaint.setHinting(hinting ? 1 : 0);
        setFontTypeface(lowFontInfo, font, flags);
        return lowFontInfo;
    }

    private static Layout.Alignment getAlignment(int align) {
        switch(align) {
            case AlignLeft:
                return Layout.Alignment.ALIGN_NORMAL;

            case AlignCenter:
                return Layout.Alignment.ALIGN_CENTER;

            case AlignRight:
                return Layout.Alignment.ALIGN_OPPOSITE;

            default:
                return Layout.Alignment.ALIGN_CENTER;
        }
    }

    private static LowTextInfo getTextArea(LowFontInfo info, String str, float border, int align,
                                           int lineMode, int maxWidth, int verticalAlginType, float scale)
    {
        LowTextInfo ti = new LowTextInfo();

        info.mTextPaint.density = scale;
        info.mBorderPaint.density = scale;
        info.mTextPaint.setTextSize(info.mTextSize * scale);
        info.mBorderPaint.setTextSize(info.mTextSize * scale);

        // Only a positive border is scaled.
        if (border > 0) border = border * scale;
        info.mBorderPaint.setStrokeWidth(border);

        // Multiline mode with maxWidth 0 is measured as a single line.
        if (isMultiline(lineMode) && (maxWidth != 0))
        {
            StaticLayout layout = new StaticLayout(str, info.mBorderPaint, maxWidth, getAlignment(align), 1.0f, 0.0f, false);

            Rect bounds = new Rect();
            info.mBorderPaint.getTextBounds(str, 0, str.length(), bounds);

            // Width is the smaller of the wrap width and the unwrapped text extent plus 5%, e.g.
            // maxWidth 300 and bounds.right 420 give 300 * 1.05 = 315.
            ti.x = (int)(Math.min(layout.getWidth(), bounds.right) * 1.05f);
            ti.y = layout.getHeight();
        }
        else
        {
            Rect bounds = new Rect();
            info.mBorderPaint.getTextBounds(str, 0, str.length(), bounds);

            ti.x = bounds.right;
            // 4% margin over the larger of the bounds height and the ascent, e.g. top -30 and
            // bottom 8 give 1.04 * 38 = 39.52, truncated to 39, with baseline 30.
            ti.y = (int)(1.04f * Math.max(bounds.height(), -bounds.top));
            ti.baseline = -bounds.top;
        }

        // Border is added once per side, e.g. border 2 at scale 1.5 becomes 3, so bd is 6.
        int bd = Math.round(border * 2);
        ti.x += bd;
        ti.y += bd;

        return ti;
    }

    private static LowBitmapInfo getTextBitmap(LowFontInfo info, String str, int textColor, float border, int borderColor,
                                               int align, int verticalAlginType, int lineMode, int bitmapX, int bitmapY,
                                               int baseLine, float scale)
    {
        LowBitmapInfo ti = new LowBitmapInfo(bitmapX, bitmapY);
        Bitmap outputBitmap = Bitmap.createBitmap(bitmapX, bitmapY, Bitmap.Config.ARGB_8888);
        boolean hasBorder = border > 0.0f;
        int backgroundColor = hasBorder ? borderColor : textColor;
        // Untouched pixels get alpha 1 with the RGB of the border colour when there is a border,
        // otherwise of the text colour.
        outputBitmap.eraseColor(Color.argb(1, Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor)));

        Canvas c = new Canvas(outputBitmap);

        info.mTextPaint.density = scale;
        info.mBorderPaint.density = scale;
        info.mTextPaint.setTextSize(info.mTextSize * scale);
        info.mBorderPaint.setTextSize(info.mTextSize * scale);

        if (hasBorder)
        {
            border = border * scale;
            info.mBorderPaint.setARGB(Color.alpha(borderColor), Color.red(borderColor), Color.green(borderColor), Color.blue(borderColor));
            info.mBorderPaint.setStrokeWidth(border);
            info.mBorderPaint.setStrokeCap(Paint.Cap.ROUND);
            info.mBorderPaint.setStrokeJoin(Paint.Join.ROUND);
            info.mBorderPaint.setStrokeMiter(5.0f);
        }

        info.mTextPaint.setARGB(Color.alpha(textColor), Color.red(textColor), Color.green(textColor), Color.blue(textColor));

        if (isMultiline(lineMode))
        {
            // A stroke is centred on the glyph outline, so shifting by half its width keeps the
            // left and top halves inside the bitmap; the outline is drawn before the fill so the
            // fill covers the stroke's inner half.
            c.translate(border / 2, border / 2);

            if (hasBorder)
            {
                // Wraps at the bitmap width, which already includes the border padding added by
                // getTextArea.
                StaticLayout layout = new StaticLayout(str, info.mBorderPaint, bitmapX, getAlignment(align), 1.0f, 0.0f, false);
                layout.draw(c);
            }

            StaticLayout layout = new StaticLayout(str, info.mTextPaint, bitmapX, getAlignment(align), 1.0f, 0.0f, false);
            layout.draw(c);
        }
        else
        {
            if (verticalAlginType == VerticalAlignCenterByMetrics)
            {
                Paint.FontMetrics metrics = info.mTextPaint.getFontMetrics();
                float strH = metrics.descent - metrics.ascent;
                // Centres the ascent-to-descent box vertically, e.g. bitmapY 50, strH 40 and
                // border 0 give a shift of 5.
                c.translate(border / 2, (bitmapY - strH) / 2 + border / 2);

                if (hasBorder) {
                    StaticLayout layout = new StaticLayout(str, info.mBorderPaint, bitmapX, getAlignment(align), 0, 0, false);
                    layout.draw(c);
                }

                StaticLayout layout = new StaticLayout(str, info.mTextPaint, bitmapX, getAlignment(align), 0, 0, false);
                layout.draw(c);
            }
            else
            {
                // Starting at border on both axes leaves room for the stroke to the left of and
                // above the glyphs.
                float y = baseLine + border;
                if (hasBorder) c.drawText(str, border, y, info.mBorderPaint);
                c.drawText(str, border, y, info.mTextPaint);
            }
        }

        int width = outputBitmap.getWidth();
        int height = outputBitmap.getHeight();
        ti.dataLength = width * height;
        ti.data = new int[ti.dataLength];
        // Stride equals width, so pixel (px, py) lands at index py * width + px.
        outputBitmap.getPixels(ti.data, 0, width, 0, 0, width, height);
        return ti;
    }

    private static void setFontTypeface(LowFontInfo info, String name, int flags) {
        try {
            Typeface font = Typeface.createFromAsset(BrilabexContext.getInstance().getContext().getAssets(), sFontPath + "/" + name + ".ttf");
            info.mTextPaint.setTypeface(font);
            info.mBorderPaint.setTypeface(font);
        }
        catch (Exception e) {
            // Any failure loading the asset, including a missing file, falls back to a system
            // family looked up by name with flags as the style.
            info.mTextPaint.setTypeface(Typeface.create(name, flags));
            info.mBorderPaint.setTypeface(Typeface.create(name, flags));
        }
    }

    private static void init(String path) {
        sFontPath = path;
    }

    private static boolean isMultiline(int lineMode)
    {
        return lineMode == Multiline;
    }

}
