// Stand-in for Bukkit's Inventory: titled slots of items.
package org.bukkit.inventory;

import java.util.Arrays;

/**
 * Keeps titled, fixed-size item slots; getContents returns a copy of the array.
 */
public class Inventory {

    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }

    public String getName() {
        return title;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    public ItemStack[] getContents() {
        return items.clone();
    }

    public void setContents(ItemStack[] items) {
        Arrays.fill(this.items, null);
        System.arraycopy(items, 0, this.items, 0, items.length);
    }
}
