// Stand-in for Minecraft's Level: keeps the blocks it drops.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<BlockState> drops = new ArrayList<>();

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, BlockState.AIR);
    }

    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public void destroyBlock(BlockPos pos, boolean drop, Player breaker) {
        // Also runs for air, which the game returns false on, and lists the state where the game
        // spawns item entities.
        if (drop) {
            drops.add(getBlockState(pos));
        }
        setBlockAndUpdate(pos, BlockState.AIR);
    }
}
