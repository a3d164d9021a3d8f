// Stand-in for Minecraft's LootDataManager: the loot data being loaded.
package net.minecraft.world.level.storage.loot;

public class LootDataManager {
}
