// Stand-in for Bukkit's BukkitScheduler: tasks run on the server's main thread after their ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private record Task(long dueTick, Runnable runnable) {
    }

    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;
    private int lastTaskId;

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Task(currentTick + Math.max(delay, 1), task));
        return ++lastTaskId;
    }

    /** Advances one tick and runs each task that is due. */
    public void tick() {
        currentTick++;
        List<Task> due = new ArrayList<>();
        tasks.removeIf(task -> task.dueTick() <= currentTick && due.add(task));
        due.forEach(task -> task.runnable().run());
    }
}
