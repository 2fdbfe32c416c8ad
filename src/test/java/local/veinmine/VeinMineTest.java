package local.veinmine;

import static example.Example.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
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
		assertEquals(2, vein(player));
	}
}
