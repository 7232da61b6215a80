/*
 * Drives TorlaNiaScreen through simulated key presses, clicks, typing and scrolling. It then reads
 * back the drawn text and pixels, chat and action bar output, the clipboard and the inventory.
 * Most tests open the screen with B and pick a grid slot, and the list of materials is recomputed
 * from that choice. The same window positions recur across tests: 140 90 for the search field, 117
 * 110 for the first slot, 120 205 for the quantity field, and 150 248 and 250 248 for the raw and
 * direct modes.
 */
package com.torlania.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torlania.GameTest;

import org.junit.jupiter.api.Test;

/** The panel sits at 100 55 in the 640 x 360 window; the first grid slot is at 112 105. */
class TorlaNiaScreenTest extends GameTest {
    /**
     * One each of seven different ingredients: more rows than the list shows at once, and more
     * names than the share message lists.
     */
    private static final String SEVEN = "recipe crafting minecraft:chest 1 coal diamond emerald redstone lapis_lazuli quartz gold_ingot";

    /**
     * Runs the setup commands first, so a test's own chest recipe is in place before the chest is
     * searched for and picked.
     */
    private void openChest(String... setup) {
        run(setup);
        run("key b", "click 140 90", "type chest", "click 117 110");
    }

    /** The tooltip lines of a result row, read from under the mouse. */
    private String row(int index) {
        // Result rows are 24 pixels apart from y 109. Hovering a row at x 400 adds its tooltip
        // after all the other drawn text.
        String all = text(400, 109 + index * 24);
        // Keeps only what follows the last ✕ line, which is the tooltip. The + 2 skips the mark
        // and its newline.
        return all.substring(all.lastIndexOf("✕\n") + 2);
    }

    @Test
    void keyBOpensTheScreenOnlyWithAPlayerInAWorld() {
        run("key b");
        assertInstanceOf(TorlaNiaScreen.class, client.field_1755);
        client.field_1755 = null;
        // With no world, the same key must not open the screen.
        client.field_1687 = null;
        run("key b");
        assertNull(client.field_1755);
    }

    @Test
    void searchMatchesNameOrIdPathIgnoringCaseAndScrollsByRows() {
        // BIRCH P matches the display name Birch Planks without regard to case.
        run("key b", "click 140 90", "type BIRCH P", "click 117 110");
        assertTrue(text(-1, -1).contains("ID: birch_planks"));
        // back 7 erases BIRCH P, and the new text matches the id path dark_oak_log.
        run("back 7", "type DARK_oak_l", "click 117 110");
        assertTrue(text(-1, -1).contains("ID: dark_oak_log"));
        // back 10 empties the search, so every item shows. One scroll step down moves the grid by
        // a row.
        run("back 10", "scroll 150 120 -1", "click 117 110");
        assertTrue(text(-1, -1).contains("ID: blaze_rod"), "the ninth item after air is left out");
    }

    @Test
    void selectingASlotShowsItsCardAndComputesTheList() {
        openChest("recipe crafting minecraft:chest 1 oak_planks oak_planks oak_planks oak_planks - oak_planks oak_planks oak_planks oak_planks");
        String screen = text(-1, -1);
        assertTrue(screen.contains("Chest\nID: chest"), screen);
        // 64 chests at 8 planks each are 512 planks, and at 4 planks a log that is 128 logs, or 2
        // stacks.
        assertTrue(screen.contains("Oak Log\n2 Stk (128)\nx128"), screen);
    }

    @Test
    void quantityTakesTypedNumbersAndStepsButNeverLeavesOneTo999999() {
        // back 2 turns 64 into 6 and then into an empty text. The empty text, 0 and 0x give no
        // value of at least 1, so the count keeps its last valid value, 6.
        run("key b", "click 117 110", "click 120 205", "back 2", "type 0x");
        assertTrue(text(-1, -1).contains("\nx6\n"), "0 and 0x are ignored, 6 stays");
        run("back 2", "type 9999999");
        // The field shows every typed digit, but the count stops at 999999.
        assertTrue(text(-1, -1).contains("9999999\n") && text(-1, -1).contains("\nx999999\n"));
        // This step button brings 5 down to 1, not below it.
        run("back 7", "type 5", "click 205 225");
        assertTrue(text(-1, -1).contains("\nx1\n"));
        run("click 235 205", "click 205 205", "click 175 205", "click 175 225");
        assertTrue(text(-1, -1).contains("\nx75\n"));
    }

