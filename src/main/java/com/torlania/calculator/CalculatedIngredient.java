/*
 * Holds one material line of a calculation, made of the item, how many are needed and how many
 * were found. From these it derives a stack breakdown, a display name and a MaterialStatus.
 * RecipeTreeCalculator creates each instance with availableCount 0, and it stays 0 until
 * setAvailableCount is called.
 */
package com.torlania.calculator;

import com.torlania.scanner.MaterialStatus;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public class CalculatedIngredient {
    private final class_1792 item;
    private int requiredCount;
    private int availableCount;

    public CalculatedIngredient(class_1792 item, int requiredCount) {
        this.item = item;
        this.requiredCount = requiredCount;
        this.availableCount = 0;
    }

    public class_1792 getItem() { return item; }
    public int getRequiredCount() { return requiredCount; }
    public void addRequiredCount(int amount) { this.requiredCount += amount; }
    public void setRequiredCount(int requiredCount) { this.requiredCount = requiredCount; }

    public int getAvailableCount() { return availableCount; }
    public void setAvailableCount(int availableCount) { this.availableCount = availableCount; }

    public int getMaxStackSize() {
        return new class_1799(item).method_7914();
    }

    /**
     * Integer division: 130 required with a stack size of 64 gives 2 full stacks, and
     * getStackRemainder gives the 2 left over.
     */
    public int getFullStacks() {
        int max = getMaxStackSize();
        if (max <= 0) max = 64; // Safety default
        return requiredCount / max;
    }

    public int getStackRemainder() {
        int max = getMaxStackSize();
        if (max <= 0) max = 64; // Safety default
        return requiredCount % max;
    }

    /**
     * Three formats. 130 at 64 per stack gives "2 Stk (64) + 2". 128 gives "2 Stk (128)", where
     * the parenthesis holds the total. 10 gives just "10", and a zero requirement prints "0".
     */
    public String getStackSummary() {
        int max = getMaxStackSize();
        int stacks = getFullStacks();
        int rem = getStackRemainder();

        if (stacks > 0 && rem > 0) {
            return stacks + " Stk (" + max + ") + " + rem;
        } else if (stacks > 0) {
            return stacks + " Stk (" + (stacks * max) + ")";
        } else {
            return String.valueOf(rem);
        }
    }

    /**
     * COMPLETE is tested first, so a surplus also counts as complete. A requirement of 0 is
     * COMPLETE even with nothing found, while any positive requirement with availableCount still 0
     * is MISSING.
     */
    public MaterialStatus getStatus() {
        if (availableCount >= requiredCount) {
            return MaterialStatus.COMPLETE;
        } else if (availableCount > 0) {
            return MaterialStatus.PARTIAL;
        } else {
            return MaterialStatus.MISSING;
        }
    }

    public class_2561 getItemName() {
        return new class_1799(item).method_7964();
    }
}
