// Stand-in for Minecraft's Items: the vanilla items the mod trades, registered under their minecraft: ids.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item f_42415_ = register("diamond");
    public static final Item f_42584_ = register("ender_pearl");
    public static final Item f_42585_ = register("blaze_rod");
    public static final Item f_41959_ = register("diamond_block");

    private static Item register(String name) {
        return Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("minecraft", name), new Item(new Item.Properties()));
    }
}
