/*
 * Keeps storedWater as one static double, starting at 0.0 and shared by all code in the running
 * game; the common-setup handler does nothing.
 */
package net.mcreator.simplefluidgenerators.network;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SimplefluidgeneratorsModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
	}

	public static double storedWater = 0.0D;
}
