// Stand-in for Minecraft Forge 1.20.1: a fluid, named by its registry id.
package net.minecraft.world.level.material;

public class Fluid {
	private final String name;

	public Fluid(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
