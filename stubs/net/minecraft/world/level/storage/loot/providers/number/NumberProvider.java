// Stand-in for Minecraft's NumberProvider: a number or range of numbers in a loot table.
package net.minecraft.world.level.storage.loot.providers.number;

public interface NumberProvider {
}
