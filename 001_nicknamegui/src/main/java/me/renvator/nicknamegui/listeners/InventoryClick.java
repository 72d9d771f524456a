package me.renvator.nicknamegui.listeners;

import me.renvator.nicknamegui.Main;
import me.renvator.nicknamegui.ui.NickUI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Hands clicks in the nickname menu to NickUI, and keeps the menu's items in place.
 */
public class InventoryClick implements Listener {

    public InventoryClick() {
        Bukkit.getPluginManager().registerEvents(this, Main.getPlugin());
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        // Only the menu is handled; clicks in any other inventory are left alone.
        if (!e.getInventory().getName().equals(NickUI.inventory_name)) {
            return;
        }
        e.setCancelled(true);
        ItemStack clicked = e.getCurrentItem();
        // NickUI.clicked reads the display name, so empty slots and unnamed items are skipped.
        if (clicked == null || !clicked.hasItemMeta() || !clicked.getItemMeta().hasDisplayName()) {
            return;
        }
        NickUI.clicked((Player) e.getWhoClicked(), e.getSlot(), clicked, e.getInventory());
    }
}
