// Plain stand-in for Minecraft 1.20.1's DefaultParticleType, written from this mod's calls.
package net.minecraft;

public class class_2400 implements class_2394 {
    private final class_2960 id;

    public class_2400(class_2960 id) { this.id = id; }

    @Override
    public String toString() { return id.toString(); }
}
