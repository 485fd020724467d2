// Stand-in for Minecraft Forge 1.20.1: the id of a block tag.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
}
