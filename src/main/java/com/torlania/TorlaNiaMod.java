/*
 * Sets up the mod when it loads: it builds one item and a creative tab keyed
 * "torlania:torlania_group" that shows that item. onInitialize then registers both, adds the item
 * to the Tools tab too, and installs the server packet receivers. The item and tab are built in
 * static fields, so they exist before onInitialize registers them. Registration uses these same
 * objects because the tab's icon and entry lambdas refer to TORLANIA_REMOTE.
 */
package com.torlania;

import com.torlania.item.TorlaNiaRemoteItem;
import com.torlania.network.TorlaNiaPackets;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TorlaNiaMod implements ModInitializer {
    public static final String MOD_ID = "torlania";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Declared before TORLANIA_GROUP, so the value is already set when the group builder below
     * runs during class initialization.
     */
    public static final class_1792 TORLANIA_REMOTE = new TorlaNiaRemoteItem(new class_1792.class_1793().method_7889(1));

    public static final class_5321<class_1761> TORLANIA_GROUP_KEY = class_5321.method_29179(class_7924.field_44688, new class_2960(MOD_ID, "torlania_group"));
    /**
     * The icon supplier and the entries lambda are stored by the builder rather than run here, so
     * they read TORLANIA_REMOTE only when the tab is built or shown.
     */
    public static final class_1761 TORLANIA_GROUP = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(TORLANIA_REMOTE))
            .method_47321(class_2561.method_43471("itemGroup.torlania.torlania_group"))
            .method_47317((context, entries) -> {
                entries.method_45421(TORLANIA_REMOTE);
            })
            .method_47324();

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing TorlaNia - Resource Calculator & Storage Scanner");

        // Registered under the id "torlania:torlania_remote".
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "torlania_remote"), TORLANIA_REMOTE);

        // Uses the same key built in TORLANIA_GROUP_KEY, so the tab lives under
        // "torlania:torlania_group".
        class_2378.method_39197(class_7923.field_44687, TORLANIA_GROUP_KEY, TORLANIA_GROUP);

        // Also appends the item to the existing Tools tab (class_7706.field_41060), so it is listed
        // in two tabs.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(TORLANIA_REMOTE);
        });

        // Runs last, after the item and both tab entries are set up.
        TorlaNiaPackets.registerServerReceivers();
    }
}
