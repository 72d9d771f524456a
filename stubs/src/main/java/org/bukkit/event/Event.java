// Stand-in for Bukkit's Event: what listeners are handed.
package org.bukkit.event;

public abstract class Event {
}
