/*
 * Bukkit plugin entry point that keeps one static list of player names per colour and a static
 * handle to the running instance. onEnable stores that handle first, then binds the two commands,
 * builds the listeners, calls NickUI.initialize and writes the default config. The listeners and
 * NickCommand reach the plugin and its config only through getPlugin, so they work only while the
 * plugin is enabled.
 */
package me.renvator.nicknamegui;

import java.util.ArrayList;

import me.renvator.nicknamegui.commands.GUINickCommand;
import me.renvator.nicknamegui.commands.NickCommand;
import me.renvator.nicknamegui.listeners.ChatListener;
import me.renvator.nicknamegui.listeners.InventoryClick;
import me.renvator.nicknamegui.listeners.JoinListener;
import me.renvator.nicknamegui.ui.NickUI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    /**
     * Player names per colour. NickUI puts only the Light Blue list in the config, under
     * GNick.LightBlue. JoinListener checks them in a fixed order, so a name in two lists gets the
     * earlier colour.
     */
    public static ArrayList<String> lightblue = new ArrayList<>();
    public static ArrayList<String> darkred = new ArrayList<>();
    public static ArrayList<String> yellow = new ArrayList<>();
    public static ArrayList<String> darkgreen = new ArrayList<>();
    public static ArrayList<String> orange = new ArrayList<>();
    public static ArrayList<String> purple = new ArrayList<>();
    public static ArrayList<String> pink = new ArrayList<>();
    public static ArrayList<String> lightgray = new ArrayList<>();
    public static ArrayList<String> white = new ArrayList<>();
    public static ArrayList<String> darkblue = new ArrayList<>();
    public static ArrayList<String> lightred = new ArrayList<>();
    public static ArrayList<String> lightgreen = new ArrayList<>();
    public static ArrayList<String> darkgray = new ArrayList<>();
    public static ArrayList<String> black = new ArrayList<>();
    public static ArrayList<String> aqua = new ArrayList<>();
    public static ArrayList<String> darkaqua = new ArrayList<>();





    /**
     * Set at the start of onEnable and cleared in onDisable, so getPlugin returns null outside
     * that window.
     */
    private static Main plugin;
    public static Main getPlugin()
    {
        return plugin;
    }




    @Override
    public void onEnable(){
        // Must come before the listeners are built, because each listener constructor calls
        // getPlugin to register itself and would otherwise pass null.
        plugin = this;
        ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
        // The '&' codes are turned into section-sign colour codes before they reach the console.
        console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&l************* NicknameGUI *************"));
        console.sendMessage(ChatColor.translateAlternateColorCodes('&', "NicknameGUI has been &2&lENABLED"));
        console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Author: &4&lExampleDev"));
        console.sendMessage(ChatColor.translateAlternateColorCodes('&', "All Rights Reserved"));
        console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&l************* NicknameGUI *************"));


        //Commands
        this.getCommand("gnick").setExecutor(new GUINickCommand());
        // Both command names must be declared in the plugin description, or getCommand returns
        // null here.
        this.getCommand("ggnick").setExecutor(new NickCommand());

        //Listeners
        new JoinListener();
        // No reference is kept: each constructor registers its own instance with the plugin
        // manager, which holds it from then on.
        new InventoryClick();
        new ChatListener();

        NickUI.initialize();

        // Writes the bundled config.yml only when no config file exists yet, so saved nicknames
        // survive restarts.
        saveDefaultConfig();





    }

    @Override
    public void onDisable(){

        // Clears the handle so later getPlugin calls return null instead of a disabled instance.
        plugin = null;
        ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
        console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&l************* NicknameGUI *************"));
        console.sendMessage(ChatColor.translateAlternateColorCodes('&', "NicknameGUI has been &4&lDISABLED"));
        console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Author: &4&lExampleDev"));
        console.sendMessage(ChatColor.translateAlternateColorCodes('&', "All Rights Reserved"));
        console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&l************* NicknameGUI *************"));

    }

}
