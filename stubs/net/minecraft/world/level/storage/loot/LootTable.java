// Stand-in for Minecraft's LootTable: its builder keeps the pools it is given (Fabric API's pool(LootPool)).
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    public static class Builder {
        private final List<LootPool> pools = new ArrayList<>();

        public Builder pool(LootPool pool) {
            pools.add(pool);
            return this;
        }

        public List<LootPool> getPools() {
            return pools;
        }
    }
}
