// Plain stand-in for Minecraft 1.20.1's DrawContext: paints into a BufferedImage with Java2D and keeps the text it drew.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /** Image pixels per scaled pixel, so the saved picture can be read. */
    private static final int SCALE = 2;

    private final BufferedImage image;
    private final Graphics2D graphics;
    private final List<String> lines = new ArrayList<>();

    public class_332(int width, int height) {
        image = new BufferedImage(width * SCALE, height * SCALE, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
        graphics.scale(SCALE, SCALE);
        graphics.setFont(class_327.FONT);
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
    }

    public BufferedImage getImage() { return image; }

    /** Every line of text drawn so far, without § codes, in drawing order. */
    public List<String> getLines() { return lines; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        method_25294(x, y, x + width, y + 1, color);
        method_25294(x, y + height - 1, x + width, y + height, color);
        method_25294(x, y + 1, x + 1, y + height - 1, color);
        method_25294(x + width - 1, y + 1, x + width, y + height - 1, color);
    }

    /** Text colours with no alpha draw opaque, as the game's do. Returns where the text ends. */
    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        String plain = class_327.strip(text);
        Color fore = new Color((color & 0xFC000000) == 0 ? color | 0xFF000000 : color, true);
        graphics.setColor(new Color(fore.getRed() / 4, fore.getGreen() / 4, fore.getBlue() / 4, fore.getAlpha()));
        graphics.drawString(plain, x + 1, y + 8);
        graphics.setColor(fore);
        graphics.drawString(plain, x, y + 7);
        lines.add(plain);
        return x + textRenderer.method_1727(plain) + 1;
    }

    public int drawText(class_327 textRenderer, class_2561 text, int x, int y) {
        return method_25303(textRenderer, text.getString(), x, y, text.getColor() != null ? text.getColor() : 0xFFFFFF);
    }

    /** An item is a square of its own colour with the initials of its name. */
    public void method_51427(class_1799 stack, int x, int y) {
        if (stack.method_7960()) return;
        String name = stack.method_7964().getString();
        method_25294(x + 1, y + 1, x + 15, y + 15, 0xFF000000 | (name.hashCode() & 0x7F7F7F) + 0x303030);
        StringBuilder initials = new StringBuilder();
        for (String word : name.split(" ")) {
            if (!word.isEmpty() && initials.length() < 2) initials.append(word.charAt(0));
        }
        graphics.setColor(Color.WHITE);
        graphics.drawString(initials.toString(), x + 3, y + 11);
    }

    public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
        method_51434(textRenderer, List.of(text), x, y);
    }

    /** A box of lines beside the mouse, kept inside the image. */
    public void method_51434(class_327 textRenderer, List<class_2561> texts, int x, int y) {
        int width = 0;
        for (class_2561 text : texts) width = Math.max(width, textRenderer.method_1727(text.getString()));
        int height = texts.size() * 10;
        int left = Math.max(4, Math.min(x + 12, image.getWidth() / SCALE - width - 4));
        int top = Math.max(4, Math.min(y - 12, image.getHeight() / SCALE - height - 4));
        method_25294(left - 3, top - 3, left + width + 3, top + height + 1, 0xF0100010);
        method_49601(left - 3, top - 3, width + 6, height + 4, 0x805000FF);
        for (int i = 0; i < texts.size(); i++) drawText(textRenderer, texts.get(i), left, top + i * 10);
    }
}
