/*
 * Builds columns of a block below, a generator and a block above, runs game ticks and compares
 * every tank's fluid and amount. The tests pin down the per-tick rate set by the block beneath,
 * the overflow into the generator's own tank and the 8000 mB cap.
 */
package net.mcreator.simplefluidgenerators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import standin.Server;

class GeneratorsTest {
	private static final String WATER_GENERATOR = "simplefluidgenerators:basic_water_generator";
	private static final String LAVA_GENERATOR = "simplefluidgenerators:basic_lava_generator";
	private static final String TANK = "simplefluidgenerators:basic_fluid_tank";

	/**
	 * Places blocks bottom to top. The generator's first tick only runs a game tick after
	 * placement, so the block above is already standing by then.
	 */
	private static void stack(Server server, int x, String below, String generator, String above) {
		server.setblock(x, 0, 0, below);
		server.setblock(x, 1, 0, generator);
		server.setblock(x, 2, 0, above);
	}

	@Test
	void generatorsFillTheTankAboveAtTheTierOfTheBlockBelow() throws Exception {
		Server server = Server.load();
		stack(server, 0, "minecraft:stone", WATER_GENERATOR, TANK);
		stack(server, 2, "minecraft:diamond_block", WATER_GENERATOR, TANK);
		stack(server, 4, "minecraft:stone", LAVA_GENERATOR, TANK);
		stack(server, 6, "minecraft:netherite_block", LAVA_GENERATOR, TANK);
		// Two ticks give twice the per-tick rate: 100 mB of water on stone, 600 on diamond, 1 mB
		// of lava on stone and 20 on netherite. The generators keep none of it.
		server.tick(2);
		assertEquals(List.of("tank 0 1 0 " + WATER_GENERATOR + " minecraft:empty 0", "tank 2 1 0 " + WATER_GENERATOR + " minecraft:empty 0",
				"tank 4 1 0 " + LAVA_GENERATOR + " minecraft:empty 0", "tank 6 1 0 " + LAVA_GENERATOR + " minecraft:empty 0",
				"tank 0 2 0 " + TANK + " minecraft:water 200", "tank 2 2 0 " + TANK + " minecraft:water 1200",
				"tank 4 2 0 " + TANK + " minecraft:lava 2", "tank 6 2 0 " + TANK + " minecraft:lava 40"), server.tanks());
	}

	@Test
	void withNoTankAboveTheGeneratorFillsItsOwnTankToCapacityAndStops() throws Exception {
		Server server = Server.load();
		stack(server, 0, "minecraft:netherite_block", WATER_GENERATOR, "minecraft:air");
		stack(server, 2, "minecraft:netherite_block", WATER_GENERATOR, "minecraft:stone");
		// Netherite gives 1000 mB of water a tick, so nine ticks make 9000, capped at the 8000 the
		// generator's own tank holds.
		server.tick(9);
		assertEquals(List.of("tank 0 1 0 " + WATER_GENERATOR + " minecraft:water 8000", "tank 2 1 0 " + WATER_GENERATOR + " minecraft:water 8000"), server.tanks());
	}

	@Test
	void aFullTankOrOneOfTheOtherFluidAboveTakesNothing() throws Exception {
		Server server = Server.load();
		stack(server, 0, "minecraft:netherite_block", WATER_GENERATOR, TANK);
		stack(server, 2, "minecraft:stone", WATER_GENERATOR, TANK);
		server.tick(1);
		// The new generator gets a new, empty tank. It gathers 9 mB of lava over nine ticks
		// because the tank above already holds 100 mB of water.
		server.setblock(2, 1, 0, LAVA_GENERATOR);
		server.tick(9);
		// At x 0, the generator makes 1000 mB for ten ticks: eight fill the tank above to 8000,
		// and the last 2000 stay in the generator.
		assertEquals(List.of("tank 0 1 0 " + WATER_GENERATOR + " minecraft:water 2000", "tank 2 1 0 " + LAVA_GENERATOR + " minecraft:lava 9",
				"tank 0 2 0 " + TANK + " minecraft:water 8000", "tank 2 2 0 " + TANK + " minecraft:water 100"), server.tanks());
	}
}
