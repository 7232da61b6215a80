// Plain stand-in for Minecraft 1.20.1's Formatting, written from this mod's calls.
package net.minecraft;

public enum class_124 {
    field_1063(0x555555),
    field_1080(0xAAAAAA),
    field_1060(0x55FF55),
    field_1075(0x55FFFF),
    field_1061(0xFF5555),
    field_1054(0xFFFF55);

    private final int colorValue;

    class_124(int colorValue) { this.colorValue = colorValue; }

    public int getColorValue() { return colorValue; }
}
