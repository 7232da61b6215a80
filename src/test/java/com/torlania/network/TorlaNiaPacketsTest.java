/*
 * Sends the pull-items packet by hand to check how the server treats items that don't fit into the
 * inventory.
 */
package com.torlania.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torlania.GameTest;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class TorlaNiaPacketsTest extends GameTest {

    private String pull(String id, int count) {
        // The payload is an entry count of 1, then the item id and the wanted count.
        ClientPlayNetworking.send(TorlaNiaPackets.PULL_ITEMS_PACKET, PacketByteBufs.create().writeInt(1).method_10812(new class_2960(id)).writeInt(count));
        // With no commands, run only collects what the packet's handling printed.
        return run();
    }

    @Test
    void whatDoesNotFitGoesBackToTheChestAndAFullInventoryMovesNothing() {
        // 2176 dirt fills 34 slots of 64. With the remote and the 60 coal, all 36 slots are taken,
        // leaving room for only 4 more coal.
        run("hold torlania:torlania_remote", "give minecraft:dirt 2176", "give minecraft:coal 60", "chest 1 64 1 minecraft:coal 10");
        // All 10 coal leave the chest, 4 fit into the coal stack, and the other 6 go back.
        assertTrue(pull("coal", 10).contains("[TorlaNia] 4 adet malzeme depolardan envanterinize aktarıldı!"));
        assertTrue(pull("coal", 10).contains("[TorlaNia] Aktarılacak malzeme bulunamadı veya envanteriniz dolu."));
        // The pattern drops everything before the first chest line.
        assertEquals("chest at 1 64 1: 6 coal\n", run("inv").replaceAll("(?s).*\n(chest)", "$1"));
    }
}
