/*
 * Builds an 18-slot menu of colored blocks for picking a nickname color and handles clicks on it,
 * keeping all of its state in static fields. initialize must run first: it builds the sixteen
 * color items, the noperm pane, the two filler panes in slots 16 and 17, and the untitled template
 * inv. GUI then fills each of slots 0 to 15 of that shared template with either the color item or
 * noperm, according to a gnick permission, and copies the result into a new titled inventory for
 * the player. clicked matches the clicked item's display name to a color and rechecks the
 * permission. It then runs a console command, sets the tab-list name, messages the player and
 * updates the per-color name lists held in Main.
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
 * Every member is static, so the server has one template inventory and one set of item stacks
 * shared by all players, and callers use the class without creating instances.
 */
public class NickUI {
	
	/**
	 * Untitled template built by initialize. GUI overwrites slots 0 to 15 on every call, so
	 * between calls they hold the layout of whichever player was built last; only slots 16 and 17
	 * keep fixed contents.
	 */
	public static Inventory inv;
	/**
	 * Title given to every per-player copy made in GUI. It is assigned in initialize, while the
	 * template itself is created without a title.
	 */
	public static String inventory_name;
	
    /**
     * nick1 to nick16 go to slots 0 to 15 in GUI, with nick N in slot N minus 1, and each is gated
     * by its own gnick permission; nick17 and nick18 are the filler panes for slots 16 and 17. The
     * display names set in initialize are the strings that clicked compares against.
     */
    public static ItemStack nick1;
    public static ItemStack nick2;
    public static ItemStack nick3;
    public static ItemStack nick4;
    public static ItemStack nick5;
    public static ItemStack nick6;
    public static ItemStack nick7;
    public static ItemStack nick8;
    public static ItemStack nick9;
    public static ItemStack nick10;
    public static ItemStack nick11;
    public static ItemStack nick12;
    public static ItemStack nick13;
    public static ItemStack nick14;
    public static ItemStack nick15;
    public static ItemStack nick16;
    public static ItemStack nick17;
    public static ItemStack nick18;
    
    /**
     * Shown in any color slot whose permission the player lacks. Its gray name equals none of the
     * names tested in clicked, so clicking it runs no branch there.
     */
    public static ItemStack noperm;
   
	
    /**
     * Must be called once before GUI, because GUI writes into inv and places these item fields.
     * Calling it again replaces the template and every item, and slots 0 to 15 of the new template
     * stay empty until the next GUI call.
     */
    public static void initialize(){
    	
		inventory_name = "Nicknames";
		// No holder and 18 slots, two rows of nine. That is exactly sixteen color slots plus the
		// two filler panes at 16 and 17.
		inv = Bukkit.createInventory(null, 18);
		// One list serves as the lore for noperm and all eighteen items. Nothing is ever added to
		// it, so every setLore call receives an empty list, and the clear calls below leave it
		// empty.
		List<String> lore = new ArrayList<>();
		
	    
	    // Built before the color items because GUI places this single stack in every slot the
	    // player may not use, so one player can see it up to sixteen times.
	    noperm = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
	    // getItemMeta hands back a copy of the meta, so each edit below only takes effect once the
	    // matching setItemMeta writes it back. The same meta variable is reused for every item in
	    // turn.
	    ItemMeta meta = noperm.getItemMeta();
		meta.setDisplayName(ChatColor.GRAY + "You do not own this color!");
		meta.setLore(lore);
		noperm.setItemMeta(meta);


	    // The third argument is the data value that selects the block variant. nick9 and nick16
	    // use the two-argument constructor and so keep the default data; nick11 is stained clay
	    // and nick16 a lapis block rather than wool.
	    nick1 = new ItemStack(Material.WOOL, 1, (short) 3);
	    nick2 = new ItemStack(Material.WOOL, 1, (short) 14);
	    nick3 = new ItemStack(Material.WOOL, 1, (short) 4);
	    nick4 = new ItemStack(Material.WOOL, 1, (short) 13);
	    nick5 = new ItemStack(Material.WOOL, 1, (short) 1);
	    nick6 = new ItemStack(Material.WOOL, 1, (short) 10);
	    nick7 = new ItemStack(Material.WOOL, 1, (short) 6);
	    nick8 = new ItemStack(Material.WOOL, 1, (short) 8);
	    nick9 = new ItemStack(Material.WOOL, 1);
	    nick10 = new ItemStack(Material.WOOL, 1, (short) 11);
	    nick11 = new ItemStack(Material.STAINED_CLAY, 1, (short) 6);
	    nick12 = new ItemStack(Material.WOOL, 1, (short) 5);
	    nick13 = new ItemStack(Material.WOOL, 1, (short) 7);
	    nick14 = new ItemStack(Material.WOOL, 1, (short) 15);
	    nick15 = new ItemStack(Material.WOOL, 1, (short) 9);
	    nick16 = new ItemStack(Material.LAPIS_BLOCK, 1);
	    nick17 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
	    nick18 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);

	    
	    
		// Each name is a ChatColor prefix followed by text. clicked compares the whole string,
		// prefix included but ignoring case, so changing either the color or the text here needs
		// the same change in the matching branch of clicked.
		meta = nick1.getItemMeta();
		meta.setDisplayName(ChatColor.BLUE + "Light Blue");
		meta.setLore(lore);
		nick1.setItemMeta(meta);
		
		meta = nick2.getItemMeta();
		meta.setDisplayName(ChatColor.DARK_RED + "Dark Red");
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
		
		meta = nick17.getItemMeta();
		// This name has no color prefix and matches no branch in clicked, so clicking either
		// filler pane changes nothing.
		meta.setDisplayName("Coming Soon...");
		lore.clear();
		meta.setLore(lore);
		nick17.setItemMeta(meta);
		