    @Test
    void projectCartSumsRepeatsDrivesTheListAndClears() {
        // Adds the first slot's item to the cart twice at 64 each, then selects the second slot.
        // The cart keeps one entry of 128, and while it holds anything it drives the list.
        run("key b", "click 117 110", "click 270 205", "click 270 205", "click 138 110");
        assertTrue(text(-1, -1).contains("Proje Listesi (1 Eşya)\nToplam liste hesaplanıyor"));
        assertTrue(text(-1, -1).contains("Acacia Log\n2 Stk (128)\nx128"));
        // Clearing the cart hands the list back to the selected planks: 64 planks at four per log
        // are 16 logs.
        run("click 270 225");
        assertTrue(text(-1, -1).contains("Acacia Log\n16\nx16"), "the selected planks again");
    }

    @Test
    void modeSwitchesBetweenRawAndDirectAndMovesTheHighlight() {
        openChest("recipe crafting minecraft:chest 1 oak_planks oak_planks oak_planks oak_planks - oak_planks oak_planks oak_planks oak_planks");
        // Reads one pixel of the rendered image in raw mode. The check after the switch reads
        // another pixel in direct mode.
        assertEquals(0xFF6B3B18, frame(-1, -1).getImage().getRGB(232, 488));
        run("click 250 248");
        // In direct mode the chests' own ingredient shows: 64 × 8 = 512 planks, 8 full stacks.
        assertTrue(text(-1, -1).contains("Oak Planks\n8 Stk (512)\nx512"));
        assertEquals(0xFF7A5814, frame(-1, -1).getImage().getRGB(420, 488));
        run("click 150 248");
        assertTrue(text(-1, -1).contains("Oak Log\n2 Stk (128)\nx128"));
    }

    @Test
    void afterAModeSwitchTheShownFieldsTakeTheTyping() {
        run("item minecraft:iron_axe Iron Axe", "key b", "click 140 90", "type chest", "click 117 110", "click 250 248");
        run("click 140 90", "type x", "click 117 110", "click 120 205", "back 2", "type 5");
        // The search text, the selected card and the quantity 5 with its cursor all show, so
        // typing after the mode switch reached the fields on screen.
        assertTrue(text(-1, -1).contains("🔍\nx\nIron Axe\nID: iron_axe\nMiktar:\n5\n_\n"), text(-1, -1));
        // The new item has no recipe, so it stands for itself, 5 of it.
        assertTrue(text(-1, -1).contains("Iron Axe\n5\nx5"));
    }

    @Test
    void resultListShowsFiveRowsScrollsOnTheRightAndExplainsARow() {
        openChest(SEVEN + " cobblestone");
        run("click 250 248");
        String screen = text(-1, -1);
        // Of eight rows at 64 each, exactly five are drawn.
        assertEquals(5, screen.split("\nx64\n").length - 1);
        // 64 smelting operations need about 8 coal, at 8 operations per coal.
        assertTrue(screen.contains("Fırın Yükü: 64 Pişirme (~8 Kömür)"));
        // The list holds eight rows and shows five, so the scroll stops after 3 steps. The second
        // visible row is then the fifth ingredient, Lapis Lazuli.
        run("scroll 400 150 -5");
        // The tooltip gives the name, the total with its stack summary, the ore hint and the
        // status of the available count against the required one.
        assertEquals("Lapis Lazuli\nGereken Toplam: 64 (1 Stk (64))\n⛏ En Verimli: Y: 0 (Mağara Derinlikleri)\n✘ Eksik: 0 / 64", row(1));
        run("click 140 90", "back 5", "type diamond", "click 117 110");
        // The new, one-row list starts from its first row again, not from the old scroll.
        assertTrue(row(0).startsWith("Diamond\nGereken Toplam: 64"), "a shorter list shows from its first row");
    }

