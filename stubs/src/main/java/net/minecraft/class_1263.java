// Plain stand-in for Minecraft 1.20.1's Inventory, written from this mod's calls.
package net.minecraft;

public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int slot);

    void setStack(int slot, class_1799 stack);

    default void method_5431() {
    }

    /**
     * Fills stacks of the same item up to their max count, then empty slots, and shrinks the given
     * stack by what fit.
     */
    default void insert(class_1799 stack) {
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int slot = 0; slot < method_5439() && !stack.method_7960(); slot++) {
                class_1799 present = method_5438(slot);
                if (pass == 0 ? present.method_7960() || present.method_7909() != stack.method_7909() : !present.method_7960()) continue;
                int room = stack.method_7914() - present.method_7947();
                if (room <= 0) continue;
                class_1799 moved = stack.method_7971(room);
                if (pass == 0) {
                    present.method_7933(moved.method_7947());
                } else {
                    setStack(slot, moved);
                }
            }
        }
    }
}
