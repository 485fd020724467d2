// Stand-in for Minecraft Forge 1.20.1: the type that registry keys name.
package net.minecraft.core;

public interface Registry<T> {
}
