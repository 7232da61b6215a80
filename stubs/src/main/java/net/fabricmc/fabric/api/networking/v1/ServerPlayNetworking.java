// Plain stand-in for Fabric API's ServerPlayNetworking: hands a packet to the client's receiver.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    public static boolean registerGlobalReceiver(class_2960 channelName, PlayChannelHandler channelHandler) {
        return RECEIVERS.putIfAbsent(channelName, channelHandler) == null;
    }

    public static void send(class_3222 player, class_2960 channelName, class_2540 buf) {
        // Hands the packet straight to the client's receiver within this call and ignores the
        // player argument, unlike Fabric, which sends it over that player's connection.
        ClientPlayNetworking.receive(channelName, buf);
    }

    /** What the connection does with a packet that reaches the server. */
    public static void receive(MinecraftServer server, class_2960 channelName, class_2540 buf) {
        PlayChannelHandler handler = RECEIVERS.get(channelName);
        if (handler == null) {
            System.out.println("packet " + channelName + " -> server: no receiver");
            return;
        }
        System.out.println("packet " + channelName + " -> server (" + buf.writerIndex() + " bytes)");
        handler.receive(server, server.player, new class_3244(), buf, new PacketSender() { });
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
    }
}
