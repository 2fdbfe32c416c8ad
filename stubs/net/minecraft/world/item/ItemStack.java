// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public record ItemStack(Item item) {
	public static final ItemStack EMPTY = new ItemStack(null);

	public boolean isEmpty() {
		return item == null;
	}

	public Item typeHolder() {
		return item;
	}

	public boolean isCorrectToolForDrops(BlockState state) {
		// Compares tier numbers, where the real check asks the tool's rules for the block.
		return item.tier() >= state.getBlock().tier();
	}
}
