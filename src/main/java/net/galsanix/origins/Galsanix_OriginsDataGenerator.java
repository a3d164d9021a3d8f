/*
 * Data-generation entrypoint whose method body is empty, so it adds nothing to the
 * FabricDataGenerator it is passed.
 */
package net.galsanix.origins;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class Galsanix_OriginsDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
	}
}
