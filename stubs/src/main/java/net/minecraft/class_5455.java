// Plain stand-in for Minecraft 1.20.1's DynamicRegistryManager, written from this mod's calls.
package net.minecraft;

public interface class_5455 {
}
