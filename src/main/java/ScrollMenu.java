/*
 * Draws a vertical menu of text rows with a highlighted selection that key input moves, keeping at
 * most seven rows on screen and scrolling the rest into view. setup computes the visible window
 * and its position, and paintMenu then draws it and handles one key press on each frame. All state
 * is static, so setup must run before paintMenu, and ScreenMetrics.measure must run before setup.
 */
import javax.microedition.lcdui.Graphics;

public final class ScrollMenu {

    private static int[] items;
    public static int selected;
    private static int maxVisible = 7;
    private static boolean scrolling;
    private static int visibleCount;
    private static int firstIndex;
    private static int lastIndex;
    private static int currentY;
    private static int originY;
    private static int overflowCount;
    private static int rowHeight = GraphicsHelper.rowSizes[1] - 1;
    private static int listHeight;
    private static boolean moved;
    private static boolean scrolled;
    private static int titleIndex;
    private static boolean dirty;
    public final static int[] rowSizes = {4, 5, 4, 4, 4};

    /**
     * rows holds indices into ScreenRenderer.labels, and a headerIdx of -1 means no title. An
     * empty rows array gives lastIndex -1, so no rows are drawn.
     */
    public static void setup(int[] rows, int current, int headerIdx) {
        items = rows;
        selected = current;
        scrolling = maxVisible < items.length;
        visibleCount = (maxVisible < items.length) ? maxVisible : items.length;
        firstIndex = 0;
        lastIndex = visibleCount - 1;
        listHeight = visibleCount * rowHeight;
        titleIndex = headerIdx;
        // center the visible rows in the area below the 30px top band
        currentY = 30 + (ScreenMetrics.screenHeight - 30 >> 1) - (listHeight >> 1) + (rowHeight >> 1);
        originY = currentY;
        // Rows hidden while the window is at the top: 10 items give 3. This is also the most rows
        // that currentY can shift up.
        overflowCount = (maxVisible < items.length) ? items.length - maxVisible : 0;
        dirty = false;
    }

    public static boolean paintMenu(Graphics gfx) {
        if (dirty) {
            dirty = false;
        }
        ScreenRenderer.draw(gfx);
        if (titleIndex != -1) {
            GraphicsHelper.setStyle(1);
            GraphicsHelper.drawLabel(gfx, ScreenRenderer.labels[titleIndex], 10, 30, ScreenMetrics.screenWidth - 20, currentY - 30, Graphics.HCENTER);
        }
        // rows are shifted down by one row when a title is shown
        int top = currentY + ((titleIndex == -1) ? 0 : rowHeight);

        for (int index = firstIndex; index <= lastIndex; index++) {

            // The selected row blinks by switching colour on even and odd frames.
            gfx.setColor((index == selected) ? (ScreenRenderer.frame % 2 == 0) ? 0xb7f653 : 0x78bd16 : 0x78bd16);
            // The frame runs from an eighth to seven eighths of the width, which is x 30 and width
            // 180 on a 240-wide screen.
            gfx.drawRect((ScreenMetrics.quarterWidth >> 1), (top + rowHeight * index) - (GraphicsHelper.rowSizes[GraphicsHelper.rowSizeIndex] >> 1), (ScreenMetrics.screenWidth - ScreenMetrics.quarterWidth), GraphicsHelper.rowSizes[GraphicsHelper.rowSizeIndex]);

            if (index == selected) {
                GraphicsHelper.setStyle((ScreenRenderer.frame % 2 == 0) ? 1 : 0);
            } else {
                GraphicsHelper.setStyle(0);
            }

            GraphicsHelper.drawLabel(gfx, ScreenRenderer.labels[items[index]], ScreenMetrics.centerX, top + rowHeight * index, Graphics.HCENTER | Graphics.VCENTER);
        }

        if (ScreenRenderer.changed) {
            ScreenRenderer.changed = false;
        }
        if (moved) {
            moved = false;
        }
        if (scrolled) {
            scrolled = false;
        }
        if (ScreenRenderer.pressed(8448)) {
            moved = true;
            dirty = true;
            ScreenRenderer.changed = true;
            selected = (selected < items.length - 1) ? selected + 1 : 0;
            if (scrolling) {
                // Wrapping from the last row to 0 resets the window to the top.
                if (selected == 0) {
                    firstIndex = 0;
                    lastIndex = visibleCount - 1;
                    currentY = originY;
                    scrolled = true;
                } else if (selected > lastIndex) {
                    lastIndex = selected;
                    firstIndex = lastIndex - visibleCount + 1;
                    currentY -= rowHeight;
                    scrolled = true;
                }
            }
        } else if (ScreenRenderer.pressed(4100)) {
            moved = true;
            dirty = true;
            ScreenRenderer.changed = true;
            selected = (selected > 0) ? selected - 1 : items.length - 1;
            if (scrolling) {
                // Wrapping to the last row jumps the window to the bottom: with 10 items,
                // firstIndex becomes 3, lastIndex 9, and currentY rises by 3 rows.
                if (selected == items.length - 1) {
                    lastIndex = items.length - 1;
                    firstIndex = lastIndex - visibleCount + 1;
                    currentY = originY - (overflowCount * rowHeight);
                    scrolled = true;
                } else if (selected < firstIndex) {
                    firstIndex = selected;
                    lastIndex = firstIndex + visibleCount - 1;
                    currentY += rowHeight;
                    scrolled = true;
                }
            }
        } else if (ScreenRenderer.pressed(196640)) {
            return true;
        }
        return false;
    }
}
