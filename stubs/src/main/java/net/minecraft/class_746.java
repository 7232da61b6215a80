// Plain stand-in for Minecraft 1.20.1's ClientPlayerEntity, written from this mod's calls.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_1661 inventory, class_1730 enderChest) {
        super(inventory, enderChest);
    }
}
