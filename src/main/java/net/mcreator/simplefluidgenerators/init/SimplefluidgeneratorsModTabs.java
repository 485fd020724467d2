/*
 * On the mod bus's creative-tab contents event, passes the three registered blocks, through
 * m_5456_ and m_246326_, to the event for one existing tab, checking the tab key so other tabs are
 * left unchanged.
 */
package net.mcreator.simplefluidgenerators.init;

import net.mcreator.simplefluidgenerators.SimplefluidgeneratorsMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SimplefluidgeneratorsModTabs {
	/**
	 * Register for this mod's own creative tabs, namespaced by MODID.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, SimplefluidgeneratorsMod.MODID);

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Acts only for the tab keyed CreativeModeTabs.f_256791_; the calls below run in the order
		// written, and get() succeeds here because block registration completes before tab
		// contents are built.
		if (tabData.getTabKey() == CreativeModeTabs.f_256791_) {
			tabData.m_246326_(SimplefluidgeneratorsModBlocks.BASIC_WATER_GENERATOR.get().m_5456_());
			tabData.m_246326_(SimplefluidgeneratorsModBlocks.BASIC_FLUID_TANK.get().m_5456_());
			tabData.m_246326_(SimplefluidgeneratorsModBlocks.BASIC_LAVA_GENERATOR.get().m_5456_());
		}
	}
}
