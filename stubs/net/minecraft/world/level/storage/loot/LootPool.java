// Stand-in for Minecraft's LootPool: keeps its rolls, conditions, entries and functions.
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

import java.util.ArrayList;
import java.util.List;

public record LootPool(NumberProvider rolls, List<LootItemRandomChanceCondition> conditions, List<LootItem> entries, List<SetItemCountFunction> functions) {
    public static Builder m_79043_() {
        return new Builder();
    }

    public static class Builder {
        private NumberProvider rolls;
        private final List<LootItemRandomChanceCondition> conditions = new ArrayList<>();
        private final List<LootItem> entries = new ArrayList<>();
        private final List<SetItemCountFunction> functions = new ArrayList<>();

        public Builder m_165133_(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        /**
         * These three adders take only a chance condition, an item entry and a count function,
         * where Minecraft's pool builder accepts any condition, entry or function builder.
         */
        public Builder m_79080_(LootItemRandomChanceCondition condition) {
            conditions.add(condition);
            return this;
        }

        public Builder m_79076_(LootItem entry) {
            entries.add(entry);
            return this;
        }

        public Builder apply(SetItemCountFunction function) {
            functions.add(function);
            return this;
        }

        public LootPool m_79082_() {
            return new LootPool(rolls, List.copyOf(conditions), List.copyOf(entries), List.copyOf(functions));
        }
    }
}
