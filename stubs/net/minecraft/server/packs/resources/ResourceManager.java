// Stand-in for Minecraft's ResourceManager: the data packs a loot table is loaded from.
package net.minecraft.server.packs.resources;

public interface ResourceManager {
}
