// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;

public record BlockState(String name, float destroySpeed, Set<BlockTags> tags) {
    public static final BlockState AIR = new BlockState("air", 0.0f, Set.of());

    public boolean isAir() {
        // Only this AIR counts, not cave or void air as in the game.
        return equals(AIR);
    }

    public float getDestroySpeed(Level level, BlockPos pos) {
        return destroySpeed;
    }

    public boolean is(BlockTags tag) {
        return tags.contains(tag);
    }
}
