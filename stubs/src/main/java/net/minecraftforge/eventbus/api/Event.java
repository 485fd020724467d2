// Stand-in for Minecraft Forge 1.20.1: an event on a bus.
package net.minecraftforge.eventbus.api;

/**
 * No cancelling or results here, unlike Forge's Event.
 */
public class Event {
}
