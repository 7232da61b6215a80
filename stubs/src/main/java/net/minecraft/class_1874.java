// Plain stand-in for Minecraft 1.20.1's AbstractCookingRecipe: one ingredient, one output.
package net.minecraft;

import java.util.List;

public abstract class class_1874 implements class_1860<class_1263> {
    private final class_1799 output;
    private final class_1856 input;

    protected class_1874(class_1799 output, class_1856 input) {
        this.output = output;
        this.input = input;
    }

    @Override
    public class_1799 method_8110(class_5455 registryManager) { return output; }

    /**
     * Immutable here; the game's returns a new mutable list.
     */
    @Override
    public List<class_1856> method_8117() { return List.of(input); }
}
