// Plain stand-in for Minecraft 1.20.1's MutableText, written from this mod's calls.
package net.minecraft;

import java.util.IllegalFormatException;

public class class_5250 implements class_2561 {
    private final String content;
    /** Null for a literal; the arguments of a translatable text. */
    private final Object[] args;
    private class_124 formatting;

    class_5250(String content, Object[] args) {
        this.content = content;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @Override
    public Integer getColor() { return formatting == null ? null : formatting.getColorValue(); }

    @Override
    public String getString() {
        if (args == null) return content;
        String pattern = class_2477.translate(content);
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = args[i] instanceof class_2561 text ? text.getString() : String.valueOf(args[i]);
        }
        try {
            // String.format accepts any specifier, whereas the game's own parser takes only %s and
            // its numbered form.
            return String.format(pattern, values);
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }

    @Override
    public String toString() { return getString(); }
}
