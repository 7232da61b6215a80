// Plain stand-in for the game's start: loads the mods as Fabric Loader does, makes a client, an
// integrated server, a world and a player, then reads one command a line and prints what happens.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1661;
import net.minecraft.class_1730;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1863;
import net.minecraft.class_1867;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2477;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2960;
import net.minecraft.class_2966;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3859;
import net.minecraft.class_3861;
import net.minecraft.class_3975;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class Main {
    private static boolean modsLoaded;

    private final class_310 client = class_310.method_1551();
    private final MinecraftServer server;
    private final class_1863 recipes = new class_1863();

    /** A new world with a player at 0 64 0 holding nothing; the mods load once, before the first. */
    public Main() {
        loadMods();
        Map<class_2338, class_2586> blockEntities = new HashMap<>();
        class_1661 inventory = new class_1661();
        class_1730 enderChest = new class_1730();
        server = new MinecraftServer(new class_3218(blockEntities, recipes));
        server.player = new class_3222(server.world, inventory, enderChest);
        client.integratedServer = server;
        client.field_1687 = new class_638(blockEntities, recipes);
        client.field_1724 = new class_746(inventory, enderChest);
        client.field_1755 = null;
        client.field_1690.field_1842 = false;
        run("pos 0 64 0");
    }

    public static void main(String[] args) throws IOException {
        Main game = new Main();
        System.out.println("ready: type commands, one a line");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                game.run(line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    /** Reads every fabric.mod.json on the class path and calls each main, then each client entrypoint. */
    private static synchronized void loadMods() {
        if (modsLoaded) return;
        modsLoaded = true;
        class_2966.method_12851();
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
            for (String kind : List.of("main", "client")) {
                for (JsonObject mod : mods) {
                    JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                    if (entrypoints == null || !entrypoints.has(kind)) continue;
                    for (JsonElement entry : entrypoints.getAsJsonArray(kind)) {
                        String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                        // Only class names with a public no-argument constructor work; Fabric
                        // Loader also accepts Class::method and Class::field references.
                        Object entrypoint = Class.forName(name).getDeclaredConstructor().newInstance();
                        if (kind.equals("main")) {
                            ((ModInitializer) entrypoint).onInitialize();
                        } else {
                            ((ClientModInitializer) entrypoint).onInitializeClient();
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not start an entrypoint", e);
        }
    }

    public void run(String line) {
        String[] a = line.trim().split("\\s+");
        class_746 player = client.field_1724;
        class_1661 inventory = player.method_31548();
        switch (a[0]) {
            case "", "#" -> { }
            case "item" -> {
                class_1792 item = class_2378.method_10230(class_7923.field_41178, new class_2960(a[1]), new class_1792(new class_1792.class_1793()));
                if (a.length > 2) class_2477.put(item.getTranslationKey(), rest(line, 2));
                System.out.println("item " + a[1] + ": " + new class_1799(item).method_7964().getString());
            }
            case "recipe" -> {
                class_1799 output = new class_1799(item(a[2]), Integer.parseInt(a[3]));
                List<class_1856> ingredients = new ArrayList<>();
                for (int i = 4; i < a.length; i++) {
                    ingredients.add(a[i].equals("-") ? class_1856.field_9017
                            : class_1856.method_8091(Arrays.stream(a[i].split("\\|")).map(Main::item).toArray(class_1792[]::new)));
                }
                class_1860<?> recipe = switch (a[1]) {
                    case "crafting" -> new class_1867(output, ingredients);
                    case "smelting" -> new class_3861(output, ingredients.get(0));
                    case "blasting" -> new class_3859(output, ingredients.get(0));
                    case "stonecutting" -> new class_3975(output, ingredients.get(0));
                    default -> throw new IllegalArgumentException("unknown recipe type " + a[1]);
                };
                recipes.add(recipe);
                System.out.println("recipe " + a[1] + ": " + output + " from " + String.join(" ", Arrays.copyOfRange(a, 4, a.length)));
            }
            case "give" -> {
                class_1799 stack = new class_1799(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1);
                int wanted = stack.method_7947();
                inventory.method_7394(stack);
                System.out.println("gave " + (wanted - stack.method_7947()) + " " + a[1]);
            }
            case "hold" -> {
                inventory.setStack(inventory.field_7545, new class_1799(item(a[1])));
                System.out.println("holding " + a[1]);
            }
            case "chest" -> {
                class_2595 chest = new class_2595(new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])));
                for (int i = 4; i + 1 < a.length; i += 2) chest.insert(new class_1799(item(a[i]), Integer.parseInt(a[i + 1])));
                server.world.addBlockEntity(chest);
                System.out.println("chest at " + chest.getPos() + ": " + contents(chest));
            }
            case "ender" -> {
                player.method_7274().insert(new class_1799(item(a[1]), Integer.parseInt(a[2])));
                System.out.println("ender chest: " + contents(player.method_7274()));
            }
            case "pos" -> {
                for (var p : List.of(player, server.player)) p.setPosition(Integer.parseInt(a[1]) + 0.5, Integer.parseInt(a[2]), Integer.parseInt(a[3]) + 0.5);
            }
            case "sneak" -> {
                for (var p : List.of(player, server.player)) p.setSneaking(a[1].equals("on"));
            }
            case "use" -> use();
            case "useon" -> {
                class_2338 pos = new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
                // The item's block use runs only against the client world; in the game, the server
                // runs it for its player as well.
                class_1269 result = player.method_5998(class_1268.field_5808).method_7909().method_7884(new class_1838(client.field_1687, player, pos));
                System.out.println("useon " + pos + ": " + result);
                if (result == class_1269.field_5811) use();
            }
            case "tooltip" -> {
                class_1799 stack = player.method_5998(class_1268.field_5808);
                List<class_2561> tooltip = new ArrayList<>(List.of(stack.method_7964()));
                stack.method_7909().method_7851(stack, client.field_1687, tooltip, class_1836.BASIC);
                tooltip.forEach(text -> System.out.println("  " + text.getString()));
            }
            case "key" -> {
                int code = Character.toUpperCase(a[1].charAt(0));
                if (client.field_1755 != null) {
                    client.field_1755.method_25404(code, 0, 0);
                } else {
                    KeyBindingHelper.getKeyBindings().stream().filter(k -> k.getCode() == code).forEach(class_304::press);
                }
                tick(1);
            }
            case "f1" -> {
                client.field_1690.field_1842 = !client.field_1690.field_1842;
                System.out.println("HUD " + (client.field_1690.field_1842 ? "hidden" : "shown"));
            }
            case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
            case "click" -> screen().method_25402(Double.parseDouble(a[1]), Double.parseDouble(a[2]), 0);
            case "type" -> rest(line, 1).chars().forEach(c -> screen().method_25400((char) c, 0));
            case "back" -> {
                for (int i = 0; i < (a.length > 1 ? Integer.parseInt(a[1]) : 1); i++) screen().method_25404(259, 0, 0);
            }
            case "scroll" -> screen().method_25401(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            case "shot" -> {
                class_332 context = render(a.length > 3 ? Integer.parseInt(a[2]) : -1, a.length > 3 ? Integer.parseInt(a[3]) : -1);
                try {
                    ImageIO.write(context.getImage(), "png", new File(a[1]));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                System.out.println("saved " + a[1]);
                context.getLines().forEach(text -> System.out.println("  " + text));
            }
            case "tab" -> {
                class_1761 group = class_7923.field_44687.method_10223(new class_2960(a[1]));
                if (group == null) throw new IllegalArgumentException("unknown tab " + a[1]);
                System.out.println("tab " + a[1] + ": " + group.method_7737().getString() + " (icon " + group.method_7747().method_7909() + ")");
                group.method_47313().forEach(stack -> System.out.println("  " + stack));
            }
            case "inv" -> {
                System.out.println("inventory: " + contents(inventory));
                System.out.println("ender chest: " + contents(player.method_7274()));
                client.field_1687.getBlockEntities().values().stream().filter(e -> e instanceof class_1263)
                        .sorted(Comparator.comparing(e -> e.getPos().toString()))
                        .forEach(e -> System.out.println("chest at " + e.getPos() + ": " + contents((class_1263) e)));
            }
            default -> throw new IllegalArgumentException("unknown command " + a[0]);
        }
    }

    /** The frame: the HUD, then the open screen on top. */
    public class_332 render(int mouseX, int mouseY) {
        class_332 context = new class_332(client.method_22683().method_4486(), client.method_22683().getScaledHeight());
        context.method_25294(0, 0, client.method_22683().method_4486(), client.method_22683().getScaledHeight(), 0xFF5F8FC8);
        // The HUD callback fires even when field_1842 hides the HUD.
        HudRenderCallback.EVENT.invoker().onHudRender(context, 0);
        if (client.field_1755 != null) client.field_1755.method_25394(context, mouseX, mouseY, 0);
        return context;
    }

    /** Right-click with what is in hand: on the client, then on the server as the game sends it there. */
    private void use() {
        class_1792 item = client.field_1724.method_5998(class_1268.field_5808).method_7909();
        System.out.println("use: " + item.method_7836(client.field_1687, client.field_1724, class_1268.field_5808).getResult());
        item.method_7836(server.world, server.player, class_1268.field_5808);
    }

    private void tick(int ticks) {
        class_1661 inventory = client.field_1724.method_31548();
        for (int t = 0; t < ticks; t++) {
            server.world.tickTime();
            if (client.field_1687 != null) {
                client.field_1687.tickTime();
                // Only the client player's inventory is ticked; in the game, the server also runs
                // each stack's inventory tick for its player.
                for (int slot = 0; slot < inventory.method_5439(); slot++) {
                    class_1799 stack = inventory.method_5438(slot);
                    if (!stack.method_7960()) stack.method_7909().method_7888(stack, client.field_1687, client.field_1724, slot, slot == inventory.field_7545);
                }
            }
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        }
    }

    private class_437 screen() {
        if (client.field_1755 == null) throw new IllegalStateException("no screen is open");
        return client.field_1755;
    }

    private static class_1792 item(String id) {
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(id));
        if (item == class_1802.field_8162 && !new class_2960(id).equals(class_7923.field_41178.method_10221(item))) {
            throw new IllegalArgumentException("unknown item " + id);
        }
        return item;
    }

    private static String contents(class_1263 inventory) {
        List<String> stacks = new ArrayList<>();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            if (!inventory.method_5438(slot).method_7960()) stacks.add(inventory.method_5438(slot).toString());
        }
        return stacks.isEmpty() ? "empty" : String.join(", ", stacks);
    }

    private static String rest(String line, int words) {
        return line.trim().split("\\s+", words + 1)[words];
    }
}
