/*
 * Client-side copy of the server's vein search that outlines the blocks it finds instead of
 * breaking them.
 */
package local.veinmine;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.gizmos.GizmoStyle;
import net.minecraft.gizmos.Gizmos;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

final class VeinMinePreview {
	static void draw(Level level, Player player, BlockPos origin) {
		BlockState state = level.getBlockState(origin);
		boolean log = state.typeHolder().is(BlockTags.LOGS);
		if (!log && !state.typeHolder().is(BlockTags.ORES)) {
			return;
		}
		// The held tool is read once here; unlike the server, the walk does not recheck it for
		// each block.
		ItemStack tool = player.getMainHandItem();
		if (tool.isEmpty() || !tool.typeHolder().is(log ? ItemTags.AXES : ItemTags.PICKAXES)
			|| !log && !tool.isCorrectToolForDrops(state)) {
			return;
		}

		ArrayDeque<BlockPos> frontier = new ArrayDeque<>();
		Set<BlockPos> checked = new HashSet<>();
		frontier.add(origin.immutable());
		checked.add(origin.immutable());
		// Counts outlined blocks, starting at one for the origin, under the same caps of 256 and
		// 64 the server uses.
		int found = 1;
		int limit = log ? 256 : 64;
		outline(origin);
		while (!frontier.isEmpty() && found < limit) {
			BlockPos current = frontier.removeFirst();
			for (int dx = -1; dx <= 1; dx++) {
				for (int dy = -1; dy <= 1; dy++) {
					for (int dz = -1; dz <= 1; dz++) {
						if (found >= limit) {
							return;
						}
						BlockPos next = current.offset(dx, dy, dz);
						if (Math.abs(next.getX() - origin.getX()) > 16
							|| Math.abs(next.getY() - origin.getY()) > 32
							|| Math.abs(next.getZ() - origin.getZ()) > 16
							|| !checked.add(next)
							|| !level.hasChunkAt(next)) {
							continue;
						}
						BlockState nextState = level.getBlockState(next);
						if (nextState.getBlock() != state.getBlock()) {
							continue;
						}
						// Nothing is destroyed here, so every matching block the tool suits is
						// counted and searched from; a position passed over stays in checked and
						// is never revisited.
						if (log || tool.isCorrectToolForDrops(nextState)) {
							outline(next);
							found++;
							frontier.addLast(next);
						}
					}
				}
			}
		}
	}

	private static void outline(BlockPos position) {
		// The box is grown slightly so the lines sit just outside the block's faces, and it is
		// drawn on top of other geometry.
		Gizmos.cuboid(new AABB(position).inflate(0.002), GizmoStyle.stroke(-1, 2.0f)).setAlwaysOnTop();
	}
}
