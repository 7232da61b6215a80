/*
 * Checks what the mod's two start-up paths leave in place. The mod start registers the remote item
 * under torlania:torlania_remote, lists it in its own tab and in the tools tab, and takes the
 * three server channels. The client start registers the B key, the open-screen receiver and the
 * HUD.
 */
package com.torlania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torlania.client.TorlaNiaClientMod;
import com.torlania.network.TorlaNiaPackets;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class TorlaNiaModTest extends GameTest {

    @Test
    void modStartRegistersTheRemoteItsTabAndTheServerReceivers() {
        assertEquals(TorlaNiaMod.TORLANIA_REMOTE, class_7923.field_41178.method_10223(new class_2960("torlania", "torlania_remote")));
        assertEquals(1, TorlaNiaMod.TORLANIA_REMOTE.method_7882());
        // The tab command prints the tab id, its title and icon, then one indented line per entry
        // with its count and item.
        assertEquals("tab torlania:torlania_group: TorlaNia (icon torlania_remote)\n  1 torlania_remote\n", run("tab torlania:torlania_group"));
        assertTrue(run("tab minecraft:tools").contains("  1 torlania_remote"));
        for (class_2960 id : new class_2960[] {TorlaNiaPackets.OPEN_GUI_PACKET, TorlaNiaPackets.SCAN_TARGET_BLOCK_PACKET, TorlaNiaPackets.PULL_ITEMS_PACKET}) {
            // registerGlobalReceiver returns false only when the channel is already taken, so each
            // false shows the mod took that channel first.
            assertFalse(ServerPlayNetworking.registerGlobalReceiver(id, (server, player, handler, buf, sender) -> { }), id.toString());
        }
    }

    @Test
    void clientStartRegistersTheKeyTheScreenReceiverAndTheHud() {
        assertTrue(KeyBindingHelper.getKeyBindings().contains(TorlaNiaClientMod.OPEN_CALC_KEY));
        assertEquals("key.torlania.open", TorlaNiaClientMod.OPEN_CALC_KEY.getTranslationKey());
        assertEquals(GLFW.GLFW_KEY_B, TorlaNiaClientMod.OPEN_CALC_KEY.getCode());
        assertEquals("category.torlania", TorlaNiaClientMod.OPEN_CALC_KEY.getCategory());
        // Same check for the client side: the mod already holds the open-screen channel.
        assertFalse(ClientPlayNetworking.registerGlobalReceiver(TorlaNiaPackets.S2C_OPEN_SCREEN, (client, handler, buf, sender) -> { }));
        // Opens the screen, picks the first grid slot, pins the list at 500 283 and closes the
        // screen at 526 69, so only the HUD is left to draw.
        run("key b", "click 120 112", "click 500 283", "click 526 69");
        // The mouse at -1 -1 hovers nothing, so no tooltip lines join the HUD text.
        assertEquals("⚙ 64x Acacia Log\nAcacia Log x64\n1 Stk (64)", text(-1, -1), "the pinned list shows on the HUD");
    }
}
