/*
 * Declares every item of the mod as a static field whose initializer passes a name and a new item
 * to registerItem. Java runs these initializers in textual order the first time the class is
 * initialized, which registerModItems triggers from onInitialize. The creative tab and the trade
 * offers then read these fields. The five nails are SwordItem instances; every other item is a
 * plain Item with default FabricItemSettings.
 */
package net.galsanix.origins.item;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.galsanix.origins.Galsanix_Origins;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public class ModItems {
    /**
     * SwordItem takes a material, an integer attack-damage bonus and a float attack-speed
     * modifier. Every nail passes the same -2 speed, so the five differ only in material and
     * damage bonus.
     */
    public static final Item NAIL_OLD = registerItem("nail_old", new SwordItem(ModToolMaterial.NAIL_OLD, 0, -2, new FabricItemSettings()));
    public static final Item NAIL_SHARPENED = registerItem("nail_sharpened", new SwordItem(ModToolMaterial.NAIL_SHARPENED, 0, -2, new FabricItemSettings()));
    /**
     * Channeled, coiled and pure reuse the NAIL_SHARPENED material with bonuses 1, 2 and 3, so
     * each hits one point harder than the step before. For example, pure deals three more than
     * sharpened, which has bonus 0.
     */
    public static final Item NAIL_CHANNELED = registerItem("nail_channeled", new SwordItem(ModToolMaterial.NAIL_SHARPENED, 1, -2, new FabricItemSettings()));
    public static final Item NAIL_COILED = registerItem("nail_coiled", new SwordItem(ModToolMaterial.NAIL_SHARPENED, 2, -2, new FabricItemSettings()));
    public static final Item NAIL_PURE = registerItem("nail_pure", new SwordItem(ModToolMaterial.NAIL_SHARPENED, 3, -2, new FabricItemSettings()));

    /**
     * Non-weapon items each get a fresh FabricItemSettings with no options set, so they all keep
     * default item properties.
     */
    public static final Item PALE_ORE = registerItem("pale_ore", new Item(new FabricItemSettings()));

    public static final Item SOUL_VESSEL = registerItem("soul_vessel", new Item(new FabricItemSettings()));

    public static final Item CHARM_NOTCH = registerItem("charm_notch", new Item(new FabricItemSettings()));
    public static final Item CHARM_US = registerItem("charm_us", new Item(new FabricItemSettings()));
    public static final Item CHARM_SS = registerItem("charm_ss", new Item(new FabricItemSettings()));
    public static final Item CHARM_ST = registerItem("charm_st", new Item(new FabricItemSettings()));
    public static final Item CHARM_GS = registerItem("charm_gs", new Item(new FabricItemSettings()));
    public static final Item CHARM_SM = registerItem("charm_sm", new Item(new FabricItemSettings()));
    public static final Item CHARM_SHS = registerItem("charm_shs", new Item(new FabricItemSettings()));
    public static final Item CHARM_MOP = registerItem("charm_mop", new Item(new FabricItemSettings()));
    public static final Item CHARM_UH = registerItem("charm_uh", new Item(new FabricItemSettings()));
    public static final Item CHARM_CM = registerItem("charm_cm", new Item(new FabricItemSettings()));
    public static final Item CHARM_JB = registerItem("charm_jb", new Item(new FabricItemSettings()));
    public static final Item KS1 = registerItem("ks1", new Item(new FabricItemSettings()));
    public static final Item KS2 = registerItem("ks2", new Item(new FabricItemSettings()));
    public static final Item CHARM_KS = registerItem("charm_ks", new Item(new FabricItemSettings()));
    public static final Item CHARM_HB = registerItem("charm_hb", new Item(new FabricItemSettings()));
    public static final Item CHARM_QS = registerItem("charm_qs", new Item(new FabricItemSettings()));
    public static final Item CHARM_FOF = registerItem("charm_fof", new Item(new FabricItemSettings()));
    public static final Item CHARM_SB = registerItem("charm_sb", new Item(new FabricItemSettings()));
    public static final Item CHARM_NM = registerItem("charm_nm", new Item(new FabricItemSettings()));
    public static final Item CHARM_STS = registerItem("charm_sts", new Item(new FabricItemSettings()));

    public static final Item VESSEL_FRAGMENT = registerItem("vessel_fragment", new Item(new FabricItemSettings()));
    public static final Item MASK_FRAGMENT = registerItem("mask_fragment", new Item(new FabricItemSettings()));
    public static final Item MASK = registerItem("mask", new Item(new FabricItemSettings()));

    public static final Item GEO_ONE = registerItem("geo_one", new Item(new FabricItemSettings()));
    public static final Item GEO_FIVE = registerItem("geo_five", new Item(new FabricItemSettings()));
    public static final Item GEO_TWENTYFIVE = registerItem("geo_twentyfive", new Item(new FabricItemSettings()));

    public static final Item SOUL_CREAM = registerItem("soul_cream", new Item(new FabricItemSettings()));

    /**
     * Builds the id galsanix_origins:<name> from MOD_ID and passes it, with the item, to
     * Registry.m_122965_ on BuiltInRegistries.f_257033_. Each field holds whatever that call
     * returns.
     */
    private static Item registerItem(String name, Item item) {
        return Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation(Galsanix_Origins.MOD_ID, name), item);
    }

    /**
     * Only logs. Calling it initializes ModItems first, so every field initializer above, and
     * therefore every registration, has run before this message prints.
     */
    public static void registerModItems() {
        Galsanix_Origins.LOGGER.info("Registering items for " + Galsanix_Origins.MOD_ID);
    }
}
