// Stand-in for Minecraft Forge 1.20.1: a world; ServerLevel holds its blocks.
package net.minecraft.world.level;

public abstract class Level implements LevelAccessor {
}
