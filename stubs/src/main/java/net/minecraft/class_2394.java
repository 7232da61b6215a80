// Plain stand-in for Minecraft 1.20.1's ParticleEffect, written from this mod's calls.
package net.minecraft;

public interface class_2394 {
}
