/*
 * Turns target items and quantities into a flat, summed list of materials, using the world's
 * recipe manager. calculateProject loops over the targets and, depending on the mode, expands each
 * one either a single recipe level with decomposeDirect or all the way down with
 * decomposeRecursive. The recursive walk stops at base items, fixed shortcuts, items with no
 * recipe, or a repeat along the current path. Both methods add into one shared insertion-ordered
 * map. findBestRecipe picks an item's recipe by trying crafting, smelting, blasting and
 * stonecutting in that order, and getPreferredIngredient picks one item for each ingredient slot.
 * The map finally becomes CalculatedIngredient objects sorted by required count, largest first.
 */
package com.torlania.calculator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_3859;
import net.minecraft.class_3861;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_3975;

public class RecipeTreeCalculator {

    /**
     * Selects decomposeDirect for one recipe level, or decomposeRecursive to go down to base
     * materials.
     */
    public enum CalculationMode {
        RAW_BASE_MATERIALS,
        DIRECT_INGREDIENTS
    }

    // Items that are never decomposed further in raw mode
    private static final Set<class_1792> BASE_RAW_MATERIALS = new HashSet<>(Arrays.asList(
            class_1802.field_8583, class_1802.field_8684, class_1802.field_8170, class_1802.field_8125, class_1802.field_8820,
            class_1802.field_8652, class_1802.field_37512, class_1802.field_42692, class_1802.field_21981, class_1802.field_21982,
            class_1802.field_8648, class_1802.field_20412, class_1802.field_28866, class_1802.field_29025, class_1802.field_8831,
            class_1802.field_8858, class_1802.field_8200, class_1802.field_8110, class_1802.field_33400, class_1802.field_8620,
            class_1802.field_33402, class_1802.field_8695, class_1802.field_33401, class_1802.field_27022, class_1802.field_8477,
            class_1802.field_8687, class_1802.field_22020, class_1802.field_22019, class_1802.field_8702, class_1802.field_8155,
            class_1802.field_8725, class_1802.field_8759, class_1802.field_8713, class_1802.field_8276, class_1802.field_8153,
            class_1802.field_8054, class_1802.field_8777, class_1802.field_8745, class_1802.field_8894, class_1802.field_8634,
            class_1802.field_8070, class_1802.field_8601, class_1802.field_8696, class_1802.field_8328, class_1802.field_8067,
            class_1802.field_21999, class_1802.field_8281, class_1802.field_8705, class_1802.field_8187,
            class_1802.field_27063, class_1802.field_17520, class_1802.field_17531
    ));

    /**
     * Returns an empty list for a null or empty map and skips entries with a null item or a
     * non-positive quantity. Every decomposition writes into the single totalRequirements map, so
     * a material needed by several targets ends up as one summed entry. List.sort is stable, so
     * ties keep the map's first-insertion order.
     */
    public static List<CalculatedIngredient> calculateProject(class_1937 world, Map<class_1792, Integer> projectItems, CalculationMode mode) {
        if (projectItems == null || projectItems.isEmpty()) {
            return Collections.emptyList();
        }

        Map<class_1792, Integer> totalRequirements = new LinkedHashMap<>();
        class_1863 recipeManager = world.method_8433();

        for (Map.Entry<class_1792, Integer> entry : projectItems.entrySet()) {
            class_1792 targetItem = entry.getKey();
            int targetQuantity = entry.getValue();

            if (targetItem == null || targetQuantity <= 0) continue;

            if (mode == CalculationMode.DIRECT_INGREDIENTS) {
                decomposeDirect(recipeManager, targetItem, targetQuantity, totalRequirements);
            } else {
                // Each target gets a fresh visited set, so a cycle cut while expanding one target
                // does not affect the next.
                Set<class_1792> visited = new HashSet<>();
                decomposeRecursive(recipeManager, targetItem, targetQuantity, totalRequirements, visited, 0);
            }
        }

        List<CalculatedIngredient> results = new ArrayList<>();
        for (Map.Entry<class_1792, Integer> entry : totalRequirements.entrySet()) {
            results.add(new CalculatedIngredient(entry.getKey(), entry.getValue()));
        }

        results.sort((a, b) -> Integer.compare(b.getRequiredCount(), a.getRequiredCount()));

        return results;
    }

    /**
     * Wraps one target in a one-entry map so it follows the same path as a project. The early
     * check returns an empty list before the world is touched.
     */
    public static List<CalculatedIngredient> calculate(class_1937 world, class_1792 targetItem, int targetQuantity, CalculationMode mode) {
        if (targetItem == null || targetQuantity <= 0) {
            return Collections.emptyList();
        }
        Map<class_1792, Integer> single = new HashMap<>();
        single.put(targetItem, targetQuantity);
        return calculateProject(world, single, mode);
    }

