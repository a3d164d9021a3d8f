// Stand-in for Fabric API's DataGeneratorEntrypoint: the entrypoint "fabric-datagen" of fabric.mod.json.
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);
}
