// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import net.minecraft.resources.Identifier;

public class KeyMapping {
	public boolean down;

	/**
	 * Ignores its arguments; down is set by hand rather than by key input.
	 */
	public KeyMapping(String name, int key, Category category) {
	}

	public boolean isDown() {
		return down;
	}

	public record Category(Identifier id) {
		public static Category register(Identifier id) {
			return new Category(id);
		}
	}
}
