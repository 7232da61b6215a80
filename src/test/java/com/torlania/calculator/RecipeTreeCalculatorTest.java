/*
 * Checks RecipeTreeCalculator against recipes registered by game commands. The helpers turn each
 * result into item=count pairs in list order, so the order of the list is part of every check.
 */
package com.torlania.calculator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torlania.GameTest;
import com.torlania.calculator.RecipeTreeCalculator.CalculationMode;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class RecipeTreeCalculatorTest extends GameTest {

    private String calculate(String id, int quantity, CalculationMode mode) {
        // The item is looked up in the registry by id, so a test can only name items that exist in
        // the game or were added by a command.
        return totals(RecipeTreeCalculator.calculate(client.field_1687, class_7923.field_41178.method_10223(new class_2960(id)), quantity, mode));
    }

    private static String totals(List<CalculatedIngredient> list) {
        return list.stream().map(i -> i.getItem() + "=" + i.getRequiredCount()).collect(Collectors.joining(" "));
    }

    @Test
    void rawModeStopsAtBaseMaterialsWhereDirectModeTakesOneLevel() {
        // The recipe command takes a type, the result id, the output count and then the
        // ingredients. Here one chest needs one iron ingot and two oak planks.
        run("recipe smelting minecraft:iron_ingot 1 raw_iron", "recipe crafting minecraft:chest 1 iron_ingot oak_planks oak_planks");
        // 10 chests need 10 iron ingots and 20 planks. Raw mode leaves the ingots as they are,
        // despite the smelting recipe, and turns 20 planks into 5 logs at four planks a log. The
        // larger count comes first.
        assertEquals("iron_ingot=10 oak_log=5", calculate("chest", 10, CalculationMode.RAW_BASE_MATERIALS));
        // Direct mode stops at the chest's own ingredients, here 20 planks ahead of 10 ingots.
        assertEquals("oak_planks=20 iron_ingot=10", calculate("chest", 10, CalculationMode.DIRECT_INGREDIENTS));
        // One level down from the ingot is the smelting input, one raw_iron per ingot.
        assertEquals("raw_iron=10", calculate("iron_ingot", 10, CalculationMode.DIRECT_INGREDIENTS));
    }

    @Test
    void planksAndSticksBecomeTheirLogsRoundedUp() {
        run("recipe crafting minecraft:stick 4 birch_planks birch_planks");
        // The registered stick recipe uses birch planks, yet oak logs come out, so sticks follow a
        // fixed conversion. 20 sticks at 4 per 2 planks are 10 planks, and 10 planks at 4 per log
        // are 2.5 logs, rounded up to 3.
        assertEquals("oak_log=3", calculate("stick", 20, CalculationMode.RAW_BASE_MATERIALS));
        assertEquals("spruce_log=3", calculate("spruce_planks", 10, CalculationMode.RAW_BASE_MATERIALS));
        assertEquals("crimson_stem=1", calculate("crimson_planks", 1, CalculationMode.RAW_BASE_MATERIALS));
        // Bamboo planks map to oak logs: 4 planks are 1 log.
        assertEquals("oak_log=1", calculate("bamboo_planks", 4, CalculationMode.RAW_BASE_MATERIALS));
    }

    @Test
    void fixedConversionsMergeIntoTotalsSortedByCount() {
        // No red_sand shows in the totals below, so the fixed conversions are used ahead of this
        // registered recipe.
        run("recipe smelting minecraft:glass 1 red_sand");
        Map<class_1792, Integer> cart = new LinkedHashMap<>();
        cart.put(class_1802.field_8621, 6);
        cart.put(class_1802.field_8280, 5);
        cart.put(class_1802.field_20391, 4);
        cart.put(class_1802.field_20389, 3);
        cart.put(class_1802.field_8729, 2);
        cart.put(class_1802.field_8665, 1);
        // An entry with a count of 0 adds nothing to the totals.
        cart.put(class_1802.field_8106, 0);
        // Seven entries give five totals. Cobblestone reaches 7, more than any single entry holds,
        // and the list runs from the largest count down.
        assertEquals("cobblestone=7 clay_ball=6 sand=5 netherrack=2 oak_log=1",
                totals(RecipeTreeCalculator.calculateProject(client.field_1687, cart, CalculationMode.RAW_BASE_MATERIALS)));
    }

    @Test
    void aRecipeCycleEndsAtTheRepeatedItem() {
        run("item minecraft:cycle_a", "item minecraft:cycle_b", "recipe crafting minecraft:cycle_a 1 cycle_b", "recipe crafting minecraft:cycle_b 1 cycle_a");
        // Following cycle_a to cycle_b and back stops at the repeated item, which then stands as
        // its own base material.
        assertEquals("cycle_a=2", calculate("cycle_a", 2, CalculationMode.RAW_BASE_MATERIALS));
    }

    @Test
    void theNineFromOneUnpackingRecipeIsSkipped() {
        // One tin_block crafts into 9 tin_nugget, and one tin_block comes from one gravel.
        run("item minecraft:tin_nugget", "item minecraft:tin_block", "recipe crafting minecraft:tin_nugget 9 tin_block",
                "recipe crafting minecraft:tin_block 1 gravel");
        // The nine-from-one crafting recipe is not followed, so the nugget has no usable recipe
        // and stays at 18.
        assertEquals("tin_nugget=18", calculate("tin_nugget", 18, CalculationMode.RAW_BASE_MATERIALS));
        run("recipe stonecutting minecraft:tin_nugget 2 tin_block");
        // With the stonecutting recipe, 18 nuggets at 2 per block take 9 blocks, and each block
        // takes one gravel.
        assertEquals("gravel=9", calculate("tin_nugget", 18, CalculationMode.RAW_BASE_MATERIALS));
    }

    @Test
    void smeltingCountsOneOperationPerUnitOfSmeltableMaterials() {
        // 7 can only be 3 + 4. The first two ingredients count one operation per unit, and the
        // third, with 5, adds none.
        assertEquals(7, RecipeTreeCalculator.calculateSmeltingOperations(List.of(new CalculatedIngredient(class_1802.field_8696, 3),
                new CalculatedIngredient(class_1802.field_20412, 4), new CalculatedIngredient(class_1802.field_8620, 5))));
    }
}
