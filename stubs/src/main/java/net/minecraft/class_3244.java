// Plain stand-in for Minecraft 1.20.1's ServerPlayNetworkHandler, written from this mod's calls.
package net.minecraft;

public class class_3244 {
}
