// The start: loads the mod as the Fabric loader does and plays a small world through it.
package example;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.BlockState.Block;
import net.minecraft.world.phys.BlockHitResult;

public final class Example {
	public static final Minecraft CLIENT = Minecraft.getInstance();
	public static final Block OAK = new Block(0, List.of(BlockTags.LOGS)), BIRCH = new Block(0, List.of(BlockTags.LOGS)),
		IRON_ORE = new Block(1, List.of(BlockTags.ORES)), DIAMOND_ORE = new Block(2, List.of(BlockTags.ORES));
	public static final Item AXE = new Item(0, List.of(ItemTags.AXES)), PICKAXE = new Item(1, List.of(ItemTags.PICKAXES));
	public static KeyMapping key;
	public static int outlined;

	public static void start() throws Exception {
		// Unlike Fabric Loader, which parses fabric.mod.json as JSON, this code splits the text on
		// double quotes and takes the token two places after the first "main" or "client". That
		// finds only one entrypoint class per side.
		List<String> json = List.of(new String(Example.class.getResourceAsStream("/fabric.mod.json").readAllBytes()).split("\""));
		for (String side : List.of("main", "client")) {
			Object mod = Class.forName(json.get(json.indexOf(side) + 2)).getConstructor().newInstance();
			if (mod instanceof ModInitializer main) {
				main.onInitialize();
			} else {
				((ClientModInitializer) mod).onInitializeClient();
			}
		}
		key = KeyMappingHelper.registered;
	}

	public static ServerPlayer holding(Item item) {
		ServerPlayer player = new ServerPlayer(new Level());
		player.mainHand = new ItemStack(item);
		CLIENT.connect(player);
		key.down = true;
		CLIENT.tick();
		return player;
	}

	public static void place(ServerPlayer player, Block block, String axis, int x, int y, int z) {
		player.level.put(new BlockPos(x, y, z), new BlockState(block, axis));
	}

	public static ServerPlayer cube(ServerPlayer player, Block block, int side) {
		for (int i = 0; i < side * side * side; i++) {
			place(player, block, "", i % side, i / side % side, i / side / side);
		}
		return player;
	}

	public static int mine(ServerPlayer player, BlockPos pos) {
		outlined = CLIENT.frame(new BlockHitResult(pos));
		int before = player.level.size();
		player.gameMode.destroyBlock(pos);
		return before - player.level.size();
	}

	public static void main(String[] args) throws Exception {
		start();
		ServerPlayer player = cube(holding(AXE), IRON_ORE, 3);
		place(player, DIAMOND_ORE, "", 1, 1, 1);
		for (int y = 0; y < 4; y++) {
			place(player, OAK, "y", 5, y, 0);
			place(player, BIRCH, "y", 6, y, 0);
		}
		place(player, OAK, "x", 4, 4, 1);
		play(player, AXE, "key held, axe, oak", 5);
		play(player, PICKAXE, "key held, stone pickaxe, ores", 0);
		key.down = false;
		CLIENT.tick();
		play(player, AXE, "key released, axe, birch", 6);
	}

	private static void play(ServerPlayer player, Item tool, String step, int x) {
		player.mainHand = new ItemStack(tool);
		int broken = mine(player, new BlockPos(x, 0, 0));
		System.out.printf("%s: %d outlined, %d broken, %d left%n", step, outlined, broken, player.level.size());
	}
}
