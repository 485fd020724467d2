// Stand-in for Minecraft Forge 1.20.1: the world. Blocks and block entities by position, air where
// nothing is set; scheduled ticks run on their game tick, only while the same block still stands there.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private static final BlockState AIR = new Block(BlockBehaviour.Properties.m_284310_()).m_49966_();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new TreeMap<>();
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	/**
	 * Yields nothing random, unlike Minecraft's random source.
	 */
	private final RandomSource random = new RandomSource() {
	};
	private long gameTime;

	private record ScheduledTick(BlockPos pos, Block block, long time) {
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** A block has at most one tick pending at a position; asking again while one is pending changes nothing. */
	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		if (scheduledTicks.stream().noneMatch(tick -> tick.pos().equals(pos) && tick.block() == block))
			scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	/** Places a block in place of whatever stood there, as a player would: its new block entity, then its m_6807_. */
	public void setBlock(BlockPos pos, BlockState state) {
		// The replaced block gets no removal call, unlike Minecraft.
		BlockState oldState = m_8055_(pos);
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
			if (blockEntity != null)
				blockEntities.put(pos, blockEntity);
		}
		state.getBlock().m_6807_(state, this, pos, oldState, false);
	}

	/** Runs one game tick: each scheduled tick now due, in the order they were scheduled. */
	public void tick() {
		gameTime++;
		List<ScheduledTick> due = scheduledTicks.stream().filter(tick -> tick.time() <= gameTime).toList();
		scheduledTicks.removeAll(due);
		for (ScheduledTick tick : due) {
			BlockState state = m_8055_(tick.pos());
			if (state.getBlock() == tick.block())
				tick.block().m_213897_(state, this, tick.pos(), random);
		}
	}

	/** The block entities, by position. */
	public Map<BlockPos, BlockEntity> blockEntities() {
		return Collections.unmodifiableMap(blockEntities);
	}
}