    @Test
    void rowsShowWhatTheInventoryAndNearbyChestsHold() {
        openChest("recipe crafting minecraft:chest 1 coal diamond iron_ingot", "give minecraft:coal 64", "give minecraft:iron_ingot 10",
                "chest 4 63 -4 minecraft:iron_ingot 20", "chest 17 64 0 minecraft:diamond 64");
        run("click 250 248");
        // 64 coal in the inventory covers the 64 needed.
        assertTrue(row(0).startsWith("Coal") && row(0).endsWith("✔ Tamam"));
        // The diamonds lie in the chest at 17 64 0, outside the scanned area, so none count.
        assertTrue(row(1).startsWith("Diamond") && row(1).endsWith("✘ Eksik: 0 / 64"));
        // 10 ingots in the inventory plus 20 in the chest in range make 30 of 64.
        assertTrue(row(2).startsWith("Iron Ingot") && row(2).endsWith("◐ Kısmen: 30 / 64"));
    }

    @Test
    void pullMovesWhatLiesInRangeAndSaysHowMuch() {
        openChest("recipe crafting minecraft:chest 1 iron_ingot redstone", "chest 2 64 2 minecraft:iron_ingot 40 minecraft:redstone 10",
                "chest 0 64 17 minecraft:iron_ingot 30");
        // Without the remote in hand the pull moves nothing. The inventory check below proves
        // this, since the chest in range is emptied only once.
        run("click 400 258", "hold torlania:torlania_remote"); // without the scanner in hand nothing moves
        // 40 iron and 10 redstone from the chest at 2 64 2 make 50. The chest at 0 64 17 is out of
        // range and keeps its 30.
        assertTrue(run("click 400 258").contains("[action bar] [TorlaNia] 50 adet malzeme depolardan envanterinize aktarıldı!"));
        assertEquals("inventory: 1 torlania_remote, 40 iron_ingot, 10 redstone\nender chest: empty\nchest at 0 64 17: 30 iron_ingot\nchest at 2 64 2: empty\n", run("inv"));
        // Nothing is left in range, so the second pull reports that nothing moved.
        assertTrue(run("click 400 258").contains("[action bar] [TorlaNia] Aktarılacak malzeme bulunamadı veya envanteriniz dolu."));
    }

    @Test
    void copyPutsTheListOnTheClipboard() {
        // The copy button at 350 283 puts the target and its list on the clipboard.
        run("key b", "click 117 110", "click 350 283");
        assertEquals("=== TorlaNia Malzeme Listesi ===\nHedef: 64x Acacia Log\nGereken Hammaddeler:\n- 64x Acacia Log (1 Stk (64))\n",
                client.field_1774.getClipboard());
    }

    @Test
    void shareListsFiveEntriesThenHowManyMore() {
        openChest(SEVEN);
        run("click 250 248");
        // Five names are shown, and the other two of the seven are counted as more kinds.
        assertTrue(run("click 425 283").contains("[chat] [TorlaNia] Malzemeler: 64x Coal, 64x Diamond, 64x Emerald, 64x Redstone, "
                + "64x Lapis Lazuli (+2 çeşit daha)\n"));
    }

    @Test
    void pinnedListShowsOnTheHudUntilHiddenOrUnpinned() {
        openChest(SEVEN + " iron_ingot copper_ingot string");
        run("click 250 248", "click 500 283", "click 526 69");
        String hud = text(-1, -1);
        // Ten ingredients: the HUD lists eight, ending at Iron Ingot, and counts the last two.
        assertTrue(hud.startsWith("⚙ 64x Chest\nCoal x64") && hud.endsWith("Iron Ingot x64\n1 Stk (64)\n... +2 çeşit daha"), hud);
        run("f1");
        // F1 hides the HUD entirely.
        assertEquals("", text(-1, -1));
        run("f1", "key b", "click 500 283", "click 526 69");
        // After F1 shows the HUD again, pressing the pin button on an already pinned list unpins
        // it.
        assertEquals("", text(-1, -1));
        run("key b", "click 117 110", "click 270 205", "click 500 283", "click 526 69");
        // Pins while the cart holds an item, so the HUD heading names the project, not a target
        // count.
        assertTrue(text(-1, -1).startsWith("⚙ TorlaNia Projesi\nAcacia Log x64"), "a pinned cart is headed as a project");
    }

    @Test
    void closeButtonClosesTheScreen() {
        run("key b");
        assertTrue(run("click 526 69").contains("screen closed"));
        assertNull(client.field_1755);
    }
}
