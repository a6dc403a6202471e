/**
 * Holds the screen size and layout values derived from it, as shared static fields that other
 * drawing code reads. measure copies the game canvas width and height and derives the centre point
 * and a quarter width from them. Every field stays 0 until measure runs, so it must be called
 * before any layout uses them. The values are copied, not live, so they do not follow a size
 * change until measure runs again.
 */
public final class ScreenMetrics {

    public static int screenWidth;
    public static int screenHeight;
    public static int centerX;
    public static int centerY;
    public static int quarterWidth;
    public final static short[] durations = {4000, 3000, 2000};

    static {
        short[][][] chunks = {{{0, -29, -23, 0}, {0, -23, -26, 0}, {1, -16, -28, 0}, {1, -10, -29, 0}, {2, -3, -30, 0}, {3, 3, -30, 0}, {3, 10, -29, 0}, {4, 17, -28, 0}, {4, 24, -25, 0}, {0, -28, -9, 0}, {0, -23, -12, 0}, {0, -16, -15, 0}, {1, -8, -16, 0}, {2, 1, -17, 0}, {3, 9, -16, 0}, {3, 16, -15, 0}, {4, 23, -13, 0}, {0, -32, 5, 0}, {0, -26, 2, 0}, {1, -20, 0, 0}, {1, -12, -2, 0}, {2, -4, -2, 0}, {3, 4, -3, 0}, {3, 14, -1, 0}, {4, 21, 0, 0}, {4, 27, 3, 0}, {0, -28, 14, 0}, {0, -24, 14, 0}, {1, -18, 14, 0}, {1, -12, 14, 0}, {1, -6, 14, 0}, {2, 0, 14, 0}, {3, 5, 14, 0}, {3, 11, 14, 0}, {4, 16, 14, 0}, {4, 23, 14, 0}, {0, -28, -40, 0}, {4, 24, -40, 0}}, {{0, -36, -18, 0}, {0, -30, -23, 0}, {0, -23, -27, 0}, {1, -17, -29, 0}, {1, -11, -30, 0}, {2, -3, -31, 0}, {3, 3, -30, 0}, {3, 12, -29, 0}, {4, 18, -28, 0}, {4, 25, -25, 0}, {4, 32, -21, 0}, {0, -38, -5, 0}, {0, -30, -10, 0}, {0, -23, -14, 0}, {1, -15, -17, 0}, {1, -8, -18, 0}, {2, -2, -18, 0}, {3, 5, -18, 0}, {3, 11, -17, 0}, {4, 19, -15, 0}, {4, 26, -11, 0}, {4, 31, -8, 0}, {0, -36, 8, 0}, {0, -31, 4, 0}, {0, -25, 0, 0}, {1, -17, -3, 0}, {1, -8, -5, 0}, {2, -1, -5, 0}, {3, 7, -5, 0}, {3, 15, -3, 0}, {4, 21, 0, 0}, {4, 29, 5, 0}, {0, -29, 15, 0}, {0, -24, 15, 0}, {0, -19, 15, 0}, {1, -13, 15, 0}, {1, -7, 15, 0}, {2, -1, 15, 0}, {3, 4, 15, 0}, {3, 10, 15, 0}, {4, 15, 15, 0}, {4, 21, 15, 0}, {0, -32, -42, 0}, {4, 20, -42, 0}}};
    }

    public static void measure() {
        screenWidth = VisionNocturnaMIDlet.myGame.getWidth();
        screenHeight = VisionNocturnaMIDlet.myGame.getHeight();
        // Right shifts halve and quarter the size, rounding down: a 240-wide screen gives centerX
        // 120 and quarterWidth 60, and a 175-wide one gives 87 and 43.
        centerX = screenWidth >> 1;
        centerY = screenHeight >> 1;
        quarterWidth = screenWidth >> 2;
    }
}
