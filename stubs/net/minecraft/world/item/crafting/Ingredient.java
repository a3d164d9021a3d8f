// Stand-in for Minecraft's Ingredient: matches a stack of any of its items.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import java.util.Arrays;
import java.util.function.Predicate;

public class Ingredient implements Predicate<ItemStack> {
    private final ItemLike[] items;

    private Ingredient(ItemLike[] items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(items);
    }

    @Override
    public boolean test(ItemStack stack) {
        // A null stack throws here, while Minecraft's Ingredient returns false.
        return Arrays.stream(items).anyMatch(item -> item.asItem() == stack.getItem());
    }
}
