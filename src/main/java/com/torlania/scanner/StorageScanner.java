package com.torlania.scanner;

import com.torlania.calculator.CalculatedIngredient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;

/**
 * Storage Scanner
 *
 * <p>Scans nearby container inventories and calculates available material quantity</p>
 *
 * <p>Core functions:</p>
 * <ul>
 *   <li>Scan player inventory and ender chest inventory</li>
 *   <li>Scan nearby container BlockEntities that implement Inventory</li>
 *   <li>Statistics available quantity for each material</li>
 * </ul>
 *
 * <p>Scan strategy:</p>
 * <ul>
 *   <li>Scan radius: ±16 blocks horizontal, ±8 blocks vertical</li>
 *   <li>Container types: All Inventory block entities</li>
 *   <li>Double chests: Each half is its own BlockEntity and is scanned separately</li>
 *   <li>Deduplication mechanism: Skip scanned block positions</li>
 * </ul>
 *
 * @see com.torlania.calculator.CalculatedIngredient material calculation result class
 */
public class StorageScanner {
    /**
     * Vertical reach is SCAN_RADIUS / 2, so the box is 33 x 17 x 33 = 18,513 positions, each
     * looked up in the world on every call.
     */
    public static final int SCAN_RADIUS = 16;

    /**
     * Scans container storage quantities.
     *
     * Scanning range is +/-16 blocks horizontally and +/-8 blocks vertically from the player position;
     * skip already scanned positions. The available count of each ingredient is set from the totals.
     *
     * @param world World instance
     * @param player Player
     * @param ingredients Material list
     * @return Number of scanned containers
     */
    public static int scanStorages(class_1937 world, class_1657 player, List<CalculatedIngredient> ingredients) {
        // Returning early leaves every ingredient's available count as it was instead of resetting
        // it to zero.
        if (player == null || ingredients == null || ingredients.isEmpty()) {
            return 0;
        }

        // Totals are keyed by item alone and summed across the player inventory, the ender chest
        // and every container found.
        Map<class_1792, Integer> availableMap = new HashMap<>();

        // Scan player inventory
        scanInventory(player.method_31548(), availableMap);

        // Scan player ender chest inventory
        if (player.method_7274() != null) {
            scanInventory(player.method_7274(), availableMap);
        }

        // Scan nearby containers
        class_2338 playerPos = player.method_24515();
        Set<class_2338> scannedPositions = new HashSet<>();
        int containersFound = 0;

        for (int x = -SCAN_RADIUS; x <= SCAN_RADIUS; x++) {
            // Integer division: 16 / 2 = 8, so y runs from -8 to 8.
            for (int y = -SCAN_RADIUS / 2; y <= SCAN_RADIUS / 2; y++) {
                for (int z = -SCAN_RADIUS; z <= SCAN_RADIUS; z++) {
                    class_2338 targetPos = playerPos.method_10069(x, y, z);

                    if (scannedPositions.contains(targetPos)) {
                        continue;
                    }

                    class_2586 blockEntity = world.method_8321(targetPos);

                    if (blockEntity instanceof class_1263 inventory) {
                        scannedPositions.add(targetPos);
                        // This counts inventory block entities, not storage units, so the two
                        // halves of a double chest add two.
                        containersFound++;

                        scanInventory(inventory, availableMap);
                    }
                }
            }
        }

        // Items found nowhere are set to 0, overwriting any earlier count.
        for (CalculatedIngredient ingredient : ingredients) {
            int available = availableMap.getOrDefault(ingredient.getItem(), 0);
            ingredient.setAvailableCount(available);
        }

        return containersFound;
    }

    /**
     * Accumulates the counts of all non-empty ItemStacks of an Inventory.
     *
     * @param inventory Inventory
     * @param map Item accumulation statistics Map
     */
    private static void scanInventory(class_1263 inventory, Map<class_1792, Integer> map) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);

            if (!stack.method_7960()) {
                class_1792 item = stack.method_7909();
                map.put(item, map.getOrDefault(item, 0) + stack.method_7947());
            }
        }
    }
}
