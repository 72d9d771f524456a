// Stand-in for Bukkit's Material: the item types the menu uses.
package org.bukkit;

public enum Material {
    WOOL, STAINED_CLAY, STAINED_GLASS_PANE, LAPIS_BLOCK
}
