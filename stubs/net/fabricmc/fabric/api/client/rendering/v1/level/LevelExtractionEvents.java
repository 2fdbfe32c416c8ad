// Stand-in for Fabric API's LevelExtractionEvents.
package net.fabricmc.fabric.api.client.rendering.v1.level;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents.Event;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public final class LevelExtractionEvents {
	public static final Event<BiConsumer<Context, HitResult>> AFTER_BLOCK_OUTLINE_EXTRACTION = new Event<>();

	public record Context(Level level) {
	}
}
