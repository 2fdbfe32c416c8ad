/*
 * Breaks a whole vein of logs or ores on the server when a player holding the activation key
 * breaks one block. The payload receiver keeps ENABLED in step with the client's key, and
 * disconnecting drops the player from it. The block-break hook checks the block and the tool, then
 * walks outward breadth-first from the broken block. It destroys matching neighbours through the
 * player's game mode, and ACTIVE is set meanwhile so the nested breaks are ignored.
 */
package local.veinmine;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public final class VeinMine implements ModInitializer {
	// Players currently vein mining; blocks broken by the mod itself must not start another vein.
	private static final Set<UUID> ACTIVE = new HashSet<>();
	/**
	 * Player IDs whose last payload reported the key as held; an ID is removed on release or on
	 * disconnect.
	 */
	private static final Set<UUID> ENABLED = ConcurrentHashMap.newKeySet();

	@Override
	public void onInitialize() {
		PayloadTypeRegistry.serverboundPlay().register(VeinMinePayload.TYPE, VeinMinePayload.CODEC);
		ServerPlayNetworking.registerGlobalReceiver(VeinMinePayload.TYPE, (payload, context) -> {
			if (payload.pressed()) {
				ENABLED.add(context.player().getUUID());
			} else {
				ENABLED.remove(context.player().getUUID());
			}
		});
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> ENABLED.remove(handler.player.getUUID()));
		PlayerBlockBreakEvents.AFTER.register((level, player, pos, state, blockEntity) -> {
			if (!(player instanceof ServerPlayer serverPlayer) || !ENABLED.contains(player.getUUID())
				|| ACTIVE.contains(player.getUUID())) {
				return;
			}
			boolean log = state.typeHolder().is(BlockTags.LOGS);
			if (!log && !state.typeHolder().is(BlockTags.ORES)) {
				return;
			}
			ItemStack tool = player.getMainHandItem();
			TagKey<Item> requiredTool = log ? ItemTags.AXES : ItemTags.PICKAXES;
			// Logs need an axe; ores need a pickaxe that can also harvest this block, so a pickaxe
			// of too low a tier ends the handler here.
			if (tool.isEmpty() || !tool.typeHolder().is(requiredTool)
				|| !log && !tool.isCorrectToolForDrops(state)) {
				return;
			}

			ArrayDeque<BlockPos> frontier = new ArrayDeque<>();
			Set<BlockPos> checked = new HashSet<>();
			frontier.add(pos.immutable());
			checked.add(pos.immutable());
			// The block the player already broke counts as one, so an ore vein adds at most 63
			// more and a log vein at most 255.
			int destroyed = 1;
			int limit = log ? 256 : 64;
			// Set before any destroyBlock call, whose own break events would otherwise re-enter
			// this handler; the finally clears it even after the early returns below.
			ACTIVE.add(player.getUUID());
			try {
				while (!frontier.isEmpty() && destroyed < limit) {
					BlockPos current = frontier.removeFirst();
					for (int dx = -1; dx <= 1; dx++) {
						for (int dy = -1; dy <= 1; dy++) {
							for (int dz = -1; dz <= 1; dz++) {
								if (destroyed >= limit) {
									return;
								}
								BlockPos next = current.offset(dx, dy, dz);
								// Keeps the search within 16 blocks horizontally and 32 vertically
								// of the first block; checked.add is false for a position already
								// seen, so each position is read once, and positions in unloaded
								// chunks are skipped.
								if (Math.abs(next.getX() - pos.getX()) > 16
									|| Math.abs(next.getY() - pos.getY()) > 32
									|| Math.abs(next.getZ() - pos.getZ()) > 16
									|| !checked.add(next)
									|| !level.hasChunkAt(next)) {
									continue;
								}
								BlockState nextState = level.getBlockState(next);
								if (nextState.getBlock() != state.getBlock()) {
									continue;
								}
								// The tool may break or be swapped while the vein is being mined.
								ItemStack currentTool = player.getMainHandItem();
								if (currentTool.isEmpty() || !currentTool.typeHolder().is(requiredTool)) {
									return;
								}
								// An ore the current tool cannot harvest is left standing and is
								// not searched from.
								if (!log && !currentTool.isCorrectToolForDrops(nextState)) {
									continue;
								}
								// Only blocks that were actually destroyed join the frontier, so
								// the vein spreads through broken blocks alone.
								if (serverPlayer.gameMode.destroyBlock(next)) {
									destroyed++;
									frontier.addLast(next);
								}
							}
						}
					}
				}
			} finally {
				ACTIVE.remove(player.getUUID());
			}
		});
	}
}
