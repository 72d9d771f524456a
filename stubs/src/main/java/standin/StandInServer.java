// Stand-in for the Minecraft server: loads one plugin jar and runs console lines on its main thread.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads one plugin from the main class named in its plugin.yml, registers a nick command plus each
 * command the plugin.yml declares, and enables the plugin; main then reads console lines on a
 * daemon thread into a queue, while the main loop runs those lines and advances the scheduler once
 * per 50 ms tick, so plugin handlers and scheduled tasks share one thread.
 */
public class StandInServer extends Server {

    private static final long TICK_NANOS = TimeUnit.SECONDS.toNanos(1) / 20;

    private final PrintStream out;
    private final JavaPlugin plugin;
    private boolean running = true;

    /** Loads the plugin from its jar (or classes folder) by its plugin.yml and enables it. */
    public StandInServer(File pluginJar, File serverFolder, PrintStream out) throws Exception {
        super(out);
        this.out = out;
        Bukkit.setServer(this);
        URLClassLoader loader = new URLClassLoader(new URL[] {pluginJar.toURI().toURL()}, getClass().getClassLoader());
        URL descriptionFile = loader.findResource("plugin.yml");
        if (descriptionFile == null) {
            throw new IllegalArgumentException(pluginJar + " holds no plugin.yml");
        }
        Map<String, Object> description;
        try (InputStream in = descriptionFile.openStream()) {
            description = new Yaml().load(in);
        }
        PluginCommand nick = new PluginCommand("nick");
        nick.setExecutor(new StandInNickCommand());
        commands.put("nick", nick);
        if (description.get("commands") instanceof Map<?, ?> declared) {
            declared.keySet().forEach(name -> commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString())));
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader)
                .getDeclaredConstructor().newInstance();
        plugin.init(new File(serverFolder, "plugins/" + description.get("name")), loader);
        plugin.onEnable();
    }

    /** Runs one console line. */
    public void console(String line) {
        String[] words = line.trim().split(" +", 3);
        String rest = words.length > 2 ? words[2] : "";
        switch (words[0]) {
            case "join" -> join(words[1], rest.isEmpty() ? List.of() : Arrays.asList(rest.split(" +")));
            case "chat", "click", "quit" -> {
                Player player = words.length > 1 ? getPlayer(words[1]) : null;
                if (player == null) {
                    out.println("No such player is online: " + line);
                } else if (words[0].equals("chat")) {
                    chat(player, rest);
                } else if (words[0].equals("click")) {
                    click(player, Integer.parseInt(rest));
                } else {
                    player.closeInventory();
                    players.remove(player.getName().toLowerCase());
                    out.println(player.getName() + " left the game");
                }
            }
            case "list" -> players.values().forEach(player -> out.println(player.getName()
                    + ": display name " + player.getDisplayName() + ", tab-list name " + player.getPlayerListName()));
            case "stop" -> {
                plugin.onDisable();
                running = false;
            }
            default -> dispatchCommand(getConsoleSender(), line);
        }
    }

    private void join(String name, List<String> permissions) {
        Player player = new Player(name, permissions, out);
        players.put(name.toLowerCase(), player);
        out.println(name + " joined the game");
        getPluginManager().callEvent(new PlayerJoinEvent(player));
    }

    private void chat(Player player, String text) {
        if (text.startsWith("/")) {
            dispatchCommand(player, text.substring(1));
            return;
        }
        // This stub fires AsyncPlayerChatEvent on the main thread and then prints the text
        // regardless of what listeners do, unlike Bukkit, which fires it off the main thread for
        // player chat and honours cancellation and a changed message or format.
        getPluginManager().callEvent(new AsyncPlayerChatEvent(player));
        out.println("<" + player.getDisplayName() + "> " + text);
    }

    /** A click that no listener cancels takes the item out of the slot. */
    private void click(Player player, int slot) {
        Inventory menu = player.getOpenMenu();
        if (menu == null) {
            out.println(player.getName() + " has no inventory open");
            return;
        }
        InventoryClickEvent event = new InventoryClickEvent(player, menu, slot);
        getPluginManager().callEvent(event);
        if (!event.isCancelled() && menu.getItem(slot) != null) {
            out.println(player.getName() + " took " + menu.getItem(slot).getName());
            menu.setItem(slot, null);
        }
    }

    /** Usage: java -jar stubs.jar PLUGIN.jar; console lines come on standard input. */
    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        StandInServer server = new StandInServer(new File(args[0]), new File("."), out);
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    lines.add(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            lines.add("stop");
        });
        reader.setDaemon(true);
        reader.start();
        long nextTick = System.nanoTime() + TICK_NANOS;
        while (server.running) {
            String line = lines.poll(Math.max(0, nextTick - System.nanoTime()), TimeUnit.NANOSECONDS);
            try {
                if (line != null && !line.isBlank()) {
                    server.console(line);
                }
                if (System.nanoTime() >= nextTick) {
                    nextTick += TICK_NANOS;
                    server.getScheduler().tick();
                }
            } catch (RuntimeException e) {
                e.printStackTrace(out);
            }
        }
    }
}