		meta = nick18.getItemMeta();
		meta.setDisplayName("Coming Soon...");
		lore.clear();
		meta.setLore(lore);
		nick18.setItemMeta(meta);
		
		
	    // The filler panes are set only here and never in GUI, so they stay in slots 16 and 17 of
	    // the template and reach every copy GUI makes.
	    inv.setItem(16, nick17);
	    inv.setItem(17, nick18);
    }
    
    
	/**
	 * Fills the shared template for one player and returns a fresh titled copy, which the caller
	 * has to open. For a player holding only gnick.yellow, slot 2 gets nick3, slots 0, 1 and 3 to
	 * 15 get noperm, and slots 16 and 17 keep the filler panes.
	 */
	public static Inventory GUI(Player p){
		// The title is applied to this new inventory rather than to inv, so each player sees a
		// menu named inventory_name while the template stays untitled.
		Inventory toReturn = Bukkit.createInventory(null, 18, inventory_name);

		
		
	    // Every slot is written in one branch or the other, so nothing from the previous player's
	    // layout survives in slots 0 to 15 of the template.
	    if (p.hasPermission("gnick.lightblue")){    	
		    inv.setItem(0, nick1);
	    }
	    else {
	    	inv.setItem(0, noperm);
	    }
	    
	    if (p.hasPermission("gnick.darkred")){    	
		    inv.setItem(1, nick2);
	    }
	    else {
	    	inv.setItem(1, noperm);
	    }
	    
	    if (p.hasPermission("gnick.yellow")){    	
		    inv.setItem(2, nick3);
	    }
	    else {
	    	inv.setItem(2, noperm);
	    }
	    
	    if (p.hasPermission("gnick.darkgreen")){    	
		    inv.setItem(3, nick4);
	    }
	    else {
	    	inv.setItem(3, noperm);
	    }
	    
	    if (p.hasPermission("gnick.orange")){    	
		    inv.setItem(4, nick5);
	    }
	    else {
	    	inv.setItem(4, noperm);
	    }
	    
	    if (p.hasPermission("gnick.purple")){    	
		    inv.setItem(5, nick6);
	    }
	    else {
	    	inv.setItem(5, noperm);
	    }
	    
	    if (p.hasPermission("gnick.pink")){    	
		    inv.setItem(6, nick7);
	    }
	    else {
	    	inv.setItem(6, noperm);
	    }
	    
	    if (p.hasPermission("gnick.lightgray")){    	
		    inv.setItem(7, nick8);
	    }
	    else {
	    	inv.setItem(7, noperm);
	    }
	    
	    if (p.hasPermission("gnick.white")){    	
		    inv.setItem(8, nick9);
	    }
	    else {
	    	inv.setItem(8, noperm);
	    }
	    
	    if (p.hasPermission("gnick.darkblue")){    	
		    inv.setItem(9, nick10);
	    }
	    else {
	    	inv.setItem(9, noperm);
	    }
	    
	    if (p.hasPermission("gnick.lightred")){    	
		    inv.setItem(10, nick11);
	    }
	    else {
	    	inv.setItem(10, noperm);
	    }
	    
	    if (p.hasPermission("gnick.lightgreen")){    	
		    inv.setItem(11, nick12);
	    }
	    else {
	    	inv.setItem(11, noperm);
	    }
	    
	    if (p.hasPermission("gnick.darkgray")){    	
		    inv.setItem(12, nick13);
	    }
	    else {
	    	inv.setItem(12, noperm);
	    }
	    
	    if (p.hasPermission("gnick.black")){    	
		    inv.setItem(13, nick14);
	    }
	    else {
	    	inv.setItem(13, noperm);
	    }
	    
	    if (p.hasPermission("gnick.aqua")){    	
		    inv.setItem(14, nick15);
	    }
	    else {
	    	inv.setItem(14, noperm);
	    }
	    
	    if (p.hasPermission("gnick.darkaqua")){    	
		    inv.setItem(15, nick16);
	    }
	    else {
	    	inv.setItem(15, noperm);
	    }
		
		// Transfers all 18 template slots into the titled inventory that is returned. The next GUI
		// call rewrites the template's slots 0 to 15 for another player, so the returned inventory
		// is what keeps this player's layout.
		toReturn.setContents(inv.getContents());
		return toReturn;
	}
	
	
	/**
	 * Runs a series of independent checks on the clicked item's display name. The sixteen names
	 * all differ even when case is ignored, so at most one branch acts. The stack needs item meta
	 * with a display name, as the items from initialize have. Each matching branch checks the
	 * permission again, because a permission can change between GUI building the menu and the
	 * click.
	 */
	public static void clicked(Player p, int slot, ItemStack clicked, Inventory inv){
		
	// The comparison includes the ChatColor prefix, so an item whose text reads Light Blue in some
	// other color does not match this branch.
	if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.BLUE + "Light Blue")){
		if (p.hasPermission("gnick.lightblue")){
    	// The command runs as the console, so the player needs no permission for the command
    	// itself. For a player named Builder1 the command line is ggnick Builder1 &9Builder1: the
    	// name passed twice, the second copy after an ampersand color code.
    	Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "ggnick " + p.getName() + " &9" + p.getName());
	    // The tab-list name is set here apart from the command, using the same ChatColor as the
	    // menu item's name.
	    p.setPlayerListName(ChatColor.BLUE + p.getName());
	    // In every successful branch the menu is closed before the confirmation message is sent.
	    p.closeInventory();
		p.sendMessage(ChatColor.GRAY +"You have changed your nickname color to" + ChatColor.BLUE + " Light Blue!");
		
		 // Entries stored under GNick.LightBlue replace their copies in Main.lightblue, the player
		 // is added unless listed, and the whole list is then written back under the same key.
		 // This is the only branch that writes to the config. set() keeps the list itself, so a
		 // later removal from Main.lightblue shows there too. It changes the loaded configuration
		 // in memory only; nothing in this class saves it to disk.
		 if (Main.getPlugin().getConfig().getStringList("GNick.LightBlue") != null){
				Main.lightblue.removeAll(Main.getPlugin().getConfig().getStringList("GNick.LightBlue"));
				Main.lightblue.addAll(Main.getPlugin().getConfig().getStringList("GNick.LightBlue"));
		 }
		 if (!Main.lightblue.contains(p.getName())){
			 Main.lightblue.add(p.getName());
		 }
		 Main.getPlugin().getConfig().set("GNick.LightBlue", Main.lightblue);
		 
		 
		 	// Removes the player from at most one other list: the first list, in this fixed order,
		 	// that contains the name. For example, a name in both Main.darkred and Main.aqua
		 	// leaves Main.darkred and stays in Main.aqua. The chain tests every color except light
		 	// blue itself.
		 	if (Main.darkred.contains(p.getName())){
				Main.darkred.remove(p.getName());
			}
			else if (Main.yellow.contains(p.getName())){
				Main.yellow.remove(p.getName());
			}
			else if (Main.darkgreen.contains(p.getName())){
				Main.darkgreen.remove(p.getName());
			}
			else if (Main.orange.contains(p.getName())){
				Main.orange.remove(p.getName());
			}
			else if (Main.purple.contains(p.getName())){
				Main.purple.remove(p.getName());
			}
			else if (Main.pink.contains(p.getName())){
				Main.pink.remove(p.getName());
			}
			else if (Main.lightgray.contains(p.getName())){
				Main.lightgray.remove(p.getName());
			}
			else if (Main.white.contains(p.getName())){
				Main.white.remove(p.getName());
			}
			else if (Main.darkblue.contains(p.getName())){
				Main.darkblue.remove(p.getName());
			}
			else if (Main.lightred.contains(p.getName())){
				Main.lightred.remove(p.getName());
			}
			else if (Main.lightgreen.contains(p.getName())){
				Main.lightgreen.remove(p.getName());
			}
			else if (Main.darkgray.contains(p.getName())){
				Main.darkgray.remove(p.getName());
			}
			else if (Main.black.contains(p.getName())){
				Main.black.remove(p.getName());
			}
			else if (Main.aqua.contains(p.getName())){
				Main.aqua.remove(p.getName());
			}
			else if (Main.darkaqua.contains(p.getName())){
				Main.darkaqua.remove(p.getName());
			}
			 
		}
		else {
			// Without the permission nothing is dispatched and no list or config entry changes;
			// the player only gets the menu closed and a message naming the color.
			p.closeInventory();
			p.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.BLUE + "Light Blue" + ChatColor.GRAY + "!");
		}
	}
	// The Dark Red branch adds the player without first checking whether the name is already
	// listed and without reconciling the list against the config as the Light Blue branch does.
	if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED + "Dark Red")){
		if (p.hasPermission("gnick.darkred")){
    	// For Builder1 this dispatches ggnick Builder1 &4Builder1.
    	Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "ggnick " + p.getName() + " &4" + p.getName());
	    p.setPlayerListName(ChatColor.DARK_RED + p.getName());
	    p.closeInventory();
		p.sendMessage(ChatColor.GRAY +"You have changed your nickname color to" + ChatColor.DARK_RED + " Dark Red!");

		// The name is appended first, followed by every name stored under GNick.DarkRed, with no
		// duplicate check, so two Dark Red picks leave the name in the list twice. A missing key
		// gives an empty list from getStringList, in which case only the player's name is added.
		Main.darkred.add(p.getName());	
		Main.darkred.addAll(Main.getPlugin().getConfig().getStringList("GNick.DarkRed"));
		
		// The chain starts at Main.lightblue and leaves out Main.darkred. When the name is in
		// Main.lightblue it is removed from there, and the later tests are not reached.
		if (Main.lightblue.contains(p.getName())){
			Main.lightblue.remove(p.getName());
		}
		else if (Main.yellow.contains(p.getName())){
			Main.yellow.contains(p.getName());
		}
		else if (Main.darkgreen.contains(p.getName())){
			Main.darkgreen.contains(p.getName());
		}
		else if (Main.orange.contains(p.getName())){
			Main.orange.contains(p.getName());
		}
		else if (Main.purple.contains(p.getName())){
			Main.purple.contains(p.getName());
		}
		else if (Main.pink.contains(p.getName())){
			Main.pink.contains(p.getName());
		}
		else if (Main.lightgray.contains(p.getName())){
			Main.lightgray.contains(p.getName());
		}
		else if (Main.white.contains(p.getName())){
			Main.white.contains(p.getName());
		}
		else if (Main.darkblue.contains(p.getName())){
			Main.darkblue.contains(p.getName());
		}
		else if (Main.lightred.contains(p.getName())){
			Main.lightred.contains(p.getName());
		}
		else if (Main.lightgreen.contains(p.getName())){
			Main.lightgreen.contains(p.getName());
		}
		else if (Main.darkgray.contains(p.getName())){
			Main.darkgray.contains(p.getName());
		}
		else if (Main.black.contains(p.getName())){
			Main.black.contains(p.getName());
		}
		else if (Main.aqua.contains(p.getName())){
			Main.aqua.contains(p.getName());
		}
		else if (Main.darkaqua.contains(p.getName())){
			Main.darkaqua.contains(p.getName());
		}
		 
		}
		else {
			// The denied path is the same for every color: close the menu, send a message, change
			// no state.
			p.closeInventory();
			p.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.DARK_RED + "Dark Red" + ChatColor.GRAY + "!");
		}
	}
	
	// Yellow follows the same steps as Dark Red, with its own permission, ampersand code and
	// config key GNick.Yellow.
	if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.YELLOW + "Yellow")){
		if (p.hasPermission("gnick.yellow")){
    	// For Builder1 the console runs ggnick Builder1 &eBuilder1.
    	Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "ggnick " + p.getName() + " &e" + p.getName());
	    p.setPlayerListName(ChatColor.YELLOW + p.getName());
	    p.closeInventory();
		p.sendMessage(ChatColor.GRAY +"You have changed your nickname color to" + ChatColor.YELLOW + " Yellow!");
	
		// Example: Main.yellow is empty and GNick.Yellow lists A and B. After these two lines it
		// holds the player's name, then A, then B, in that order.
		Main.yellow.add(p.getName());	
		Main.yellow.addAll(Main.getPlugin().getConfig().getStringList("GNick.Yellow"));
		
		// The tests run in a fixed color order, and each branch's chain lists every color except
		// its own; only the first test that matches is taken.
		if (Main.lightblue.contains(p.getName())){
			Main.lightblue.remove(p.getName());
		}
		else if (Main.darkred.contains(p.getName())){
			Main.darkred.contains(p.getName());
		}
		else if (Main.darkgreen.contains(p.getName())){
			Main.darkgreen.contains(p.getName());
		}
		else if (Main.orange.contains(p.getName())){
			Main.orange.contains(p.getName());
		}
		else if (Main.purple.contains(p.getName())){
			Main.purple.contains(p.getName());
		}
		else if (Main.pink.contains(p.getName())){
			Main.pink.contains(p.getName());
		}
		else if (Main.lightgray.contains(p.getName())){
			Main.lightgray.contains(p.getName());
		}
		else if (Main.white.contains(p.getName())){
			Main.white.contains(p.getName());
		}
		else if (Main.darkblue.contains(p.getName())){
			Main.darkblue.contains(p.getName());
		}
		else if (Main.lightred.contains(p.getName())){
			Main.lightred.contains(p.getName());
		}
		else if (Main.lightgreen.contains(p.getName())){
			Main.lightgreen.contains(p.getName());
		}
		else if (Main.darkgray.contains(p.getName())){
			Main.darkgray.contains(p.getName());
		}
		else if (Main.black.contains(p.getName())){
			Main.black.contains(p.getName());
		}
		else if (Main.aqua.contains(p.getName())){
			Main.aqua.contains(p.getName());
		}
		else if (Main.darkaqua.contains(p.getName())){
			Main.darkaqua.contains(p.getName());
		}
			 
		}
		else {
			// A player who sees this message was shown the Yellow item while still permitted, or
			// holds a matching stack obtained some other way, since GUI shows noperm otherwise.
			p.closeInventory();
			p.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.YELLOW + "Yellow" + ChatColor.GRAY + "!");
		}
	}
	
	// Matched on ChatColor.DARK_GREEN plus Dark Green; the menu item nick4 in slot 3 carries
	// exactly this name.
	if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_GREEN + "Dark Green")){
		if (p.hasPermission("gnick.darkgreen")){
    	// For Builder1 the console runs ggnick Builder1 &2Builder1, with the bare name first and
    	// the coded name second.
    	Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "ggnick " + p.getName() + " &2" + p.getName());
	    p.setPlayerListName(ChatColor.DARK_GREEN + p.getName());
	    p.closeInventory();
		p.sendMessage(ChatColor.GRAY +"You have changed your nickname color to" + ChatColor.DARK_GREEN + " Dark Green!");
	
		// Entries from GNick.DarkGreen are appended on every pick, so the list grows by the stored
		// list's length plus one each time. With three stored names, two picks add eight entries.
		Main.darkgreen.add(p.getName());	
		Main.darkgreen.addAll(Main.getPlugin().getConfig().getStringList("GNick.DarkGreen"));
		
		// As in the other branches, the chain ends after its first matching test, so later lists
		// are not examined once a name is found.
		if (Main.lightblue.contains(p.getName())){
			Main.lightblue.remove(p.getName());
		}
		else if (Main.darkred.contains(p.getName())){
			Main.darkred.contains(p.getName());
		}
		else if (Main.yellow.contains(p.getName())){
			Main.yellow.contains(p.getName());
		}
		else if (Main.orange.contains(p.getName())){
			Main.orange.contains(p.getName());
		}
		else if (Main.purple.contains(p.getName())){
			Main.purple.contains(p.getName());
		}
		else if (Main.pink.contains(p.getName())){
			Main.pink.contains(p.getName());
		}
		else if (Main.lightgray.contains(p.getName())){
			Main.lightgray.contains(p.getName());
		}
		else if (Main.white.contains(p.getName())){
			Main.white.contains(p.getName());
		}
		else if (Main.darkblue.contains(p.getName())){
			Main.darkblue.contains(p.getName());
		}
		else if (Main.lightred.contains(p.getName())){
			Main.lightred.contains(p.getName());
		}
		else if (Main.lightgreen.contains(p.getName())){
			Main.lightgreen.contains(p.getName());
		}
		else if (Main.darkgray.contains(p.getName())){
			Main.darkgray.contains(p.getName());
		}
		else if (Main.black.contains(p.getName())){
			Main.black.contains(p.getName());
		}
		else if (Main.aqua.contains(p.getName())){
			Main.aqua.contains(p.getName());
		}
		else if (Main.darkaqua.contains(p.getName())){
			Main.darkaqua.contains(p.getName());
		}
			 
		}
		else {
			p.closeInventory();
			p.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.DARK_GREEN + "Dark Green" + ChatColor.GRAY + "!");
		}
	}
	
	// Orange uses ChatColor.GOLD both for the item name and for this test, so the text Orange in
	// any other color would not match.
	if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "Orange")){
		if (p.hasPermission("gnick.orange")){
    	// For Builder1 the console runs ggnick Builder1 &6Builder1.
    	Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "ggnick " + p.getName() + " &6" + p.getName());
	    p.setPlayerListName(ChatColor.GOLD + p.getName());
	    p.closeInventory();
		p.sendMessage(ChatColor.GRAY +"You have changed your nickname color to " + ChatColor.GOLD + " Orange!");
	
		// Main.orange gains the player's name and then every entry under GNick.Orange, even if
		// those entries are already present.
		Main.orange.add(p.getName());	
		Main.orange.addAll(Main.getPlugin().getConfig().getStringList("GNick.Orange"));
		
		// The Orange chain checks every color list except Main.orange, beginning with
		// Main.lightblue.
		if (Main.lightblue.contains(p.getName())){
			Main.lightblue.remove(p.getName());
		}
		else if (Main.darkred.contains(p.getName())){
			Main.darkred.contains(p.getName());
		}
		else if (Main.yellow.contains(p.getName())){
			Main.yellow.contains(p.getName());
		}
		else if (Main.darkgreen.contains(p.getName())){
			Main.darkgreen.contains(p.getName());
		}
		else if (Main.purple.contains(p.getName())){
			Main.purple.contains(p.getName());
		}
		else if (Main.pink.contains(p.getName())){
			Main.pink.contains(p.getName());
		}
		else if (Main.lightgray.contains(p.getName())){
			Main.lightgray.contains(p.getName());
		}
		else if (Main.white.contains(p.getName())){
			Main.white.contains(p.getName());
		}
		else if (Main.darkblue.contains(p.getName())){
			Main.darkblue.contains(p.getName());
		}
		else if (Main.lightred.contains(p.getName())){
			Main.lightred.contains(p.getName());
		}
		else if (Main.lightgreen.contains(p.getName())){
			Main.lightgreen.contains(p.getName());
		}
		else if (Main.darkgray.contains(p.getName())){
			Main.darkgray.contains(p.getName());
		}
		else if (Main.black.contains(p.getName())){
			Main.black.contains(p.getName());
		}
		else if (Main.aqua.contains(p.getName())){
			Main.aqua.contains(p.getName());
		}
		else if (Main.darkaqua.contains(p.getName())){
			Main.darkaqua.contains(p.getName());
		}
			 
		}
		else {
			// The denial message uses GOLD for the word Orange and GRAY around it, matching the
			// item's own color.
			p.closeInventory();
			p.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.GOLD + "Orange" + ChatColor.GRAY + "!");
		}
	}
	
	// Purple is matched with DARK_PURPLE, while LIGHT_PURPLE belongs to Pink, so the two names
	// differ in both prefix and text.
	if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_PURPLE + "Purple")){
		if (p.hasPermission("gnick.purple")){
    	// For Builder1 the console runs ggnick Builder1 &5Builder1.
    	Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "ggnick " + p.getName() + " &5" + p.getName());
	    p.setPlayerListName(ChatColor.DARK_PURPLE + p.getName());
	    p.closeInventory();
		p.sendMessage(ChatColor.GRAY +"You have changed your nickname color to" + ChatColor.DARK_PURPLE + " Purple!");
	
		// The player's name goes in first, then the stored GNick.Purple entries, so the player is
		// always at the position the list had before this call.
		Main.purple.add(p.getName());	
		Main.purple.addAll(Main.getPlugin().getConfig().getStringList("GNick.Purple"));
		
		// The chain skips Main.purple itself; a name found in Main.lightblue is removed there.
		if (Main.lightblue.contains(p.getName())){
			Main.lightblue.remove(p.getName());
		}
		else if (Main.darkred.contains(p.getName())){
			Main.darkred.contains(p.getName());
		}
		else if (Main.yellow.contains(p.getName())){
			Main.yellow.contains(p.getName());
		}
		else if (Main.darkgreen.contains(p.getName())){
			Main.darkgreen.contains(p.getName());
		}
		else if (Main.orange.contains(p.getName())){
			Main.orange.contains(p.getName());
		}
		else if (Main.pink.contains(p.getName())){
			Main.pink.contains(p.getName());
		}
		else if (Main.lightgray.contains(p.getName())){
			Main.lightgray.contains(p.getName());
		}
		else if (Main.white.contains(p.getName())){
			Main.white.contains(p.getName());
		}
		else if (Main.darkblue.contains(p.getName())){
			Main.darkblue.contains(p.getName());
		}
		else if (Main.lightred.contains(p.getName())){
			Main.lightred.contains(p.getName());
		}
		else if (Main.lightgreen.contains(p.getName())){
			Main.lightgreen.contains(p.getName());
		}
		else if (Main.darkgray.contains(p.getName())){
			Main.darkgray.contains(p.getName());
		}
		else if (Main.black.contains(p.getName())){
			Main.black.contains(p.getName());
		}
		else if (Main.aqua.contains(p.getName())){
			Main.aqua.contains(p.getName());
		}
		else if (Main.darkaqua.contains(p.getName())){
			Main.darkaqua.contains(p.getName());
		}
			 
		}
		else {
			p.closeInventory();
			p.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.DARK_PURPLE + "Purple" + ChatColor.GRAY + "!");
		}
	}
	// Pink is matched with LIGHT_PURPLE plus the text Pink, the name given to nick7 in slot 6.
	if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.LIGHT_PURPLE + "Pink")){
		if (p.hasPermission("gnick.pink")){
    	// For Builder1 the console runs ggnick Builder1 &dBuilder1.
    	Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "ggnick " + p.getName() + " &d" + p.getName());
	    p.setPlayerListName(ChatColor.LIGHT_PURPLE + p.getName());
	    p.closeInventory();
		p.sendMessage(ChatColor.GRAY +"You have changed your nickname color to" + ChatColor.LIGHT_PURPLE + " Pink!");
	
		// Two lines append the name and the GNick.Pink entries; an empty or missing key
		// contributes nothing.
		Main.pink.add(p.getName());	
		Main.pink.addAll(Main.getPlugin().getConfig().getStringList("GNick.Pink"));
		
		if (Main.lightblue.contains(p.getName())){
			Main.lightblue.remove(p.getName());
		}
		else if (Main.darkred.contains(p.getName())){
			Main.darkred.contains(p.getName());
		}
		else if (Main.yellow.contains(p.getName())){
			Main.yellow.contains(p.getName());
		}
		else if (Main.darkgreen.contains(p.getName())){
			Main.darkgreen.contains(p.getName());
		}
		else if (Main.orange.contains(p.getName())){
			Main.orange.contains(p.getName());
		}
		else if (Main.purple.contains(p.getName())){
			Main.purple.contains(p.getName());
		}
		else if (Main.lightgray.contains(p.getName())){
			Main.lightgray.contains(p.getName());
		}
		else if (Main.white.contains(p.getName())){
			Main.white.contains(p.getName());
		}
		else if (Main.darkblue.contains(p.getName())){
			Main.darkblue.contains(p.getName());
		}
		else if (Main.lightred.contains(p.getName())){
			Main.lightred.contains(p.getName());
		}
		else if (Main.lightgreen.contains(p.getName())){
			Main.lightgreen.contains(p.getName());
		}
		else if (Main.darkgray.contains(p.getName())){
			Main.darkgray.contains(p.getName());
		}
		else if (Main.black.contains(p.getName())){
			Main.black.contains(p.getName());
		}
		else if (Main.aqua.contains(p.getName())){
			Main.aqua.contains(p.getName());
		}
		else if (Main.darkaqua.contains(p.getName())){
			Main.darkaqua.contains(p.getName());
		}
			 
		}
		else {
			// As in every denied branch, the player's lists and tab-list name stay as they were.
			p.closeInventory();
			p.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.LIGHT_PURPLE + "Pink" + ChatColor.GRAY + "!");
		}
	}
	
	// Light Gray's name uses ChatColor.GRAY, the same prefix as noperm, but the text differs, so
	// the placeholder never matches here.
	if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Light Gray")){
		if (p.hasPermission("gnick.lightgray")){
    	// For Builder1 the console runs ggnick Builder1 &7Builder1.
    	Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "ggnick " + p.getName() + " &7" +  p.getName());
	    p.setPlayerListName(ChatColor.GRAY + p.getName());
	    p.closeInventory();
		// Both the lead-in text and the color name are gray in this message, because Light Gray
		// shares the prefix used for the surrounding text.
		p.sendMessage(ChatColor.GRAY +"You have changed your nickname color to" + ChatColor.GRAY + " Light Gray!");
	
		// Main.lightgray receives the name and the GNick.LightGray entries in that order.
		Main.lightgray.add(p.getName());	
		Main.lightgray.addAll(Main.getPlugin().getConfig().getStringList("GNick.LightGray"));

		if (Main.lightblue.contains(p.getName())){
			Main.lightblue.remove(p.getName());
		}
		else if (Main.darkred.contains(p.getName())){
			Main.darkred.contains(p.getName());
		}
		else if (Main.yellow.contains(p.getName())){
			Main.yellow.contains(p.getName());
		}
		else if (Main.darkgreen.contains(p.getName())){
			Main.darkgreen.contains(p.getName());
		}
		else if (Main.orange.contains(p.getName())){
			Main.orange.contains(p.getName());
		}
		else if (Main.purple.contains(p.getName())){
			Main.purple.contains(p.getName());
		}
		else if (Main.pink.contains(p.getName())){
			Main.pink.contains(p.getName());
		}
		else if (Main.white.contains(p.getName())){
			Main.white.contains(p.getName());
		}
		else if (Main.darkblue.contains(p.getName())){
			Main.darkblue.contains(p.getName());
		}
		else if (Main.lightred.contains(p.getName())){
			Main.lightred.contains(p.getName());
		}
		else if (Main.lightgreen.contains(p.getName())){
			Main.lightgreen.contains(p.getName());
		}
		else if (Main.darkgray.contains(p.getName())){
			Main.darkgray.contains(p.getName());
		}
		else if (Main.black.contains(p.getName())){
			Main.black.contains(p.getName());
		}
		else if (Main.aqua.contains(p.getName())){
			Main.aqua.contains(p.getName());
		}
		else if (Main.darkaqua.contains(p.getName())){
			Main.darkaqua.contains(p.getName());
		}
			 
		}
		else {
			p.closeInventory();
			p.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.GRAY + "Light Gray" + ChatColor.GRAY + "!");
		}
	}
	
	// nick9 was built without a data value, yet the match depends only on the display name, so the
	// block variant plays no part here.
	if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.WHITE + "White")){
		if (p.hasPermission("gnick.white")){
    	// For Builder1 the console runs ggnick Builder1 &fBuilder1.
    	Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "ggnick " + p.getName() + " &f" + p.getName());
	    p.setPlayerListName(ChatColor.WHITE + p.getName());
	    p.closeInventory();
		p.sendMessage(ChatColor.GRAY +"You have changed your nickname color to" + ChatColor.WHITE + " White!");
	
		// Repeated White picks keep appending both the name and the stored entries, so the list
		// only grows during this call.
		Main.white.add(p.getName());	
		Main.white.addAll(Main.getPlugin().getConfig().getStringList("GNick.White"));
		
		if (Main.lightblue.contains(p.getName())){
			Main.lightblue.remove(p.getName());
		}
		else if (Main.darkred.contains(p.getName())){
			Main.darkred.contains(p.getName());
		}
		else if (Main.yellow.contains(p.getName())){
			Main.yellow.contains(p.getName());
		}
		else if (Main.darkgreen.contains(p.getName())){
			Main.darkgreen.contains(p.getName());
		}
		else if (Main.orange.contains(p.getName())){
			Main.orange.contains(p.getName());
		}
		else if (Main.purple.contains(p.getName())){
			Main.purple.contains(p.getName());
		}
		else if (Main.pink.contains(p.getName())){
			Main.pink.contains(p.getName());
		}
		else if (Main.lightgray.contains(p.getName())){
			Main.lightgray.contains(p.getName());
		}
		else if (Main.darkblue.contains(p.getName())){
			Main.darkblue.contains(p.getName());
		}
		else if (Main.lightred.contains(p.getName())){
			Main.lightred.contains(p.getName());
		}
		else if (Main.lightgreen.contains(p.getName())){
			Main.lightgreen.contains(p.getName());
		}
		else if (Main.darkgray.contains(p.getName())){
			Main.darkgray.contains(p.getName());
		}
		else if (Main.black.contains(p.getName())){
			Main.black.contains(p.getName());
		}
		else if (Main.aqua.contains(p.getName())){
			Main.aqua.contains(p.getName());
		}
		else if (Main.darkaqua.contains(p.getName())){
			Main.darkaqua.contains(p.getName());
		}
			 
		}
		else {
			p.closeInventory();
			p.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.WHITE + "White" + ChatColor.GRAY + "!");
		}
	}
	
	
	// Dark Blue is matched with DARK_BLUE, which is distinct from the BLUE prefix used by Light
	// Blue.
	if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_BLUE + "Dark Blue")){
		if (p.hasPermission("gnick.darkblue")){
    	// For Builder1 the console runs ggnick Builder1 &1Builder1.
    	Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "ggnick " + p.getName() + " &1" + p.getName());
	    p.setPlayerListName(ChatColor.DARK_BLUE + p.getName());
	    p.closeInventory();
		p.sendMessage(ChatColor.GRAY +"You have changed your nickname color to" + ChatColor.DARK_BLUE + " Dark Blue!");
	
		// The name and the GNick.DarkBlue entries are appended; the removal chain follows
		// directly.
		Main.darkblue.add(p.getName());	
		Main.darkblue.addAll(Main.getPlugin().getConfig().getStringList("GNick.DarkBlue"));
		// The chain checks Main.lightblue first and leaves out Main.darkblue.
		if (Main.lightblue.contains(p.getName())){
			Main.lightblue.remove(p.getName());
		}
		else if (Main.darkred.contains(p.getName())){
			Main.darkred.contains(p.getName());
		}
		else if (Main.yellow.contains(p.getName())){
			Main.yellow.contains(p.getName());
		}
		else if (Main.darkgreen.contains(p.getName())){
			Main.darkgreen.contains(p.getName());
		}
		else if (Main.orange.contains(p.getName())){
			Main.orange.contains(p.getName());
		}
		else if (Main.purple.contains(p.getName())){
			Main.purple.contains(p.getName());
		}
		else if (Main.pink.contains(p.getName())){
			Main.pink.contains(p.getName());
		}
		else if (Main.lightgray.contains(p.getName())){
			Main.lightgray.contains(p.getName());
		}
		else if (Main.white.contains(p.getName())){
			Main.white.contains(p.getName());
		}
		else if (Main.lightred.contains(p.getName())){
			Main.lightred.contains(p.getName());
		}
		else if (Main.lightgreen.contains(p.getName())){
			Main.lightgreen.contains(p.getName());
		}
		else if (Main.darkgray.contains(p.getName())){
			Main.darkgray.contains(p.getName());
		}
		else if (Main.black.contains(p.getName())){
			Main.black.contains(p.getName());
		}
		else if (Main.aqua.contains(p.getName())){
			Main.aqua.contains(p.getName());
		}
		else if (Main.darkaqua.contains(p.getName())){
			Main.darkaqua.contains(p.getName());
		}
			 
		}
		else {
			p.closeInventory();
			p.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.DARK_BLUE + "Dark Blue" + ChatColor.GRAY + "!");
		}
	}
	
	// Light Red appears in the menu as stained clay (nick11), and as elsewhere only the display
	// name matters for the match.
	if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Light Red")){
		if (p.hasPermission("gnick.lightred")){
    	// For Builder1 the console runs ggnick Builder1 &cBuilder1.
    	Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "ggnick " + p.getName() + " &c" + p.getName());
	    p.setPlayerListName(ChatColor.RED + p.getName());
	    p.closeInventory();
		p.sendMessage(ChatColor.GRAY +"You have changed your nickname color to" + ChatColor.RED + " Light Red!");
	
		// Main.lightred gets the player's name, then the stored GNick.LightRed names.
		Main.lightred.add(p.getName());	
		Main.lightred.addAll(Main.getPlugin().getConfig().getStringList("GNick.LightRed"));
		if (Main.lightblue.contains(p.getName())){
			Main.lightblue.remove(p.getName());
		}
		else if (Main.darkred.contains(p.getName())){
			Main.darkred.contains(p.getName());
		}
		else if (Main.yellow.contains(p.getName())){
			Main.yellow.contains(p.getName());
		}
		else if (Main.darkgreen.contains(p.getName())){
			Main.darkgreen.contains(p.getName());
		}
		else if (Main.orange.contains(p.getName())){
			Main.orange.contains(p.getName());
		}
		else if (Main.purple.contains(p.getName())){
			Main.purple.contains(p.getName());
		}
		else if (Main.pink.contains(p.getName())){
			Main.pink.contains(p.getName());
		}
		else if (Main.lightgray.contains(p.getName())){
			Main.lightgray.contains(p.getName());
		}
		else if (Main.white.contains(p.getName())){
			Main.white.contains(p.getName());
		}
		else if (Main.darkblue.contains(p.getName())){
			Main.darkblue.contains(p.getName());
		}
		else if (Main.lightgreen.contains(p.getName())){
			Main.lightgreen.contains(p.getName());
		}
		else if (Main.darkgray.contains(p.getName())){
			Main.darkgray.contains(p.getName());
		}
		else if (Main.black.contains(p.getName())){
			Main.black.contains(p.getName());
		}
		else if (Main.aqua.contains(p.getName())){
			Main.aqua.contains(p.getName());
		}
		else if (Main.darkaqua.contains(p.getName())){
			Main.darkaqua.contains(p.getName());
		}
			 
		}
		else {
			p.closeInventory();
			p.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.RED + "Light RED" + ChatColor.GRAY + "!");
		}
	}
	
	// Light Green is matched with GREEN, while Dark Green uses DARK_GREEN, so the two never
	// collide.
	if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Light Green")){
		if (p.hasPermission("gnick.lightgreen")){
    	// For Builder1 the console runs ggnick Builder1 &aBuilder1.
    	Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "ggnick " + p.getName() + " &a" + p.getName());
	    p.setPlayerListName(ChatColor.GREEN + p.getName());
	    p.closeInventory();
		p.sendMessage(ChatColor.GRAY +"You have changed your nickname color to" + ChatColor.GREEN + " Light Green!");
	
		// The name is added and then the GNick.LightGreen entries, without any duplicate check.
		Main.lightgreen.add(p.getName());	
		Main.lightgreen.addAll(Main.getPlugin().getConfig().getStringList("GNick.LightGreen"));
		
		if (Main.lightblue.contains(p.getName())){
			Main.lightblue.remove(p.getName());
		}
		else if (Main.darkred.contains(p.getName())){
			Main.darkred.contains(p.getName());
		}
		else if (Main.yellow.contains(p.getName())){
			Main.yellow.contains(p.getName());
		}
		else if (Main.darkgreen.contains(p.getName())){
			Main.darkgreen.contains(p.getName());
		}
		else if (Main.orange.contains(p.getName())){
			Main.orange.contains(p.getName());
		}
		else if (Main.purple.contains(p.getName())){
			Main.purple.contains(p.getName());
		}
		else if (Main.pink.contains(p.getName())){
			Main.pink.contains(p.getName());
		}
		else if (Main.lightgray.contains(p.getName())){
			Main.lightgray.contains(p.getName());
		}
		else if (Main.white.contains(p.getName())){
			Main.white.contains(p.getName());
		}
		else if (Main.darkblue.contains(p.getName())){
			Main.darkblue.contains(p.getName());
		}
		else if (Main.lightred.contains(p.getName())){
			Main.lightred.contains(p.getName());
		}
		else if (Main.darkgray.contains(p.getName())){
			Main.darkgray.contains(p.getName());
		}
		else if (Main.black.contains(p.getName())){
			Main.black.contains(p.getName());
		}
		else if (Main.aqua.contains(p.getName())){
			Main.aqua.contains(p.getName());
		}
		else if (Main.darkaqua.contains(p.getName())){
			Main.darkaqua.contains(p.getName());
		}
		
		}
		else {
			p.closeInventory();
			p.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.GREEN + "Light Green" + ChatColor.GRAY + "!");
		}
	}
	
	// Dark Gray uses DARK_GRAY, which separates it from Light Gray and from the gray noperm name.
	if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_GRAY + "Dark Gray")){
		if (p.hasPermission("gnick.darkgray")){
    	// For Builder1 the console runs ggnick Builder1 &8Builder1.
    	Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "ggnick " + p.getName() + " &8" + p.getName());
	    p.setPlayerListName(ChatColor.DARK_GRAY + p.getName());
	    p.closeInventory();
		p.sendMessage(ChatColor.GRAY +"You have changed your nickname color to" + ChatColor.DARK_GRAY + " Dark Gray!");
	
		// Main.darkgray gains the name plus the GNick.DarkGray entries.
		Main.darkgray.add(p.getName());	
		Main.darkgray.addAll(Main.getPlugin().getConfig().getStringList("GNick.DarkGray"));
		
		if (Main.lightblue.contains(p.getName())){
			Main.lightblue.remove(p.getName());
		}
		else if (Main.darkred.contains(p.getName())){
			Main.darkred.contains(p.getName());
		}
		else if (Main.yellow.contains(p.getName())){
			Main.yellow.contains(p.getName());
		}
		else if (Main.darkgreen.contains(p.getName())){
			Main.darkgreen.contains(p.getName());
		}
		else if (Main.orange.contains(p.getName())){
			Main.orange.contains(p.getName());
		}
		else if (Main.purple.contains(p.getName())){
			Main.purple.contains(p.getName());
		}
		else if (Main.pink.contains(p.getName())){
			Main.pink.contains(p.getName());
		}
		else if (Main.lightgray.contains(p.getName())){
			Main.lightgray.contains(p.getName());
		}
		else if (Main.white.contains(p.getName())){
			Main.white.contains(p.getName());
		}
		else if (Main.darkblue.contains(p.getName())){
			Main.darkblue.contains(p.getName());
		}
		else if (Main.lightred.contains(p.getName())){
			Main.lightred.contains(p.getName());
		}
		else if (Main.lightgreen.contains(p.getName())){
			Main.lightgreen.contains(p.getName());
		}
		else if (Main.black.contains(p.getName())){
			Main.black.contains(p.getName());
		}
		else if (Main.aqua.contains(p.getName())){
			Main.aqua.contains(p.getName());
		}
		else if (Main.darkaqua.contains(p.getName())){
			Main.darkaqua.contains(p.getName());
		}
			 
		}
		else {
			p.closeInventory();
			p.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.DARK_GRAY + "Dark Gray" + ChatColor.GRAY + "!");
		}
	}
	
	// Matched on BLACK plus Black, the name that nick14 in slot 13 carries.
	if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.BLACK + "Black")){
		if (p.hasPermission("gnick.black")){
    	// For Builder1 the console runs ggnick Builder1 &0Builder1.
    	Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "ggnick " + p.getName() + " &0" + p.getName());
	    p.setPlayerListName(ChatColor.BLACK + p.getName());
	    p.closeInventory();
		p.sendMessage(ChatColor.GRAY +"You have changed your nickname color to" + ChatColor.BLACK + " Black!");
	
		// Appends the name, then the stored GNick.Black entries.
		Main.black.add(p.getName());	
		Main.black.addAll(Main.getPlugin().getConfig().getStringList("GNick.Black"));

		if (Main.lightblue.contains(p.getName())){
			Main.lightblue.remove(p.getName());
		}
		else if (Main.darkred.contains(p.getName())){
			Main.darkred.contains(p.getName());
		}
		else if (Main.yellow.contains(p.getName())){
			Main.yellow.contains(p.getName());
		}
		else if (Main.darkgreen.contains(p.getName())){
			Main.darkgreen.contains(p.getName());
		}
		else if (Main.orange.contains(p.getName())){
			Main.orange.contains(p.getName());
		}
		else if (Main.purple.contains(p.getName())){
			Main.purple.contains(p.getName());
		}
		else if (Main.pink.contains(p.getName())){
			Main.pink.contains(p.getName());
		}
		else if (Main.lightgray.contains(p.getName())){
			Main.lightgray.contains(p.getName());
		}
		else if (Main.white.contains(p.getName())){
			Main.white.contains(p.getName());
		}
		else if (Main.darkblue.contains(p.getName())){
			Main.darkblue.contains(p.getName());
		}
		else if (Main.lightred.contains(p.getName())){
			Main.lightred.contains(p.getName());
		}
		else if (Main.lightgreen.contains(p.getName())){
			Main.lightgreen.contains(p.getName());
		}
		else if (Main.darkgray.contains(p.getName())){
			Main.darkgray.contains(p.getName());
		}
		else if (Main.aqua.contains(p.getName())){
			Main.aqua.contains(p.getName());
		}
		else if (Main.darkaqua.contains(p.getName())){
			Main.darkaqua.contains(p.getName());
		}
			 
		}
		else {
			p.closeInventory();
			p.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.BLACK + "Black" + ChatColor.GRAY + "!");
		}
	}
	
	// Aqua is matched with AQUA, while Dark Aqua uses DARK_AQUA, so the names differ in both
	// prefix and text.
	if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.AQUA + "Aqua")){
		if (p.hasPermission("gnick.aqua")){
    	// For Builder1 the console runs ggnick Builder1 &bBuilder1.
    	Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "ggnick " + p.getName() + " &b" + p.getName());
	    p.setPlayerListName(ChatColor.AQUA + p.getName());
	    p.closeInventory();
		p.sendMessage(ChatColor.GRAY +"You have changed your nickname color to" + ChatColor.AQUA + " Aqua!");
	
		// Main.aqua receives the name and the GNick.Aqua entries in that order.
		Main.aqua.add(p.getName());	
		Main.aqua.addAll(Main.getPlugin().getConfig().getStringList("GNick.Aqua"));
		
		if (Main.lightblue.contains(p.getName())){
			Main.lightblue.remove(p.getName());
		}
		else if (Main.darkred.contains(p.getName())){
			Main.darkred.contains(p.getName());
		}
		else if (Main.yellow.contains(p.getName())){
			Main.yellow.contains(p.getName());
		}
		else if (Main.darkgreen.contains(p.getName())){
			Main.darkgreen.contains(p.getName());
		}
		else if (Main.orange.contains(p.getName())){
			Main.orange.contains(p.getName());
		}
		else if (Main.purple.contains(p.getName())){
			Main.purple.contains(p.getName());
		}
		else if (Main.pink.contains(p.getName())){
			Main.pink.contains(p.getName());
		}
		else if (Main.lightgray.contains(p.getName())){
			Main.lightgray.contains(p.getName());
		}
		else if (Main.white.contains(p.getName())){
			Main.white.contains(p.getName());
		}
		else if (Main.darkblue.contains(p.getName())){
			Main.darkblue.contains(p.getName());
		}
		else if (Main.lightred.contains(p.getName())){
			Main.lightred.contains(p.getName());
		}
		else if (Main.lightgreen.contains(p.getName())){
			Main.lightgreen.contains(p.getName());
		}
		else if (Main.darkgray.contains(p.getName())){
			Main.darkgray.contains(p.getName());
		}
		else if (Main.black.contains(p.getName())){
			Main.black.contains(p.getName());
		}
		else if (Main.darkaqua.contains(p.getName())){
			Main.darkaqua.contains(p.getName());
		}
			 
		}
		else {
			p.closeInventory();
			p.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.AQUA + "Aqua" + ChatColor.GRAY + "!");
		}
	}
	
	// This is the last branch. nick16 is a lapis block rather than wool, and the chain below tests
	// every other list but its own, ending at Main.aqua.
	if (clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_AQUA + "Dark Aqua")){
		if (p.hasPermission("gnick.darkaqua")){
    	// For Builder1 the console runs ggnick Builder1 &3Builder1.
    	Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "ggnick " + p.getName() + " &3" + p.getName());
	    p.setPlayerListName(ChatColor.DARK_AQUA + p.getName());
	    p.closeInventory();
		p.sendMessage(ChatColor.GRAY +"You have changed your nickname color to" + ChatColor.DARK_AQUA + " Dark Aqua!");
	
		// The name and the GNick.DarkAqua entries are appended, with no duplicate check.
		Main.darkaqua.add(p.getName());	
		Main.darkaqua.addAll(Main.getPlugin().getConfig().getStringList("GNick.DarkAqua"));
		if (Main.lightblue.contains(p.getName())){
			Main.lightblue.remove(p.getName());
		}
		else if (Main.darkred.contains(p.getName())){
			Main.darkred.contains(p.getName());
		}
		else if (Main.yellow.contains(p.getName())){
			Main.yellow.contains(p.getName());
		}
		else if (Main.darkgreen.contains(p.getName())){
			Main.darkgreen.contains(p.getName());
		}
		else if (Main.orange.contains(p.getName())){
			Main.orange.contains(p.getName());
		}
		else if (Main.purple.contains(p.getName())){
			Main.purple.contains(p.getName());
		}
		else if (Main.pink.contains(p.getName())){
			Main.pink.contains(p.getName());
		}
		else if (Main.lightgray.contains(p.getName())){
			Main.lightgray.contains(p.getName());
		}
		else if (Main.white.contains(p.getName())){
			Main.white.contains(p.getName());
		}
		else if (Main.darkblue.contains(p.getName())){
			Main.darkblue.contains(p.getName());
		}
		else if (Main.lightred.contains(p.getName())){
			Main.lightred.contains(p.getName());
		}
		else if (Main.lightgreen.contains(p.getName())){
			Main.lightgreen.contains(p.getName());
		}
		else if (Main.darkgray.contains(p.getName())){
			Main.darkgray.contains(p.getName());
		}
		else if (Main.black.contains(p.getName())){
			Main.black.contains(p.getName());
		}
		else if (Main.aqua.contains(p.getName())){
			Main.aqua.contains(p.getName());
		}
		
		}
		else {
			// The denied Dark Aqua path closes the menu and names the color in DARK_AQUA, leaving
			// all lists untouched.
			p.closeInventory();
			p.sendMessage(ChatColor.GRAY + "You do not own the color " + ChatColor.DARK_AQUA + "Dark Aqua" + ChatColor.GRAY + "!");
		}
	}

}
}
