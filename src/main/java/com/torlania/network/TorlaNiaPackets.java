/*
 * Declares the four packet identifiers and the server-side receivers, which take effect once
 * registerServerReceivers runs. OPEN_GUI_PACKET is answered with S2C_OPEN_SCREEN from the server
 * thread, and the scan packet's block position is read. PULL_ITEMS_PACKET decodes a count followed
 * by identifier and amount pairs into a map of needed items. pullItemsFromStorages then runs on
 * the server thread, moving matching items from inventory block entities in a box around the
 * player into the player's inventory, lowering each remaining need as it goes. At the end it
 * resyncs the player's inventory handler and sends a status message.
 */
package com.torlania.network;

import com.torlania.TorlaNiaMod;
import com.torlania.scanner.StorageScanner;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1263;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

/**
 * TorlaNiaPackets — Registers S2C and C2S network packets for client-server communication.
 */
public class TorlaNiaPackets {

    // Packet IDs
    public static final class_2960 OPEN_GUI_PACKET = new class_2960("torlania", "open_gui");
    public static final class_2960 SCAN_TARGET_BLOCK_PACKET = new class_2960("torlania", "scan_target");
    public static final class_2960 S2C_OPEN_SCREEN = new class_2960("torlania", "s2c_open_screen");
    public static final class_2960 PULL_ITEMS_PACKET = new class_2960("torlania", "pull_items");

    public static void registerServerReceivers() {
        // Handle server-open GUI order from item
        ServerPlayNetworking.registerGlobalReceiver(OPEN_GUI_PACKET, (server, player, handler, buf, responseSender) -> {
            // The reply is sent from the server thread rather than the network thread the receiver
            // runs on.
            server.execute(() -> {
                // Send screen opening order back to client
                ServerPlayNetworking.send(player, S2C_OPEN_SCREEN, PacketByteBufs.create());
            });
        });

        // Listener for block scanning requests; the position is only read
        ServerPlayNetworking.registerGlobalReceiver(SCAN_TARGET_BLOCK_PACKET, (server, player, handler, buf, responseSender) -> {
            buf.method_10811();
        });

        // Handle packet to pull materials from nearby storage chests
        ServerPlayNetworking.registerGlobalReceiver(PULL_ITEMS_PACKET, (server, player, handler, buf, responseSender) -> {
            // The payload is an int count, then for each entry an identifier followed by an int
            // amount.
            int itemCount = buf.readInt();
            Map<class_1792, Integer> neededItems = new HashMap<>();
            for (int i = 0; i < itemCount; i++) {
                class_2960 id = buf.method_10810();
                int needed = buf.readInt();
                class_1792 item = class_7923.field_41178.method_10223(id);
                // Entries with an amount of zero or less are dropped, and a repeated identifier
                // keeps the last amount because put overwrites.
                if (item != null && needed > 0) {
                    neededItems.put(item, needed);
                }
            }
            // The buffer is fully read here; only the decoded map is handed to the server thread.
            server.execute(() -> pullItemsFromStorages(player, neededItems));
        });
    }

    private static void pullItemsFromStorages(class_3222 player, Map<class_1792, Integer> neededItems) {
        // Only a player holding the scanner may pull from the storages around them
        if (!player.method_24518(TorlaNiaMod.TORLANIA_REMOTE)) return;
        class_3218 world = player.method_51469();
        class_2338 playerPos = player.method_24515();
        int totalTransferred = 0;

        Set<class_2338> scanned = new HashSet<>();
        // x and z span ±SCAN_RADIUS around the player, while y spans half of it with integer
        // division, so an odd radius rounds down.
        for (int x = -StorageScanner.SCAN_RADIUS; x <= StorageScanner.SCAN_RADIUS; x++) {
            for (int y = -StorageScanner.SCAN_RADIUS / 2; y <= StorageScanner.SCAN_RADIUS / 2; y++) {
                for (int z = -StorageScanner.SCAN_RADIUS; z <= StorageScanner.SCAN_RADIUS; z++) {
                    class_2338 targetPos = playerPos.method_10069(x, y, z);
                    if (scanned.contains(targetPos)) continue;

                    class_2586 blockEntity = world.method_8321(targetPos);
                    if (blockEntity instanceof class_1263 storageInv) {
                        scanned.add(targetPos);
                        for (int slot = 0; slot < storageInv.method_5439(); slot++) {
                            class_1799 containerStack = storageInv.method_5438(slot);
                            if (containerStack.method_7960()) continue;

                            class_1792 item = containerStack.method_7909();
                            if (neededItems.containsKey(item)) {
                                int needed = neededItems.get(item);
                                if (needed > 0) {
                                    // Takes no more than the remaining need and the stack size;
                                    // with a need of 40 from a stack of 64, 40 are split off and
                                    // 24 stay.
                                    int transferCount = Math.min(needed, containerStack.method_7947());
                                    // Splitting removes the taken items from the container stack
                                    // at once, so any that do not fit must be added back.
                                    class_1799 toInsert = containerStack.method_7971(transferCount);
                                    
                                    if (player.method_31548().method_7394(toInsert)) {
                                        // The amount actually moved is what was split minus what
                                        // is left in toInsert; splitting 40 with 10 left over
                                        // moves 30 and leaves a need of 10.
                                        totalTransferred += (transferCount - toInsert.method_7947());
                                        // Reduce need
                                        neededItems.put(item, needed - (transferCount - toInsert.method_7947()));
                                        // Return what did not fit back to the container
                                        if (!toInsert.method_7960()) {
                                            // Leftovers are returned by growing the container
                                            // stack that was just reduced.
                                            containerStack.method_7933(toInsert.method_7947());
                                        }
                                        // The container is marked changed only when something was
                                        // inserted.
                                        storageInv.method_5431();
                                    } else {
                                        // If insertion failed, whatever remains in toInsert goes
                                        // back to the container.
                                        containerStack.method_7933(toInsert.method_7947());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Pushes the changed slots of the player's inventory handler to the client.
        player.field_7498.method_34252();
        // The message goes to the action bar; the second message covers both nothing found and a
        // full inventory.
        if (totalTransferred > 0) {
            player.method_7353(class_2561.method_43470("§6[TorlaNia] §a" + totalTransferred + " adet malzeme depolardan envanterinize aktarıldı!"), true);
        } else {
            player.method_7353(class_2561.method_43470("§6[TorlaNia] §eAktarılacak malzeme bulunamadı veya envanteriniz dolu."), true);
        }
    }
}
