// Stand-in for Minecraft/Forge: the pose stack, keeping translation and scale (no rotations).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<float[]> stack = new ArrayDeque<>();
	private float[] pose = {0, 0, 0, 1, 1, 1};

	public void m_85836_() {
		stack.push(pose.clone());
	}

	public void m_85849_() {
		pose = stack.pop();
	}

	public void m_252880_(float x, float y, float z) {
		pose[0] += x * pose[3];
		pose[1] += y * pose[4];
		pose[2] += z * pose[5];
	}

	public void m_85841_(float x, float y, float z) {
		pose[3] *= x;
		pose[4] *= y;
		pose[5] *= z;
	}

	// Host-only: where a point (x, y, 0) of the current pose lands.
	public float[] apply(float x, float y) {
		return new float[]{pose[0] + x * pose[3], pose[1] + y * pose[4]};
	}
}
