// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import net.minecraft.world.level.block.state.BlockState.Block;

public final class BlockTags {
	public static final TagKey<Block> LOGS = new TagKey<>();
	public static final TagKey<Block> ORES = new TagKey<>();
}
