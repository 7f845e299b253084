/*
 * Holds one color resource identifier, set in the static initializer.
 */
package app.ripple.res;

public final class RippleColorIds {
  public static final int rippelColor;

  static {
    rippelColor = 2131100664;
  }
}
