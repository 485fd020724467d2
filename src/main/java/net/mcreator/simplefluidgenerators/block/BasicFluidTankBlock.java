package net.mcreator.simplefluidgenerators.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BasicFluidTankBlock extends Block {
	public BasicFluidTankBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
