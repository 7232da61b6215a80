// Plain stand-in for Minecraft 1.20.1's InputUtil, written from this mod's calls.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }
}
