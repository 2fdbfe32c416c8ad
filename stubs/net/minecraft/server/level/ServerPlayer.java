// Stand-in for Minecraft's ServerPlayer, and its gameMode.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public final ServerPlayer gameMode = this;
	public final Level level;

	public ServerPlayer(Level level) {
		this.level = level;
	}

	/**
	 * Removes the block and fires only AFTER listeners, skipping the real game's checks, drops and
	 * before-break event.
	 */
	public boolean destroyBlock(BlockPos pos) {
		var state = level.remove(pos);
		if (state != null) {
			PlayerBlockBreakEvents.AFTER.forEach(listener -> listener.afterBlockBreak(level, this, pos, state, null));
		}
		return state != null;
	}
}
