// Plain stand-in for Minecraft 1.20.1's ServerPlayerEntity, written from this mod's calls.
package net.minecraft;

public class class_3222 extends class_1657 {
    private final class_3218 world;

    public class_3222(class_3218 world, class_1661 inventory, class_1730 enderChest) {
        super(inventory, enderChest);
        this.world = world;
    }

    public class_3218 method_51469() { return world; }
}
