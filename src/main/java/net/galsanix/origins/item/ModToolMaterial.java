/*
 * Defines two weapon tiers as enum constants that implement Minecraft's Tier. Each constant keeps
 * the six values passed to its constructor, and each overridden Tier getter returns one of them
 * unchanged. The repair getter is the only one that does any work: it calls the stored supplier.
 */
package net.galsanix.origins.item;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

import java.util.function.Supplier;

public enum ModToolMaterial implements Tier {
    /**
     * Constructor order gives level 2, 500 uses, speed 6, damage bonus 4 and enchantability 15
     * here. The sharpened tier raises these to 3, 1500, 8 and 5, and both repair with
     * ModItems.PALE_ORE.
     */
    NAIL_OLD(2, 500, 6f, 4f, 15, () -> Ingredient.m_43929_(ModItems.PALE_ORE)),
    NAIL_SHARPENED(3, 1500, 8f, 5f, 15, () -> Ingredient.m_43929_(ModItems.PALE_ORE));

    private final int level;
    private final int uses;
    private final float speed;
    private final float attackDamageBonus;
    private final int enchantmentValue;
    /**
     * Held as a supplier, so the ingredient is not built when the enum initialises; a new one is
     * built on each call to the repair getter.
     */
    private final Supplier<Ingredient> repairIngredient;

    ModToolMaterial(int level, int uses, float speed, float attackDamageBonus, int enchantmentValue, Supplier<Ingredient> repairIngredient) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.attackDamageBonus = attackDamageBonus;
        this.enchantmentValue = enchantmentValue;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_6609_() {
        return uses;
    }

    @Override
    public float m_6624_() {
        return speed;
    }

    @Override
    public float m_6631_() {
        return attackDamageBonus;
    }

    @Override
    public int m_6604_() {
        return level;
    }

    @Override
    public int m_6601_() {
        return enchantmentValue;
    }

    @Override
    public Ingredient m_6282_() {
        return repairIngredient.get();
    }
}