    /**
     * Returns the sum of the required counts of the nine items listed below; every other item adds
     * nothing. Only getRequiredCount is read, so the total is the same whether or not
     * availableCount has been set.
     */
    public static int calculateSmeltingOperations(List<CalculatedIngredient> ingredients) {
        int smelts = 0;
        for (CalculatedIngredient ing : ingredients) {
            class_1792 item = ing.getItem();
            int count = ing.getRequiredCount();

            if (item == class_1802.field_8696 || item == class_1802.field_8858 || item == class_1802.field_8200 ||
                item == class_1802.field_20412 || item == class_1802.field_33400 || item == class_1802.field_33402 ||
                item == class_1802.field_33401 || item == class_1802.field_8328 || item == class_1802.field_22019) {
                smelts += count;
            }
        }
        return smelts;
    }

    /**
     * Expands one recipe level only. With no recipe, the item itself is added. Otherwise each slot
     * that passes the method_8103 check adds craftsNeeded of its chosen item, so a repeated slot
     * counts once per slot. Example: two slots of one item in a 3-output recipe, with 10
     * requested, gives ceil(10/3) = 4 crafts and 8 of that item.
     */
    private static void decomposeDirect(class_1863 recipeManager, class_1792 item, int quantity, Map<class_1792, Integer> result) {
        class_1860<?> recipe = findBestRecipe(recipeManager, item);
        if (recipe == null) {
            result.put(item, result.getOrDefault(item, 0) + quantity);
            return;
        }

        // A non-positive output count falls back to 1, so the division below never divides by
        // zero.
        int outputCount = recipe.method_8110(null).method_7947();
        if (outputCount <= 0) outputCount = 1;
        int craftsNeeded = (int) Math.ceil((double) quantity / outputCount);

        for (class_1856 ingredient : recipe.method_8117()) {
            if (ingredient.method_8103()) continue;

            class_1799[] matching = ingredient.method_8105();
            if (matching.length > 0) {
                // When a slot accepts several items, the whole slot count goes to the single item
                // getPreferredIngredient picks.
                class_1792 matchedItem = getPreferredIngredient(matching);
                result.put(matchedItem, result.getOrDefault(matchedItem, 0) + craftsNeeded);
            }
        }
    }

    /**
     * Calls deeper than 25 levels, or with a non-positive quantity, return without adding anything
     * to the result.
     */
    private static void decomposeRecursive(class_1863 recipeManager, class_1792 item, int quantity, Map<class_1792, Integer> result, Set<class_1792> visited, int depth) {
        if (quantity <= 0 || depth > 25) return;

        // The shortcuts run before any recipe lookup. Planks convert at four per log, so 10 planks
        // need ceil(2.5) = 3 logs of whichever kind getMatchingLogForPlank returns.
        if (isPlank(item)) {
            class_1792 log = getMatchingLogForPlank(item);
            int logsNeeded = (int) Math.ceil(quantity / 4.0);
            result.put(log, result.getOrDefault(log, 0) + logsNeeded);
            return;
        }

        if (item == class_1802.field_8600) {
            class_1792 log = class_1802.field_8583;
            // Eight sticks per oak log, so 20 sticks need ceil(2.5) = 3 logs.
            int logsNeeded = (int) Math.ceil(quantity / 8.0);
            result.put(log, result.getOrDefault(log, 0) + logsNeeded);
            return;
        }

        // Each of these one-to-one shortcuts adds the same count of a fixed material and ends the
        // branch without consulting recipes.
        if (item == class_1802.field_8621) {
            result.put(class_1802.field_8696, result.getOrDefault(class_1802.field_8696, 0) + quantity);
            return;
        }

        if (item == class_1802.field_8280) {
            result.put(class_1802.field_8858, result.getOrDefault(class_1802.field_8858, 0) + quantity);
            return;
        }

        if (item == class_1802.field_20391) {
            result.put(class_1802.field_20412, result.getOrDefault(class_1802.field_20412, 0) + quantity);
            return;
        }

        if (item == class_1802.field_20389) {
            result.put(class_1802.field_20412, result.getOrDefault(class_1802.field_20412, 0) + quantity);
            return;
        }

        if (item == class_1802.field_8729) {
            result.put(class_1802.field_8328, result.getOrDefault(class_1802.field_8328, 0) + quantity);
            return;
        }

        if (item == class_1802.field_8665) {
            result.put(class_1802.field_8583, result.getOrDefault(class_1802.field_8583, 0) + quantity);
            return;
        }

        // Items in the base set are added as they are, which ends this branch.
        if (BASE_RAW_MATERIALS.contains(item)) {
            result.put(item, result.getOrDefault(item, 0) + quantity);
            return;
        }

        // Cycle in the recipe chain: treat the item as a base material
        if (visited.contains(item)) {
            result.put(item, result.getOrDefault(item, 0) + quantity);
            return;
        }

        // An item with no crafting, smelting, blasting or stonecutting recipe is also counted as a
        // base material.
        class_1860<?> recipe = findBestRecipe(recipeManager, item);
        if (recipe == null) {
            result.put(item, result.getOrDefault(item, 0) + quantity);
            return;
        }

        // The item is marked only after a recipe is found, so it is on the path while its
        // ingredients expand. Meeting it again further down stops at the visited check.
        visited.add(item);

        int outputCount = recipe.method_8110(null).method_7947();
        if (outputCount <= 0) outputCount = 1;
        // Crafts are whole, so the count rounds up: 5 requested from a recipe giving 4 means 2
        // crafts, and the ingredients scale by 2.
        int craftsNeeded = (int) Math.ceil((double) quantity / outputCount);

        // Slots that resolve to the same item are merged first, so each distinct ingredient
        // recurses once with its total. For example, two slots at 2 crafts recurse once with 4.
        Map<class_1792, Integer> stepIngredients = new HashMap<>();

        for (class_1856 ingredient : recipe.method_8117()) {
            if (ingredient.method_8103()) continue;

            class_1799[] matching = ingredient.method_8105();
            if (matching.length > 0) {
                class_1792 matchedItem = getPreferredIngredient(matching);
                stepIngredients.put(matchedItem, stepIngredients.getOrDefault(matchedItem, 0) + craftsNeeded);
            }
        }

        for (Map.Entry<class_1792, Integer> entry : stepIngredients.entrySet()) {
            // Each child gets its own copy of visited, so the set holds only the current path. An
            // item reached through two separate branches is expanded in both, while a loop back to
            // an ancestor is cut.
            decomposeRecursive(recipeManager, entry.getKey(), entry.getValue(), result, new HashSet<>(visited), depth + 1);
        }
    }

