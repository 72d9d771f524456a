/*
 * Opens the menu NickUI.GUI builds for the sending player; a console or other non-player is
 * refused in red first, so the cast below never fails.
 */
package me.renvator.nicknamegui.commands;

import me.renvator.nicknamegui.ui.NickUI;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Opens the nickname colour menu for the player who runs /gnick.
 */
public class GUINickCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			// Returning true keeps Bukkit from sending the usage text.
			return true;
		}
		Player player = (Player) sender;
		player.openInventory(NickUI.GUI(player));
		return true;
	}
}
