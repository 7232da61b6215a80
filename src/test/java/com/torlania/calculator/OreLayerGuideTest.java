/*
 * Checks the order in which OreLayerGuide picks a hint. An item's own entry comes first, then a
 * forest or underground hint chosen from the item's name, then a general fallback.
 */
package com.torlania.calculator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.torlania.GameTest;

import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class OreLayerGuideTest extends GameTest {

    @Test
    void exactEntryThenForestOrUndergroundByNameThenTheFallback() {
        assertEquals("⛏ En Verimli: Y: 16 (Dağlar & Mağaralar)", OreLayerGuide.getGuide(class_1802.field_8620));
        assertEquals("🪨 Yeraltı Taş Katmanı veya Taş Üreticisi", OreLayerGuide.getGuide(class_1802.field_20412));
        assertEquals("🌲 Ormanlar & Ağaç Kesimi", OreLayerGuide.getGuide(class_1802.field_8170));
        assertEquals("🌲 Ormanlar & Ağaç Kesimi", OreLayerGuide.getGuide(class_1802.field_21982));
        assertEquals("🪨 Yeraltı Madenciliği", OreLayerGuide.getGuide(class_1802.field_29025));
        assertEquals("🪨 Yeraltı Madenciliği", OreLayerGuide.getGuide(class_1802.field_20389));
        // Registers an item whose name holds both log and stone. A namespace-less id means
        // minecraft, so the lookup below finds this item.
        run("item minecraft:stone_log");
        // The forest hint wins, so the name check for logs comes before the one for stone.
        assertEquals("🌲 Ormanlar & Ağaç Kesimi", OreLayerGuide.getGuide(class_7923.field_41178.method_10223(new class_2960("stone_log"))));
        // An item that matches no entry and no name rule gets the fallback.
        assertEquals("📦 Üretim & Çevresel Toplama", OreLayerGuide.getGuide(class_1802.field_8106));
    }
}
