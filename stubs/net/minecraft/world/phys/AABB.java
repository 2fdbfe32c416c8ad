// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record AABB(BlockPos pos, double grow) {
	public AABB(BlockPos pos) {
		this(pos, 0);
	}

	public AABB inflate(double amount) {
		return new AABB(pos, grow + amount);
	}

	public void setAlwaysOnTop() {
	}
}
