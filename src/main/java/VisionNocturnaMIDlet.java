import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The start: MicroEmulator calls startApp, which opens the menu on the game's canvas.
 */
public final class VisionNocturnaMIDlet extends MIDlet {

    public static ScreenRenderer myGame;
    // the menu's rows, as indexes into ScreenRenderer.labels
    final static int[] rows = {1, 2, 3, 4, 5, 6, 7, 8, 9};

    protected void startApp() {
        // startApp runs again after a pause; this keeps one canvas and one frame thread.
        if (myGame != null) {
            return;
        }
        myGame = new ScreenRenderer();
        ScreenMetrics.measure();
        ScrollMenu.setup(rows, 0, 0);
        Display.getDisplay(this).setCurrent(myGame);
        new Thread(myGame).start();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
