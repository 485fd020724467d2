/*
 * Each call runs one production step for a generator. It picks a per-call amount of
 * Fluids.f_76195_ from the tier tag on the block below: 2, 5, 10, 15 or 20 for tiers one to five,
 * and 1 otherwise. It adds up to that much to the fluid handler of the block entity at the given
 * position, then tries to push up to the same amount into the handler directly above. Each
 * exchange first asks the handler how much it would accept with a simulated fill, then does a real
 * fill or drain with that number. Nothing is kept between calls; all state lives in the tanks of
 * the two block entities.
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

public class BasicLavaGeneratorUpdateTickProcedure {
	/**
	 * Entry point that takes world coordinates as doubles. Every position is built from them: y-1
	 * for the tier check, y for the generator's own tank and y+1 for the tank above. A missing
	 * block entity or fluid handler at either tank makes that step's simulation return 0 and its
	 * real fill or drain do nothing, with no exception.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Amount the generator's own tank reports it can take in this call, from 0 up to the tier
		// amount. It is held as a double and cast back to int where it is used.
		double RateGenerate = 0;
		// Amount the tank above reports it can take. The same value is used both as the real fill
		// amount above and as the drain amount from the generator.
		double SuccessGenerate = 0;
		// The else-if chain tests the tier tags in ascending order, and the first match wins. A
		// block below that carries both the tier_1 and tier_3 tags runs at 2 per call. A block
		// with none of the five tags falls through to the final branch at 1 per call.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("sfg:tier_1_generator")))) {
			// Anonymous helper that offers a stack of the given amount to the handler at pos in
			// SIMULATE mode, so no fluid moves. It returns the amount the handler would accept.
			RateGenerate = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					// A lambda can only capture effectively final locals, so the accepted amount
					// is written into this holder inside ifPresent and read back afterwards.
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity _tileEntity = level.m_7702_(pos);
					// With no block entity here, or no fluid handler capability on it, ifPresent
					// never runs and the holder keeps its 0. The null side asks for the capability
					// without naming a face.
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
					// Stays 0 unless a handler was present and reported room; a simulated fill
					// leaves the tank as it was.
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y, z), 2);
			//fill the lava generator
			{
				// Real fill of the generator's own tank with the simulated amount. It comes before
				// the upward transfer, so fluid made in this call is already in the tank when the
				// drain further down runs.
				BlockEntity _tileEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
				// RateGenerate is reassigned after its declaration, so the lambda cannot capture
				// it; this effectively final int copy can be captured.
				int _amount = (int) RateGenerate;
				// If the block entity is gone or has no handler, the fill is skipped silently.
				if (_tileEntity != null)
					_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76195_, _amount), IFluidHandler.FluidAction.EXECUTE));
			}
			// How much of the tier amount the block above would accept. For example, an empty tank
			// above gives 2, a tank with one unit of space left gives 1, and a full tank or a
			// block with no handler gives 0.
			SuccessGenerate = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity _tileEntity = level.m_7702_(pos);
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 2);
			// Second simulation, offering SuccessGenerate itself; the transfer runs only when the
			// result is non-zero. When the first simulation gave 0, this one offers an empty
			// stack, and a handler that accepts none of it leaves both tanks untouched for this
			// call.
			if (!(new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity _tileEntity = level.m_7702_(pos);
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), (int) SuccessGenerate) == 0)) {
				// Repeats the tier-amount simulation against the tank above. Only simulations have
				// touched that tank since the earlier one, so within one call this gives the same
				// value.
				SuccessGenerate = new Object() {
					public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger ret = new AtomicInteger(0);
						BlockEntity _tileEntity = level.m_7702_(pos);
						if (_tileEntity != null)
							_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
						return ret.get();
					}
				}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 2);
				{
					// Real fill of the tank above, done before the drain. Both steps use the same
					// SuccessGenerate, so the amount added above matches the amount asked of the
					// generator.
					BlockEntity _tileEntity = world.m_7702_(BlockPos.m_274561_(x, y + 1, z));
					int _amount = (int) SuccessGenerate;
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76195_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
				{
					// Drains by amount only, so it removes up to SuccessGenerate of whatever fluid
					// the generator tank holds, and the returned stack is not used. Trace for tier
					// 1, with a generator holding 5 and room to spare and an empty tank above:
					// RateGenerate is 2 and the generator rises to 7. SuccessGenerate is 2 and the
					// recheck also gives 2. The tank above then gains 2 and the generator drains
					// back to 5.
					BlockEntity _tileEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = (int) SuccessGenerate;
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE));
				}
			}
		} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("sfg:tier_2_generator")))) {
			// Offer of 5 to the generator's own tank; the result may be smaller when the tank is
			// nearly full.
			RateGenerate = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity _tileEntity = level.m_7702_(pos);
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y, z), 5);
			//fill the lava generator
			{
				// Fills the generator with the accepted part of the 5.
				BlockEntity _tileEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
				// Effectively final copy so the lambda can capture the amount.
				int _amount = (int) RateGenerate;
				if (_tileEntity != null)
					_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76195_, _amount), IFluidHandler.FluidAction.EXECUTE));
			}
			// Offer of 5 to the tank above; this sets the upward transfer and the later drain.
			SuccessGenerate = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity _tileEntity = level.m_7702_(pos);
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 5);
			// Non-zero check that gates the upward transfer, as in tier 1.
			if (!(new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity _tileEntity = level.m_7702_(pos);
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), (int) SuccessGenerate) == 0)) {
				// Same simulation repeated, giving the value used for both the fill and the drain
				// below.
				SuccessGenerate = new Object() {
					public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger ret = new AtomicInteger(0);
						BlockEntity _tileEntity = level.m_7702_(pos);
						if (_tileEntity != null)
							_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
						return ret.get();
					}
				}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 5);
				{
					// Real fill above with the value that is then drained from the generator.
					BlockEntity _tileEntity = world.m_7702_(BlockPos.m_274561_(x, y + 1, z));
					int _amount = (int) SuccessGenerate;
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76195_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
				{
					// Drains the generator by the amount just sent upward; any fluid type it holds
					// counts.
					BlockEntity _tileEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = (int) SuccessGenerate;
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE));
				}
			}
		} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("sfg:tier_3_generator")))) {
			// Offer of 10 to the generator's own tank.
			RateGenerate = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity _tileEntity = level.m_7702_(pos);
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y, z), 10);
			//fill the lava generator
			{
				// Real fill of the generator with what the simulation accepted.
				BlockEntity _tileEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
				int _amount = (int) RateGenerate;
				if (_tileEntity != null)
					_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76195_, _amount), IFluidHandler.FluidAction.EXECUTE));
			}
			// Offer of 10 to the tank above.
			SuccessGenerate = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity _tileEntity = level.m_7702_(pos);
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 10);
			// The upward step runs only if the tank above accepts a non-zero part of
			// SuccessGenerate.
			if (!(new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity _tileEntity = level.m_7702_(pos);
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), (int) SuccessGenerate) == 0)) {
				SuccessGenerate = new Object() {
					public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger ret = new AtomicInteger(0);
						BlockEntity _tileEntity = level.m_7702_(pos);
						if (_tileEntity != null)
							_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
						return ret.get();
					}
				}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 10);
				{
					// Fills the tank above first, so the drain that follows matches what was sent.
					BlockEntity _tileEntity = world.m_7702_(BlockPos.m_274561_(x, y + 1, z));
					int _amount = (int) SuccessGenerate;
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76195_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
				{
					// Drain of the generator by SuccessGenerate; the returned stack is ignored.
					BlockEntity _tileEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = (int) SuccessGenerate;
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE));
				}
			}
		} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("sfg:tier_4_generator")))) {
			// Offer of 15 to the generator's own tank.
			RateGenerate = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity _tileEntity = level.m_7702_(pos);
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y, z), 15);
			//fill the lava generator
			{
				// Fills the generator with the accepted amount, which is 0 when its tank is full.
				BlockEntity _tileEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
				int _amount = (int) RateGenerate;
				if (_tileEntity != null)
					_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76195_, _amount), IFluidHandler.FluidAction.EXECUTE));
			}
			// Offer of 15 to the tank above.
			SuccessGenerate = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity _tileEntity = level.m_7702_(pos);
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 15);
			// Gate for the upward transfer; a zero result skips both the fill above and the drain.
			if (!(new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity _tileEntity = level.m_7702_(pos);
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), (int) SuccessGenerate) == 0)) {
				SuccessGenerate = new Object() {
					public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger ret = new AtomicInteger(0);
						BlockEntity _tileEntity = level.m_7702_(pos);
						if (_tileEntity != null)
							_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
						return ret.get();
					}
				}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 15);
				{
					// Real fill above with SuccessGenerate.
					BlockEntity _tileEntity = world.m_7702_(BlockPos.m_274561_(x, y + 1, z));
					int _amount = (int) SuccessGenerate;
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76195_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
				{
					// Drain of the generator by the same SuccessGenerate.
					BlockEntity _tileEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = (int) SuccessGenerate;
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE));
				}
			}
		} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("sfg:tier_5_generator")))) {
			// Offer of 20 to the generator's own tank.
			RateGenerate = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity _tileEntity = level.m_7702_(pos);
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y, z), 20);
			//fill the lava generator
			{
				// Fills the generator with the accepted part of the 20.
				BlockEntity _tileEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
				int _amount = (int) RateGenerate;
				if (_tileEntity != null)
					_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76195_, _amount), IFluidHandler.FluidAction.EXECUTE));
			}
			// Offer of 20 to the tank above.
			SuccessGenerate = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity _tileEntity = level.m_7702_(pos);
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 20);
			// Upward transfer only when the tank above would take a non-zero amount.
			if (!(new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity _tileEntity = level.m_7702_(pos);
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), (int) SuccessGenerate) == 0)) {
				SuccessGenerate = new Object() {
					public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger ret = new AtomicInteger(0);
						BlockEntity _tileEntity = level.m_7702_(pos);
						if (_tileEntity != null)
							_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
						return ret.get();
					}
				}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 20);
				{
					// Real fill above, placed before the drain so both use the amount just
					// simulated.
					BlockEntity _tileEntity = world.m_7702_(BlockPos.m_274561_(x, y + 1, z));
					int _amount = (int) SuccessGenerate;
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76195_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
				{
					// Drains the generator by the amount sent upward.
					BlockEntity _tileEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = (int) SuccessGenerate;
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE));
				}
			}
		} else {
			// Offer of 1 to the generator's own tank, giving either 0 or 1.
			RateGenerate = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity _tileEntity = level.m_7702_(pos);
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y, z), 1);
			//fill the lava generator
			{
				// Fills the generator with that 0 or 1.
				BlockEntity _tileEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
				int _amount = (int) RateGenerate;
				if (_tileEntity != null)
					_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76195_, _amount), IFluidHandler.FluidAction.EXECUTE));
			}
			// Offer of 1 to the tank above.
			SuccessGenerate = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity _tileEntity = level.m_7702_(pos);
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 1);
			// Gate for the upward step, as in the tiered branches.
			if (!(new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger ret = new AtomicInteger(0);
					BlockEntity _tileEntity = level.m_7702_(pos);
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
					return ret.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), (int) SuccessGenerate) == 0)) {
				SuccessGenerate = new Object() {
					public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger ret = new AtomicInteger(0);
						BlockEntity _tileEntity = level.m_7702_(pos);
						if (_tileEntity != null)
							_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> ret.set(capability.fill(new FluidStack(Fluids.f_76195_, amount), IFluidHandler.FluidAction.SIMULATE)));
						return ret.get();
					}
				}.fillTankSimulate(world, BlockPos.m_274561_(x, y + 1, z), 1);
				{
					// Real fill above with SuccessGenerate, at most 1 here.
					BlockEntity _tileEntity = world.m_7702_(BlockPos.m_274561_(x, y + 1, z));
					int _amount = (int) SuccessGenerate;
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.fill(new FluidStack(Fluids.f_76195_, _amount), IFluidHandler.FluidAction.EXECUTE));
				}
				{
					// Drains the generator by the same amount, at most 1.
					BlockEntity _tileEntity = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = (int) SuccessGenerate;
					if (_tileEntity != null)
						_tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE));
				}
			}
		}
	}
}
