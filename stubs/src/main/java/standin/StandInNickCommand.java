// Stand-in for another plugin's /nick <player> <nickname>, which a server runs beside NicknameGUI.
package standin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StandInNickCommand implements CommandExecutor {

    /** Sets the player's display name to the nickname, with '&' codes turned into colour codes. */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length < 2) {
            sender.sendMessage("Usage: nick <player> <nickname>");
            return true;
        }
        Player player = Bukkit.getPlayer(args[0]);
        if (player == null) {
            sender.sendMessage("No player named " + args[0] + " is online.");
            return true;
        }
        player.setDisplayName(ChatColor.translateAlternateColorCodes('&', args[1]));
        sender.sendMessage("Set the nickname of " + player.getName() + " to " + player.getDisplayName());
        return true;
    }
}