    /**
     * Returns the first match in a fixed order: crafting, then smelting, blasting and
     * stonecutting. Within one type, the recipe manager's list order decides. Only the output item
     * is compared, not its count.
     */
    private static class_1860<?> findBestRecipe(class_1863 recipeManager, class_1792 item) {
        List<class_3955> craftingRecipes = recipeManager.method_30027(class_3956.field_17545);
        for (class_3955 recipe : craftingRecipes) {
            class_1799 output = recipe.method_8110(null);
            if (!output.method_7960() && output.method_7909() == item) {
                // Skip single-ingredient recipes yielding 9 (unpacking storage blocks)
                if (recipe.method_8117().size() == 1 && output.method_7947() == 9) continue;
                return recipe;
            }
        }

        // Smelting is tried only when no crafting recipe matched, so an item with both uses the
        // crafting recipe.
        List<class_3861> smeltingRecipes = recipeManager.method_30027(class_3956.field_17546);
        for (class_3861 recipe : smeltingRecipes) {
            class_1799 output = recipe.method_8110(null);
            if (!output.method_7960() && output.method_7909() == item) {
                return recipe;
            }
        }

        List<class_3859> blastingRecipes = recipeManager.method_30027(class_3956.field_17547);
        for (class_3859 recipe : blastingRecipes) {
            class_1799 output = recipe.method_8110(null);
            if (!output.method_7960() && output.method_7909() == item) {
                return recipe;
            }
        }

        List<class_3975> stonecuttingRecipes = recipeManager.method_30027(class_3956.field_17641);
        for (class_3975 recipe : stonecuttingRecipes) {
            class_1799 output = recipe.method_8110(null);
            if (!output.method_7960() && output.method_7909() == item) {
                return recipe;
            }
        }

        // A null result tells both decompose methods to count the item itself as a base material.
        return null;
    }

    /**
     * Returns the first stack in matching that is one of five fixed items, so a slot that lists
     * one of them resolves to it even if it is not listed first. Otherwise the first listed item
     * is used. Both callers check that matching is non-empty before calling.
     */
    private static class_1792 getPreferredIngredient(class_1799[] matching) {
        for (class_1799 stack : matching) {
            class_1792 it = stack.method_7909();
            if (it == class_1802.field_8118 || it == class_1802.field_20412 || it == class_1802.field_8620 ||
                it == class_1802.field_8696 || it == class_1802.field_8858) {
                return it;
            }
        }
        return matching[0].method_7909();
    }

    /**
     * Eleven items; only these take the four-per-log shortcut in decomposeRecursive.
     */
    private static boolean isPlank(class_1792 item) {
        return item == class_1802.field_8118 || item == class_1802.field_8113 || item == class_1802.field_8191 ||
               item == class_1802.field_8842 || item == class_1802.field_8651 || item == class_1802.field_8404 ||
               item == class_1802.field_37507 || item == class_1802.field_42687 || item == class_1802.field_40213 ||
               item == class_1802.field_22031 || item == class_1802.field_22032;
    }

    /**
     * Any plank not listed here, including oak and bamboo planks, maps to the oak log.
     */
    private static class_1792 getMatchingLogForPlank(class_1792 plank) {
        // Nine explicit pairs. field_8118 and field_40213 are in isPlank but not here, so they
        // fall through to the default.
        if (plank == class_1802.field_8113) return class_1802.field_8684;
        if (plank == class_1802.field_8191) return class_1802.field_8170;
        if (plank == class_1802.field_8842) return class_1802.field_8125;
        if (plank == class_1802.field_8651) return class_1802.field_8820;
        if (plank == class_1802.field_8404) return class_1802.field_8652;
        if (plank == class_1802.field_37507) return class_1802.field_37512;
        if (plank == class_1802.field_42687) return class_1802.field_42692;
        if (plank == class_1802.field_22031) return class_1802.field_21981;
        if (plank == class_1802.field_22032) return class_1802.field_21982;
        return class_1802.field_8583;
    }
}
