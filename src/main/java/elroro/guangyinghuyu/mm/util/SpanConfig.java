/*
 * Holds two public, mutable static span counts, both starting at 3.
 */
package elroro.guangyinghuyu.mm.util;

public class SpanConfig {
    public static int bannerSpan = 3;
    public static int novelSpan = 3;
}
