/*
 * Runs the plugin end to end: start builds a server over target/classes and the test's temporary
 * folder, and run feeds it console lines such as join, chat, click, quit and stop. Both reset the
 * shared buffer first, so each returns only what its own step printed. A restart inside one test
 * reuses the folder, so saved data is read back.
 */
package me.renvator.nicknamegui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import me.renvator.nicknamegui.ui.NickUI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** Edition 001 as the stand-in server loads it from plugin.yml; each test uses its own players. */
class NicknameGUITest {

    /**
     * JUnit injects a new empty folder for each test, so config.yml from one test never reaches
     * another.
     */
    @TempDir
    File serverFolder;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private StandInServer server;

    private String start() throws Exception {
        output.reset();
        server = new StandInServer(new File("target/classes"), serverFolder, new PrintStream(output, true, StandardCharsets.UTF_8));
        return output.toString(StandardCharsets.UTF_8);
    }

    private String run(String... lines) {
        output.reset();
        for (String line : lines) {
            server.console(line);
        }
        return output.toString(StandardCharsets.UTF_8);
    }

    @Test
    void enablesWithDefaultConfigAndDisables() throws Exception {
        assertTrue(start().contains("NicknameGUI has been \u00a72\u00a7lENABLED"));
        assertTrue(new File(serverFolder, "plugins/NicknameGUI/config.yml").isFile());
        assertTrue(run("stop").contains("NicknameGUI has been \u00a74\u00a7lDISABLED"));
    }

    @Test
    void gnickOpensMenuByPermissionForPlayersOnly() throws Exception {
        start();
        // Ann holds only the light blue and yellow nodes, so slots 1 and 15 show the grey refusal
        // instead of a colour.
        String menu = run("join Ann gnick.lightblue gnick.yellow", "chat Ann /gnick");
        assertTrue(menu.contains("Ann opened \"Nicknames\""));
        assertTrue(menu.contains("  0: \u00a79Light Blue\n"));
        assertTrue(menu.contains("  1: \u00a77You do not own this color!\n"));
        assertTrue(menu.contains("  2: \u00a7eYellow\n"));
        assertTrue(menu.contains("  15: \u00a77You do not own this color!\n"));
        assertTrue(menu.contains("  16: Coming Soon...\n  17: Coming Soon...\n"));
        // A line without a player runs as the console, which is refused.
        assertTrue(run("gnick").contains("Only players can use this command!"));
    }

    @Test
    void menuClickSetsColourAndKeepsItemsInPlace() throws Exception {
        start();
        run("join Bea gnick.yellow", "chat Bea /gnick");
        Player bea = server.getPlayer("Bea");
        Inventory menu = bea.getOpenMenu();
        assertEquals("", run("click Bea 0"), "a colour she lacks shows a pane that does nothing");
        assertEquals(NickUI.noperm.getName(), menu.getItem(0).getName());

        // Bea holds the yellow node, so slot 2 closes the menu, tells her the colour and prefixes
        // her tab-list name with §e.
        String out = run("click Bea 2");
        assertTrue(out.contains("Bea closed \"Nicknames\""));
        assertTrue(out.contains("[Bea] \u00a77You have changed your nickname color to\u00a7e Yellow!"));
        assertEquals("\u00a7eBea", bea.getPlayerListName());
        assertEquals("\u00a7eYellow", menu.getItem(2).getName());
        assertTrue(run("click Bea 0").contains("Bea has no inventory open"));

        // Titled "Chest", not the menu's title, so the listener ignores the click although the
        // item came from the menu.
        Inventory chest = Bukkit.createInventory(null, 9);
        chest.setItem(0, menu.getItem(2));
        bea.openInventory(chest);
        assertTrue(run("click Bea 0").contains("Bea took \u00a7eYellow"), "clicks in other inventories are left alone");
    }

    @Test
    void ggnickStoresNicknameOfSeveralWords() throws Exception {
        start();
        run("join Cal");
        // Arguments after the player name are joined with spaces and &c becomes §c, giving §cBob
        // the Builder.
        assertTrue(run("ggnick Cal &cBob the Builder").contains("You have changed Cal nickname to \u00a7cBob the Builder\n"));
        String config = Files.readString(new File(serverFolder, "plugins/NicknameGUI/config.yml").toPath());
        // The nickname reaches config.yml on disk before the command returns, keyed by the
        // player's name.
        assertTrue(config.contains("Cal: \u00a7cBob the Builder\n"));
        assertTrue(run("ggnick").contains("You did not specify a name"));
        assertTrue(run("ggnick Nobody &aX").contains("No player found by the name of Nobody"));
    }

    @Test
    void chatShowsNicknameReadBackFromConfigAfterRestart() throws Exception {
        start();
        // Dan's nickname is saved, the server stops, and the second start below reads it from the
        // same folder.
        run("join Dan", "ggnick Dan &cBob the Builder", "stop");
        start();
        assertTrue(run("join Dan", "chat Dan hi").contains("<\u00a7cBob the Builder\u00a7r> hi"));
        assertTrue(run("join Eve", "chat Eve hi").contains("<Eve> hi"));
    }

    @Test
    void rejoinColoursTabListFrom30TicksOn() throws Exception {
        start();
        // Fay picks dark red, then rejoins holding no node, yet still gets the stored colour; Kim
        // never picked one.
        run("join Fay gnick.darkred", "chat Fay /gnick", "click Fay 1", "quit Fay", "join Fay", "join Kim");
        Player fay = server.getPlayer("Fay");
        // 29 ticks (1 to 29) leave the name plain and the next one colours it, so the tab name
        // changes on the 30th tick after the rejoin.
        for (int tick = 1; tick < 30; tick++) {
            server.getScheduler().tick();
        }
        assertEquals("Fay", fay.getPlayerListName());
        server.getScheduler().tick();
        assertEquals("\u00a74Fay", fay.getPlayerListName());
        assertEquals("Kim", server.getPlayer("Kim").getPlayerListName());
    }

    @Test
    void rejoinGetsTheColourPickedLast() throws Exception {
        start();
        run("join Gus gnick.lightblue gnick.darkred", "chat Gus /gnick", "click Gus 1", "chat Gus /gnick", "click Gus 0",
                "chat Gus /gnick", "click Gus 0", "quit Gus", "join Gus gnick.lightblue gnick.darkred");
        for (int tick = 0; tick < 30; tick++) {
            server.getScheduler().tick();
        }
        // Light blue, picked last, beats the dark red picked first.
        assertEquals("\u00a79Gus", server.getPlayer("Gus").getPlayerListName());
        // Two light blue picks still list Gus only once under GNick.LightBlue.
        assertEquals(1, Collections.frequency(Main.getPlugin().getConfig().getStringList("GNick.LightBlue"), "Gus"));
    }
}
