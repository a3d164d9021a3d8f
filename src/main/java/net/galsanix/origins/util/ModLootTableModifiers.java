/*
 * Adds extra item drops to built-in chest and mob loot tables by hooking the Fabric loot table
 * modify event. One static method registers one listener per targeted table. Every listener sees
 * every loot table as it loads, compares the incoming id with its own ResourceLocation constant
 * and, on a match, appends one to three new pools to the table builder. Each appended pool holds a
 * single ModItems item behind a LootItemRandomChanceCondition with the stack count pinned at one,
 * so each item is an independent yes-or-no roll on top of the table's existing contents. The
 * constants are the only shared state, and nothing writes to them after class initialization.
 */
package net.galsanix.origins.util;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.galsanix.origins.item.ModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * Holds only static constants and one static registration method, and keeps no per-instance state,
 * so nothing here needs an instance.
 */
public class ModLootTableModifiers {
    /**
     * Chest loot table ids in the minecraft namespace. Matching is an exact equals on namespace
     * and path, so a misspelled path does not fail loudly: the listener that uses it simply never
     * fires.
     */
    private static final ResourceLocation ABANDONED_MINESHAFT_ID =
            new ResourceLocation("minecraft", "chests/abandoned_mineshaft");
    private static final ResourceLocation ANCIENT_CITY_ID =
            new ResourceLocation("minecraft", "chests/ancient_city");
    private static final ResourceLocation ANCIENT_CITY_ICE_BOX_ID =
            new ResourceLocation("minecraft", "chests/ancient_city_ice_box");
    private static final ResourceLocation BASTION_BRIDGE_ID =
            new ResourceLocation("minecraft", "chests/bastion_bridge");
    private static final ResourceLocation BASTION_HOGLIN_STABLE_ID =
            new ResourceLocation("minecraft", "chests/bastion_hoglin_stable");
    private static final ResourceLocation BASTION_OTHER_ID =
            new ResourceLocation("minecraft", "chests/bastion_other");
    private static final ResourceLocation BASTION_TREASURE_ID =
            new ResourceLocation("minecraft", "chests/bastion_treasure");
    private static final ResourceLocation DESERT_PYRAMID_ID =
            new ResourceLocation("minecraft", "chests/desert_pyramid");
    private static final ResourceLocation END_CITY_TREASURE_ID =
            new ResourceLocation("minecraft", "chests/end_city_treasure");
    private static final ResourceLocation IGLOO_CHEST_ID =
            new ResourceLocation("minecraft", "chests/igloo_chest");
    private static final ResourceLocation JUNGLE_TEMPLE_ID =
            new ResourceLocation("minecraft", "chests/jungle_temple");
    private static final ResourceLocation NETHER_BRIDGE_ID =
            new ResourceLocation("minecraft", "chests/nether_bridge");
    private static final ResourceLocation PILLAGER_OUTPOST_ID =
            new ResourceLocation("minecraft", "chests/pillager_outpost");
    private static final ResourceLocation RUINED_PORTAL_ID =
            new ResourceLocation("minecraft", "chests/ruined_portal");
    private static final ResourceLocation SHIPWRECK_TREASURE_ID =
            new ResourceLocation("minecraft", "chests/shipwreck_treasure");
    private static final ResourceLocation SIMPLE_DUNGEON_ID =
            new ResourceLocation("minecraft", "chests/simple_dungeon");
    private static final ResourceLocation STRONGHOLD_CORRIDOR_ID =
            new ResourceLocation("minecraft", "chests/stronghold_corridor");
    private static final ResourceLocation STRONGHOLD_CROSSING_ID =
            new ResourceLocation("minecraft", "chests/stronghold_crossing");
    private static final ResourceLocation STRONGHOLD_LIBRARY_ID =
            new ResourceLocation("minecraft", "chests/stronghold_library");
    private static final ResourceLocation WOODLAND_MANSION_ID =
            new ResourceLocation("minecraft", "chests/woodland_mansion");

