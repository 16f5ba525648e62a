/*
 * Holds one fixed array of seven integer resource ids as a shared public constant.
 */
package app.android.attrs;

/**
 * Styleable attribute resource ids.
 */
public final class AttributeIds {
    public static final int[] ATTRIBUTE_IDS = {2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392};
}
