// Stand-in for GalleryFinal (cn.finalteam:galleryfinal, not on Maven Central): the picker's colours; the system picker that this
// stand-in opens has its own, so only the default exists.
package cn.finalteam.galleryfinal;

public class ThemeConfig {
    public static final ThemeConfig DEFAULT = new ThemeConfig();
}
