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
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class Galsanix_OriginsTest {
	@BeforeAll
	static void start() throws Exception {
		StandInGame.start();
	}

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
		assertSame(ModToolMaterial.NAIL_SHARPENED, pure.getTier());
		assertEquals(sharpened.getDamage() + 3, pure.getDamage());
		assertTrue(old.getDamage() < sharpened.getDamage());
		for (ModToolMaterial tier : ModToolMaterial.values()) {
			assertTrue(tier.m_6282_().test(new ItemStack(ModItems.PALE_ORE)));
		}
	}

	@Test
	void startsEntrypointsAndRegistersTheTab() throws Exception {
		assertInstanceOf(ModInitializer.class, StandInGame.entrypoints("main").get(0));
		assertInstanceOf(ClientModInitializer.class, StandInGame.entrypoints("client").get(0));
		assertInstanceOf(DataGeneratorEntrypoint.class, StandInGame.entrypoints("fabric-datagen").get(0));
		CreativeModeTab tab = BuiltInRegistries.f_279662_.get(new ResourceLocation(Galsanix_Origins.MOD_ID, "galsanix_origins"));
		assertSame(ModItemGroups.GALSANIX_ORIGINS_GROUP, tab);
		assertSame(ModItems.NAIL_SHARPENED, tab.getIconItem().getItem());
		List<?> entries = StandInGame.displayItems(tab);
		assertEquals(34, entries.size());
		assertEquals(List.of(ModItems.NAIL_OLD, ModItems.NAIL_SHARPENED), entries.subList(0, 2));
		assertEquals(List.of(ModItems.GEO_TWENTYFIVE, ModItems.SOUL_CREAM), entries.subList(32, 34));
		String key = tab.getDisplayName().key();
		assertNotEquals(key, StandInGame.translate(Galsanix_Origins.MOD_ID, key));
	}
}
