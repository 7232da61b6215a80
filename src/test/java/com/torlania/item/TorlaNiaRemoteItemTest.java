/*
 * Checks the remote in the player's hand. A plain right-click sends an empty open request, and the
 * server's reply opens the screen. A sneaking click on a block sends that block's position
 * instead. The tests also cover the particles while the remote is selected and the tooltip lines.
 */
package com.torlania.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torlania.GameTest;
import com.torlania.client.gui.TorlaNiaScreen;

import org.junit.jupiter.api.Test;

class TorlaNiaRemoteItemTest extends GameTest {

    @Test
    void rightClickAsksTheServerWhichOpensTheScreen() {
        String out = run("hold torlania:torlania_remote", "use");
        // The request carries no data. The server answers with its own packet, whose client
        // receiver opens the screen.
        assertTrue(out.contains("packet torlania:open_gui -> server (0 bytes)\npacket torlania:s2c_open_screen -> client\nscreen opened"), out);
        assertInstanceOf(TorlaNiaScreen.class, client.field_1755);
    }

    @Test
    void shiftRightClickOnABlockSendsItsPositionWithoutShiftTheDefaultUse() {
        String out = run("hold torlania:torlania_remote", "sneak on", "useon 3 64 -2");
        // The 12-byte payload carries the block position, and the use is consumed, so no screen
        // opens.
        assertTrue(out.contains("packet torlania:scan_target -> server (12 bytes)\nuseon 3 64 -2: SUCCESS"), out);
        assertNull(client.field_1755);
        // Without sneaking, useOn passes, so the click falls through to the plain use, which opens
        // the screen.
        assertTrue(run("sneak off", "useon 3 64 -2").contains("useon 3 64 -2: PASS"));
        assertInstanceOf(TorlaNiaScreen.class, client.field_1755);
    }

    @Test
    void selectedRemoteGivesOffPortalParticlesEveryTenTicks() {
        // 20 ticks give two bursts: one every ten ticks.
        assertEquals(2, run("hold torlania:torlania_remote", "tick 20").split("particle minecraft:portal").length - 1);
        // A remote only in the inventory, not held, makes no particles.
        assertFalse(run("hold minecraft:stick", "give torlania:torlania_remote", "tick 20").contains("particle"));
    }

    @Test
    void tooltipAndNameComeFromTheLangFile() {
        run("hold torlania:torlania_remote");
        assertEquals("  TorlaNia Kumandası\n  Kablosuz kaynak hesaplayıcı ve depo tarayıcı\n  \n"
                + "  Sağ tık: Hesaplayıcıyı açar\n  Shift + Sağ tık (blok): Hedefi tarar\n", run("tooltip"));
    }
}
