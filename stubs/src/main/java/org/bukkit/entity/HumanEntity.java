// Stand-in for Bukkit's HumanEntity: a named being that can have one menu open at a time.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class HumanEntity implements CommandSender {

    private final PrintStream out;
    private final String name;
    private Inventory openMenu;

    public HumanEntity(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }

    /** Opens the inventory and prints its title and each filled slot's item name. */
    public void openInventory(Inventory inventory) {
        openMenu = inventory;
        out.println(name + " opened \"" + inventory.getName() + "\"");
        ItemStack[] contents = inventory.getContents();
        for (int slot = 0; slot < contents.length; slot++) {
            if (contents[slot] != null) {
                out.println("  " + slot + ": " + contents[slot].getName());
            }
        }
    }

    public void closeInventory() {
        if (openMenu != null) {
            out.println(name + " closed \"" + openMenu.getName() + "\"");
            openMenu = null;
        }
    }

    /** The inventory this player has open, or null. */
    public Inventory getOpenMenu() {
        return openMenu;
    }
}
