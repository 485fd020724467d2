// Stand-in for Minecraft Forge 1.20.1: a block face.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
