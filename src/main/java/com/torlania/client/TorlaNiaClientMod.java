/*
 * Registers the client-side hooks: a key binding whose presses, checked at the end of every client
 * tick, open TorlaNiaScreen while a player and world are loaded; a receiver for the server's
 * S2C_OPEN_SCREEN packet, which opens the same screen; and the HUD overlay. The remote item's use
 * sends OPEN_GUI_PACKET, and the server answers with S2C_OPEN_SCREEN, so that path ends in the
 * receiver here.
 */
package com.torlania.client;

import com.torlania.TorlaNiaMod;
import com.torlania.client.gui.TorlaNiaHudOverlay;
import com.torlania.client.gui.TorlaNiaScreen;
import com.torlania.network.TorlaNiaPackets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

/**
 * TorlaNiaClientMod — Handles client-exclusive initialization, keybindings,
 * screen networking receivers, and HUD registration.
 */
@Environment(EnvType.CLIENT)
public class TorlaNiaClientMod implements ClientModInitializer {

    /**
     * Assigned once in onInitializeClient before the tick listener is registered, so the listener
     * never sees it null.
     */
    public static class_304 OPEN_CALC_KEY;

    @Override
    public void onInitializeClient() {
        // Register keybinding: 'B' by default
        OPEN_CALC_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.torlania.open",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_B,
                "category.torlania"
        ));

        // Tick client to detect key press
        ClientTickEvents.END_CLIENT_TICK.register((class_310 client) -> {
            // Looping until the binding reports no more presses consumes every press queued since
            // the last tick, so none carry over.
            while (OPEN_CALC_KEY.method_1436()) {
                // Both client fields must be non-null; otherwise the press is still consumed but
                // nothing opens.
                if (client.field_1724 != null && client.field_1687 != null) {
                    client.method_1507(new TorlaNiaScreen());
                }
            }
        });

        // Listener for server order to open screen via remote item
        ClientPlayNetworking.registerGlobalReceiver(TorlaNiaPackets.S2C_OPEN_SCREEN,
                (client, handler, buf, responseSender) -> {
                    // Fabric runs this receiver off the client thread, so the screen change is
                    // handed to the client thread through execute.
                    client.execute(() -> client.method_1507(new TorlaNiaScreen()));
                });

        // Register HUD rendering callback
        HudRenderCallback.EVENT.register(new TorlaNiaHudOverlay());

        TorlaNiaMod.LOGGER.info("TorlaNia Client initialized successfully.");
    }
}
