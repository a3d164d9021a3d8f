// Stand-in for Minecraft's RandomSource: the trader's random a listing is called with.
package net.minecraft.util;

public interface RandomSource {
}
