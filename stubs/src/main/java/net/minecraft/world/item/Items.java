// Stand-in for Minecraft Forge 1.20.1: the air item, which a block without an item gives.
package net.minecraft.world.item;

public class Items {
	public static final Item AIR = new Item(new Item.Properties());
}
