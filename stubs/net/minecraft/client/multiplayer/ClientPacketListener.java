// Stand-in for Minecraft's ClientPacketListener.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;

public final class ClientPacketListener {
	public final ServerPlayer player;

	public ClientPacketListener(ServerPlayer player) {
		this.player = player;
	}
}
