// Stand-in for Minecraft Forge 1.20.1: a capability that a block entity may offer.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
