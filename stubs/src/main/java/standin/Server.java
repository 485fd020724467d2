// Stand-in for Minecraft Forge 1.20.1: the launcher, which does the host's part. It loads the mod
// named in META-INF/mods.toml, fires its events, then places blocks and runs ticks on command.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Server {
	/** The creative tabs that main lists, in order. */
	private static final List<ResourceKey<CreativeModeTab>> TABS = List.of(CreativeModeTabs.f_256788_, CreativeModeTabs.f_256791_);
	private static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new IForgeRegistry<>(Registries.f_279569_);
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final Pattern SETBLOCK = Pattern.compile("setblock\\s+(-?\\d{1,9})\\s+(-?\\d{1,9})\\s+(-?\\d{1,9})\\s+(\\S+)");
	private static final Pattern TICK = Pattern.compile("tick\\s+(\\d{1,9})");
	private final String modId;
	private final IEventBus modBus;
	private final ServerLevel level = new ServerLevel();

	private Server(String modId, IEventBus modBus) {
		this.modId = modId;
		this.modBus = modBus;
	}

	/**
	 * Does what Forge does at start: constructs the class annotated @Mod with the mod id of
	 * META-INF/mods.toml, with its bus current; registers each @Mod.EventBusSubscriber(bus = MOD)
	 * class beside it on that bus; posts the registry events, then FMLCommonSetupEvent.
	 */
	public static Server load() throws Exception {
		ClassLoader loader = Server.class.getClassLoader();
		URL modsToml = loader.getResource("META-INF/mods.toml");
		if (modsToml == null)
			throw new IllegalStateException("no META-INF/mods.toml on the class path");
		Matcher modId;
		try (InputStream in = modsToml.openStream()) {
			modId = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		if (!modId.find())
			throw new IllegalStateException(modsToml + " names no modId");
		Path root = Path.of(modsToml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
			}
		}
		IEventBus modBus = new IEventBus();
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
		Class<?> modClass = classes.stream().filter(type -> type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1))).findFirst()
				.orElseThrow(() -> new IllegalStateException("no class is annotated @Mod(\"" + modId.group(1) + "\")"));
		modClass.getConstructor().newInstance();
		// Only MOD-bus subscribers are registered. Forge also registers FORGE-bus subscribers on
		// its game bus.
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD)
				modBus.register(type);
		}
		// Only these four registries get an event. Forge posts one for every registry.
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, CREATIVE_MODE_TABS))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new FMLCommonSetupEvent());
		return new Server(modId.group(1), modBus);
	}

	/** The tab's line: its key, then the registry name of each item the mod gives it. */
	public String tab(ResourceKey<CreativeModeTab> key) {
		BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
		modBus.post(event);
		StringBuilder line = new StringBuilder("tab " + key.location() + ":");
		for (Item item : event.getEntries())
			line.append(' ').append(ForgeRegistries.ITEMS.getKey(item));
		return line.toString();
	}

	/**
	 * Places the named block as a player would: a registered block, or a plain block for any
	 * minecraft: name. False, and nothing placed, for any other name.
	 */
	public boolean setblock(int x, int y, int z, String name) {
		ResourceLocation id = new ResourceLocation(name);
		Block block = ForgeRegistries.BLOCKS.getValue(id);
		// Any minecraft: name becomes a plain block here. The game knows only its real vanilla
		// blocks.
		if (block == null && id.namespace().equals("minecraft")) {
			block = new Block(BlockBehaviour.Properties.m_284310_());
			ForgeRegistries.BLOCKS.register(id, block);
		}
		if (block == null)
			return false;
		level.setBlock(new BlockPos(x, y, z), block.m_49966_());
		return true;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	/** A line for each block entity with a fluid handler, by position: tank X Y Z BLOCK FLUID AMOUNT. */
	public List<String> tanks() {
		List<String> lines = new ArrayList<>();
		level.blockEntities().forEach((pos, blockEntity) -> blockEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(handler -> {
			FluidStack fluid = handler.getFluidInTank(0);
			lines.add("tank " + pos.x() + " " + pos.y() + " " + pos.z() + " " + ForgeRegistries.BLOCKS.getKey(level.m_8055_(pos).getBlock()) + " " + fluid.getFluid() + " " + fluid.getAmount());
		}));
		return lines;
	}

	public static void main(String[] args) throws Exception {
		Server server = load();
		System.out.println("loaded " + server.modId);
		for (ResourceKey<CreativeModeTab> tab : TABS)
			System.out.println(server.tab(tab));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String command = line.trim();
			Matcher setblock = SETBLOCK.matcher(command), tick = TICK.matcher(command);
			if (command.isEmpty() || command.startsWith("#"))
				continue;
			if (setblock.matches()) {
				if (!server.setblock(Integer.parseInt(setblock.group(1)), Integer.parseInt(setblock.group(2)), Integer.parseInt(setblock.group(3)), setblock.group(4)))
					System.out.println("unknown block " + setblock.group(4));
			} else if (tick.matches()) {
				server.tick(Integer.parseInt(tick.group(1)));
				server.tanks().forEach(System.out::println);
			} else {
				System.out.println("bad command: " + line);
			}
		}
	}
}
