// Stand-in for Minecraft Forge 1.20.1: the vanilla fluids.
package net.minecraft.world.level.material;

public class Fluids {
	public static final Fluid EMPTY = new Fluid("minecraft:empty");
	public static final Fluid f_76193_ = new Fluid("minecraft:water");
	public static final Fluid f_76195_ = new Fluid("minecraft:lava");
}
