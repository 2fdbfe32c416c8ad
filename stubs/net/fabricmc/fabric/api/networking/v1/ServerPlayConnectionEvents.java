// Stand-in for Fabric API's ServerPlayConnectionEvents.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents.Event;
import net.minecraft.client.multiplayer.ClientPacketListener;

public final class ServerPlayConnectionEvents {
	/**
	 * Fired here by the client stub's disconnect with a client listener and null, not by a server
	 * as in Fabric API.
	 */
	public static final Event<BiConsumer<ClientPacketListener, Object>> DISCONNECT = new Event<>();
}
