// Stand-in for Fabric API's FabricDataGenerator: what a data generation run hands its entrypoints.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
