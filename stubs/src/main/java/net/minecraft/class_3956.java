// Plain stand-in for Minecraft 1.20.1's RecipeType, written from this mod's calls.
package net.minecraft;

public interface class_3956<T extends class_1860<?>> {
    class_3956<class_3955> field_17545 = of("crafting");
    class_3956<class_3861> field_17546 = of("smelting");
    class_3956<class_3859> field_17547 = of("blasting");
    class_3956<class_3975> field_17641 = of("stonecutting");

    static <T extends class_1860<?>> class_3956<T> of(String id) {
        return new class_3956<>() {
            @Override
            public String toString() { return id; }
        };
    }
}
