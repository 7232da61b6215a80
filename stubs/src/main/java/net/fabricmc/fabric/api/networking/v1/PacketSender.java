// Plain stand-in for Fabric API's PacketSender; this mod never calls it.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
