/*
 * Adds fixed trade offers to four villager professions and to the wandering trader through
 * Fabric's TradeOfferHelper, all inside registerCustomTrades, which onInitialize calls after the
 * items are registered. Each offer is a factory lambda that ignores its entity and random
 * arguments and builds new ItemStacks on every call, so every generated offer is the same but no
 * two share stack objects. Every MerchantOffer here passes a cost stack, a result stack, a maximum
 * use count, 15 villager experience and a 0.05 price multiplier; only the stacks and the use count
 * vary.
 */
package net.galsanix.origins.util;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.galsanix.origins.item.ModItems;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;

public class ModCustomTrades {
    public static void registerCustomTrades() {
        // Offers for VillagerProfession.f_35589_, registered at level 4, so only villagers of that
        // profession at that level can get them. Each has a maximum of 1 use, so one trade
        // exhausts it.
        TradeOfferHelper.registerVillagerOffers(VillagerProfession.f_35589_, 4, factories -> {
            // geo to charm
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 10),
                    new ItemStack(ModItems.CHARM_SS, 1), 1, 15, 0.05f
            ));
            // Same price as the CHARM_SS offer above, 10 GEO_TWENTYFIVE for one charm.
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 10),
                    new ItemStack(ModItems.CHARM_ST, 1), 1, 15, 0.05f
            ));
            // These three offers pay vanilla items for geo: 4 GEO_TWENTYFIVE for one
            // Items.f_42415_, then 2 for one Items.f_42584_.
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4),
                    new ItemStack(Items.f_42415_, 1), 1, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 2),
                    new ItemStack(Items.f_42584_, 1), 1, 15, 0.05f
            ));
            // Gives the same single Items.f_42415_ as the offer two above but costs 3
            // GEO_TWENTYFIVE instead of 4, so this level-4 list holds two prices for one result.
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 3),
                    new ItemStack(Items.f_42415_, 1), 1, 15, 0.05f
            ));

        });

        // Level-3 offer for VillagerProfession.f_35588_: 10 GEO_TWENTYFIVE for one CHARM_SM, once.
        // The 0.05 multiplier scales how far demand and reputation move that 10-geo price.
        TradeOfferHelper.registerVillagerOffers(VillagerProfession.f_35588_, 3, factories -> {
            // geo to charm
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 10),
                    new ItemStack(ModItems.CHARM_SM, 1), 1, 15, 0.05f
            ));
        });

        // Level-3 offer for VillagerProfession.f_35590_, with CHARM_HB at the lower price of 4
        // GEO_TWENTYFIVE.
        TradeOfferHelper.registerVillagerOffers(VillagerProfession.f_35590_, 3, factories -> {
            // geo to charm
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4),
                    new ItemStack(ModItems.CHARM_HB, 1), 1, 15, 0.05f
            ));
        });

        // Level-3 offer for VillagerProfession.f_35599_, selling CHARM_MOP for 4 GEO_TWENTYFIVE.
        TradeOfferHelper.registerVillagerOffers(VillagerProfession.f_35599_, 3, factories -> {
            // geo to charm
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4),
                    new ItemStack(ModItems.CHARM_MOP, 1), 1, 15, 0.05f
            ));
        });

        // Level-1 wandering trader offers. The trader sells geo-priced goods and buys back each of
        // the 17 charms other than CHARM_NOTCH twice over: once for vanilla items and once for
        // geo.
        TradeOfferHelper.registerWanderingTraderOffers(1, factories -> {
            // The trader sells CHARM_NOTCH for 20 GEO_TWENTYFIVE with a single use.
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 20),
                    new ItemStack(ModItems.CHARM_NOTCH, 1), 1, 15, 0.05f
            ));
            // This reverses the offer above: one CHARM_NOTCH goes back to the trader for one
            // Items.f_41959_, also single-use.
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_NOTCH, 1),
                    new ItemStack(Items.f_41959_, 1), 1, 15, 0.05f
            ));
            // This offer allows 9 uses rather than 1. At 2 GEO_TWENTYFIVE each, a full run spends
            // 18 GEO_TWENTYFIVE for 9 Items.f_42415_. The level-2 list repeats the same offer.
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 2),
                    new ItemStack(Items.f_42415_, 1), 9, 15, 0.05f
            ));
            // charms to vanilla items
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_CM, 1),
                    new ItemStack(Items.f_42415_, 2), 2, 15, 0.05f
            ));
            // Each charm-to-vanilla offer allows 2 uses. Most, like this one, return 2
            // Items.f_42415_ per charm, so a full run turns two charms into 4.
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_GS, 1),
                    new ItemStack(Items.f_42415_, 2), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_HB, 1),
                    new ItemStack(Items.f_42415_, 2), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_JB, 1),
                    new ItemStack(Items.f_42415_, 2), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_KS, 1),
                    new ItemStack(Items.f_42415_, 2), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_MOP, 1),
                    new ItemStack(Items.f_42415_, 2), 2, 15, 0.05f
            ));
            // CHARM_SHS is an exception to the usual payout and returns 16 Items.f_42584_ instead.
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_SHS, 1),
                    new ItemStack(Items.f_42584_, 16), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_SM, 1),
                    new ItemStack(Items.f_42415_, 2), 2, 15, 0.05f
            ));
            // CHARM_SS and the CHARM_ST offer after it each return 6 Items.f_42584_.
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_SS, 1),
                    new ItemStack(Items.f_42584_, 6), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_ST, 1),
                    new ItemStack(Items.f_42584_, 6), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_UH, 1),
                    new ItemStack(Items.f_42415_, 2), 2, 15, 0.05f
            ));
            // CHARM_US is the only offer that pays Items.f_42585_, 16 per charm.
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_US, 1),
                    new ItemStack(Items.f_42585_, 16), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_NM, 1),
                    new ItemStack(Items.f_42415_, 2), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_QS, 1),
                    new ItemStack(Items.f_42415_, 2), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_SB, 1),
                    new ItemStack(Items.f_42415_, 2), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_STS, 1),
                    new ItemStack(Items.f_42415_, 2), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_FOF, 1),
                    new ItemStack(Items.f_42415_, 2), 2, 15, 0.05f
            ));
            // charm to geo
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_CM, 1),
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4), 2, 15, 0.05f
            ));
            // Charm-to-geo offers pay a flat 4 GEO_TWENTYFIVE for any charm, with 2 uses each. For
            // example, a CHARM_SS bought from the level-4 villager for 10 sells back here for 4.
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_GS, 1),
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_HB, 1),
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_JB, 1),
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_KS, 1),
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_MOP, 1),
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_SHS, 1),
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_SM, 1),
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_SS, 1),
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_ST, 1),
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_UH, 1),
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_US, 1),
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_NM, 1),
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_QS, 1),
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_SB, 1),
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4), 2, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_STS, 1),
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4), 2, 15, 0.05f
            ));
            // Last charm in the list. A new charm needs a line both here and in the vanilla-item
            // block above to be sellable both ways.
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.CHARM_FOF, 1),
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 4), 2, 15, 0.05f
            ));
        });

        // Level-2 wandering trader offers. Fragments are the priciest goods in this class: 30
        // GEO_TWENTYFIVE for a MASK_FRAGMENT and 40 for a VESSEL_FRAGMENT, each single-use.
        TradeOfferHelper.registerWanderingTraderOffers(2, factories -> {
            // geo to fragments and charms
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 30),
                    new ItemStack(ModItems.MASK_FRAGMENT, 1), 1, 15, 0.05f
            ));
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 40),
                    new ItemStack(ModItems.VESSEL_FRAGMENT, 1), 1, 15, 0.05f
            ));
            // CHARM_NOTCH again costs 20 GEO_TWENTYFIVE, but here it allows 2 uses against 1 in
            // the level-1 list.
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 20),
                    new ItemStack(ModItems.CHARM_NOTCH, 1), 2, 15, 0.05f
            ));
            // Identical to the 9-use level-1 offer. A trader holding both can hand over up to 18
            // Items.f_42415_ for 36 GEO_TWENTYFIVE.
            factories.add((entity, random) -> new MerchantOffer(
                    new ItemStack(ModItems.GEO_TWENTYFIVE, 2),
                    new ItemStack(Items.f_42415_, 1), 9, 15, 0.05f
            ));
        });
    }
}
