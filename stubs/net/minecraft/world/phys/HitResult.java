// Stand-in for Minecraft's HitResult.
package net.minecraft.world.phys;

public interface HitResult {
	default Type getType() {
		return Type.MISS;
	}

	enum Type {
		MISS, BLOCK
	}
}
