// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Level extends HashMap<BlockPos, BlockState> {
	public final HashSet<List<Integer>> unloadedChunks = new HashSet<>();

	public BlockState getBlockState(BlockPos pos) {
		return getOrDefault(pos, BlockState.AIR);
	}

	public boolean hasChunkAt(BlockPos pos) {
		// Every chunk counts as loaded unless its x >> 4 and z >> 4 pair is in unloadedChunks.
		return !unloadedChunks.contains(List.of(pos.getX() >> 4, pos.getZ() >> 4));
	}
}
