import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Text drawing for the menu: one font size for labels and two colours, plain and highlighted.
 */
public final class GraphicsHelper {

    /**
     * Indexed by rowSizeIndex, so 0 is small, 1 medium and 2 large; any other index throws.
     */
    private final static int[] fontSizes = {Font.SIZE_SMALL, Font.SIZE_MEDIUM, Font.SIZE_LARGE};
    // row heights for the small, medium and large font: the font's height plus 2px
    public final static int[] rowSizes = {rowSize(0), rowSize(1), rowSize(2)};
    public static int rowSizeIndex = 1;
    private static int color = 0x78bd16;

    private static Font font(int size) {
        return Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, fontSizes[size]);
    }

    private static int rowSize(int size) {
        return font(size).getHeight() + 2;
    }

    /**
     * 0 for plain text, 1 for highlighted.
     */
    public static void setStyle(int style) {
        color = (style == 1) ? 0xb7f653 : 0x78bd16;
    }

    /**
     * Draws with MIDP's anchor bits. VCENTER, which drawString refuses, centres the text's height
     * on y.
     */
    public static void drawLabel(Graphics g, String text, int x, int y, int anchor) {
        Font f = font(rowSizeIndex);
        if ((anchor & Graphics.VCENTER) != 0) {
            // Moves the top up by half a line: a 16px font at y 50 is drawn from 42.
            y -= f.getHeight() >> 1;
            anchor &= ~Graphics.VCENTER;
        }
        // With VCENTER removed and no other vertical bit, TOP applies to the shifted y.
        if ((anchor & (Graphics.TOP | Graphics.BASELINE | Graphics.BOTTOM)) == 0) {
            anchor |= Graphics.TOP;
        }
        if ((anchor & (Graphics.HCENTER | Graphics.RIGHT)) == 0) {
            anchor |= Graphics.LEFT;
        }
        g.setFont(f);
        g.setColor(color);
        g.drawString(text, x, y, anchor);
    }

    /**
     * Places the text in the box x, y, w, h: centred for HCENTER or VCENTER, else at its left or
     * top edge.
     */
    public static void drawLabel(Graphics g, String text, int x, int y, int w, int h, int anchor) {
        // Box centre: x 10 with w 100 gives 60, and HCENTER stays in anchor so the text centres
        // there.
        drawLabel(g, text, ((anchor & Graphics.HCENTER) != 0) ? x + (w >> 1) : x, ((anchor & Graphics.VCENTER) != 0) ? y + (h >> 1) : y, anchor);
    }
}
