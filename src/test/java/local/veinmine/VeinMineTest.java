/*
 * Drives the mod through the stub client and server: start loads it once, each test builds a world
 * with holding, place and cube, and vein mines the origin, checking the blocks removed against the
 * cuboids outlined just before. Stub listeners are static, so those a test registers stay for
 * later tests.
 */
package local.veinmine;

import static example.Example.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VeinMineTest {
	private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

	@BeforeAll
	static void startOnce() throws Exception {
		start();
	}

	/** Breaks the origin; a vein is outlined first, a lone block is not. */
	private static int vein(ServerPlayer player) {
		int broken = mine(player, ORIGIN);
		assertEquals(broken > 1 ? broken : 0, outlined);
		return broken;
	}

	@Test
	void startedModMinesConnectedLogsOfTheSameBlockInAnyAxis() {
		var player = holding(AXE);
		place(player, OAK, "y", 0, 0, 0);
		place(player, OAK, "x", 1, 1, 1);
		place(player, BIRCH, "y", -1, 0, 0);
		place(player, OAK, "y", -2, 0, 0);
		// Two means the origin plus the x-axis oak touching it only at a corner; birch is another
		// block, so the oak beyond it stays.
		assertEquals(2, vein(player));
	}

	@Test
	void keyStateIsSentOnChangeWhileConnectedAndTheOutlineNeedsAGrabbedMouse() {
		var receiver = ServerPlayNetworking.RECEIVERS.get(VeinMinePayload.TYPE);
		var sent = new ArrayList<Boolean>();
		ServerPlayNetworking.registerGlobalReceiver(VeinMinePayload.TYPE, (payload, context) -> sent.add(payload.pressed()));
		holding(AXE);
		CLIENT.tick();
		key.down = false;
		CLIENT.tick();
		holding(AXE);
		holding(AXE);
		CLIENT.disconnect();
		CLIENT.tick();
		ServerPlayNetworking.RECEIVERS.remove(VeinMinePayload.TYPE);
		holding(AXE);
		ServerPlayNetworking.RECEIVERS.put(VeinMinePayload.TYPE, receiver);
		// The first holding, the release, and the next two holding calls each send once; nothing
		// is sent after disconnect or while no receiver is registered.
		assertEquals(List.of(true, false, true, true), sent);
		var player = holding(AXE);
		key.down = false;
		CLIENT.tick();
		assertEquals(1, vein(cube(player, OAK, 2)));
		player = cube(holding(AXE), OAK, 2);
		CLIENT.mouseGrabbed = false;
		// An ungrabbed mouse, or a hit that is not a block, draws no outline.
		assertEquals(0, CLIENT.frame(new BlockHitResult(ORIGIN)));
		CLIENT.mouseGrabbed = true;
		assertEquals(0, CLIENT.frame(new HitResult() {}));
		CLIENT.disconnect();
		CLIENT.tick();
		assertEquals(1, vein(player));
	}

	@Test
	void logVeinNeedsAnAxeAndStopsAt256BlocksOrTheEdgeOfItsBoxOrOfLoadedChunks() {
		assertEquals(1, vein(cube(holding(null), OAK, 2)));
		assertEquals(1, vein(cube(holding(PICKAXE), OAK, 2)));
		assertEquals(256, vein(cube(holding(AXE), OAK, 7)));
		var player = holding(AXE);
		// Chunk (-1, 0) spans x -16 to -1 and z 0 to 15, so the negative x arm adds nothing.
		player.level.unloadedChunks.add(List.of(-1, 0));
		for (int i = -40; i <= 40; i++) {
			place(player, OAK, "y", i, 0, 0);
			place(player, OAK, "y", 0, i, 0);
			place(player, OAK, "y", 0, 0, i);
		}
		assertEquals(1 + 16 + 64 + 32, vein(player));
		var swapping = cube(holding(AXE), OAK, 3);
		PlayerBlockBreakEvents.AFTER.register((level, breaker, pos, state, blockEntity) -> swapping.mainHand = ItemStack.EMPTY);
		// The listener empties this player's hand after the first break, and the vein then yields
		// one more block.
		assertEquals(2, mine(swapping, ORIGIN));
	}

	@Test
	void oreVeinTakesAtMost64OresThatThePickaxeCanHarvest() {
		assertEquals(64, vein(cube(holding(PICKAXE), IRON_ORE, 5)));
		assertEquals(1, vein(cube(holding(AXE), IRON_ORE, 2)));
		// The stub pickaxe has tier 1, below diamond's tier 2, so it is not the right tool.
		assertEquals(1, vein(cube(holding(PICKAXE), DIAMOND_ORE, 2)));
		var player = holding(PICKAXE);
		for (int x = 0; x < 5; x++) {
			place(player, x == 2 ? DIAMOND_ORE : IRON_ORE, "", x, 0, 0);
		}
		// Diamond at x = 2 splits the row, leaving the origin and x = 1.
		assertEquals(2, vein(player));
	}
}
