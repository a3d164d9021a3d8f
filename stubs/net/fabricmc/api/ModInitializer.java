// Stand-in for Fabric Loader's ModInitializer: the entrypoint "main" of fabric.mod.json.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
