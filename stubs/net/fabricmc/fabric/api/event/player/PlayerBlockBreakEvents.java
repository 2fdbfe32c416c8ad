// Stand-in for Fabric API's PlayerBlockBreakEvents and its Event.
package net.fabricmc.fabric.api.event.player;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class PlayerBlockBreakEvents {
	public static final Event<After> AFTER = new Event<>();

	public interface After {
		void afterBlockBreak(Level level, Player player, BlockPos pos, BlockState state, Object blockEntity);
	}

	/**
	 * Listeners sit in a list that callers loop over, unlike Fabric API's Event, which calls them
	 * through invoker().
	 */
	public static final class Event<T> extends ArrayList<T> {
		public void register(T listener) {
			add(listener);
		}
	}
}
