// The example: a stand-in that plays the game's and Fabric Loader's part for this mod, and no more.
// It reads fabric.mod.json, starts the mod's main and client entrypoints as Fabric does on a client,
// then prints what the mod registered. An argument with a '/' is a loot table id, loaded as the game
// does (LootTableEvents.MODIFY); any other is a villager profession or wandering_trader, whose listings are called.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StandInGame {
    public static void main(String[] args) throws Exception {
        start();
        String modId = modJson().get("id").getAsString();
        for (ResourceLocation id : BuiltInRegistries.f_257033_.keySet()) {
            if (id.namespace().equals(modId)) {
                Item item = BuiltInRegistries.f_257033_.get(id);
                System.out.println("item " + id + (item instanceof SwordItem sword
                        ? ": sword, tier " + sword.getTier() + ", attack damage " + sword.getDamage() + ", speed " + sword.getAttackSpeed() : ""));
            }
        }
        for (ResourceLocation id : BuiltInRegistries.f_279662_.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.f_279662_.get(id);
            List<String> entries = new ArrayList<>();
            for (ItemLike entry : displayItems(tab)) {
                entries.add(name(entry));
            }
            System.out.println("tab " + id + ": \"" + translate(id.namespace(), tab.getDisplayName().key()) + "\", icon "
                    + name(tab.getIconItem().getItem()) + ", " + entries.size() + " entries: " + String.join(", ", entries));
        }
        for (String arg : args) {
            if (arg.contains("/")) {
                printLootTable(arg);
            } else {
                printTrades(arg);
            }
        }
    }

    private static void printLootTable(String arg) {
        int colon = arg.indexOf(':');
        ResourceLocation id = colon < 0 ? new ResourceLocation("minecraft", arg) : new ResourceLocation(arg.substring(0, colon), arg.substring(colon + 1));
        List<LootPool> pools = loadLootTable(id).getPools();
        System.out.println("loot table " + id + ": " + (pools.isEmpty() ? "no pools added" : pools.size() + " pool(s) added"));
        for (LootPool pool : pools) {
            StringBuilder line = new StringBuilder("  pool: rolls " + number(pool.rolls()));
            pool.conditions().forEach(condition -> line.append(", chance ").append(condition.probability()));
            pool.entries().forEach(entry -> line.append(", item ").append(name(entry.item())));
            pool.functions().forEach(function -> line.append(", count ").append(number(function.value())));
            System.out.println(line);
        }
    }

    public static LootTable.Builder loadLootTable(ResourceLocation id) {
        LootTable.Builder tableBuilder = new LootTable.Builder();
        // Passes null for both managers and always VANILLA as the source, on a new empty builder.
        // Fabric passes the game's managers and a source that tells vanilla, mod and data-pack
        // tables apart, and its builder already holds the table's own pools.
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, id, tableBuilder, LootTableSource.VANILLA);
        return tableBuilder;
    }

    private static String number(NumberProvider number) {
        return number instanceof UniformGenerator uniform ? uniform.min() + ".." + uniform.max() : String.valueOf(((ConstantValue) number).value());
    }

    private static void printTrades(String profession) {
        Map<Integer, List<VillagerTrades.ItemListing>> levels = profession.equals("wandering_trader")
                ? VillagerTrades.WANDERING_TRADER_TRADES : VillagerTrades.TRADES.getOrDefault(new VillagerProfession(profession), Map.of());
        System.out.println(profession + ": " + (levels.isEmpty() ? "no offers" : "offers"));
        for (Map.Entry<Integer, List<VillagerTrades.ItemListing>> level : levels.entrySet()) {
            for (VillagerTrades.ItemListing listing : level.getValue()) {
                // no villager entity or random in this stand-in: the mod's listings use neither
                MerchantOffer offer = listing.getOffer(null, null);
                System.out.println("  level " + level.getKey() + ": " + stack(offer.costA()) + " for " + stack(offer.result())
                        + ", max uses " + offer.maxUses() + ", xp " + offer.xp() + ", price multiplier " + offer.priceMultiplier());
            }
        }
    }

    private static String stack(ItemStack stack) {
        return stack.getCount() + " " + name(stack.getItem());
    }

    public static void start() throws IOException, ReflectiveOperationException {
        for (Object entrypoint : entrypoints("main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        for (Object entrypoint : entrypoints("client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
    }

    public static List<Object> entrypoints(String kind) throws IOException, ReflectiveOperationException {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonElement className : modJson().getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
            // Each entrypoint is read as a plain class name and built with its no-argument
            // constructor. Fabric Loader also accepts entrypoint objects that name a language
            // adapter, and method or field references.
            entrypoints.add(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance());
        }
        return entrypoints;
    }

    public static List<ItemLike> displayItems(CreativeModeTab tab) {
        List<ItemLike> entries = new ArrayList<>();
        // Passes empty parameters, where the game passes the enabled features, operator permission
        // and registry lookup.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(), entries::add);
        return entries;
    }

    public static String translate(String namespace, String key) throws IOException {
        JsonElement text = json("/assets/" + namespace + "/lang/en_us.json").get(key);
        return text == null ? key : text.getAsString();
    }

    private static JsonObject modJson() throws IOException {
        return json("/fabric.mod.json");
    }

    private static JsonObject json(String resource) throws IOException {
        try (InputStream in = StandInGame.class.getResourceAsStream(resource)) {
            return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static String name(ItemLike item) {
        return String.valueOf(BuiltInRegistries.f_257033_.getKey(item.asItem()));
    }
}
