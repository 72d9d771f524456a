/*
 * Plugin entry point. On enable it stores the running instance in a static field, prints a banner
 * to the server console, binds the "gnick" command to GUINickCommand, creates the join and
 * inventory-click listeners, and calls NickUI.initialize(). The static colour lists below hold
 * player names, and JoinListener reads them on each join to colour tab-list names. On disable the
 * stored instance is cleared and a closing banner is printed.
 */
package me.renvator.nicknamegui;

import java.util.ArrayList;

import me.renvator.nicknamegui.commands.GUINickCommand;
import me.renvator.nicknamegui.listeners.InventoryClick;
import me.renvator.nicknamegui.listeners.JoinListener;
import me.renvator.nicknamegui.ui.NickUI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Set in onEnable and cleared in onDisable, so getPlugin() returns null outside that window.
	 */
	private static Main plugin;
	
	/**
	 * Each list holds player names for one colour and lives only in memory, so nothing in this
	 * class keeps its contents across a restart.
	 */
	public static ArrayList<String> lightblue = new ArrayList<String>(),
			darkred = new ArrayList<String>(),
			yellow = new ArrayList<String>(),
			darkgreen = new ArrayList<String>(),
			orange = new ArrayList<String>(),
			purple = new ArrayList<String>(),
			pink = new ArrayList<String>(),
			lightgray = new ArrayList<String>(),
			white = new ArrayList<String>(),
			darkblue = new ArrayList<String>(),
			lightred = new ArrayList<String>(),
			lightgreen = new ArrayList<String>(),
			darkgray = new ArrayList<String>(),
			black = new ArrayList<String>(),
			aqua = new ArrayList<String>(),
			darkaqua = new ArrayList<String>();
	
	// Quicker access to instance data.
	public static Main getPlugin() {
		return plugin;
	}
	
	@Override
	public void onEnable() {
		
		// This must come before the listeners are constructed, because their constructors register
		// with Main.getPlugin(), which would otherwise still be null.
		plugin = this;
		
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		// translateAlternateColorCodes turns '&' followed by a colour or format code into
		// Minecraft's section-sign formatting.
		console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&l************* NicknameGUI *************"));
		console.sendMessage(ChatColor.translateAlternateColorCodes('&', "NicknameGUI has been &2&lENABLED"));
		console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Author: &4&lExampleDev"));
		console.sendMessage(ChatColor.translateAlternateColorCodes('&', "All Rights Reserved"));
		console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&l************* NicknameGUI *************"));
		
		// Register the command
		getCommand("gnick").setExecutor(new GUINickCommand());
		
		// Register the join listener
		new JoinListener();
		
		// Register the inventory click event
		new InventoryClick();
		
		// NickUI.initialize() is called last, after the command and listeners are registered.
		NickUI.initialize();
		
	}
	
	@Override
	public void onDisable() {
		
		// Cleared so that getPlugin() no longer hands out the disabled instance.
		plugin = null;
		
		ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&l************* NicknameGUI *************"));
		console.sendMessage(ChatColor.translateAlternateColorCodes('&', "NicknameGUI has been &4&lDISABLED"));
		console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Author: &4&lExampleDev"));
		console.sendMessage(ChatColor.translateAlternateColorCodes('&', "All Rights Reserved"));
		console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&l************* NicknameGUI *************"));
		
	}

}
