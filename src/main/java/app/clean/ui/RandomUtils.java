package app.clean.ui;

import java.util.Random;

public class RandomUtils {

    /**
     * A random whole number from min to max, both included.
     */
    public static int getRandom(int min, int max) {
        // max must not be below min, or nextInt throws IllegalArgumentException. max - min + 1
        // must also fit in an int.
        return new Random().nextInt(max - min + 1) + min;
    }
}
