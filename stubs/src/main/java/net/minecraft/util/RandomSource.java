// Stand-in for Minecraft Forge 1.20.1: the random source a block tick is handed.
package net.minecraft.util;

public interface RandomSource {
}
