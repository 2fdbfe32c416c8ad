// Stand-in for Fabric API's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class PayloadTypeRegistry extends HashMap<CustomPacketPayload.Type<?>, StreamCodec<?, ?>> {
	private static final PayloadTypeRegistry SERVERBOUND_PLAY = new PayloadTypeRegistry();

	public static PayloadTypeRegistry serverboundPlay() {
		return SERVERBOUND_PLAY;
	}

	public void register(CustomPacketPayload.Type<?> type, StreamCodec<?, ?> codec) {
		// A second register for a type replaces the codec here; Fabric API throws instead.
		put(type, codec);
	}
}
