/*
 * Declares the mod's three blocks in one deferred block register; each supplier builds its block
 * when the registry event runs, not when this class loads.
 */
package net.mcreator.simplefluidgenerators.init;

import net.mcreator.simplefluidgenerators.SimplefluidgeneratorsMod;
import net.mcreator.simplefluidgenerators.block.BasicFluidTankBlock;
import net.mcreator.simplefluidgenerators.block.BasicLavaGeneratorBlock;
import net.mcreator.simplefluidgenerators.block.BasicWaterGeneratorBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SimplefluidgeneratorsModBlocks {
	/**
	 * Names are namespaced by MODID; get() on an entry fails until this register is attached to
	 * the mod bus and registration has run.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, SimplefluidgeneratorsMod.MODID);
	/**
	 * Registry names must be unique within this register.
	 */
	public static final RegistryObject<Block> BASIC_WATER_GENERATOR = REGISTRY.register("basic_water_generator", () -> new BasicWaterGeneratorBlock());
	public static final RegistryObject<Block> BASIC_FLUID_TANK = REGISTRY.register("basic_fluid_tank", () -> new BasicFluidTankBlock());
	public static final RegistryObject<Block> BASIC_LAVA_GENERATOR = REGISTRY.register("basic_lava_generator", () -> new BasicLavaGeneratorBlock());
}
