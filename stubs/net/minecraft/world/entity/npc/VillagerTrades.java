// Stand-in for Minecraft's VillagerTrades: the trade tables, listings by profession and level, and the wandering trader's by level.
package net.minecraft.world.entity.npc;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class VillagerTrades {
    public static final Map<VillagerProfession, Map<Integer, List<ItemListing>>> TRADES = new LinkedHashMap<>();
    public static final Map<Integer, List<ItemListing>> WANDERING_TRADER_TRADES = new TreeMap<>();

    public interface ItemListing {
        MerchantOffer getOffer(Entity trader, RandomSource random);
    }
}
