// Stand-in for Fabric Loader's ClientModInitializer: the entrypoint "client" of fabric.mod.json.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
