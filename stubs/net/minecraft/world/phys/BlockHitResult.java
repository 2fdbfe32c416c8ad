// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(BlockPos pos) implements HitResult {
	/**
	 * Always BLOCK here, though a real BlockHitResult can be a miss.
	 */
	public Type getType() {
		return Type.BLOCK;
	}

	public BlockPos getBlockPos() {
		return pos;
	}
}
