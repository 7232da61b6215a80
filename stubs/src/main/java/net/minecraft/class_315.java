// Plain stand-in for Minecraft 1.20.1's GameOptions, written from this mod's calls.
package net.minecraft;

public class class_315 {
    public boolean field_1842;
}
