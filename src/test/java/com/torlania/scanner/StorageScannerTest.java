/*
 * Checks that StorageScanner sets each ingredient's available count from the inventory, the ender
 * chest and the containers in a box around the player.
 */
package com.torlania.scanner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torlania.GameTest;
import com.torlania.calculator.CalculatedIngredient;

import java.util.List;

import net.minecraft.class_1802;

import org.junit.jupiter.api.Test;

class StorageScannerTest extends GameTest {

    @Test
    void sumsInventoryEnderChestAndContainersInsideTheBoxAndZeroesTheRest() {
        // 5 + 7 + 11 + 13 = 36 lie in the inventory, the ender chest and two chests inside the
        // box. The two chests holding 100 sit just past it, at x 17 and at y 73.
        run("give minecraft:coal 5", "ender minecraft:coal 7", "chest 16 72 -16 minecraft:coal 11", "chest -16 56 16 minecraft:coal 13",
                "chest 17 64 0 minecraft:coal 100", "chest 0 73 0 minecraft:coal 100");
        CalculatedIngredient coal = new CalculatedIngredient(class_1802.field_8713, 64);
        CalculatedIngredient dirt = new CalculatedIngredient(class_1802.field_8831, 1);
        dirt.setAvailableCount(9);
        assertEquals(2, StorageScanner.scanStorages(client.field_1687, client.field_1724, List.of(coal, dirt)));
        assertEquals(36, coal.getAvailableCount());
        // The preset 9 is overwritten with 0, since no dirt is stored anywhere.
        assertEquals(0, dirt.getAvailableCount());
    }
}
