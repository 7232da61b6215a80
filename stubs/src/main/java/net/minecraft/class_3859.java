// Plain stand-in for Minecraft 1.20.1's BlastingRecipe, written from this mod's calls.
package net.minecraft;

public class class_3859 extends class_1874 {
    public class_3859(class_1799 output, class_1856 input) { super(output, input); }

    @Override
    public class_3956<?> getType() { return class_3956.field_17547; }
}
