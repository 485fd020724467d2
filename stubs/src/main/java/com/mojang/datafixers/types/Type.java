// Stand-in for Minecraft Forge 1.20.1: the data fixer type a block entity type may be built with.
package com.mojang.datafixers.types;

public interface Type<A> {
}
