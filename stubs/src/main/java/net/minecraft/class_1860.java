// Plain stand-in for Minecraft 1.20.1's Recipe, written from this mod's calls.
package net.minecraft;

import java.util.List;

public interface class_1860<C extends class_1263> {
    class_1799 method_8110(class_5455 registryManager);

    List<class_1856> method_8117();

    class_3956<?> getType();
}
