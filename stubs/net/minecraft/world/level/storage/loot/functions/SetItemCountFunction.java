// Stand-in for Minecraft's SetItemCountFunction: sets the count of the dropped stack.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record SetItemCountFunction(NumberProvider value) {
    public static Builder m_165412_(NumberProvider value) {
        return new Builder(value);
    }

    public record Builder(NumberProvider value) {
        public SetItemCountFunction m_7453_() {
            return new SetItemCountFunction(value);
        }
    }
}
