// Plain stand-in for Minecraft 1.20.1's crafting recipe: its output and its slots, an empty slot as an empty ingredient.
package net.minecraft;

import java.util.List;

public record class_1867(class_1799 output, List<class_1856> ingredients) implements class_3955 {
    @Override
    public class_1799 method_8110(class_5455 registryManager) { return output; }

    @Override
    public List<class_1856> method_8117() { return ingredients; }
}
