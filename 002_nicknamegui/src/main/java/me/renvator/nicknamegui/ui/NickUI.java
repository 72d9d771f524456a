/*
 * Builds a two-row chest menu of nickname colour choices and handles clicks on it. initialize
 * fills a shared template inventory with one labelled block per colour plus two placeholder panes.
 * GUI hands out a fresh titled copy of that template. clicked matches the clicked item's display
 * name against the same colour labels. On a match, if the player holds the matching permission, it
 * runs a console nick command, recolours the tab-list name and records the player's name in a
 * collection on Main. initialize must run before GUI, because GUI reads both static fields it
 * sets.
 */
package me.renvator.nicknamegui.ui;

import java.util.ArrayList;
import java.util.List;

import me.renvator.nicknamegui.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Stateless apart from its two static fields, so every player's menu is built from one shared
 * template.
 */
public class NickUI {

    /**
     * Untitled template built once by initialize; GUI copies its contents and never hands it out
     * directly, so players never open this object itself.
     */
    public static Inventory inv;
    /**
     * Title given to each menu copy; it stays null until initialize runs, so initialize must come
     * first.
     */
    public static String inventory_name;

    /**
     * Populates the template so that slot index equals position in the colour list: slots 0 to 8
     * form the first row and 9 to 17 the second. The display name set here is the only key clicked
     * uses to recognise an item, so a label changed here must be changed identically there.
     */
    public static void initialize(){

        inventory_name = "Nicknames";

        // Bukkit chest inventories must be a multiple of nine slots; 18 gives exactly two full
        // rows, matching the 18 items placed below. A null holder means the inventory belongs to
        // no block or entity.
        inv = Bukkit.createInventory(null, 18);
        // One empty lore list is reused for every item; it is never filled, so each item ends up
        // with no lore lines.
        List<String> lore = new ArrayList<String>();

        // The short argument is the legacy data value that picks the block's colour variant; the
        // display name, not this value, decides what a click does.
        ItemStack nick1 = new ItemStack(Material.WOOL, 1, (short)3);
        ItemStack nick2 = new ItemStack(Material.WOOL, 1, (short)14);
        ItemStack nick3 = new ItemStack(Material.WOOL, 1, (short)4);
        ItemStack nick4 = new ItemStack(Material.WOOL, 1, (short)13);
        ItemStack nick5 = new ItemStack(Material.WOOL, 1, (short)1);
        ItemStack nick6 = new ItemStack(Material.WOOL, 1, (short)10);
        ItemStack nick7 = new ItemStack(Material.WOOL, 1, (short)6);
        ItemStack nick8 = new ItemStack(Material.WOOL, 1, (short)8);
        // No data value given, so this item uses the default variant of the material.
        ItemStack nick9 = new ItemStack(Material.WOOL, 1);
        ItemStack nick10 = new ItemStack(Material.WOOL, 1, (short)11);
        // A different material from the wool around it; matching in clicked is by name only, so
        // the material can change freely.
        ItemStack nick11 = new ItemStack(Material.STAINED_CLAY, 1, (short)6);
        ItemStack nick12 = new ItemStack(Material.WOOL, 1, (short)5);
        ItemStack nick13 = new ItemStack(Material.WOOL, 1, (short)7);
        ItemStack nick14 = new ItemStack(Material.WOOL, 1, (short)15);
        ItemStack nick15 = new ItemStack(Material.WOOL, 1, (short)9);
        // The only item built without a colour variant from a different block type; it still
        // carries a colour label and is matched like the rest.
        ItemStack nick16 = new ItemStack(Material.LAPIS_BLOCK, 1);
        // Both placeholders use the same material and variant and get the same uncoloured label,
        // which none of the branches in clicked match, so clicking them does nothing.
        ItemStack nick17 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7);
        ItemStack nick18 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7);

        // Bukkit returns a meta object that has to be written back with setItemMeta; changing it
        // alone leaves the ItemStack unchanged, so each block below ends with setItemMeta.
        ItemMeta meta = nick1.getItemMeta();
        meta.setDisplayName(ChatColor.BLUE + "Light Blue");
        meta.setLore(lore);
        nick1.setItemMeta(meta);

        meta = nick2.getItemMeta();
        meta.setDisplayName(ChatColor.DARK_RED + "Dark Red");
        // The list is already empty, so this clear changes nothing at run time. The same step is
        // repeated for every item that follows.
        lore.clear();
        meta.setLore(lore);
        nick2.setItemMeta(meta);

        meta = nick3.getItemMeta();
        meta.setDisplayName(ChatColor.YELLOW + "Yellow");
        lore.clear();
        meta.setLore(lore);
        nick3.setItemMeta(meta);

        meta = nick4.getItemMeta();
        meta.setDisplayName(ChatColor.DARK_GREEN + "Dark Green");
        lore.clear();
        meta.setLore(lore);
        nick4.setItemMeta(meta);

        meta = nick5.getItemMeta();
        meta.setDisplayName(ChatColor.GOLD + "Orange");
        lore.clear();
        meta.setLore(lore);
        nick5.setItemMeta(meta);

        meta = nick6.getItemMeta();
        meta.setDisplayName(ChatColor.DARK_PURPLE + "Purple");
        lore.clear();
        meta.setLore(lore);
        nick6.setItemMeta(meta);

        meta = nick7.getItemMeta();
        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "Pink");
        lore.clear();
        meta.setLore(lore);
        nick7.setItemMeta(meta);

        meta = nick8.getItemMeta();
        meta.setDisplayName(ChatColor.GRAY + "Light Gray");
        lore.clear();
        meta.setLore(lore);
        nick8.setItemMeta(meta);

        meta = nick9.getItemMeta();
        meta.setDisplayName(ChatColor.WHITE + "White");
        lore.clear();
        meta.setLore(lore);
        nick9.setItemMeta(meta);

        meta = nick10.getItemMeta();
        meta.setDisplayName(ChatColor.DARK_BLUE + "Dark Blue");
        lore.clear();
        meta.setLore(lore);
        nick10.setItemMeta(meta);

        meta = nick11.getItemMeta();
        meta.setDisplayName(ChatColor.RED + "Light Red");
        lore.clear();
        meta.setLore(lore);
        nick11.setItemMeta(meta);

        meta = nick12.getItemMeta();
        meta.setDisplayName(ChatColor.GREEN + "Light Green");
        lore.clear();
        meta.setLore(lore);
        nick12.setItemMeta(meta);

        meta = nick13.getItemMeta();
        meta.setDisplayName(ChatColor.DARK_GRAY + "Dark Gray");
        lore.clear();
        meta.setLore(lore);
        nick13.setItemMeta(meta);

        meta = nick14.getItemMeta();
        meta.setDisplayName(ChatColor.BLACK + "Black");
        lore.clear();
        meta.setLore(lore);
        nick14.setItemMeta(meta);

        meta = nick15.getItemMeta();
        meta.setDisplayName(ChatColor.AQUA + "Aqua");
        lore.clear();
        meta.setLore(lore);
        nick15.setItemMeta(meta);

        meta = nick16.getItemMeta();
        meta.setDisplayName(ChatColor.DARK_AQUA + "Dark Aqua");
        lore.clear();
        meta.setLore(lore);
        nick16.setItemMeta(meta);

        // Uncoloured name, so it cannot equal any of the colour-prefixed labels that clicked tests
        // for.
        meta = nick17.getItemMeta();
        meta.setDisplayName("Coming Soon...");
        lore.clear();
        meta.setLore(lore);
        nick17.setItemMeta(meta);

        meta = nick18.getItemMeta();
        meta.setDisplayName("Coming Soon...");
        lore.clear();
        meta.setLore(lore);
        nick18.setItemMeta(meta);

        // Fixed slot order: the sixteen colour items take slots 0 to 15 and the two placeholders
        // take 16 and 17.
        inv.setItem(0, nick1);
        inv.setItem(1, nick2);
        inv.setItem(2, nick3);
        inv.setItem(3, nick4);
        inv.setItem(4, nick5);
        inv.setItem(5, nick6);
        inv.setItem(6, nick7);
        inv.setItem(7, nick8);
        inv.setItem(8, nick9);
        inv.setItem(9, nick10);
        inv.setItem(10, nick11);
        inv.setItem(11, nick12);
        inv.setItem(12, nick13);
        inv.setItem(13, nick14);
        inv.setItem(14, nick15);
        inv.setItem(15, nick16);
        inv.setItem(16, nick17);
        inv.setItem(17, nick18);

    }

    /**
     * Each call creates a new Inventory that carries the title and holds the template's current
     * items. Opening this instead of the template gives each viewer a separate inventory object.
     * It reads inv directly, so calling it before initialize fails with a NullPointerException.
     */
    public static Inventory GUI(Player player){

        // The title can only be set when a Bukkit inventory is created, which is why the untitled
        // template is copied into a new titled one here.
        Inventory toReturn = Bukkit.createInventory(null, 18, inventory_name);
        // getContents returns the template's slot array in slot order, so slot positions in the
        // copy match initialize exactly.
        toReturn.setContents(inv.getContents());
        return toReturn;

    }

    /**
     * Dispatches on the clicked item's display name; the parameters named slot and inv play no
     * part in the result. The item passed in needs meta with a display name, as every menu item
     * has. Each colour is tested by its own if, but the labels differ in their colour code or
     * text, so at most one branch runs per click. A name that matches none, such as the
     * placeholders, leaves the player and the menu untouched.
     */
    public static void clicked(Player player, int slot, ItemStack clicked, Inventory inv){

        // The comparison string includes the ChatColor prefix, so it only matches an item named
        // exactly as in initialize, colour code included. Case is ignored for the whole string.
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.BLUE + "Light Blue")){
            // Each colour has its own permission node; without it the player only gets a refusal
            // message and nothing is recorded.
            if(player.hasPermission("gnick.lightblue")) {
                // Runs as the console, so the command is not limited by the player's own rights.
                // The argument is the player's name after the ampersand form of the chosen colour
                // code. For example, a player named Steve picking Light Blue produces "nick Steve
                // &9Steve", where 9 is the same code ChatColor.BLUE uses.
                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "nick " + player.getName() + " &9" + player.getName());
                // The tab-list name is set directly with the matching ChatColor rather than
                // through the command, so both places show the same colour.
                player.setPlayerListName(ChatColor.BLUE + player.getName());
                // Closed before the message is sent, in both outcomes, so the menu never stays
                // open after a recognised colour is clicked.
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You have changed your nickname color to" + ChatColor.BLUE + " Light Blue!");
                // Records the player's name in a collection on Main kept for this colour; each
                // colour branch adds to its own collection. Repeated clicks call add again with
                // the same name.
                Main.lightblue.add(player.getName());
            } else {
                // The refusal branch also closes the menu but changes no name and records nothing.
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.BLUE + "Light Blue" + ChatColor.GRAY + "!");
            }
        }
        // Same steps as the Light Blue branch, using DARK_RED and the ampersand code 4 in the
        // command.
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED + "Dark Red")){
            if(player.hasPermission("gnick.darkred")) {
                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "nick " + player.getName() + " &4" + player.getName());
                player.setPlayerListName(ChatColor.DARK_RED + player.getName());
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You have changed your nickname color to" + ChatColor.DARK_RED + " Dark Red!");
                Main.darkred.add(player.getName());
            } else {
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.DARK_RED + "Dark Red" + ChatColor.GRAY + "!");
            }
        }
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.YELLOW + "Yellow")){
            if(player.hasPermission("gnick.yellow")) {
                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "nick " + player.getName() + " &e" + player.getName());
                player.setPlayerListName(ChatColor.YELLOW + player.getName());
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You have changed your nickname color to" + ChatColor.YELLOW + " Yellow!");
                Main.yellow.add(player.getName());
            } else {
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.YELLOW + "Yellow" + ChatColor.GRAY + "!");
            }
        }
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_GREEN + "Dark Green")){
            if(player.hasPermission("gnick.darkgreen")) {
                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "nick " + player.getName() + " &2" + player.getName());
                player.setPlayerListName(ChatColor.DARK_GREEN + player.getName());
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You have changed your nickname color to" + ChatColor.DARK_GREEN + " Dark Green!");
                Main.darkgreen.add(player.getName());
            } else {
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.DARK_GREEN + "Dark Green" + ChatColor.GRAY + "!");
            }
        }
        // The GOLD colour is labelled Orange; the permission and the Main collection follow the
        // label, not the ChatColor constant.
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "Orange")){
            if(player.hasPermission("gnick.orange")) {
                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "nick " + player.getName() + " &6" + player.getName());
                player.setPlayerListName(ChatColor.GOLD + player.getName());
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You have changed your nickname color to " + ChatColor.GOLD + " Orange!");
                Main.orange.add(player.getName());
            } else {
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.GOLD + "Orange" + ChatColor.GRAY + "!");
            }
        }
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_PURPLE + "Purple")){
            if(player.hasPermission("gnick.purple")) {
                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "nick " + player.getName() + " &5" + player.getName());
                player.setPlayerListName(ChatColor.DARK_PURPLE + player.getName());
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You have changed your nickname color to" + ChatColor.DARK_PURPLE + " Purple!");
                Main.purple.add(player.getName());
            } else {
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.DARK_PURPLE + "Purple" + ChatColor.GRAY + "!");
            }
        }
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.LIGHT_PURPLE + "Pink")){
            if(player.hasPermission("gnick.pink")) {
                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "nick " + player.getName() + " &d" + player.getName());
                player.setPlayerListName(ChatColor.LIGHT_PURPLE + player.getName());
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You have changed your nickname color to" + ChatColor.LIGHT_PURPLE + " Pink!");
                Main.pink.add(player.getName());
            } else {
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.LIGHT_PURPLE + "Pink" + ChatColor.GRAY + "!");
            }
        }
        // Here the chosen colour equals the message's base GRAY, so the whole confirmation appears
        // in one colour.
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Light Gray")){
            if(player.hasPermission("gnick.lightgray")) {
                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "nick " + player.getName() + " &7" + player.getName());
                player.setPlayerListName(ChatColor.GRAY + player.getName());
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You have changed your nickname color to" + ChatColor.GRAY + " Light Gray!");
                Main.lightgray.add(player.getName());
            } else {
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.GRAY + "Light Gray" + ChatColor.GRAY + "!");
            }
        }
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.WHITE + "White")){
            if(player.hasPermission("gnick.white")) {
                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "nick " + player.getName() + " &f" + player.getName());
                player.setPlayerListName(ChatColor.WHITE + player.getName());
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You have changed your nickname color to" + ChatColor.WHITE + " White!");
                Main.white.add(player.getName());
            } else {
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.WHITE + "White" + ChatColor.GRAY + "!");
            }
        }
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_BLUE + "Dark Blue")){
            if(player.hasPermission("gnick.darkblue")) {
                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "nick " + player.getName() + " &1" + player.getName());
                player.setPlayerListName(ChatColor.DARK_BLUE + player.getName());
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You have changed your nickname color to" + ChatColor.DARK_BLUE + " Dark Blue!");
                Main.darkblue.add(player.getName());
            } else {
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.DARK_BLUE + "Dark Blue" + ChatColor.GRAY + "!");
            }
        }
        // RED is offered under the label Light Red, and its command code is c, the same code that
        // ChatColor.RED uses.
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Light Red")){
            if(player.hasPermission("gnick.lightred")) {
                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "nick " + player.getName() + " &c" + player.getName());
                player.setPlayerListName(ChatColor.RED + player.getName());
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You have changed your nickname color to" + ChatColor.RED + " Light Red!");
                Main.lightred.add(player.getName());
            } else {
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.RED + "Light RED" + ChatColor.GRAY + "!");
            }
        }
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Light Green")){
            if(player.hasPermission("gnick.lightgreen")) {
                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "nick " + player.getName() + " &a" + player.getName());
                player.setPlayerListName(ChatColor.GREEN + player.getName());
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You have changed your nickname color to" + ChatColor.GREEN + " Light Green!");
                Main.lightgreen.add(player.getName());
            } else {
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.GREEN + "Light Green" + ChatColor.GRAY + "!");
            }
        }
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_GRAY + "Dark Gray")){
            if(player.hasPermission("gnick.darkgray")) {
                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "nick " + player.getName() + " &8" + player.getName());
                player.setPlayerListName(ChatColor.DARK_GRAY + player.getName());
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You have changed your nickname color to" + ChatColor.DARK_GRAY + " Dark Gray!");
                Main.darkgray.add(player.getName());
            } else {
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.DARK_GRAY + "Dark Gray" + ChatColor.GRAY + "!");
            }
        }
        // The BLACK branch follows the same pattern, with code 0 in the nick command.
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.BLACK + "Black")){
            if(player.hasPermission("gnick.black")) {
                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "nick " + player.getName() + " &0" + player.getName());
                player.setPlayerListName(ChatColor.BLACK + player.getName());
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You have changed your nickname color to" + ChatColor.BLACK + " Black!");
                Main.black.add(player.getName());
            } else {
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.BLACK + "Black" + ChatColor.GRAY + "!");
            }
        }
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.AQUA + "Aqua")){
            if(player.hasPermission("gnick.aqua")) {
                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "nick " + player.getName() + " &b" + player.getName());
                player.setPlayerListName(ChatColor.AQUA + player.getName());
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You have changed your nickname color to" + ChatColor.AQUA + " Aqua!");
                Main.aqua.add(player.getName());
            } else {
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.AQUA + "Aqua" + ChatColor.GRAY + "!");
            }
        }
        // This is the last label checked and the lapis item's entry. After it, any name still
        // unmatched, including both Coming Soon panes, falls through and the method returns
        // without acting.
        if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_AQUA + "Dark Aqua")){
            if(player.hasPermission("gnick.darkaqua")) {
                Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "nick " + player.getName() + " &3" + player.getName());
                player.setPlayerListName(ChatColor.DARK_AQUA + player.getName());
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You have changed your nickname color to" + ChatColor.DARK_AQUA + " Dark Aqua!");
                Main.darkaqua.add(player.getName());
            } else {
                player.closeInventory();
                player.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.DARK_AQUA + "Dark Aqua" + ChatColor.GRAY + "!");
            }
        }

    }

}
