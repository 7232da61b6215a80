// Plain stand-in for Minecraft 1.20.1's Text, written from this mod's calls.
package net.minecraft;

public interface class_2561 {
    String getString();

    /** The colour of its formatting, or null for the default. */
    Integer getColor();

    static class_5250 method_43470(String text) { return new class_5250(text, null); }

    static class_5250 method_43471(String key) { return new class_5250(key, new Object[0]); }

    static class_5250 method_43469(String key, Object... args) { return new class_5250(key, args); }

    static class_5250 method_43473() { return method_43470(""); }
}
