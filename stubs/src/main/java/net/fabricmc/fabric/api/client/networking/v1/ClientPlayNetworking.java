// Plain stand-in for Fabric API's ClientPlayNetworking: hands a packet to the integrated server's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    public static boolean registerGlobalReceiver(class_2960 channelName, PlayChannelHandler channelHandler) {
        return RECEIVERS.putIfAbsent(channelName, channelHandler) == null;
    }

    public static void send(class_2960 channelName, class_2540 buf) throws IllegalStateException {
        class_310 client = class_310.method_1551();
        if (client.integratedServer == null || client.integratedServer.player == null) {
            throw new IllegalStateException("Cannot send packets when not in game!");
        }
        // The packet reaches the server's receiver within this call, unlike Fabric, which writes
        // it to the connection for later handling.
        ServerPlayNetworking.receive(client.integratedServer, channelName, buf);
    }

    /** What the connection does with a packet that reaches the client. */
    public static void receive(class_2960 channelName, class_2540 buf) {
        PlayChannelHandler handler = RECEIVERS.get(channelName);
        System.out.println("packet " + channelName + " -> client" + (handler == null ? ": no receiver" : ""));
        if (handler != null) handler.receive(class_310.method_1551(), new class_634(), buf, new PacketSender() { });
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
    }
}
