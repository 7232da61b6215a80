// Plain stand-in for Minecraft 1.20.1's BlockEntity, written from this mod's calls.
package net.minecraft;

public class class_2586 {
    private final class_2338 pos;

    public class_2586(class_2338 pos) { this.pos = pos; }

    public class_2338 getPos() { return pos; }
}
