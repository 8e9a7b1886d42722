// Stand-in for Minecraft's ServerLevel: keeps the blocks it drops.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public final List<BlockState> drops = new ArrayList<>();

    public ServerLevel() {
        super(false);
    }

    public void destroyBlock(BlockPos pos, boolean drop, Player breaker) {
        if (drop) {
            drops.add(getBlockState(pos));
        }
        setBlockAndUpdate(pos, BlockState.AIR);
    }
}
