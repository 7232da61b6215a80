// Plain stand-in for Minecraft 1.20.1's Hand, written from this mod's calls.
package net.minecraft;

public enum class_1268 {
    field_5808
}
