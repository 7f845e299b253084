/*
 * Holds a styleable attribute array and the index constants into it. The static initializer fills
 * the array with seven identifiers. The constants 0 through 6 give each named attribute's
 * position, so the array order must match them.
 */
package app.ripple.res;

public final class RippleStyleableIds {
  public static final int[] RippleBackground;

  public static final int RippleBackground_rb_color = 0;

  public static final int RippleBackground_rb_duration = 1;

  public static final int RippleBackground_rb_radius = 2;

  public static final int RippleBackground_rb_rippleAmount = 3;

  public static final int RippleBackground_rb_scale = 4;

  public static final int RippleBackground_rb_strokeWidth = 5;

  public static final int RippleBackground_rb_type = 6;

  static {
    // The order of entries matters: the constant with value n reads position n of this array.
    RippleBackground =
        new int[] {
          2130969595,
          2130969596,
          2130969597,
          2130969598,
          2130969599,
          2130969600,
          2130969601
        };
  }
}
