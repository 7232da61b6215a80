// Plain stand-in for Minecraft 1.20.1's ParticleTypes, written from this mod's calls.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11214 = new class_2400(new class_2960("portal"));
}
