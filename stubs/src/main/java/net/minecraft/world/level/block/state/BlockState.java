// Stand-in for Minecraft Forge 1.20.1: a placed block. A block is in a tag when its registry name is listed in
// data/<namespace>/tags/blocks/<path>.json on the class path.
package net.minecraft.world.level.block.state;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
	private static final Map<ResourceLocation, Set<ResourceLocation>> TAGS = new ConcurrentHashMap<>();
	private static final Pattern VALUES = Pattern.compile("\"values\"\\s*:\\s*\\[([^\\]]*)\\]");
	private static final Pattern STRING = Pattern.compile("\"([^\"]*)\"");
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public boolean m_204336_(TagKey<Block> tag) {
		ResourceLocation name = ForgeRegistries.BLOCKS.getKey(block);
		return name != null && TAGS.computeIfAbsent(tag.location(), BlockState::readTag).contains(name);
	}

	/**
	 * Reads the tag's JSON from the class path once and keeps it. An entry naming another tag with
	 * # is not expanded here, unlike Minecraft, which resolves nested tags.
	 */
	private static Set<ResourceLocation> readTag(ResourceLocation tag) {
		String path = "data/" + tag.namespace() + "/tags/blocks/" + tag.path() + ".json";
		Set<ResourceLocation> blocks = new HashSet<>();
		try (InputStream in = BlockState.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return blocks;
			Matcher values = VALUES.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (values.find())
				for (Matcher value = STRING.matcher(values.group(1)); value.find();)
					blocks.add(new ResourceLocation(value.group(1)));
			return blocks;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
