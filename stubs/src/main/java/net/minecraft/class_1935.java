// Plain stand-in for Minecraft 1.20.1's ItemConvertible, written from this mod's calls.
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
