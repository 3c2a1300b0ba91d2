// Stand-in for GalleryFinal's tools (cn.finalteam:galleryfinal, not on Maven Central): a random
// number between min and max, both included.
package cn.finalteam.galleryfinal.utils;

import java.util.Random;

public class Utils {
    public static int getRandom(int min, int max) {
        return new Random().nextInt(max - min + 1) + min;
    }
}
