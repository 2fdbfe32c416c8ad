// Stand-in for Minecraft's client, and its mouseHandler and levelExtractor.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelExtractionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.gizmos.Gizmos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.HitResult;

public final class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Minecraft mouseHandler = this;
	public final Minecraft levelExtractor = this;
	public ServerPlayer player;
	public boolean mouseGrabbed = true;
	private ClientPacketListener connection;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public ClientPacketListener getConnection() {
		return connection;
	}

	/**
	 * Always true here, while the real client reports window focus.
	 */
	public boolean isWindowActive() {
		return true;
	}

	public boolean isMouseGrabbed() {
		return mouseGrabbed;
	}

	public Gizmos.TemporaryCollection collectPerFrameMainThreadGizmos() {
		return new Gizmos.TemporaryCollection();
	}

	public void connect(ServerPlayer player) {
		this.player = player;
		connection = new ClientPacketListener(player);
	}

	public void disconnect() {
		ServerPlayConnectionEvents.DISCONNECT.forEach(listener -> listener.accept(connection, null));
		connection = null;
	}

	/**
	 * Runs only the start-tick listeners, with no game step.
	 */
	public void tick() {
		ClientTickEvents.START_CLIENT_TICK.forEach(listener -> listener.accept(this));
	}

	public int frame(HitResult hit) {
		Gizmos.cuboids = 0;
		LevelExtractionEvents.AFTER_BLOCK_OUTLINE_EXTRACTION.forEach(listener -> listener.accept(
			new LevelExtractionEvents.Context(player.level), hit));
		return Gizmos.cuboids;
	}
}
