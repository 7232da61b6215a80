// Plain stand-in for Fabric API's PacketByteBufs, written from this mod's calls.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2540;

public final class PacketByteBufs {
    public static class_2540 create() { return new class_2540(); }
}
