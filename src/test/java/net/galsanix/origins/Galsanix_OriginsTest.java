package net.galsanix.origins;

import host.StandInGame;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.galsanix.origins.item.ModItemGroups;
import net.galsanix.origins.item.ModItems;
import net.galsanix.origins.item.ModToolMaterial;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.storage.loot.LootPool;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class Galsanix_OriginsTest {
	/**
	 * Runs once for the whole class, because all tests read the same static state that the start
	 * is expected to fill.
	 */
	@BeforeAll
	static void start() throws Exception {
		StandInGame.start();
	}

	/**
	 * Looks up under the mod's namespace, so "nail_old" becomes MOD_ID:nail_old.
	 */
	private static Item item(String name) {
		return BuiltInRegistries.f_257033_.get(new ResourceLocation(Galsanix_Origins.MOD_ID, name));
	}

	@Test
	void registersItemsAndNailsOnTheirTiers() {
		assertSame(ModItems.SOUL_CREAM, item("soul_cream"));
		SwordItem old = (SwordItem) item("nail_old");
		SwordItem sharpened = (SwordItem) item("nail_sharpened");
		SwordItem pure = (SwordItem) item("nail_pure");
		assertSame(ModToolMaterial.NAIL_OLD, old.getTier());
		// The pure nail is expected to use the sharpened tier, not a tier of its own.
		assertSame(ModToolMaterial.NAIL_SHARPENED, pure.getTier());
		// getDamage is the constructor damage plus the tier's bonus, so this compares those
		// totals: sharpened 5 would need pure 8.
		assertEquals(sharpened.getDamage() + 3, pure.getDamage());
		assertTrue(old.getDamage() < sharpened.getDamage());
		// m_6282_ gives each tier's Ingredient, and every tier must match a one-item stack of pale
		// ore.
		for (ModToolMaterial tier : ModToolMaterial.values()) {
			assertTrue(tier.m_6282_().test(new ItemStack(ModItems.PALE_ORE)));
		}
	}

	@Test
	void startsEntrypointsAndRegistersTheTab() throws Exception {
		// Only the first instance of each entrypoint kind is checked.
		assertInstanceOf(ModInitializer.class, StandInGame.entrypoints("main").get(0));
		assertInstanceOf(ClientModInitializer.class, StandInGame.entrypoints("client").get(0));
		assertInstanceOf(DataGeneratorEntrypoint.class, StandInGame.entrypoints("fabric-datagen").get(0));
		CreativeModeTab tab = BuiltInRegistries.f_279662_.get(new ResourceLocation(Galsanix_Origins.MOD_ID, "galsanix_origins"));
		assertSame(ModItemGroups.GALSANIX_ORIGINS_GROUP, tab);
		assertSame(ModItems.NAIL_SHARPENED, tab.getIconItem().getItem());
		List<?> entries = StandInGame.displayItems(tab);
		// The order is checked at both ends: the two nails come first, and the geo and soul cream
		// come last at indices 32 and 33.
		assertEquals(34, entries.size());
		assertEquals(List.of(ModItems.NAIL_OLD, ModItems.NAIL_SHARPENED), entries.subList(0, 2));
		assertEquals(List.of(ModItems.GEO_TWENTYFIVE, ModItems.SOUL_CREAM), entries.subList(32, 34));
		String key = tab.getDisplayName().key();
		// A key that has no translation would come back unchanged, so a differing result shows the
		// name is translated.
		assertNotEquals(key, StandInGame.translate(Galsanix_Origins.MOD_ID, key));
	}

	/**
	 * Reads vanilla tables in the minecraft namespace, after the mod's loot listeners have added
	 * their pools.
	 */
	private static List<LootPool> pools(String path) {
		return StandInGame.loadLootTable(new ResourceLocation("minecraft", path)).getPools();
	}

	@Test
	void addsPoolsToTheLootTablesItNames() {
		List<LootPool> mansion = pools("chests/woodland_mansion");
		// The pools are checked in the order they were added, with chances 0.2 and 0.5.
		assertEquals(2, mansion.size());
		assertEquals(ModItems.VESSEL_FRAGMENT, mansion.get(0).entries().get(0).item());
		assertEquals(0.2f, mansion.get(0).conditions().get(0).probability());
		assertEquals(ModItems.MASK_FRAGMENT, mansion.get(1).entries().get(0).item());
		assertEquals(0.5f, mansion.get(1).conditions().get(0).probability());
		List<LootPool> wither = pools("entities/wither");
		assertEquals(1, wither.size());
		assertEquals(ModItems.KS2, wither.get(0).entries().get(0).item());
		assertEquals(1f, wither.get(0).conditions().get(0).probability());
		// A table the mod does not name gets no pools at all.
		assertTrue(pools("chests/igloo_chest").isEmpty());
	}

	@Test
	void addsVillagerAndWanderingTraderOffers() {
		// These are the level 4 cleric listings; the mod's charm trade is expected first of the
		// five.
		List<VillagerTrades.ItemListing> cleric = VillagerTrades.TRADES.get(VillagerProfession.f_35589_).get(4);
		assertEquals(5, cleric.size());
		// A null trader and random are passed, so the listing must not use either of them.
		MerchantOffer charm = cleric.get(0).getOffer(null, null);
		assertSame(ModItems.GEO_TWENTYFIVE, charm.costA().getItem());
		assertEquals(10, charm.costA().getCount());
		assertSame(ModItems.CHARM_SS, charm.result().getItem());
		assertEquals(1, charm.result().getCount());
		assertEquals(1, charm.maxUses());
		List<VillagerTrades.ItemListing> wandering = VillagerTrades.WANDERING_TRADER_TRADES.get(2);
		assertEquals(4, wandering.size());
		MerchantOffer mask = wandering.get(0).getOffer(null, null);
		assertSame(ModItems.MASK_FRAGMENT, mask.result().getItem());
		assertEquals(30, mask.costA().getCount());
		// Professions compare by name, and a profession with no registered offers has no entry at
		// all.
		assertNull(VillagerTrades.TRADES.get(new VillagerProfession("librarian")));
	}
}
