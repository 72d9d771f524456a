/*
 * Registers itself on construction and, when a player joins, schedules a task that colours their
 * player-list name. The task checks the colour lists in Main in a fixed order, and the first list
 * that holds the name wins. A player in none of the lists keeps the default list name.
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

    public JoinListener(){
        Bukkit.getPluginManager().registerEvents(this, Main.getPlugin());
    }


    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        final Player p = e.getPlayer();
        // The task runs on the main server thread 30 ticks after the join, which is 1.5 seconds at
        // 20 ticks per second.
        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getPlugin(), new Runnable(){

            @Override
            public void run(){
                // contains compares exact strings, so a list entry must match getName in case as
                // well.
                if(Main.lightblue.contains(p.getName())){
                    // The list names differ from the ChatColor constants: lightblue uses BLUE,
                    // orange GOLD, purple DARK_PURPLE, pink LIGHT_PURPLE, lightgray GRAY and
                    // lightred RED.
                    p.setPlayerListName(ChatColor.BLUE + p.getName());
                } else if(Main.darkred.contains(p.getName())){
                    p.setPlayerListName(ChatColor.DARK_RED + p.getName());
                }else if(Main.yellow.contains(p.getName())){
                    p.setPlayerListName(ChatColor.YELLOW + p.getName());
                } else if(Main.darkgreen.contains(p.getName())){
                    p.setPlayerListName(ChatColor.DARK_GREEN + p.getName());
                } else if(Main.orange.contains(p.getName())){
                    p.setPlayerListName(ChatColor.GOLD + p.getName());
                }else if(Main.purple.contains(p.getName())){
                    p.setPlayerListName(ChatColor.DARK_PURPLE + p.getName());
                }else if(Main.pink.contains(p.getName())){
                    p.setPlayerListName(ChatColor.LIGHT_PURPLE + p.getName());
                }else if(Main.lightgray.contains(p.getName())){
                    p.setPlayerListName(ChatColor.GRAY + p.getName());
                }else if(Main.white.contains(p.getName())){
                    p.setPlayerListName(ChatColor.WHITE + p.getName());
                }else if(Main.darkblue.contains(p.getName())){
                    p.setPlayerListName(ChatColor.DARK_BLUE + p.getName());
                }else if(Main.lightred.contains(p.getName())){
                    p.setPlayerListName(ChatColor.RED + p.getName());
                }else if(Main.lightgreen.contains(p.getName())){
                    p.setPlayerListName(ChatColor.GREEN + p.getName());
                }else if(Main.darkgray.contains(p.getName())){
                    p.setPlayerListName(ChatColor.DARK_GRAY + p.getName());
                }
                else if(Main.black.contains(p.getName())){
                    p.setPlayerListName(ChatColor.BLACK + p.getName());
                }
                else if(Main.aqua.contains(p.getName())){
                    p.setPlayerListName(ChatColor.AQUA + p.getName());
                }
                else if(Main.darkaqua.contains(p.getName())){
                    // This is the last branch, so a player in no list falls through unchanged.
                    p.setPlayerListName(ChatColor.DARK_AQUA + p.getName());
                }
            }
        }, 30L);



    }

}
