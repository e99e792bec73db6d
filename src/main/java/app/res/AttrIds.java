/*
 * Two public static int arrays; final fixes the references, not the elements.
 */
package app.res;

public abstract class AttrIds {
    public static final int[] attrIds = {2130969260, 2130969868};
    public static final int[] styleableIds = {16842931, 2130969272, 2130969273, 2130969274, 2130969323, 2130969334, 2130969335};
}
