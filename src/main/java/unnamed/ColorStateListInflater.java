/*
 * Builds a ColorStateList from a selector XML resource. inflateFromXml moves the parser to the
 * root tag and hands it to parseSelector, which reads each direct item child into parallel arrays
 * of state specs and colors. An item's color comes from a color value or, for a non-color
 * resource, from the default color of a recursively inflated nested list. An optional alpha
 * multiplier and an optional L* target then adjust it; the L* target is met by searching CAM16
 * tone and chroma at the color's own hue. One TypedValue per thread is reused across resource
 * lookups.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.recommended.videocall.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {

    /**
     * Holds one TypedValue per thread, created on first use and refilled by each resource lookup,
     * so parsing on several threads never shares it.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    /**
     * Skips everything before the first start tag. A document with no start tag throws instead of
     * yielding an empty list. Also called recursively for nested color resources.
     */
    public static ColorStateList inflateFromXml(Resources resources, XmlResourceParser xml, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(xml);
        int type;
        while ((type = xml.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            continue;
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        return parseSelector(resources, xml, attrs, theme);
    }

    /**
     * Requires the current tag to be selector. Only items one level below it are read, and the
     * loop ends at the selector's own end tag or at end of document.
     */
    public static ColorStateList parseSelector(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        float alpha;
        float lStar;
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items must sit exactly at this depth; deeper tags are skipped and any end tag above it
        // closes the selector.
        int innerDepth = parser.getDepth() + 1;
        // Both arrays start with room for 20 items and grow together further down.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;
        while (true) {
            int type = parser.next();
            if (type == XmlPullParser.END_DOCUMENT) {
                break;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && type == XmlPullParser.END_TAG) {
                break;
            }
            if (type != XmlPullParser.START_TAG || depth > innerDepth || !parser.getName().equals("item")) {
                continue;
            }
            // With a theme, theme attribute references in the item are resolved; without one,
            // plain resource attributes are read.
            TypedArray a = theme == null
                    ? resources.obtainAttributes(attrs, ColorStateListItemAttrs.ATTRS)
                    : theme.obtainStyledAttributes(attrs, ColorStateListItemAttrs.ATTRS, 0, 0);
            // Index 0 is the color attribute; a resource id is present only when it points at a
            // resource rather than holding a literal.
            int op = a.getResourceId(0, -1);
            int baseColor;
            if (op != -1) {
                TypedValue tv = (TypedValue) typedValueCache.get();
                if (tv == null) {
                    tv = new TypedValue();
                    typedValueCache.set(tv);
                }
                resources.getValue(op, tv, true);
                // A referenced resource that is not a color int is treated as a nested color state
                // list. Any failure while inflating it falls back to the plain attribute color,
                // and the nested parser is closed either way.
                if (tv.type < TypedValue.TYPE_FIRST_COLOR_INT || tv.type > TypedValue.TYPE_LAST_COLOR_INT) {
                    XmlResourceParser nestedXml = null;
                    try {
                        nestedXml = resources.getXml(op);
                        baseColor = inflateFromXml(resources, nestedXml, theme).getDefaultColor();
                    } catch (Exception e) {
                        baseColor = a.getColor(0, -65281);
                    } finally {
                        if (nestedXml != null) {
                            nestedXml.close();
                        }
                    }
                } else {
                    baseColor = a.getColor(0, -65281);
                }
            } else {
                baseColor = a.getColor(0, -65281);
            }

            // The attribute at index 1 takes precedence over the one at index 3; with neither set
            // the multiplier is 1, which leaves alpha unchanged.
            if (a.hasValue(1)) {
                alpha = a.getFloat(1, 1.0f);
            } else if (a.hasValue(3)) {
                alpha = a.getFloat(3, 1.0f);
            } else {
                alpha = 1.0f;
            }

            // Index 2 is read only on API 31 and newer; otherwise index 4 is used. A result
            // outside 0 to 100, such as the -1 default, means no L* target.
            if (Build.VERSION.SDK_INT >= 31 && a.hasValue(2)) {
                lStar = a.getFloat(2, -1.0f);
            } else {
                lStar = a.getFloat(4, -1.0f);
            }
            // Recycled right after reading, before the raw attribute set is scanned for states.
            a.recycle();

            int attributeCount = attrs.getAttributeCount();
            int[] stateSpec = new int[attributeCount];
            int j = 0;
            // Every attribute except four excluded ones becomes a state. A false value is stored
            // as the negated attribute id, so state_pressed="false" contributes the negative of
            // its id, meaning "not pressed".
            for (int i = 0; i < attributeCount; i++) {
                int attrName = attrs.getAttributeNameResource(i);
                if (attrName != 16843173 && attrName != 16843551 && attrName != R.attr.alpha && attrName != R.attr.lStar) {
                    if (!attrs.getAttributeBooleanValue(i, false)) {
                        attrName = -attrName;
                    }
                    stateSpec[j] = attrName;
                    j++;
                }
            }
            // Drops the unused tail, since excluded attributes left fewer than attributeCount
            // entries.
            int[] stateSpec2 = StateSet.trimStateSet(stateSpec, j);
            boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
            if (alpha != 1.0f || hasLStar) {
                // Scales the original alpha byte with rounding and clamps it to 0..255. For
                // example, alpha 255 with multiplier 0.5 gives (int)(127.5 + 0.5) = 128.
                int alpha3 = MathHelper.clamp((int) (Color.alpha(baseColor) * alpha + 0.5f), 0, 255);
                // Breaking out of this label skips the rest of the L* search but still applies the
                // alpha byte below.
                lStarBlock:
                if (hasLStar) {
                    Cam16Color cam16 = Cam16Color.fromColor(baseColor);
                    float hue = cam16.hue;
                    float highChroma = cam16.chroma;
                    ColorViewingConditions viewingConditions = ColorViewingConditions.DEFAULT;
                    // Colors with chroma under 1, and targets that round to 0 or 100, skip the
                    // search and become the gray with that L*.
                    if (!(highChroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                        // Clamps the hue into 0..360 before it is used to build candidates.
                        float clampedHue = hue < 0.0f ? 0.0f : Math.min(360.0f, hue);
                        float lowChroma = 0.0f;
                        float midChroma = highChroma;
                        boolean isFirstLoop = true;
                        Cam16Color answer = null;
                        // Binary search on chroma; each step binary-searches the tone that matches lStar.
                        while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                            // These start above any possible difference, so only a candidate
                            // passing both tests replaces them.
                            float lowestDeltaL = 1000.0f;
                            float highTone = 100.0f;
                            float lowTone = 0.0f;
                            float lowestDeltaE = 1000.0f;
                            Cam16Color bestCandidate = null;
                            // Bisects tone between 0 and 100 until the interval is within 0.01
                            // wide, building a CAM16 color at the current chroma and hue for each
                            // midpoint.
                            while (Math.abs(lowTone - highTone) > 0.01f) {
                                float midTone = (highTone - lowTone) / 2.0f + lowTone;
                                int candidateARGB = Cam16Color.fromJch(midTone, midChroma, clampedHue).toColor(ColorViewingConditions.DEFAULT);
                                float red = ColorSpaceMath.linearized(Color.red(candidateARGB));
                                float green = ColorSpaceMath.linearized(Color.green(candidateARGB));
                                float blue = ColorSpaceMath.linearized(Color.blue(candidateARGB));
                                float[] yRow = ColorSpaceMath.SRGB_TO_XYZ[1];
                                // Relative luminance Y comes from the linearized channels weighted
                                // by the second row of the sRGB-to-XYZ matrix, scaled from 0..100
                                // to 0..1.
                                float y = (red * yRow[0] + green * yRow[1] + blue * yRow[2]) / 100.0f;
                                float candidateLStar;
                                // The CIE L* formula: linear below the small-Y threshold, cube
                                // root above it.
                                if (y <= 0.008856452f) {
                                    candidateLStar = y * 903.2963f;
                                } else {
                                    candidateLStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                }
                                float absDeltaStar = Math.abs(lStar - candidateLStar);
                                // A candidate counts only within 0.2 of the target L*. It is then
                                // compared with the CAM16 color of equal lightness and chroma at
                                // the requested hue, using 1.41 times the 0.63rd power of their
                                // jStar/aStar/bStar distance; at most 1 means the hue was kept.
                                if (absDeltaStar < 0.2f) {
                                    Cam16Color candidateCam16 = Cam16Color.fromColor(candidateARGB);
                                    Cam16Color reference = Cam16Color.fromJch(candidateCam16.lightness, candidateCam16.chroma, clampedHue);
                                    float dJ = candidateCam16.jStar - reference.jStar;
                                    float dA = candidateCam16.aStar - reference.aStar;
                                    float dB = candidateCam16.bStar - reference.bStar;
                                    float deltaE2000 = (float) (Math.pow(Math.sqrt(dB * dB + (dA * dA + dJ * dJ)), 0.63) * 1.41);
                                    if (deltaE2000 <= 1.0f) {
                                        lowestDeltaE = deltaE2000;
                                        lowestDeltaL = absDeltaStar;
                                        bestCandidate = candidateCam16;
                                    }
                                }
                                // Exits early only on an exact match in both L* and color
                                // distance; otherwise the bisection runs until the interval
                                // closes.
                                if (lowestDeltaL == 0.0f && lowestDeltaE == 0.0f) {
                                    break;
                                }
                                // Raising tone raises L*, so a candidate darker than the target
                                // moves the lower bound up.
                                if (candidateLStar < lStar) {
                                    lowTone = midTone;
                                } else {
                                    highTone = midTone;
                                }
                            }
                            // The first pass tries the color's own chroma. A match there is used
                            // at once; otherwise chroma bisection starts from the midpoint of 0
                            // and the original chroma.
                            if (isFirstLoop) {
                                if (bestCandidate != null) {
                                    baseColor = bestCandidate.toColor(viewingConditions);
                                    break lStarBlock;
                                }
                                midChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                isFirstLoop = false;
                            } else {
                                // Later passes keep the highest chroma that still matched, and
                                // stop once the chroma interval is narrower than 0.4.
                                if (bestCandidate == null) {
                                    highChroma = midChroma;
                                } else {
                                    answer = bestCandidate;
                                    lowChroma = midChroma;
                                }
                                midChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                            }
                        }
                        // If no chroma produced a match, the gray of the target L* is used.
                        if (answer == null) {
                            baseColor = ColorSpaceMath.colorFromLStar(lStar);
                        } else {
                            baseColor = answer.toColor(viewingConditions);
                        }
                    } else {
                        baseColor = ColorSpaceMath.colorFromLStar(lStar);
                    }
                }
                // Keeps the RGB bytes and puts the scaled alpha in the top byte: 0xFF336699 with
                // alpha 128 becomes 0x80336699.
                baseColor = 0xffffff & baseColor | alpha3 << 24;
            }
            // When full, both arrays grow to 8 if at most 4 items are stored, otherwise to twice
            // the count; with the initial 20 slots, the 21st item grows them to 40.
            int listSize2 = listSize + 1;
            if (listSize2 > colorList.length) {
                int[] newColorList = new int[(listSize <= 4 ? 8 : listSize * 2)];
                System.arraycopy(colorList, 0, newColorList, 0, listSize);
                colorList = newColorList;
            }
            colorList[listSize] = baseColor;
            if (listSize2 > stateSpecList.length) {
                int[][] newStateSpecList = new int[(listSize <= 4 ? 8 : listSize * 2)][];
                System.arraycopy(stateSpecList, 0, newStateSpecList, 0, listSize);
                stateSpecList = newStateSpecList;
            }
            stateSpecList[listSize] = stateSpec2;
            listSize = listSize2;
        }
        // Trims to the exact item count. A selector with no items yields a ColorStateList with no
        // states.
        int[] colors = new int[listSize];
        int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
        return new ColorStateList(stateSpecs, colors);
    }
}
