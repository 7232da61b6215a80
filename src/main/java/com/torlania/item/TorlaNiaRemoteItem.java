/*
 * Defines the scanner item and its behaviour on both sides. Using it in the air makes the client
 * send OPEN_GUI_PACKET, which the server answers with S2C_OPEN_SCREEN to open the screen. Sneaking
 * while using it on a block makes the client send that block's position in
 * SCAN_TARGET_BLOCK_PACKET, and any other block use falls through to the default. While held in
 * the selected slot it spawns client-side particles every ten ticks, and its tooltip gets a
 * description, a blank line and two usage lines.
 */
package com.torlania.item;

import com.torlania.network.TorlaNiaPackets;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

/**
 * TorlaNiaRemoteItem — The TorlaNia Wireless Scanner.
 * Right-clicking opens the GUI.
 * Shift + Right-clicking a block in-world sends its position to the server.
 */
public class TorlaNiaRemoteItem extends class_1792 {

    public TorlaNiaRemoteItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Only the client-side call sends the request; the server side just returns its result.
        if (world.method_8608()) {
            // Ask the server to open the GUI
            ClientPlayNetworking.send(TorlaNiaPackets.OPEN_GUI_PACKET, PacketByteBufs.create());
        }
        // The held stack is returned unchanged, with the client-side flag choosing the result kind
        // for each side.
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_1657 player = context.method_8036();

        // A null player or one not sneaking skips the scan and gets the default block-use
        // behaviour.
        if (player != null && player.method_5715()) {
            if (world.method_8608()) {
                // Send the clicked block position to the server
                ClientPlayNetworking.send(TorlaNiaPackets.SCAN_TARGET_BLOCK_PACKET,
                        PacketByteBufs.create().method_10807(pos));
            }
            return class_1269.method_29236(world.method_8608());
        }
        return super.method_7884(context);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Spawns at most once per ten world ticks, only on the client and only while the item is
        // in the selected slot.
        if (selected && world.method_8608() && world.method_8510() % 10 == 0) {
            // Ambient particles around the holder while selected
            class_243 pos = entity.method_19538();
            // Each random draw in [0, 1) is shifted to ±0.5 and scaled, so particles spawn within
            // ±0.4 horizontally and 0.6 ± 0.2 above the holder's position; a draw of 0.75 gives an
            // x offset of 0.2.
            world.method_8406(class_2398.field_11214, pos.field_1352 + (world.field_9229.method_43058() - 0.5) * 0.8,
                    pos.field_1351 + 0.6 + (world.field_9229.method_43058() - 0.5) * 0.4,
                    pos.field_1350 + (world.field_9229.method_43058() - 0.5) * 0.8,
                    (world.field_9229.method_43058() - 0.5) * 0.2, 0.1, (world.field_9229.method_43058() - 0.5) * 0.2);
        }
        super.method_7888(stack, world, entity, slot, selected);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("item.torlania.torlania_remote.desc").method_27692(class_124.field_1075));
        // Empty line separating the description from the usage lines.
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43471("item.torlania.torlania_remote.tooltip.use").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.torlania.torlania_remote.tooltip.scan").method_27692(class_124.field_1080));
        super.method_7851(stack, world, tooltip, context);
    }
}
