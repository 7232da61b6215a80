// Plain stand-in for Minecraft 1.20.1's ChestBlockEntity: 27 slots.
package net.minecraft;

public class class_2595 extends class_2586 implements class_1263 {
    private final class_1277 items = new class_1277(27);

    public class_2595(class_2338 pos) { super(pos); }

    @Override
    public int method_5439() { return items.method_5439(); }

    @Override
    public class_1799 method_5438(int slot) { return items.method_5438(slot); }

    /**
     * No count clamp or markDirty here, unlike the game's.
     */
    @Override
    public void setStack(int slot, class_1799 stack) { items.setStack(slot, stack); }
}
