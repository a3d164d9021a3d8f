/*
 * Client entrypoint with an empty initializer, so it adds no client-only setup.
 */
package net.galsanix.origins;

import net.fabricmc.api.ClientModInitializer;

public class Galsanix_Origins_Client implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
