/*
 * Holds one pinned build in static fields shared by all callers and draws it on every HUD frame as
 * a box in the top-right corner. pin stores a copy of the ingredient list and raises the flag, and
 * unpin drops it. The callback draws nothing when nothing is pinned, the list is empty, the
 * client's player or world is null, or a client option flag is set. The box shows a header row
 * with the target's icon and count, a divider, up to eight ingredient rows, and a line counting
 * any ingredients beyond eight.
 */
package com.torlania.client.gui;

import com.torlania.calculator.CalculatedIngredient;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

/**
 * TorlaNiaHudOverlay — Draws a table style HUD that stays on-screen
 * listing the required items of the pinned build.
 */
public class TorlaNiaHudOverlay implements HudRenderCallback {

    public static boolean isPinned = false;
    public static class_1792 pinnedTargetItem = null;
    public static int pinnedTargetCount = 0;
    /**
     * Never null: pin replaces it with a fresh list and unpin only clears it.
     */
    public static List<CalculatedIngredient> pinnedIngredients = new ArrayList<>();

    public static void pin(class_1792 targetItem, int count, List<CalculatedIngredient> ingredients) {
        pinnedTargetItem = targetItem;
        pinnedTargetCount = count;
        // Copying means later changes to the caller's list do not alter what the HUD shows.
        pinnedIngredients = new ArrayList<>(ingredients);
        isPinned = true;
    }

    public static void unpin() {
        isPinned = false;
        // pinnedTargetCount keeps its value, but nothing is drawn while isPinned is false.
        pinnedIngredients.clear();
        pinnedTargetItem = null;
    }

    @Override
    public void onHudRender(class_332 drawContext, float tickDelta) {
        if (!isPinned || pinnedIngredients.isEmpty()) return;

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) return;
        if (client.field_1690.field_1842) return;

        class_327 textRenderer = client.field_1772;
        int screenWidth = client.method_22683().method_4486();
        
        // HUD Layout Parameters
        int hudWidth = 210;
        int lineHeight = 16;
        int maxDisplay = Math.min(pinnedIngredients.size(), 8);
        // Height is 26 px of header plus 16 px per shown row, plus 12 px for the overflow line; 3
        // ingredients give 74, 11 give 26 + 128 + 12 = 166.
        int hudHeight = 26 + (maxDisplay * lineHeight) + (pinnedIngredients.size() > 8 ? 12 : 0);

        // Keeps the box's right edge 10 px from the screen edge; a 427 px wide screen puts x at
        // 207.
        int x = screenWidth - hudWidth - 10;
        int y = 10;

        // Draw background box with a double border
        drawContext.method_25294(x, y, x + hudWidth, y + hudHeight, 0xEE1B120B);
        drawContext.method_49601(x, y, hudWidth, hudHeight, 0xFFD48B46);
        // The second outline sits 1 px inside the first, giving the double border.
        drawContext.method_49601(x + 1, y + 1, hudWidth - 2, hudHeight - 2, 0xFF7D461B);

        // Without a target item an empty stack is used, so the icon is skipped and the header
        // falls back to the fixed title.
        class_1799 targetStack = pinnedTargetItem != null ? new class_1799(pinnedTargetItem) : class_1799.field_8037;
        if (!targetStack.method_7960()) {
            drawContext.method_51427(targetStack, x + 4, y + 4);
        }

        String header = pinnedTargetItem != null
                ? "§6§l⚙ " + pinnedTargetCount + "x " + targetStack.method_7964().getString()
                : "§6§l⚙ TorlaNia Projesi";
        drawContext.method_25303(textRenderer, header, x + 24, y + 8, 0xFFFFD700);

        // Divider line
        drawContext.method_25294(x + 4, y + 22, x + hudWidth - 4, y + 23, 0xFFA06830);

        // Rows begin just below the divider drawn at y + 22.
        int currentY = y + 26;
        for (int i = 0; i < maxDisplay; i++) {
            CalculatedIngredient ing = pinnedIngredients.get(i);
            class_1799 ingStack = new class_1799(ing.getItem());
            drawContext.method_51427(ingStack, x + 4, currentY - 2);

            String displayName = ing.getItemName().getString();
            // Names longer than 14 characters become 12 characters plus "...", so a 20-character
            // name shows as 15; names of 13 or 14 stay whole.
            if (displayName.length() > 14) {
                displayName = displayName.substring(0, 12) + "...";
            }

            String itemText = "§f" + displayName + " §6x" + ing.getRequiredCount();
            drawContext.method_25303(textRenderer, itemText, x + 24, currentY + 2, 0xFFFFFF);

            String stackText = "§7" + ing.getStackSummary();
            int stackTextW = textRenderer.method_1727(stackText);
            // The stack summary is right-aligned 6 px from the box edge by measuring its width
            // first.
            drawContext.method_25303(textRenderer, stackText, x + hudWidth - stackTextW - 6, currentY + 2, 0xAAAAAA);

            currentY += lineHeight;
        }

        if (pinnedIngredients.size() > 8) {
            // Only the count beyond the first eight is shown; 11 ingredients give "+3".
            String moreText = "§8... +" + (pinnedIngredients.size() - 8) + " çeşit daha";
            drawContext.method_25303(textRenderer, moreText, x + 24, currentY + 2, 0x888888);
        }
    }
}
