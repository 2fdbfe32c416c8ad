/*
 * Carries one boolean from client to server telling whether the vein-mine key is now held; the
 * codec writes and reads just that boolean, and TYPE is the ID the server registers and the client
 * sends under.
 */
package local.veinmine;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record VeinMinePayload(boolean pressed) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<VeinMinePayload> TYPE = new CustomPacketPayload.Type<>(
		Identifier.parse("local_veinmine:held"));
	public static final StreamCodec<RegistryFriendlyByteBuf, VeinMinePayload> CODEC = new StreamCodec<>() {
		@Override
		public VeinMinePayload decode(RegistryFriendlyByteBuf buffer) {
			return new VeinMinePayload(buffer.readBoolean());
		}

		@Override
		public void encode(RegistryFriendlyByteBuf buffer, VeinMinePayload payload) {
			buffer.writeBoolean(payload.pressed());
		}
	};

	@Override
	public CustomPacketPayload.Type<VeinMinePayload> type() {
		return TYPE;
	}
}
