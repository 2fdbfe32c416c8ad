// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.world.item.ItemStack;

public class Player {
	private final UUID uuid = UUID.randomUUID();
	public ItemStack mainHand = ItemStack.EMPTY;

	public UUID getUUID() {
		return uuid;
	}

	public ItemStack getMainHandItem() {
		return mainHand;
	}
}
