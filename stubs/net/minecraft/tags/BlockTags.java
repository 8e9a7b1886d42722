// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

public enum BlockTags {
    COAL_ORES, COPPER_ORES, DIAMOND_ORES, EMERALD_ORES, GOLD_ORES, IRON_ORES, LAPIS_ORES, REDSTONE_ORES
}
