/*
 * Registers a BlockItem for each mod block under that block's path, so the item id equals the
 * block id; for example, simplefluidgenerators:basic_fluid_tank names both.
 */
package net.mcreator.simplefluidgenerators.init;

import net.mcreator.simplefluidgenerators.SimplefluidgeneratorsMod;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SimplefluidgeneratorsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, SimplefluidgeneratorsMod.MODID);
	public static final RegistryObject<Item> BASIC_WATER_GENERATOR = block(SimplefluidgeneratorsModBlocks.BASIC_WATER_GENERATOR);
	public static final RegistryObject<Item> BASIC_FLUID_TANK = block(SimplefluidgeneratorsModBlocks.BASIC_FLUID_TANK);
	public static final RegistryObject<Item> BASIC_LAVA_GENERATOR = block(SimplefluidgeneratorsModBlocks.BASIC_LAVA_GENERATOR);

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The block is fetched inside the supplier, when the item register fires, rather than
		// while these fields initialise. Each item gets default properties.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
