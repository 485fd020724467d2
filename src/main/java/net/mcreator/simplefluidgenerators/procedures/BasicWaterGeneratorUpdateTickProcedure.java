/*
 * Runs one tick of a fluid generator. It picks a per-step amount from a block tag on the block
 * directly below (200, 400, 600, 800 or 1000 for tiers 1 to 5, otherwise 100). It tops up its own
 * fluid handler by up to that amount, then moves fluid into the handler one block above. Every
 * tank access goes through the Forge fluid-handler capability of the block entity at a position,
 * so a position with no block entity or no capability is skipped without error. Each transfer is
 * sized with a SIMULATE fill and then carried out with an EXECUTE fill of exactly that size, and
 * the generator's drain follows the receiver's fill.
 */
package net.mcreator.simplefluidgenerators.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

/**
 * Holds only the static entry point and declares no fields, so each call reads the current tank
 * contents afresh and nothing carries over between ticks.
 */
public class BasicWaterGeneratorUpdateTickProcedure {
	/**
	 * x, y and z are block coordinates passed as doubles. Every position used here is built from
	 * them with an offset of -1, 0 or +1 on y only. Nothing is returned; the whole effect lands on
	 * the fluid handlers at y and y + 1.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The block tag below sets the tier: fill this tank with water, then push as much as the block above accepts
		double targetAmount = 0;
		// targetAmount and pushAmount only ever receive int results from the simulated fills. They
		// are cast back to int before each real transfer, which loses nothing because they started
		// as ints.
		double pushAmount = 0;
		// The tags are tested in order from tier 1 to tier 5 and the first match wins, so a block
		// carrying several tier tags takes the lowest of them. A block with none of these tags
		// falls through to the final else, which uses 100.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("sfg:tier_1_generator")))) {
			// Asks the generator's own tank how much of 200 it could take right now, without
			// changing it. If the handler reports 150, only 150 is added by the real fill below.
			targetAmount = new Object() {
				// An inline helper on an anonymous object. It returns the amount that the handler
				// at pos would accept of a stack of the fluid sized amount. It returns 0 when pos
				// has no block entity or that entity exposes no fluid handler.
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					// The AtomicInteger serves as a mutable holder because the lambda passed to
					// ifPresent cannot assign a local variable. Its starting 0 is what comes back
					// when the capability is absent.
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity tileEntity = level.m_7702_(pos);
					// The capability is requested with a null side. ifPresent runs the simulated
					// fill only when a handler exists, and SIMULATE reports the accepted amount
					// without changing the tank.
					if (tileEntity != null)
						tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
					// Returns the accepted amount, or the untouched 0 if no handler answered.
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y, z), 200);
			// The block entity is looked up again instead of being taken from the helper. If none
			// is found, the fill is skipped.
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
			// Copied into an int local because the lambda below needs an effectively final value.
			// The EXECUTE fill then asks for exactly what the simulation reported a moment
			// earlier.
			int _amount = (int) (targetAmount);
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null)
						.ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
			// Sizes the push by asking how much of up to 200 the block at y + 1 would accept.
			pushAmount = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity tileEntity = level.m_7702_(pos);
					if (tileEntity != null)
						tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 200);
			// Guard that repeats the simulation with pushAmount itself and goes on only on a
			// nonzero result. Nothing is filled or drained when the block above has no handler or
			// reports no room.
			if (new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity tileEntity = level.m_7702_(pos);
					if (tileEntity != null)
						tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), (int) (pushAmount)) != 0) {
				// Reads the receiver's acceptance again with the 200 cap just before the transfer.
				// For example, if the block above reports 120, then 120 is pushed; a receiver with
				// more room is asked for only 200, so it reports at most 200.
				pushAmount = new Object() {
					public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger ret = new AtomicInteger(0);
						BlockEntity tileEntity = level.m_7702_(pos);
						if (tileEntity != null)
							tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
						return ret.get();
					}
				}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 200);
				// Fills the receiver first with exactly pushAmount of the fluid. The return value
				// of this fill is not read.
				BlockEntity _ent1 = world.m_7702_(BlockPos.m_274561_(x, y + 1, z));
				// Effectively final copy for the lambda, as with _amount.
				int _amount1 = (int) (pushAmount);
				if (_ent1 != null)
					_ent1.getCapability(ForgeCapabilities.FLUID_HANDLER, null)
							.ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount1), IFluidHandler.FluidAction.EXECUTE));
				// Then removes the same pushAmount from the generator's own tank with an EXECUTE
				// drain by amount. For example, 120 sent upward leads to a drain request of 120
				// here.
				BlockEntity _ent2 = world.m_7702_(BlockPos.m_274561_(x, y, z));
				// Uses the same pushAmount as the fill above, so the sent and drained figures
				// match.
				int _amount2 = (int) (pushAmount);
				if (_ent2 != null)
					_ent2.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.drain(_amount2, IFluidHandler.FluidAction.EXECUTE));
			}
		} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("sfg:tier_2_generator")))) {
			// Tier 2 follows the same sequence as tier 1 with a cap of 400 at every step. A tank
			// with 100 of room takes 100, and the rest of the 400 is not added.
			targetAmount = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity tileEntity = level.m_7702_(pos);
					if (tileEntity != null)
						tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y, z), 400);
			// Adds the simulated amount to the generator's own tank. This is skipped when no block
			// entity is found at the position.
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
			int _amount = (int) (targetAmount);
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null)
						.ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
			// Sizes the push toward y + 1, capped at 400.
			pushAmount = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity tileEntity = level.m_7702_(pos);
					if (tileEntity != null)
						tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 400);
			// Goes on only when the receiver reports that it would accept a nonzero part of
			// pushAmount.
			if (new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity tileEntity = level.m_7702_(pos);
					if (tileEntity != null)
						tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), (int) (pushAmount)) != 0) {
				// Recomputed with the 400 cap right before the transfer, so it reflects the
				// receiver's state at that moment.
				pushAmount = new Object() {
					public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger ret = new AtomicInteger(0);
						BlockEntity tileEntity = level.m_7702_(pos);
						if (tileEntity != null)
							tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
						return ret.get();
					}
				}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 400);
				// Fills the block above with pushAmount before anything is drained, in the same
				// order as tier 1.
				BlockEntity _ent1 = world.m_7702_(BlockPos.m_274561_(x, y + 1, z));
				int _amount1 = (int) (pushAmount);
				if (_ent1 != null)
					_ent1.getCapability(ForgeCapabilities.FLUID_HANDLER, null)
							.ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount1), IFluidHandler.FluidAction.EXECUTE));
				// Drains the generator by that same pushAmount.
				BlockEntity _ent2 = world.m_7702_(BlockPos.m_274561_(x, y, z));
				int _amount2 = (int) (pushAmount);
				if (_ent2 != null)
					_ent2.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.drain(_amount2, IFluidHandler.FluidAction.EXECUTE));
			}
		} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("sfg:tier_3_generator")))) {
			// Tier 3 uses 600 for every step. For example, a tank with 600 or more free reports
			// and receives 600 this tick.
			targetAmount = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity tileEntity = level.m_7702_(pos);
					if (tileEntity != null)
						tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y, z), 600);
			// Commits the simulated amount to the generator's own tank.
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
			int _amount = (int) (targetAmount);
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null)
						.ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
			// Sizes the push toward the block above, capped at 600.
			pushAmount = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity tileEntity = level.m_7702_(pos);
					if (tileEntity != null)
						tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 600);
			// Nonzero check on the simulated push; a zero result ends the tick for this tier after
			// the top-up.
			if (new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity tileEntity = level.m_7702_(pos);
					if (tileEntity != null)
						tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), (int) (pushAmount)) != 0) {
				// Fresh measurement of the receiver's room, capped at 600, which becomes the
				// transfer size.
				pushAmount = new Object() {
					public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger ret = new AtomicInteger(0);
						BlockEntity tileEntity = level.m_7702_(pos);
						if (tileEntity != null)
							tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
						return ret.get();
					}
				}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 600);
				// Sends pushAmount to y + 1.
				BlockEntity _ent1 = world.m_7702_(BlockPos.m_274561_(x, y + 1, z));
				int _amount1 = (int) (pushAmount);
				if (_ent1 != null)
					_ent1.getCapability(ForgeCapabilities.FLUID_HANDLER, null)
							.ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount1), IFluidHandler.FluidAction.EXECUTE));
				// Removes the same amount from the generator at y.
				BlockEntity _ent2 = world.m_7702_(BlockPos.m_274561_(x, y, z));
				int _amount2 = (int) (pushAmount);
				if (_ent2 != null)
					_ent2.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.drain(_amount2, IFluidHandler.FluidAction.EXECUTE));
			}
		} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("sfg:tier_4_generator")))) {
			// Tier 4 uses 800 for every step. For example, if 300 is free in the tank, the
			// simulation reports 300 and that is what gets added.
			targetAmount = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity tileEntity = level.m_7702_(pos);
					if (tileEntity != null)
						tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y, z), 800);
			// Commits the simulated amount to the generator's own tank.
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
			int _amount = (int) (targetAmount);
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null)
						.ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
			// Sizes the push toward the block above, capped at 800.
			pushAmount = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity tileEntity = level.m_7702_(pos);
					if (tileEntity != null)
						tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 800);
			// The transfer runs only when the receiver reports that it would accept a nonzero part
			// of pushAmount.
			if (new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity tileEntity = level.m_7702_(pos);
					if (tileEntity != null)
						tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), (int) (pushAmount)) != 0) {
				// Recomputed with the 800 cap just before the transfer.
				pushAmount = new Object() {
					public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger ret = new AtomicInteger(0);
						BlockEntity tileEntity = level.m_7702_(pos);
						if (tileEntity != null)
							tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
						return ret.get();
					}
				}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 800);
				// Fills the receiver with pushAmount.
				BlockEntity _ent1 = world.m_7702_(BlockPos.m_274561_(x, y + 1, z));
				int _amount1 = (int) (pushAmount);
				if (_ent1 != null)
					_ent1.getCapability(ForgeCapabilities.FLUID_HANDLER, null)
							.ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount1), IFluidHandler.FluidAction.EXECUTE));
				// Drains the generator by the same pushAmount.
				BlockEntity _ent2 = world.m_7702_(BlockPos.m_274561_(x, y, z));
				int _amount2 = (int) (pushAmount);
				if (_ent2 != null)
					_ent2.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.drain(_amount2, IFluidHandler.FluidAction.EXECUTE));
			}
		} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("sfg:tier_5_generator")))) {
			// Tier 5 has the largest cap, 1000, used for the top-up, the push sizing and the
			// recomputed push alike.
			targetAmount = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity tileEntity = level.m_7702_(pos);
					if (tileEntity != null)
						tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y, z), 1000);
			// Commits the simulated amount to the generator's own tank.
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
			int _amount = (int) (targetAmount);
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null)
						.ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
			// Sizes the push toward the block above, capped at 1000.
			pushAmount = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity tileEntity = level.m_7702_(pos);
					if (tileEntity != null)
						tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 1000);
			// Goes on only on a nonzero simulated acceptance above.
			if (new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity tileEntity = level.m_7702_(pos);
					if (tileEntity != null)
						tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), (int) (pushAmount)) != 0) {
				// Recomputed with the 1000 cap right before the transfer; a receiver that reports
				// 1000 free gets the full 1000.
				pushAmount = new Object() {
					public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger ret = new AtomicInteger(0);
						BlockEntity tileEntity = level.m_7702_(pos);
						if (tileEntity != null)
							tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
						return ret.get();
					}
				}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 1000);
				// Fills the block above with pushAmount.
				BlockEntity _ent1 = world.m_7702_(BlockPos.m_274561_(x, y + 1, z));
				int _amount1 = (int) (pushAmount);
				if (_ent1 != null)
					_ent1.getCapability(ForgeCapabilities.FLUID_HANDLER, null)
							.ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount1), IFluidHandler.FluidAction.EXECUTE));
				// Drains the generator by the same pushAmount.
				BlockEntity _ent2 = world.m_7702_(BlockPos.m_274561_(x, y, z));
				int _amount2 = (int) (pushAmount);
				if (_ent2 != null)
					_ent2.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.drain(_amount2, IFluidHandler.FluidAction.EXECUTE));
			}
		} else {
			// Fallback for a block below that matches none of the five tier tags. It uses 100 for
			// every step, the smallest amount of any branch.
			targetAmount = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity tileEntity = level.m_7702_(pos);
					if (tileEntity != null)
						tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y, z), 100);
			// Commits the simulated amount to the generator's own tank.
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
			int _amount = (int) (targetAmount);
			if (_ent != null)
				_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null)
						.ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount), IFluidHandler.FluidAction.EXECUTE));
			// Sizes the push toward y + 1, capped at 100.
			pushAmount = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity tileEntity = level.m_7702_(pos);
					if (tileEntity != null)
						tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 100);
			// Zero means the block above cannot take the fluid, so only the top-up happens this
			// tick.
			if (new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity tileEntity = level.m_7702_(pos);
					if (tileEntity != null)
						tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), (int) (pushAmount)) != 0) {
				// Recomputed with the 100 cap just before the transfer.
				pushAmount = new Object() {
					public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger ret = new AtomicInteger(0);
						BlockEntity tileEntity = level.m_7702_(pos);
						if (tileEntity != null)
							tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76193_, amount), IFluidHandler.FluidAction.SIMULATE)));
						return ret.get();
					}
				}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 100);
				// Fills the receiver with pushAmount.
				BlockEntity _ent1 = world.m_7702_(BlockPos.m_274561_(x, y + 1, z));
				int _amount1 = (int) (pushAmount);
				if (_ent1 != null)
					_ent1.getCapability(ForgeCapabilities.FLUID_HANDLER, null)
							.ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76193_, _amount1), IFluidHandler.FluidAction.EXECUTE));
				// Drains the generator by the same pushAmount, which ends the tick.
				BlockEntity _ent2 = world.m_7702_(BlockPos.m_274561_(x, y, z));
				int _amount2 = (int) (pushAmount);
				if (_ent2 != null)
					_ent2.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.drain(_amount2, IFluidHandler.FluidAction.EXECUTE));
			}
		}
	}
}
