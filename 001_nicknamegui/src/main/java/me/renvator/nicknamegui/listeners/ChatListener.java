/*
 * Registers itself on construction and, on each chat message, sets the sender's display name from
 * the nickname stored in the config under their name.
 */
package me.renvator.nicknamegui.listeners;

import me.renvator.nicknamegui.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

    public ChatListener()
    {
        Bukkit.getPluginManager().registerEvents(this, Main.getPlugin());

    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent e)
    {
        // Runs on every message, so a nickname saved by /ggnick takes effect at the player's next
        // chat line. The appended RESET stops the nickname's colours from leaking past it.
        if(Main.getPlugin().getConfig().getString(e.getPlayer().getName()) != null)
        e.getPlayer().setDisplayName(Main.getPlugin().getConfig().getString(e.getPlayer().getName())  + ChatColor.RESET);
    }

}
