// Stand-in for Fabric API's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents.Event;
import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
	/**
	 * A plain list of Consumers that Minecraft.tick loops over, unlike Fabric API's event with its
	 * invoker.
	 */
	public static final Event<Consumer<Minecraft>> START_CLIENT_TICK = new Event<>();
}
