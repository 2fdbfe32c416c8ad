// Stand-in for Minecraft's Gizmos: it counts this frame's cuboids.
package net.minecraft.gizmos;

import net.minecraft.world.phys.AABB;

public final class Gizmos {
	public static int cuboids;

	public static AABB cuboid(AABB box, GizmoStyle style) {
		cuboids++;
		return box;
	}

	public static final class TemporaryCollection implements AutoCloseable {
		public void close() {
		}
	}
}
