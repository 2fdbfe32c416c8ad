// Stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

public final class RegistryFriendlyByteBuf extends ByteArrayOutputStream {
	private int read;

	public void writeBoolean(boolean value) {
		write(value ? 1 : 0);
	}

	public boolean readBoolean() {
		return buf[read++] != 0;
	}
}