    /**
     * Mob drop tables, used when that mob dies. A chance attached here is therefore rolled per
     * death, not per container as with the chest ids above.
     */
    private static final ResourceLocation ENDER_DRAGON_ID =
            new ResourceLocation("minecraft", "entities/ender_dragon");
    private static final ResourceLocation WITHER_ID =
            new ResourceLocation("minecraft", "entities/wither");
    private static final ResourceLocation WARDEN_ID =
            new ResourceLocation("minecraft", "entities/warden");
    private static final ResourceLocation ELDER_GUARDIAN_ID =
            new ResourceLocation("minecraft", "entities/elder_guardian");
    private static final ResourceLocation BEE_ID =
            new ResourceLocation("minecraft", "entities/bee");
    private static final ResourceLocation EVOKER_ID =
            new ResourceLocation("minecraft", "entities/evoker");
    private static final ResourceLocation PIGLIN_BRUTE_ID =
            new ResourceLocation("minecraft", "entities/piglin_brute");
    private static final ResourceLocation SILVERFISH_ID =
            new ResourceLocation("minecraft", "entities/silverfish");
    private static final ResourceLocation DOLPHIN_ID =
            new ResourceLocation("minecraft", "entities/dolphin");
    private static final ResourceLocation VINDICATOR_ID =
            new ResourceLocation("minecraft", "entities/vindicator");
    private static final ResourceLocation CAT_ID =
            new ResourceLocation("minecraft", "entities/cat");
    private static final ResourceLocation OCELOT_ID =
            new ResourceLocation("minecraft", "entities/ocelot");
    private static final ResourceLocation TURTLE_ID =
            new ResourceLocation("minecraft", "entities/turtle");
    private static final ResourceLocation WITHER_SKELETON_ID =
            new ResourceLocation("minecraft", "entities/wither_skeleton");
    private static final ResourceLocation SLIME_ID =
            new ResourceLocation("minecraft", "entities/slime");
    private static final ResourceLocation RAVAGER_ID =
            new ResourceLocation("minecraft", "entities/ravager");


    /**
     * Call this once during mod initialization, before loot tables load. Each call registers the
     * whole set of listeners again, so a second call would append every pool twice. Two
     * independent 0.5 rolls give at least one item 1 − 0.5 × 0.5 = 75% of the time instead of 50%.
     */
    public static void modifyLootTables() {
        // Each registration is its own listener and is invoked for every loot table id. The source
        // argument, which says where the table came from, is never read, so the pools are appended
        // even when a data pack has replaced the table.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            // The id check is the only filter. When it fails the lambda returns without touching
            // tableBuilder, so every other table is left exactly as loaded.
            if(WOODLAND_MANSION_ID.equals(id)) {
                // The pool is built from a constant of 1, a LootItemRandomChanceCondition of 0.2,
                // one LootItem entry and a SetItemCountFunction. The UniformGenerator has both
                // bounds at 1, so the count it yields is always 1: when the chance passes, exactly
                // one vessel fragment drops, and otherwise this pool adds nothing.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.2f))
                        .m_79076_(LootItem.m_79579_(ModItems.VESSEL_FRAGMENT))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                // The first pool is built and appended before the variable is reassigned to a
                // fresh builder. This keeps the vessel and mask entries in separate pools, each
                // with its own chance roll.
                tableBuilder.pool(poolBuilder.m_79082_());

                // Mask fragment at 0.5. With the 0.2 vessel pool above, a mansion chest gets both
                // items 0.2 × 0.5 = 10% of the time, neither 0.8 × 0.5 = 40% of the time, and at
                // least one 60% of the time.
                poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.5f))
                        .m_79076_(LootItem.m_79579_(ModItems.MASK_FRAGMENT))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                // Goes into the same table builder as the vessel pool, but the two pools share no
                // roll, so the result of one never affects the other.
                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Same single-pool pattern, applied only to the desert pyramid chest table.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(DESERT_PYRAMID_ID.equals(id)) {
                // CHARM_FOF at 0.33, so on average about 33 of every 100 desert pyramid chests
                // hold one. Wither skeletons drop the same item at 0.05 per kill in a later
                // listener.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.33f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_FOF))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Pillager outpost chests only; this listener has nothing to do with the mob tables
        // further down.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(PILLAGER_OUTPOST_ID.equals(id)) {
                // CHARM_NM at 0.33 per outpost chest. Piglin brutes drop it at 0.05 further down,
                // and each rate lives only in its own listener.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.33f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_NM))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Jungle temple chests only.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(JUNGLE_TEMPLE_ID.equals(id)) {
                // With a chance of 1.0 the condition passes on every roll, so every jungle temple
                // chest gets exactly one CHARM_STS. Lowering the value below 1.0 would make it a
                // chance again.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(1.0f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_STS))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Ruined portal chests only.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(RUINED_PORTAL_ID.equals(id)) {
                // CHARM_SB at 0.33 per chest. The ravager listener below drops the same item at
                // 0.5 per kill.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.33f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_SB))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // End city treasure chests get two independent pools.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(END_CITY_TREASURE_ID.equals(id)) {
                // Vessel fragment at 0.33, higher than the 0.2 used for mansion and stronghold
                // chests.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.33f))
                        .m_79076_(LootItem.m_79579_(ModItems.VESSEL_FRAGMENT))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());

