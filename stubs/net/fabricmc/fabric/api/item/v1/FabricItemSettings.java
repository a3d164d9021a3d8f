// Stand-in for Fabric API's FabricItemSettings: item properties.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.world.item.Item;

public class FabricItemSettings extends Item.Properties {
}
