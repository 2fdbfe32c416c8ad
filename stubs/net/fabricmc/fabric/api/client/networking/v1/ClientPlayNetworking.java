// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPlayNetworking {
	public static boolean canSend(CustomPacketPayload.Type<?> type) {
		return Minecraft.getInstance().getConnection() != null && ServerPlayNetworking.RECEIVERS.containsKey(type);
	}

	/**
	 * Hands the decoded payload straight to the server receiver in the same call, unlike Fabric
	 * API, which sends a packet.
	 */
	public static void send(CustomPacketPayload payload) {
		var buffer = new RegistryFriendlyByteBuf();
		StreamCodec codec = PayloadTypeRegistry.serverboundPlay().get(payload.type());
		codec.encode(buffer, payload);
		((BiConsumer) ServerPlayNetworking.RECEIVERS.get(payload.type())).accept(codec.decode(buffer),
			new ServerPlayNetworking.Context(Minecraft.getInstance().getConnection().player));
	}
}
