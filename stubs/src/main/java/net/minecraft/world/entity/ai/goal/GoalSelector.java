// Stand-in for Minecraft/Forge: runs a mob's goals in priority order, plainly (no flag conflicts).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
	private final List<Goal> goals = new ArrayList<>();
	private final List<Integer> priorities = new ArrayList<>();
	private final List<Goal> running = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		int i = 0;
		while (i < priorities.size() && priorities.get(i) <= priority)
			i++;
		priorities.add(i, priority);
		goals.add(i, goal);
	}

	// A running goal ticks while it can continue, else stops; an idle one starts (and ticks) when it can.
	public void m_25373_() {
		for (Goal goal : goals) {
			if (running.contains(goal)) {
				if (goal.m_8045_()) {
					goal.m_8037_();
				} else {
					running.remove(goal);
					goal.m_8041_();
				}
			} else if (goal.m_8036_()) {
				running.add(goal);
				goal.m_8056_();
				goal.m_8037_();
			}
		}
	}
}
