// Stand-in for Minecraft's BlockState, and Block for its Block.
package net.minecraft.world.level.block.state;

import java.util.List;

import net.minecraft.tags.TagKey;

public record BlockState(Block block, String axis) {
	public static final BlockState AIR = new BlockState(new Block(0, List.of()), "");

	public Block getBlock() {
		return block;
	}

	public Block typeHolder() {
		return block;
	}

	public record Block(int tier, List<TagKey<Block>> tags) {
		public boolean is(TagKey<Block> tag) {
			return tags.contains(tag);
		}
	}
}
