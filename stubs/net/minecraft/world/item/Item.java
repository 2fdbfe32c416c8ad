// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.tags.TagKey;

public record Item(int tier, List<TagKey<Item>> tags) {
	public boolean is(TagKey<Item> tag) {
		return tags.contains(tag);
	}
}
