package net.mcreator.simplefluidgenerators.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BasicLavaGeneratorBlock extends Block {
	public BasicLavaGeneratorBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