                // Mask fragment at 0.75. With the 0.33 vessel pool, a chest gets neither 0.67 ×
                // 0.25 ≈ 16.75% of the time and both 0.33 × 0.75 ≈ 24.75% of the time.
                poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.75f))
                        .m_79076_(LootItem.m_79579_(ModItems.MASK_FRAGMENT))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Nether bridge chests get the lowest fragment rates of the chest tables that add both
        // fragments.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(NETHER_BRIDGE_ID.equals(id)) {
                // Vessel fragment at 0.1.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.1f))
                        .m_79076_(LootItem.m_79579_(ModItems.VESSEL_FRAGMENT))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());

                // Mask fragment at 0.2. Both items land in the same chest 0.1 × 0.2 = 2% of the
                // time, and neither 0.9 × 0.8 = 72% of the time.
                poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.2f))
                        .m_79076_(LootItem.m_79579_(ModItems.MASK_FRAGMENT))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Stronghold corridor uses the same 0.2 vessel and 0.5 mask pair as the woodland mansion.
        // It is a separate listener, so changing one table's rates leaves the other as it is.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(STRONGHOLD_CORRIDOR_ID.equals(id)) {
                // Vessel fragment at 0.2, built as a new pool for this table only.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.2f))
                        .m_79076_(LootItem.m_79579_(ModItems.VESSEL_FRAGMENT))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());

                // Mask fragment at 0.5, so at least one fragment appears 1 − 0.8 × 0.5 = 60% of
                // the time.
                poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.5f))
                        .m_79076_(LootItem.m_79579_(ModItems.MASK_FRAGMENT))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Stronghold crossing repeats the corridor's rates exactly. Each listener builds its own
        // LootPool, so no pool object is shared between tables.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(STRONGHOLD_CROSSING_ID.equals(id)) {
                // Vessel fragment at 0.2.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.2f))
                        .m_79076_(LootItem.m_79579_(ModItems.VESSEL_FRAGMENT))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());

                // Mask fragment at 0.5.
                poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.5f))
                        .m_79076_(LootItem.m_79579_(ModItems.MASK_FRAGMENT))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Stronghold library chests get two charms instead of fragments.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(STRONGHOLD_LIBRARY_ID.equals(id)) {
                // CHARM_SS at 0.5.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.5f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_SS))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());

                // CHARM_ST at 0.5. With two even rolls, each of the four outcomes (neither, SS
                // only, ST only, both) comes up 0.5 × 0.5 = 25% of the time.
                poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.5f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_ST))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Abandoned mineshaft chests get an ore item and a charm.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(ABANDONED_MINESHAFT_ID.equals(id)) {
                // PALE_ORE at 0.33, still one item, since the count function pins the stack at 1.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.33f))
                        .m_79076_(LootItem.m_79579_(ModItems.PALE_ORE))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());

                // CHARM_CM at 0.25. The same charm also comes from simple dungeon chests at 0.25
                // and dolphins at 0.05, each set in its own listener.
                poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.25f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_CM))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Ancient city chests only; the ice box table is matched by a different constant, so it
        // gets nothing from this listener.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(ANCIENT_CITY_ID.equals(id)) {
                // CHARM_SHS at 0.33 per chest, while the warden listener gives it on every kill.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.33f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_SHS))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Shipwreck treasure chests only.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(SHIPWRECK_TREASURE_ID.equals(id)) {
                // CHARM_JB at 0.25 per chest. Elder guardians drop the same item with a chance of
                // 1.0.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.25f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_JB))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // All four bastion chest listeners add the same two pools, CHARM_US and CHARM_QS at 0.25
        // each. At least one of them appears 1 − 0.75 × 0.75 = 43.75% of the time, and both 6.25%
        // of the time.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(BASTION_HOGLIN_STABLE_ID.equals(id)) {
                // CHARM_US at 0.25.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.25f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_US))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());

                // CHARM_QS at 0.25, rolled independently of the CHARM_US pool above.
                poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.25f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_QS))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Bastion "other" chests use the same pair and rates as the hoglin stable.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(BASTION_OTHER_ID.equals(id)) {
                // CHARM_US at 0.25.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.25f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_US))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());

                // CHARM_QS at 0.25.
                poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.25f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_QS))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Bastion bridge chests use the same pair and rates again.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(BASTION_BRIDGE_ID.equals(id)) {
                // CHARM_US at 0.25.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.25f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_US))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());

                // CHARM_QS at 0.25.
                poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.25f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_QS))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Bastion treasure chests get no better odds than the other bastion tables: the same two
        // 0.25 pools.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(BASTION_TREASURE_ID.equals(id)) {
                // CHARM_US at 0.25.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.25f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_US))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());

                // CHARM_QS at 0.25.
                poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.25f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_QS))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Simple dungeon chests are the only table here that gets three pools.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(SIMPLE_DUNGEON_ID.equals(id)) {
                // CHARM_GS at 0.75, the highest chance among the chest pools that are not fixed at
                // 1.0.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.75f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_GS))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());

                // CHARM_CM at 0.25, the same rate as in mineshaft chests.
                poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.25f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_CM))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());

                // CHARM_UH at 0.25. Across the three pools, the expected number of added items per
                // chest is 0.75 + 0.25 + 0.25 = 1.25, and none are added 0.25 × 0.75 × 0.75 ≈ 14%
                // of the time.
                poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.25f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_UH))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // The ender dragon's drop table gets a guaranteed item.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(ENDER_DRAGON_ID.equals(id)) {
                // The only condition on this pool is the random chance, set to 1, so KS1 drops
                // each time this table is used, no matter what killed the dragon.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(1f))
                        .m_79076_(LootItem.m_79579_(ModItems.KS1))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Ravager drops only.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(RAVAGER_ID.equals(id)) {
                // CHARM_SB at 0.5 per kill, so on average two ravager kills give one charm,
                // against about three ruined portal chests at 0.33.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.5f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_SB))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Wither drops only.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(WITHER_ID.equals(id)) {
                // Chance of 1, so KS2 drops once every time this table is used.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(1f))
                        .m_79076_(LootItem.m_79579_(ModItems.KS2))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Warden drops only.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(WARDEN_ID.equals(id)) {
                // CHARM_SHS with a chance of 1: one per warden kill, compared with 0.33 per
                // ancient city chest.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(1f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_SHS))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Elder guardian drops only.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(ELDER_GUARDIAN_ID.equals(id)) {
                // CHARM_JB with a chance of 1, so every elder guardian kill yields one.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(1f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_JB))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Bee drops only.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(BEE_ID.equals(id)) {
                // CHARM_HB at 0.05, about one kill in twenty on average; no other table here adds
                // this item.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.05f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_HB))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Evoker drops only.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(EVOKER_ID.equals(id)) {
                // Vessel fragment at 0.1 per evoker kill, the only mob table in this class that
                // adds a fragment.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.1f))
                        .m_79076_(LootItem.m_79579_(ModItems.VESSEL_FRAGMENT))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Piglin brutes get two separate low-chance pools.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(PIGLIN_BRUTE_ID.equals(id)) {
                // CHARM_US at 0.05, much lower than the 0.25 per bastion chest.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.05f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_US))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());

                // CHARM_NM at 0.05, rolled apart from the pool above. Both charms drop from one
                // kill 0.05 × 0.05 = 0.25% of the time, or one kill in 400.
                poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.05f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_NM))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Silverfish drops only.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(SILVERFISH_ID.equals(id)) {
                // CHARM_GS at 0.05 per kill; simple dungeon chests give it at 0.75.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.05f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_GS))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Wither skeleton drops only.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(WITHER_SKELETON_ID.equals(id)) {
                // CHARM_FOF at 0.05 per kill, against 0.33 per desert pyramid chest.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.05f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_FOF))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Slime drops only.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(SLIME_ID.equals(id)) {
                // The added pool carries only the chance condition, so each slime death that uses
                // this table rolls CHARM_QS at 0.05.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.05f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_QS))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Dolphin drops only.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(DOLPHIN_ID.equals(id)) {
                // CHARM_CM at 0.05, the lowest of its three sources in this class.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.05f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_CM))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Vindicator drops only.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(VINDICATOR_ID.equals(id)) {
                // CHARM_MOP at 0.1 per kill, the only place this class adds that item.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.1f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_MOP))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Cat drops only.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(CAT_ID.equals(id)) {
                // CHARM_SM at 0.1. The ocelot listener below uses the same item and rate, so
                // either mob gives it about one kill in ten.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.1f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_SM))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Ocelot drops only; a separate listener from the cat, though with identical settings.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(OCELOT_ID.equals(id)) {
                // CHARM_SM at 0.1, matching the cat.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.1f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_SM))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));

        // Turtles get two independent pools.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(TURTLE_ID.equals(id)) {
                // CHARM_UH at 0.05; simple dungeon chests give it at 0.25.
                LootPool.Builder poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.05f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_UH))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());

                // CHARM_STS at 0.05. Jungle temple chests give it with a chance of 1.0, and both
                // turtle items drop from one kill 0.25% of the time.
                poolBuilder = LootPool.m_79043_()
                        .m_165133_(ConstantValue.m_165692_(1f))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.05f))
                        .m_79076_(LootItem.m_79579_(ModItems.CHARM_STS))
                        .apply(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 1f)).m_7453_());

                tableBuilder.pool(poolBuilder.m_79082_());
            }
        }));
    }
}
