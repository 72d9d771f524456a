/*
 * Handles /ggnick <player> <words...>: it joins the words into one nickname, turns '&' colour
 * codes into section signs and stores the result in the config under the target's name. It then
 * saves the file. ChatListener later reads that same key as the display name.
 */
package me.renvator.nicknamegui.commands;

import me.renvator.nicknamegui.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NickCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {


        if(cmd.getName().equalsIgnoreCase("ggnick")) {

            if (args.length == 0) {
                sender.sendMessage(ChatColor.RED + "You did not specify a name");
                return true;
            } else if(args.length == 1){
                Player target = Bukkit.getPlayer(args[0]);
                if(target == null){
                    sender.sendMessage( "No player found by the name of " +args[0]);
                }


            } else if(args.length > 1){
                String nick = "";
                // Bukkit.getPlayer matches online players by name prefix, ignoring case, so the
                // target may be found from a partial name.
                Player target = Bukkit.getPlayer(args[0]);
                if(target == null){
                    sender.sendMessage( "No player found by the name of " +args[0]);
                    return true;
                }
                // Joins the words after the player's name, each followed by a space.
                for(int i = 1; i < args.length; i++){

                    nick += args[i] + " ";
                }
                // Drops the last trailing space; args.length > 1 ensures at least one word, so the
                // string is never empty. Example: "&cBig", "Bob" gives "&cBig Bob " and then
                // "&cBig Bob".
                nick = nick.substring(0, nick.length() - 1);
                nick = nick.replaceAll("&", "\u00a7");
                sender.sendMessage(ChatColor.GREEN + "You have changed "+args[0]+" nickname to " +nick);
                // The key is the target's full name, which may differ from args[0] when a prefix
                // was typed.
                Main.getPlugin().getConfig().set(target.getName(), nick);
                Main.getPlugin().saveConfig();
                return true;

            }
        }

        return true;
    }
}
