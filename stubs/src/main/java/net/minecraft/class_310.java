// Plain stand-in for Minecraft 1.20.1's MinecraftClient, written from this mod's calls.
package net.minecraft;

import java.util.concurrent.Executor;

import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class class_310 implements Executor {
    private static final class_310 INSTANCE = new class_310();

    @Nullable public class_746 field_1724;
    @Nullable public class_638 field_1687;
    @Nullable public class_437 field_1755;
    @Nullable public MinecraftServer integratedServer;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_309 field_1774 = new class_309();
    private final class_1041 window = new class_1041();

    public static class_310 method_1551() { return INSTANCE; }

    public class_1041 method_22683() { return window; }

    /** Null closes the open screen; a new screen gets the client, the window's size and init(). */
    public void method_1507(@Nullable class_437 screen) {
        boolean wasOpen = field_1755 != null;
        field_1755 = screen;
        if (screen != null) {
            screen.init(this, window.method_4486(), window.getScaledHeight());
            System.out.println("screen opened: " + screen.getTitle().getString());
        } else if (wasOpen) {
            System.out.println("screen closed");
        }
    }

    @Override
    public void execute(Runnable task) { task.run(); }
}
