// Stand-in for Bukkit's Plugin: what listeners and tasks are registered for.
package org.bukkit.plugin;

public interface Plugin {
}
