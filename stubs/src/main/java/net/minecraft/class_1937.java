// Plain stand-in for Minecraft 1.20.1's World: the client and server worlds share their block entities and recipes.
package net.minecraft;

import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public abstract class class_1937 {
    public final class_5819 field_9229 = new class_5819();
    private final boolean isClient;
    private final Map<class_2338, class_2586> blockEntities;
    private final class_1863 recipeManager;
    private long time;

    protected class_1937(boolean isClient, Map<class_2338, class_2586> blockEntities, class_1863 recipeManager) {
        this.isClient = isClient;
        this.blockEntities = blockEntities;
        this.recipeManager = recipeManager;
    }

    public boolean method_8608() { return isClient; }

    public long method_8510() { return time; }

    public void tickTime() { time++; }

    /**
     * Prints a line whichever world it is called on, where Minecraft's server world does nothing
     * on this call and only the client world shows the particle.
     */
    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        System.out.println(String.format(Locale.ROOT, "particle %s at %.2f %.2f %.2f", particle, x, y, z));
    }

    @Nullable
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public void addBlockEntity(class_2586 blockEntity) { blockEntities.put(blockEntity.getPos(), blockEntity); }

    public Map<class_2338, class_2586> getBlockEntities() { return blockEntities; }

    public class_1863 method_8433() { return recipeManager; }
}
