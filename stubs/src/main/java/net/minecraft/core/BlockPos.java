// Stand-in for Minecraft Forge 1.20.1: a block position, ordered by y, then z, then x.
package net.minecraft.core;

import java.util.Comparator;

public record BlockPos(int x, int y, int z) implements Comparable<BlockPos> {
	private static final Comparator<BlockPos> ORDER = Comparator.comparingInt(BlockPos::y).thenComparingInt(BlockPos::z).thenComparingInt(BlockPos::x);

	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public int m_123341_() {
		return x;
	}

	public int m_123342_() {
		return y;
	}

	public int m_123343_() {
		return z;
	}

	@Override
	public int compareTo(BlockPos other) {
		return ORDER.compare(this, other);
	}
}
