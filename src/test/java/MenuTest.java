/*
 * Tests launch the MIDlet once in MicroEmulator's headless host and reuse the canvas it creates.
 * press calls keyPressed directly, then waits for frames so the frame loop runs after the key is
 * set. shown paints one frame into a Graphics that records only the strings drawn. The canvas and
 * ScrollMenu's static selection are shared across tests, so the order the tests run in must not
 * matter.
 */
import java.util.ArrayList;
import java.util.List;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Starts the MIDlet once in MicroEmulator's headless host and presses keys as the emulator does.
 * Each test starts and ends with the first row selected.
 */
public class MenuTest {

    private static ScreenRenderer game;

    @BeforeClass
    public static void start() throws Exception {
        org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "--quiet", "VisionNocturnaMIDlet"});
        game = VisionNocturnaMIDlet.myGame;
        waitFrames();
    }

    private static void waitFrames() throws InterruptedException {
        // Waits for three more frames, polling every 50 ms for at most 100 polls (about 5 s), so a
        // stalled frame loop ends the wait instead of hanging; the assertions then fail.
        int until = ScreenRenderer.frame + 3;
        for (int i = 0; i < 100 && ScreenRenderer.frame < until; i++) {
            Thread.sleep(50);
        }
    }

    private static void press(int keyCode) throws InterruptedException {
        game.keyPressed(keyCode);
        waitFrames();
    }

    /** The strings a frame draws, the title first. */
    private static List<String> shown() {
        final List<String> drawn = new ArrayList<String>();
        // The stub ignores every other drawing call and keeps drawString texts in draw order, so
        // get(0) is the first string drawn.
        game.paint(new Graphics() {
            public void setColor(int color) {
            }

            public void setFont(Font font) {
            }

            public void fillRect(int x, int y, int w, int h) {
            }

            public void drawRect(int x, int y, int w, int h) {
            }

            public void drawLine(int x1, int y1, int x2, int y2) {
            }

            public void drawString(String text, int x, int y, int anchor) {
                drawn.add(text);
            }
        });
        return drawn;
    }

    @Test
    public void startMeasuresTheCanvasAndRunsFrames() throws Exception {
        assertEquals(game.getWidth(), ScreenMetrics.screenWidth);
        assertEquals(game.getHeight(), ScreenMetrics.screenHeight);
        // The shifts halve and quarter the size; a 240-wide canvas gives centerX 120 and
        // quarterWidth 60.
        assertEquals(game.getWidth() >> 1, ScreenMetrics.centerX);
        assertEquals(game.getHeight() >> 1, ScreenMetrics.centerY);
        assertEquals(game.getWidth() >> 2, ScreenMetrics.quarterWidth);
        int frame = ScreenRenderer.frame;
        waitFrames();
        assertTrue(ScreenRenderer.frame > frame);
    }

    @Test
    public void keysMoveTheSelectionAndWrapAtBothEnds() throws Exception {
        // From row 0, UP wraps to the last of the nine rows, index 8; the test then expects digit
        // 8 to step down and wrap back to 0.
        press(game.getKeyCode(Canvas.UP));
        assertEquals(8, ScrollMenu.selected);
        List<String> last = shown();
        assertTrue(last.contains("9"));
        assertFalse(last.contains("1"));
        press(Canvas.KEY_NUM8);
        assertEquals(0, ScrollMenu.selected);
        List<String> first = shown();
        assertTrue(first.contains("1"));
        assertFalse(first.contains("9"));
        press(game.getKeyCode(Canvas.DOWN));
        assertEquals(1, ScrollMenu.selected);
        // The test expects KEY_POUND to leave the selection unchanged.
        press(Canvas.KEY_POUND);
        assertEquals(1, ScrollMenu.selected);
        press(Canvas.KEY_NUM2);
        assertEquals(0, ScrollMenu.selected);
    }

    @Test
    public void confirmPutsTheChosenRowInTheTitle() throws Exception {
        // Two steps down select index 2 and digit 5 confirms it. paint then reruns setup with
        // rows[2], which is 3, and labels[3] is "3".
        press(Canvas.KEY_NUM8);
        press(Canvas.KEY_NUM8);
        press(Canvas.KEY_NUM5);
        assertEquals(0, ScrollMenu.selected);
        assertEquals("3", shown().get(0));
        press(Canvas.KEY_NUM8);
        press(game.getKeyCode(Canvas.FIRE));
        assertEquals(0, ScrollMenu.selected);
        assertEquals("2", shown().get(0));
    }
}
