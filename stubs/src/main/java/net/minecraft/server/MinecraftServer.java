// Plain stand-in for Minecraft 1.20.1's integrated server: one world and one player, tasks run at once.
package net.minecraft.server;

import java.util.concurrent.Executor;

import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MinecraftServer implements Executor {
    public final class_3218 world;
    public class_3222 player;

    public MinecraftServer(class_3218 world) { this.world = world; }

    @Override
    public void execute(Runnable task) { task.run(); }
}
