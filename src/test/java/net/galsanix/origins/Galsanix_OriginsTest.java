package net.galsanix.origins;

import net.galsanix.origins.item.ModItems;
import net.galsanix.origins.item.ModToolMaterial;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class Galsanix_OriginsTest {
	@BeforeAll
	static void start() {
		new Galsanix_Origins().onInitialize();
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
}
