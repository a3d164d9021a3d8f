// Stand-in for Minecraft's Entity: the trader a listing is called for.
package net.minecraft.world.entity;

public class Entity {
}
