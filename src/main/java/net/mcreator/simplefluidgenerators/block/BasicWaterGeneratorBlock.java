package net.mcreator.simplefluidgenerators.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BasicWaterGeneratorBlock extends Block {
	public BasicWaterGeneratorBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
