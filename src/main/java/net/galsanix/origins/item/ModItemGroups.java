/*
 * Builds and registers the mod's one creative tab in a static field initializer. That work runs
 * when the class is first initialized, which the empty registerItemGroups call from onInitialize
 * triggers. The tab's icon is a new NAIL_SHARPENED stack from a supplier. Its contents come from a
 * lambda that adds items one at a time. Both lambdas read ModItems fields only when they run, not
 * while the tab is being built.
 */
package net.galsanix.origins.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.galsanix.origins.Galsanix_Origins;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModItemGroups {
    /**
     * The tab goes into BuiltInRegistries.f_279662_ under the id
     * galsanix_origins:galsanix_origins. Its title comes from Component.m_237115_ given the key
     * "itemgroup.galsanix_origins", and the chain ends with m_257652_, which produces the
     * CreativeModeTab that is registered.
     */
    public static final CreativeModeTab GALSANIX_ORIGINS_GROUP = Registry.m_122965_(BuiltInRegistries.f_279662_, new ResourceLocation(Galsanix_Origins.MOD_ID, "galsanix_origins"),
            FabricItemGroup.builder().m_257941_(Component.m_237115_("itemgroup.galsanix_origins"))
                    .m_257737_(() -> new ItemStack(ModItems.NAIL_SHARPENED)).m_257501_((displayContext, entries) -> {
                        // Entries appear in this call order, not ModItems declaration order; for
                        // example, MASK sits right after CHARM_NOTCH, and KS1 and KS2 come after
                        // the charms. Each of the 34 items declared in ModItems is listed exactly
                        // once here, so a new item shows in the tab only after a matching line is
                        // added.
                        entries.m_246326_(ModItems.NAIL_OLD);
                        entries.m_246326_(ModItems.NAIL_SHARPENED);
                        entries.m_246326_(ModItems.NAIL_CHANNELED);
                        entries.m_246326_(ModItems.NAIL_COILED);
                        entries.m_246326_(ModItems.NAIL_PURE);

                        entries.m_246326_(ModItems.PALE_ORE);

                        entries.m_246326_(ModItems.SOUL_VESSEL);

                        entries.m_246326_(ModItems.CHARM_NOTCH);
                        entries.m_246326_(ModItems.MASK);
                        entries.m_246326_(ModItems.CHARM_CM);
                        entries.m_246326_(ModItems.CHARM_SS);
                        entries.m_246326_(ModItems.CHARM_GS);
                        entries.m_246326_(ModItems.CHARM_US);
                        entries.m_246326_(ModItems.CHARM_JB);
                        entries.m_246326_(ModItems.CHARM_KS);
                        entries.m_246326_(ModItems.CHARM_MOP);
                        entries.m_246326_(ModItems.CHARM_SHS);
                        entries.m_246326_(ModItems.CHARM_UH);
                        entries.m_246326_(ModItems.CHARM_ST);
                        entries.m_246326_(ModItems.CHARM_SM);
                        entries.m_246326_(ModItems.CHARM_HB);
                        entries.m_246326_(ModItems.CHARM_QS);
                        entries.m_246326_(ModItems.CHARM_FOF);
                        entries.m_246326_(ModItems.CHARM_SB);
                        entries.m_246326_(ModItems.CHARM_NM);
                        entries.m_246326_(ModItems.CHARM_STS);
                        entries.m_246326_(ModItems.KS1);
                        entries.m_246326_(ModItems.KS2);
                        entries.m_246326_(ModItems.VESSEL_FRAGMENT);
                        entries.m_246326_(ModItems.MASK_FRAGMENT);
                        entries.m_246326_(ModItems.GEO_ONE);
                        entries.m_246326_(ModItems.GEO_FIVE);
                        entries.m_246326_(ModItems.GEO_TWENTYFIVE);

                        entries.m_246326_(ModItems.SOUL_CREAM);
                    }).m_257652_());

    /**
     * The body is empty, but calling any static method initializes the class first. That runs the
     * GALSANIX_ORIGINS_GROUP initializer above once; later calls do nothing.
     */
    public static void registerItemGroups() {
    }
}
