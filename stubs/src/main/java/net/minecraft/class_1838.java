// Plain stand-in for Minecraft 1.20.1's ItemUsageContext, written from this mod's calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1838 {
    private final class_1937 world;
    private final class_1657 player;
    private final class_2338 pos;

    public class_1838(class_1937 world, @Nullable class_1657 player, class_2338 pos) {
        this.world = world;
        this.player = player;
        this.pos = pos;
    }

    public class_1937 method_8045() { return world; }

    public class_2338 method_8037() { return pos; }

    @Nullable
    public class_1657 method_8036() { return player; }
}
