package com.torlania;

import com.torlania.client.gui.TorlaNiaHudOverlay;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** A new world from the start for each test; the mod itself loads once, as in the game. */
public abstract class GameTest {
    protected final class_310 client = class_310.method_1551();
    protected Main game;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream console;

    @BeforeEach
    void startGame() {
        console = System.out;
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        game = new Main();
        TorlaNiaHudOverlay.unpin();
    }

    @AfterEach
    void restoreConsole() {
        System.setOut(console);
    }

    /** Runs the commands and returns all that was printed since the last call. */
    protected String run(String... commands) {
        for (String command : commands) game.run(command);
        String printed = out.toString(StandardCharsets.UTF_8);
        out.reset();
        return printed;
    }

    protected class_332 frame(int mouseX, int mouseY) {
        return game.render(mouseX, mouseY);
    }

    /** The text of the HUD and the open screen, one drawn line a line. */
    protected String text(int mouseX, int mouseY) {
        return String.join("\n", frame(mouseX, mouseY).getLines());
    }
}
