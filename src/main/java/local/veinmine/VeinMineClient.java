/*
 * Client half of vein mining: each tick it sends the server any change in the activation key, and
 * while the key is reported held it outlines the vein under the crosshair through VeinMinePreview.
 */
package local.veinmine;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelExtractionEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.gizmos.Gizmos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public final class VeinMineClient implements ClientModInitializer {
	/**
	 * Last key state sent to the server; the preview is drawn from this rather than from the live
	 * key.
	 */
	private boolean wasPressed;
	/**
	 * Compared by identity to notice a new or lost connection.
	 */
	private Object connection;

	@Override
	public void onInitializeClient() {
		KeyMapping.Category category = KeyMapping.Category.register(Identifier.parse("local_veinmine:controls"));
		KeyMapping activate = KeyMappingHelper.registerKeyMapping(new KeyMapping(
			"key.local_veinmine.activate",
			96, // GLFW key code of the grave accent key
			category));
		LevelExtractionEvents.AFTER_BLOCK_OUTLINE_EXTRACTION.register((context, hit) -> {
			Minecraft client = Minecraft.getInstance();
			if (!wasPressed || client.player == null || !client.mouseHandler.isMouseGrabbed()
				|| !(hit instanceof BlockHitResult blockHit) || hit.getType() != HitResult.Type.BLOCK) {
				return;
			}
			// Gizmos drawn by the preview go into this frame's collection, which the try block
			// closes afterwards.
			try (Gizmos.TemporaryCollection ignored = client.levelExtractor.collectPerFrameMainThreadGizmos()) {
				VeinMinePreview.draw(context.level(), client.player, blockHit.getBlockPos());
			}
		});
		ClientTickEvents.START_CLIENT_TICK.register(client -> {
			// Reset the key state whenever the connection changes.
			ClientPacketListener connection = client.getConnection();
			if (connection != this.connection) {
				this.connection = connection;
				wasPressed = false;
			}
			// A server that cannot receive this payload is never told, so the key counts as
			// released there.
			if (connection == null || !ClientPlayNetworking.canSend(VeinMinePayload.TYPE)) {
				wasPressed = false;
				return;
			}
			// The key counts only in game with the window focused and the mouse captured, so
			// pressing it in a menu sends nothing.
			boolean pressed = client.player != null && client.isWindowActive()
				&& client.mouseHandler.isMouseGrabbed() && activate.isDown();
			// Sending only on change means one packet per press and one per release.
			if (pressed != wasPressed) {
				ClientPlayNetworking.send(new VeinMinePayload(pressed));
				wasPressed = pressed;
			}
		});
	}
}
