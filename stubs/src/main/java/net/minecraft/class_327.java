// Plain stand-in for Minecraft 1.20.1's TextRenderer: widths as DrawContext draws the text.
package net.minecraft;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public class class_327 {
    static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 8);
    static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);

    /** The text without its § formatting codes. */
    public static String strip(String text) {
        return text.replaceAll("§.", "");
    }

    public int method_1727(String text) {
        return (int) Math.ceil(FONT.getStringBounds(strip(text), CONTEXT).getWidth());
    }
}
