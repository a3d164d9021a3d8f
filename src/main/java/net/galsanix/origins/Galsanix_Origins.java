/*
 * Mod entrypoint whose onInitialize logs one line, then registers the items, builds the creative
 * tab, runs the loot-table setup and adds trades. Items come first because the later steps build
 * stacks from ModItems fields.
 */
package net.galsanix.origins;

import net.fabricmc.api.ModInitializer;
import net.galsanix.origins.item.ModItemGroups;
import net.galsanix.origins.item.ModItems;
import net.galsanix.origins.util.ModCustomTrades;
import net.galsanix.origins.util.ModLootTableModifiers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Galsanix_Origins implements ModInitializer {
	public static final String MOD_ID = "galsanix_origins";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Nails and charms. Hollow Knight Origins is ready.");
		ModItems.registerModItems();
		ModItemGroups.registerItemGroups();
		ModLootTableModifiers.modifyLootTables();
		ModCustomTrades.registerCustomTrades();
	}
}
