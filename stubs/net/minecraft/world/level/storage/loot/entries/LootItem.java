// Stand-in for Minecraft's LootItem: a loot pool entry giving one item.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public record LootItem(Item item) {
    public static LootItem m_79579_(ItemLike item) {
        return new LootItem(item.asItem());
    }
}
