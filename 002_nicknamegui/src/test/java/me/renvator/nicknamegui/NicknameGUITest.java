/*
 * Runs this plugin end to end: start builds a server over target/classes and the test's temporary
 * folder, run feeds it console lines, and both reset the shared buffer so each returns only its
 * own step's text. The menu lists every colour whatever nodes the player holds, and the node is
 * checked only when a colour is clicked.
 */
package me.renvator.nicknamegui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** Edition 002 as the stand-in server loads it from plugin.yml; each test uses its own players. */
class NicknameGUITest {

    /**
     * JUnit gives each test a new empty folder, so no saved colour carries over.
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
    void enablesAndDisables() throws Exception {
        assertTrue(start().contains("NicknameGUI has been \u00a72\u00a7lENABLED"));
        assertTrue(run("stop").contains("NicknameGUI has been \u00a74\u00a7lDISABLED"));
    }

    @Test
    void gnickOpensMenuOfAllColours() throws Exception {
        start();
        String menu = run("join Gus", "chat Gus /gnick");
        // Gus holds no node, yet slots 0, 1 and 15 already show colours.
        assertTrue(menu.contains("Gus opened \"Nicknames\"\n  0: \u00a79Light Blue\n  1: \u00a74Dark Red\n"));
        assertTrue(menu.contains("  15: \u00a73Dark Aqua\n  16: Coming Soon...\n  17: Coming Soon...\n"));
        // A bare line runs as the console, which is refused.
        assertTrue(run("gnick").contains("Only players can use this command!"));
    }

    @Test
    void menuClickSetsNicknameThroughNickOrIsRefused() throws Exception {
        start();
        // Holding the darkred node, Alex's click on slot 1 sets display, tab-list and chat name to
        // §4Alex.
        String out = run("join Alex gnick.darkred", "chat Alex /gnick", "click Alex 1");
        assertTrue(out.contains("[Alex] \u00a77You have changed your nickname color to\u00a74 Dark Red!"));
        Player alex = server.getPlayer("Alex");
        assertEquals("\u00a74Alex", alex.getDisplayName());
        assertEquals("\u00a74Alex", alex.getPlayerListName());
        assertTrue(run("chat Alex hello").contains("<\u00a74Alex> hello"));

        // Sam holds no node: clicking dark red closes the menu with a refusal and leaves both
        // names plain.
        run("join Sam", "chat Sam /gnick");
        Player sam = server.getPlayer("Sam");
        Inventory menu = sam.getOpenMenu();
        out = run("click Sam 1");
        assertTrue(out.contains("Sam closed \"Nicknames\""));
        assertTrue(out.contains("[Sam] \u00a77You do not own the color \u00a74Dark Red\u00a77!"));
        assertEquals("Sam", sam.getDisplayName());
        assertEquals("Sam", sam.getPlayerListName());
        assertEquals("\u00a74Dark Red", menu.getItem(1).getName(), "the cancelled click leaves the item in its slot");
    }

    @Test
    void rejoinColoursTabListAtOnce() throws Exception {
        start();
        // Hal rejoins without the node, and the tab name is checked before any tick runs.
        run("join Hal gnick.darkred", "chat Hal /gnick", "click Hal 1", "quit Hal", "join Hal");
        assertEquals("\u00a74Hal", server.getPlayer("Hal").getPlayerListName());
    }
}
