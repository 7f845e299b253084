/*
 * Eight named int constants with consecutive values, 2130772004 through 2130772011, in declaration
 * order; as compile-time constants they are copied into their callers.
 */
package app.res2;

public final class AnimationIds {
    public static final int lib_airplane_end = 2130772004;

    public static final int lib_airplane_start = 2130772005;

    public static final int lib_fade_in = 2130772006;

    public static final int lib_rotate = 2130772007;

    public static final int lib_wave_1 = 2130772008;

    public static final int lib_wave_2 = 2130772009;

    public static final int lib_zoom_in = 2130772010;

    public static final int lib_zoom_out = 2130772011;
}
