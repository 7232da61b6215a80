// Plain stand-in for Minecraft 1.20.1's PlayerEntity, written from this mod's calls.
package net.minecraft;

public class class_1657 extends class_1297 {
    public final class_1703 field_7498 = new class_1703();
    private final class_1661 inventory;
    private final class_1730 enderChest;

    public class_1657(class_1661 inventory, class_1730 enderChest) {
        this.inventory = inventory;
        this.enderChest = enderChest;
    }

    public class_1661 method_31548() { return inventory; }

    public class_1730 method_7274() { return enderChest; }

    /**
     * Ignores the hand and always gives the selected slot, where Minecraft returns the off-hand
     * stack for the off hand.
     */
    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(inventory.field_7545);
    }

    /**
     * Looks only at the main hand, where Minecraft's check also looks at the off hand.
     */
    public boolean method_24518(class_1792 item) {
        return method_5998(class_1268.field_5808).method_7909() == item;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "[chat] ") + class_327.strip(message.getString()));
    }

    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
    }
}
