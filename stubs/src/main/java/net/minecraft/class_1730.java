// Plain stand-in for Minecraft 1.20.1's EnderChestInventory, written from this mod's calls.
package net.minecraft;

public class class_1730 extends class_1277 {
    public class_1730() {
        super(27);
    }
}
