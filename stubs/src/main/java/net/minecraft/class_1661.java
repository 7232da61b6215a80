// Plain stand-in for Minecraft 1.20.1's PlayerInventory: 36 slots, the first nine the hotbar.
package net.minecraft;

public class class_1661 extends class_1277 {
    public int field_7545;

    public class_1661() {
        super(36);
    }

    /** Says whether anything of the stack fit. */
    public boolean method_7394(class_1799 stack) {
        int before = stack.method_7947();
        insert(stack);
        return stack.method_7947() < before;
    }
}
