/*
 * Checks how a CalculatedIngredient splits its required count into stacks, and how its status
 * follows the available count against the required one.
 */
package com.torlania.calculator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torlania.GameTest;
import com.torlania.scanner.MaterialStatus;

import net.minecraft.class_1802;

import org.junit.jupiter.api.Test;

class CalculatedIngredientTest extends GameTest {

    @Test
    void stackSummaryNamesFullStacksAndTheRest() {
        // 150 at 64 per stack is 2 full stacks (128) plus 22. Exactly 128 prints no remainder, and
        // less than one stack prints only the count.
        assertEquals("2 Stk (64) + 22", new CalculatedIngredient(class_1802.field_20412, 150).getStackSummary());
        assertEquals("2 Stk (128)", new CalculatedIngredient(class_1802.field_20412, 128).getStackSummary());
        assertEquals("10", new CalculatedIngredient(class_1802.field_20412, 10).getStackSummary());
        // This item stacks to 16, so 20 is one stack of 16 plus 4.
        assertEquals("1 Stk (16) + 4", new CalculatedIngredient(class_1802.field_8634, 20).getStackSummary());
    }

    @Test
    void statusComparesAvailableWithRequired() {
        CalculatedIngredient ingredient = new CalculatedIngredient(class_1802.field_8713, 10);
        // With no available count set, the ingredient counts as having none.
        assertEquals(MaterialStatus.MISSING, ingredient.getStatus());
        ingredient.setAvailableCount(5);
        assertEquals(MaterialStatus.PARTIAL, ingredient.getStatus());
        assertEquals("◐ Kısmen: 5 / 10", ingredient.getStatus().getFormattedText(5, 10).getString());
        ingredient.setAvailableCount(10);
        assertEquals(MaterialStatus.COMPLETE, ingredient.getStatus());
        // A required count of 0 is already COMPLETE with nothing available.
        assertEquals(MaterialStatus.COMPLETE, new CalculatedIngredient(class_1802.field_8713, 0).getStatus());
    }
}
