/*
 * Registers itself with the server's plugin manager as soon as it is constructed. On each player
 * join it colours that player's tab-list entry according to which of Main's static colour lists
 * contains their name.
 */
package me.renvator.nicknamegui.listeners;

import me.renvator.nicknamegui.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {
	
	public JoinListener() {
		// Needs Main.getPlugin() to be non-null, so this listener must be constructed only after
		// onEnable has stored the instance.
		Bukkit.getPluginManager().registerEvents(this, Main.getPlugin());
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		// The lists are checked in a fixed order and the first match wins, so a name found in both
		// lightblue and darkred is shown in BLUE. A name found in no list leaves the tab entry
		// unchanged. ArrayList.contains compares with equals, so matching is exact and
		// case-sensitive: "Steve" in orange gives GOLD + "Steve", but "steve" matches nothing.
		Player p = e.getPlayer();
		
		if (Main.lightblue.contains(p.getName())) {
			
			// The list names do not all match the ChatColor names: lightblue uses BLUE, orange
			// uses GOLD, purple uses DARK_PURPLE, pink uses LIGHT_PURPLE, lightgray uses GRAY,
			// lightred uses RED and lightgreen uses GREEN.
			p.setPlayerListName(ChatColor.BLUE + p.getName());
			
		} else if (Main.darkred.contains(p.getName())) {
			
			p.setPlayerListName(ChatColor.DARK_RED + p.getName());
			
		} else if (Main.yellow.contains(p.getName())) {
			
			p.setPlayerListName(ChatColor.YELLOW + p.getName());
			
		} else if (Main.darkgreen.contains(p.getName())) {
			
			p.setPlayerListName(ChatColor.DARK_GREEN + p.getName());
			
		} else if (Main.orange.contains(p.getName())) {
			
			p.setPlayerListName(ChatColor.GOLD + p.getName());
			
		} else if (Main.purple.contains(p.getName())) {
			
			p.setPlayerListName(ChatColor.DARK_PURPLE + p.getName());
			
		} else if (Main.pink.contains(p.getName())) {
			
			p.setPlayerListName(ChatColor.LIGHT_PURPLE + p.getName());
			
		} else if (Main.lightgray.contains(p.getName())) {
			
			p.setPlayerListName(ChatColor.GRAY + p.getName());
			
		} else if (Main.white.contains(p.getName())) {
			
			p.setPlayerListName(ChatColor.WHITE + p.getName());
			
		} else if (Main.darkblue.contains(p.getName())) {
			
			p.setPlayerListName(ChatColor.DARK_BLUE + p.getName());
			
		} else if (Main.lightred.contains(p.getName())) {
			
			p.setPlayerListName(ChatColor.RED + p.getName());
			
		} else if (Main.lightgreen.contains(p.getName())) {
			
			p.setPlayerListName(ChatColor.GREEN + p.getName());
			
		} else if (Main.darkgray.contains(p.getName())) {
			
			p.setPlayerListName(ChatColor.DARK_GRAY + p.getName());
			
		} else if (Main.black.contains(p.getName())) {
			
			p.setPlayerListName(ChatColor.BLACK + p.getName());
			
		} else if (Main.aqua.contains(p.getName())) {
			
			p.setPlayerListName(ChatColor.AQUA + p.getName());
			
		} else if (Main.darkaqua.contains(p.getName())) {
			
			p.setPlayerListName(ChatColor.DARK_AQUA + p.getName());
			
		}
		
	}
	
}
