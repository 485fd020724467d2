/*
 * Holds the lava generator's own 8000 mB FluidTank and exposes it as the Forge fluid handler
 * capability. As the tests show, lava collects here when the block above takes none of it, and
 * filling stops at capacity.
 */
package net.mcreator.simplefluidgenerators.block.entity;

import net.mcreator.simplefluidgenerators.init.SimplefluidgeneratorsModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.capability.templates.FluidTank;

public class BasicLavaGeneratorBlockEntity extends BlockEntity {
	private final FluidTank fluidTank = new FluidTank(8000);

	public BasicLavaGeneratorBlockEntity(BlockPos position, BlockState state) {
		super(SimplefluidgeneratorsModBlockEntities.BASIC_LAVA_GENERATOR.get(), position, state);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// The facing is not checked, so every side, and a null side, reaches the same tank. Other
		// capabilities go to the BlockEntity default.
		if (capability == ForgeCapabilities.FLUID_HANDLER)
			return LazyOptional.of(() -> fluidTank).cast();
		return super.getCapability(capability, facing);
	}
}
