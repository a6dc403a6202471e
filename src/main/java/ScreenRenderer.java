import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game's Canvas: draws the menu each frame and keeps the keys pressed until they are taken.
 */
public final class ScreenRenderer extends Canvas implements Runnable {

    public static String[] labels = {"Menu", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    public static int frame;
    public static boolean changed;
    /**
     * One bit per key, so repeated presses of one key before it is taken count once.
     */
    private static int keys;

    public static void draw(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, ScreenMetrics.screenWidth, ScreenMetrics.screenHeight);
        // the top band the menu lays out below
        g.setColor(0x78bd16);
        g.drawLine(0, 30, ScreenMetrics.screenWidth, 30);
    }

    /**
     * True when a key whose bit is in mask was pressed and not yet taken. Taking it clears those
     * bits.
     */
    public static synchronized boolean pressed(int mask) {
        if ((keys & mask) == 0) {
            return false;
        }
        keys &= ~mask;
        return true;
    }

    protected void keyPressed(int keyCode) {
        // keypad digit n is bit n, any other key bit 18 unless it is one of the game actions below
        int bit;
        // Digits are tested first, so keypad 2 sets bit 2 even where it is also the UP action.
        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
            bit = keyCode - KEY_NUM0;
        } else if (keyCode == -6) {
            bit = 17;
        } else {
            int action = getGameAction(keyCode);
            bit = (action == UP) ? 12 : (action == DOWN) ? 13 : (action == FIRE) ? 16 : 18;
        }
        // the key is set here on the emulator's thread and taken on the frame loop's
        synchronized (ScreenRenderer.class) {
            keys |= 1 << bit;
        }
    }

    protected void paint(Graphics g) {
        if (ScrollMenu.paintMenu(g)) {
            // When paintMenu returns true, the menu restarts at row 0 with the chosen row's label
            // index; the tests expect that label as the title.
            ScrollMenu.setup(VisionNocturnaMIDlet.rows, 0, VisionNocturnaMIDlet.rows[ScrollMenu.selected]);
        }
    }

    public void run() {
        while (true) {
            frame++;
            repaint();
            // Waits for paint, so each frame is one paint plus a 100 ms sleep.
            serviceRepaints();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
