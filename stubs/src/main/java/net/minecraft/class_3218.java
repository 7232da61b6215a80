// Plain stand-in for Minecraft 1.20.1's ServerWorld, written from this mod's calls.
package net.minecraft;

import java.util.Map;

public class class_3218 extends class_1937 {
    public class_3218(Map<class_2338, class_2586> blockEntities, class_1863 recipeManager) {
        super(false, blockEntities, recipeManager);
    }
}
