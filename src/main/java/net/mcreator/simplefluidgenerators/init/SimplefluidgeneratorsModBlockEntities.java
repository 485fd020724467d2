/*
 * Registers one block entity type per mod block, each built from that block entity's constructor
 * and valid on that block alone. The type is registered under the block's own path, so a type and
 * its block share the id simplefluidgenerators:<path>. The block entity constructors read these
 * RegistryObjects, so block entities can only be created once registration has filled them.
 */
package net.mcreator.simplefluidgenerators.init;

import net.mcreator.simplefluidgenerators.SimplefluidgeneratorsMod;
import net.mcreator.simplefluidgenerators.block.entity.BasicFluidTankBlockEntity;
import net.mcreator.simplefluidgenerators.block.entity.BasicLavaGeneratorBlockEntity;
import net.mcreator.simplefluidgenerators.block.entity.BasicWaterGeneratorBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SimplefluidgeneratorsModBlockEntities {
	/**
	 * Declared before the fields below because static fields initialise in textual order and
	 * register() reads REGISTRY; placed after them, it would still be null.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, SimplefluidgeneratorsMod.MODID);
	public static final RegistryObject<BlockEntityType<?>> BASIC_WATER_GENERATOR = register(SimplefluidgeneratorsModBlocks.BASIC_WATER_GENERATOR, BasicWaterGeneratorBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> BASIC_FLUID_TANK = register(SimplefluidgeneratorsModBlocks.BASIC_FLUID_TANK, BasicFluidTankBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> BASIC_LAVA_GENERATOR = register(SimplefluidgeneratorsModBlocks.BASIC_LAVA_GENERATOR, BasicLavaGeneratorBlockEntity::new);

	private static RegistryObject<BlockEntityType<?>> register(RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// block.get() sits inside the supplier, so the block is looked up only when this register
		// fires. The null passes no data fixer type to the build.
		return REGISTRY.register(block.getId().m_135815_(), () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
