/*
 * Attribute id array that ArcAttributes reads at indexes 0 and 1.
 */
package ui.arcview;

public final class ArcAttrIds {

    public static final int[] styleableAttrs = {
            2130903091, 2130903092,
    };
}
