/*
 * Creates the deferred registers for the mod's blocks, items, block entity types and creative tabs
 * and attaches each one to the mod event bus when the mod is constructed. Their entries are then
 * created when the game fires its registry events.
 */
package net.mcreator.simplefluidgenerators;

import net.mcreator.simplefluidgenerators.init.SimplefluidgeneratorsModBlockEntities;
import net.mcreator.simplefluidgenerators.init.SimplefluidgeneratorsModBlocks;
import net.mcreator.simplefluidgenerators.init.SimplefluidgeneratorsModItems;
import net.mcreator.simplefluidgenerators.init.SimplefluidgeneratorsModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("simplefluidgenerators")
public class SimplefluidgeneratorsMod {
	/**
	 * The namespace every deferred register is created with, so each id reads
	 * simplefluidgenerators:<path>.
	 */
	public static final String MODID = "simplefluidgenerators";

	public SimplefluidgeneratorsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SimplefluidgeneratorsModBlocks.REGISTRY.register(bus);
		SimplefluidgeneratorsModItems.REGISTRY.register(bus);
		SimplefluidgeneratorsModBlockEntities.REGISTRY.register(bus);
		SimplefluidgeneratorsModTabs.REGISTRY.register(bus);
	}
}
