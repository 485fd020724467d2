// Stand-in for Minecraft Forge 1.20.1: what holds fluid.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

/**
 * Forge's version also has tank count, capacity and validity queries.
 */
public interface IFluidHandler {
	enum FluidAction {
		EXECUTE, SIMULATE
	}

	FluidStack getFluidInTank(int tank);

	int fill(FluidStack resource, FluidAction action);

	FluidStack drain(int maxDrain, FluidAction action);
}
