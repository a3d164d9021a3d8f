// The example: a stand-in that plays the game's and Fabric Loader's part for this mod, and no more.
// It reads fabric.mod.json, starts the mod's main and client entrypoints as Fabric does on a client,
// then prints what the mod registered.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.ItemLike;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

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
            entrypoints.add(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance());
        }
        return entrypoints;
    }

    public static List<ItemLike> displayItems(CreativeModeTab tab) {
        List<ItemLike> entries = new ArrayList<>();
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
