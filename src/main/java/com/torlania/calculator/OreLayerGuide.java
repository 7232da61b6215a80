/*
 * Supplies a short sourcing hint string for an item. A fixed table, filled once in the static
 * initializer, gives hints for specific items, grouped as ores and minerals, Nether items, and
 * organic or surface items. Items missing from the table fall back to substring tests on the
 * item's toString text and then to a general default. After class initialization the map is only
 * read, and getGuide never writes to it.
 */
package com.torlania.calculator;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public class OreLayerGuide {

    /**
     * Keys are the item constants from class_1802. Several keys map to the same string, so those
     * items show identical hints.
     */
    private static final Map<class_1792, String> SOURCING_GUIDES = new HashMap<>();

    static {
        // Ores and minerals
        SOURCING_GUIDES.put(class_1802.field_33400, "⛏ En Verimli: Y: 16 (Dağlar & Mağaralar)");
        SOURCING_GUIDES.put(class_1802.field_8620, "⛏ En Verimli: Y: 16 (Dağlar & Mağaralar)");
        SOURCING_GUIDES.put(class_1802.field_33401, "⛏ En Verimli: Y: 48 (Damla Taş Mağaraları)");
        SOURCING_GUIDES.put(class_1802.field_27022, "⛏ En Verimli: Y: 48 (Damla Taş Mağaraları)");
        SOURCING_GUIDES.put(class_1802.field_8713, "⛏ En Verimli: Y: 96 & Y: 0 - 256 (Dağ Yüzeyleri)");
        SOURCING_GUIDES.put(class_1802.field_8725, "⛏ En Verimli: Y: -58 (Derin Kayrak Katmanı)");
        SOURCING_GUIDES.put(class_1802.field_33402, "⛏ En Verimli: Y: -16 (Mesa/Badlands Biyomu)");
        SOURCING_GUIDES.put(class_1802.field_8695, "⛏ En Verimli: Y: -16 (Mesa/Badlands Biyomu)");
        SOURCING_GUIDES.put(class_1802.field_8759, "⛏ En Verimli: Y: 0 (Mağara Derinlikleri)");
        SOURCING_GUIDES.put(class_1802.field_8477, "⛏ En Verimli: Y: -58 (Lav Seviyesi)");
        SOURCING_GUIDES.put(class_1802.field_8687, "⛏ En Verimli: Y: 232 (Dağ Zirveleri)");
        SOURCING_GUIDES.put(class_1802.field_27063, "🔮 Yeraltı Ametist Jeotları (Y: -64 ile 30)");

        // Nether
        SOURCING_GUIDES.put(class_1802.field_8155, "🔥 Nether: Y: 10 - 114 (Tüm Nether)");
        SOURCING_GUIDES.put(class_1802.field_8702, "🔥 Nether: Y: 10 - 114 (Tüm Nether)");
        SOURCING_GUIDES.put(class_1802.field_8328, "🔥 Nether: Her Yerde Mevcut");
        SOURCING_GUIDES.put(class_1802.field_22019, "🔥 Nether: Y: 15 (Netherit Madenciliği)");
        SOURCING_GUIDES.put(class_1802.field_22020, "🔥 Nether: Y: 15 (Antik Kalıntı)");
        SOURCING_GUIDES.put(class_1802.field_8894, "🔥 Nether Kalesi (Blaze Yaratığı)");

        // Organic & Surface
        SOURCING_GUIDES.put(class_1802.field_8634, "👁 Enderman Avı / Çarpık Orman");
        SOURCING_GUIDES.put(class_1802.field_8696, "🌊 Nehir Yatakları, Bataklıklar & Göller");
        SOURCING_GUIDES.put(class_1802.field_8858, "🏖 Sahiller, Çöller ve Nehir Kıyıları");
        SOURCING_GUIDES.put(class_1802.field_8200, "🏜 Badlands / Çöl Biyomu");
        SOURCING_GUIDES.put(class_1802.field_8110, "🪨 Yeraltı Çakıl Cepleri & Rüzgarlı Tepeler");
        SOURCING_GUIDES.put(class_1802.field_20412, "🪨 Yeraltı Taş Katmanı veya Taş Üreticisi");
        SOURCING_GUIDES.put(class_1802.field_8281, "🌋 Durgun Lav Kaynağı + Su");
        SOURCING_GUIDES.put(class_1802.field_8777, "🟩 Bataklık Biyomu (Gece) veya Slime Chunk");
        SOURCING_GUIDES.put(class_1802.field_8276, "🕸 Örümcek Avı veya Terk Edilmiş Madenler");
        SOURCING_GUIDES.put(class_1802.field_17531, "🌱 Su Kenarları");
        SOURCING_GUIDES.put(class_1802.field_17520, "🌵 Çöl Biyomu");
    }

    public static String getGuide(class_1792 item) {
        // A table hit returns before any text matching, so a table entry wins even when the item's
        // text would also contain "log" or "stone".
        if (SOURCING_GUIDES.containsKey(item)) {
            return SOURCING_GUIDES.get(item);
        }

        // The fallback works on the item's toString output, lowercased, so the checks below are
        // case-insensitive.
        String id = item.toString().toLowerCase();

        // These are plain substring tests, not whole-word matches, so any text containing "log",
        // "wood" or "stem" anywhere takes the forest hint. The wood test runs before the stone
        // test, so text containing both "stem" and "stone" also lands here.
        if (id.contains("log") || id.contains("wood") || id.contains("stem")) {
            return "🌲 Ormanlar & Ağaç Kesimi";
        }

        // Reached only when no wood substring matched. Any text containing "stone" or "deepslate"
        // gets the underground mining hint.
        if (id.contains("stone") || id.contains("deepslate")) {
            return "🪨 Yeraltı Madenciliği";
        }

        // Every other item gets this default, so for a non-null item the method never returns
        // null.
        return "📦 Üretim & Çevresel Toplama";
    }
}
