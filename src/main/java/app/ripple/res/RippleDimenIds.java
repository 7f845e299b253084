/*
 * Holds two dimension resource identifiers, set in the static initializer.
 */
package app.ripple.res;

public final class RippleDimenIds {
  public static final int rippleRadius;

  public static final int rippleStrokeWidth;

  static {
    rippleRadius = 2131166810;
    rippleStrokeWidth = 2131166811;
  }
}
