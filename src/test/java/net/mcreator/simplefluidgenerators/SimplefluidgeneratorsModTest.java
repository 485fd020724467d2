/*
 * Loads the mod and checks that each of its three blocks is found in the Forge block registry
 * under its id. It also checks that the functional blocks creative tab lists the water generator,
 * tank and lava generator in that order, while building blocks lists none.
 */
package net.mcreator.simplefluidgenerators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.mcreator.simplefluidgenerators.init.SimplefluidgeneratorsModBlocks;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Server;

class SimplefluidgeneratorsModTest {
	@Test
	void loadingTheModRegistersItsThreeBlocks() throws Exception {
		Server.load();
		// Block does not override equals here, so each RegistryObject must resolve to the very
		// block the registry holds under that id.
		assertEquals(SimplefluidgeneratorsModBlocks.BASIC_WATER_GENERATOR.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("simplefluidgenerators:basic_water_generator")));
		assertEquals(SimplefluidgeneratorsModBlocks.BASIC_FLUID_TANK.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("simplefluidgenerators:basic_fluid_tank")));
		assertEquals(SimplefluidgeneratorsModBlocks.BASIC_LAVA_GENERATOR.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("simplefluidgenerators:basic_lava_generator")));
	}

	@Test
	void theFunctionalBlocksTabHoldsTheThreeItemsAndTheBuildingBlocksTabNone() throws Exception {
		Server server = Server.load();
		assertEquals("tab minecraft:functional_blocks: simplefluidgenerators:basic_water_generator simplefluidgenerators:basic_fluid_tank simplefluidgenerators:basic_lava_generator",
				server.tab(CreativeModeTabs.f_256791_));
		// Nothing follows the colon, so this tab gets no entries from the mod.
		assertEquals("tab minecraft:building_blocks:", server.tab(CreativeModeTabs.f_256788_));
	}
}
