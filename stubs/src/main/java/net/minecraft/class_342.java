// Plain stand-in for Minecraft 1.20.1's TextFieldWidget: text, placeholder, focus and a changed listener.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 implements class_4068, class_364, class_6379 {
    private final class_327 textRenderer;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text = "";
    private class_2561 placeholder;
    private boolean drawsBackground = true;
    private boolean focused;
    private Consumer<String> changedListener;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        this.textRenderer = textRenderer;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void method_47404(class_2561 placeholder) { this.placeholder = placeholder; }

    public void method_1858(boolean drawsBackground) { this.drawsBackground = drawsBackground; }

    public void method_1863(Consumer<String> changedListener) { this.changedListener = changedListener; }

    public void method_1852(String text) {
        this.text = text;
        changed();
    }

    public String method_1882() { return text; }

    private void changed() {
        if (changedListener != null) changedListener.accept(text);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (drawsBackground) {
            context.method_25294(x - 1, y - 1, x + width + 1, y + height + 1, focused ? 0xFFFFFFFF : 0xFFA0A0A0);
            context.method_25294(x, y, x + width, y + height, 0xFF000000);
        }
        int textX = drawsBackground ? x + 4 : x;
        int textY = drawsBackground ? y + (height - 8) / 2 : y;
        if (text.isEmpty() && !focused && placeholder != null) {
            context.drawText(textRenderer, placeholder, textX, textY);
            return;
        }
        int end = context.method_25303(textRenderer, text, textX, textY, 0xE0E0E0);
        if (focused) context.method_25303(textRenderer, "_", text.isEmpty() ? textX : end, textY, 0xE0E0E0);
    }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    @Override
    public void method_25365(boolean focused) { this.focused = focused; }

    /**
     * Any character is appended with no length limit, while the game's field drops characters chat
     * disallows and stops at its maximum length.
     */
    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (!focused) return false;
        text += chr;
        changed();
        return true;
    }

    /** Backspace takes the last character. */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Only backspace is handled, and it always removes the end of the text; the game's field
        // edits at its cursor.
        if (!focused || keyCode != 259 || text.isEmpty()) return false;
        text = text.substring(0, text.length() - 1);
        changed();
        return true;
    }
}
