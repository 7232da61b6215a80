// Plain stand-in for Minecraft 1.20.1's Items: every item this mod names, under its vanilla id.
package net.minecraft;

public class class_1802 {
    /**
     * Each entry is a plain item whose use always passes, where in Minecraft the blocks among them
     * are block items that place their block, the two buckets pour their fluid and the ender pearl
     * is thrown when used.
     */
    public static final class_1792 field_8820 = register("acacia_log");
    public static final class_1792 field_8651 = register("acacia_planks");
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_27063 = register("amethyst_shard");
    public static final class_1792 field_22019 = register("ancient_debris");
    public static final class_1792 field_8648 = register("bamboo");
    public static final class_1792 field_40213 = register("bamboo_planks");
    public static final class_1792 field_8170 = register("birch_log");
    public static final class_1792 field_8191 = register("birch_planks");
    public static final class_1792 field_8894 = register("blaze_rod");
    public static final class_1792 field_8621 = register("brick");
    public static final class_1792 field_17520 = register("cactus");
    public static final class_1792 field_8665 = register("charcoal");
    public static final class_1792 field_42692 = register("cherry_log");
    public static final class_1792 field_42687 = register("cherry_planks");
    public static final class_1792 field_8106 = register("chest");
    public static final class_1792 field_8696 = register("clay_ball");
    public static final class_1792 field_8713 = register("coal");
    public static final class_1792 field_29025 = register("cobbled_deepslate");
    public static final class_1792 field_20412 = register("cobblestone");
    public static final class_1792 field_27022 = register("copper_ingot");
    public static final class_1792 field_22031 = register("crimson_planks");
    public static final class_1792 field_21981 = register("crimson_stem");
    public static final class_1792 field_8652 = register("dark_oak_log");
    public static final class_1792 field_8404 = register("dark_oak_planks");
    public static final class_1792 field_28866 = register("deepslate");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8831 = register("dirt");
    public static final class_1792 field_8687 = register("emerald");
    public static final class_1792 field_8634 = register("ender_pearl", 16);
    public static final class_1792 field_8153 = register("feather");
    public static final class_1792 field_8070 = register("ghast_tear");
    public static final class_1792 field_8280 = register("glass");
    public static final class_1792 field_8601 = register("glowstone_dust");
    public static final class_1792 field_8695 = register("gold_ingot");
    public static final class_1792 field_8110 = register("gravel");
    public static final class_1792 field_8054 = register("gunpowder");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_8125 = register("jungle_log");
    public static final class_1792 field_8842 = register("jungle_planks");
    public static final class_1792 field_8759 = register("lapis_lazuli");
    public static final class_1792 field_8187 = register("lava_bucket", 1);
    public static final class_1792 field_8745 = register("leather");
    public static final class_1792 field_37512 = register("mangrove_log");
    public static final class_1792 field_37507 = register("mangrove_planks");
    public static final class_1792 field_22020 = register("netherite_ingot");
    public static final class_1792 field_8328 = register("netherrack");
    public static final class_1792 field_8729 = register("nether_brick");
    public static final class_1792 field_8702 = register("nether_quartz_ore");
    public static final class_1792 field_8583 = register("oak_log");
    public static final class_1792 field_8118 = register("oak_planks");
    public static final class_1792 field_8281 = register("obsidian");
    public static final class_1792 field_8155 = register("quartz");
    public static final class_1792 field_33401 = register("raw_copper");
    public static final class_1792 field_33402 = register("raw_gold");
    public static final class_1792 field_33400 = register("raw_iron");
    public static final class_1792 field_8725 = register("redstone");
    public static final class_1792 field_8200 = register("red_sand");
    public static final class_1792 field_8858 = register("sand");
    public static final class_1792 field_8777 = register("slime_ball");
    public static final class_1792 field_20389 = register("smooth_stone");
    public static final class_1792 field_8067 = register("soul_sand");
    public static final class_1792 field_21999 = register("soul_soil");
    public static final class_1792 field_8684 = register("spruce_log");
    public static final class_1792 field_8113 = register("spruce_planks");
    public static final class_1792 field_8600 = register("stick");
    public static final class_1792 field_20391 = register("stone");
    public static final class_1792 field_8276 = register("string");
    public static final class_1792 field_17531 = register("sugar_cane");
    public static final class_1792 field_22032 = register("warped_planks");
    public static final class_1792 field_21982 = register("warped_stem");
    public static final class_1792 field_8705 = register("water_bucket", 1);

    /**
     * Items are registered in the field order above, which is alphabetical here, so iterating the
     * item registry gives this order and not the order in which Minecraft registers its items.
     */
    private static class_1792 register(String path) {
        return register(path, 64);
    }

    private static class_1792 register(String path, int maxCount) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", path), new class_1792(new class_1792.class_1793().method_7889(maxCount)));
    }
}
