// Stand-in for Bukkit's Player: permission nodes, display name and tab-list name.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class Player extends HumanEntity {

    private final Set<String> permissions;
    private String displayName;
    private String playerListName;

    public Player(String name, Collection<String> permissions, PrintStream out) {
        super(name, out);
        this.permissions = new HashSet<>(permissions);
        displayName = name;
        playerListName = name;
    }

    /**
     * Only listed nodes count; Bukkit also applies permission defaults, such as operator ones.
     */
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public String getPlayerListName() {
        return playerListName;
    }

    public void setPlayerListName(String name) {
        playerListName = name;
    }
}
