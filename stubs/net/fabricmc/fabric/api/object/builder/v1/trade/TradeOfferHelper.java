// Replacement for Fabric API's TradeOfferHelper: hands the consumer the game's trade list for that profession and level,
// so that what it adds stays in VillagerTrades.
package net.fabricmc.fabric.api.object.builder.v1.trade;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

public final class TradeOfferHelper {
    public static void registerVillagerOffers(VillagerProfession profession, int level, Consumer<List<VillagerTrades.ItemListing>> factories) {
        register(VillagerTrades.TRADES.computeIfAbsent(profession, key -> new TreeMap<>()), level, factories);
    }

    public static void registerWanderingTraderOffers(int level, Consumer<List<VillagerTrades.ItemListing>> factories) {
        register(VillagerTrades.WANDERING_TRADER_TRADES, level, factories);
    }

    private static void register(Map<Integer, List<VillagerTrades.ItemListing>> levels, int level, Consumer<List<VillagerTrades.ItemListing>> factories) {
        factories.accept(levels.computeIfAbsent(level, key -> new ArrayList<>()));
    }
}
