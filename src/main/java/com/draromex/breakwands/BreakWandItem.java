/*
 * An item that, on the server side, clears a box of blocks around the block it is used on and then
 * takes one point of durability from the stack. The box is worked out from the clicked face, the
 * player's horizontal facing, the item's range and the configured excavation depth. The box is
 * stored as inclusive offsets from the clicked block, and a triple loop visits each offset. Each
 * air block, unbreakable block and ore-tagged block in the box is left in place.
 */
package com.draromex.breakwands;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BreakWandItem extends Item {
    /**
     * Half-width of the area; a square face spans 2 * range + 1 blocks, so range 2 gives 5 by 5.
     */
    private final int range;

    public BreakWandItem(Properties properties, int range) {
        super(properties);
        this.range = range;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        // The client returns SUCCESS at once without touching the world; only the server breaks
        // blocks and charges durability.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        if (context.getPlayer() instanceof ServerPlayer player) {
            BlockPos center = context.getClickedPos();
            Direction face = context.getClickedFace();
            // Read on every use, so its value is always within the config's 1 to 16 range.
            int depth = BreakWandsConfig.EXCAVATION_DEPTH.get();
            int xStart, xEnd, yStart, yEnd, zStart, zEnd;

            // Horizontal faces dig into the block and extend upward; vertical faces extend in the player's facing direction
            switch (face) {
                case UP -> {
                    // Clicking the top digs downward: with depth 2, y runs from -1 to 0, so the
                    // clicked layer and the one below it are cleared.
                    xStart = -range; xEnd = range; yStart = -(depth - 1); yEnd = 0;
                    Direction playerDir = context.getHorizontalDirection();
                    // The square is pushed forward in the direction the player faces, starting at
                    // the clicked block. For example, with range 1 facing NORTH, z runs from -2 to
                    // 0 and x stays -1 to 1. EAST and WEST shift x instead and centre z. The
                    // default case keeps the square centred and gives z a value on every path.
                    switch (playerDir) {
                        case NORTH -> {
                            zStart = -(2 * range);
                            zEnd = 0;
                        }
                        case SOUTH -> {
                            zStart = 0;
                            zEnd = 2 * range;
                        }
                        case WEST -> {
                            xStart = -(2 * range);
                            xEnd = 0;
                            zStart = -range;
                            zEnd = range;
                        }
                        case EAST -> {
                            xStart = 0;
                            xEnd = 2 * range;
                            zStart = -range;
                            zEnd = range;
                        }
                        default -> {
                            zStart = -range;
                            zEnd = range;
                        }
                    }
                }
                case DOWN -> {
                    // Clicking the underside mirrors UP: y runs from 0 up to depth - 1, into the
                    // clicked block and the blocks above it.
                    xStart = -range; xEnd = range; yStart = 0; yEnd = depth - 1;
                    Direction playerDir = context.getHorizontalDirection();
                    switch (playerDir) {
                        case NORTH -> {
                            zStart = -(2 * range);
                            zEnd = 0;
                        }
                        case SOUTH -> {
                            zStart = 0;
                            zEnd = 2 * range;
                        }
                        case WEST -> {
                            xStart = -(2 * range);
                            xEnd = 0;
                            zStart = -range;
                            zEnd = range;
                        }
                        case EAST -> {
                            xStart = 0;
                            xEnd = 2 * range;
                            zStart = -range;
                            zEnd = range;
                        }
                        default -> {
                            zStart = -range;
                            zEnd = range;
                        }
                    }
                }
                case NORTH -> {
                    // On a side face the area is a wall standing on the clicked block's level, 2 *
                    // range + 1 tall, going depth blocks into it. For example, range 1 and depth 2
                    // on NORTH covers x -1..1, y 0..2 and z 0..1, which is 18 blocks.
                    xStart = -range; xEnd = range; yStart = 0; yEnd = 2 * range;
                    zStart = 0; zEnd = depth - 1;
                }
                case SOUTH -> {
                    xStart = -range; xEnd = range; yStart = 0; yEnd = 2 * range;
                    zStart = -(depth - 1); zEnd = 0;
                }
                case EAST -> {
                    // An EAST face points toward +x, so digging into the block goes toward -x.
                    xStart = -(depth - 1); xEnd = 0; yStart = 0; yEnd = 2 * range;
                    zStart = -range; zEnd = range;
                }
                case WEST -> {
                    xStart = 0; xEnd = depth - 1; yStart = 0; yEnd = 2 * range;
                    zStart = -range; zEnd = range;
                }
                default -> {
                    // A centred cube; it also gives every bound a value so the loops compile.
                    xStart = -range; xEnd = range; yStart = -range; yEnd = range;
                    zStart = -range; zEnd = range;
                }
            }

            // Every bound is inclusive, so the loops visit (xEnd - xStart + 1) * (yEnd - yStart +
            // 1) * (zEnd - zStart + 1) positions.
            for (int x = xStart; x <= xEnd; x++) {
                for (int y = yStart; y <= yEnd; y++) {
                    for (int z = zStart; z <= zEnd; z++) {
                        BlockPos targetPos = center.offset(x, y, z);
                        BlockState state = level.getBlockState(targetPos);

                        // A negative destroy speed marks an unbreakable block. The passed true
                        // makes broken blocks drop items, credited to the player.
                        if (!state.isAir() && !(state.getDestroySpeed(level, targetPos) < 0.0f) && !isOreBlock(state)) {
                            level.destroyBlock(targetPos, true, player);
                        }
                    }
                }
            }

            // Exactly one durability is charged per use, however many blocks broke, including
            // none. The slot is passed so that the correct hand's item breaks.
            ItemStack stack = context.getItemInHand();
            EquipmentSlot slot = context.getHand() == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
            stack.hurtAndBreak(1, player, slot);
        }

        // CONSUME is also returned when the user is not a ServerPlayer, in which case nothing
        // changes.
        return InteractionResult.CONSUME;
    }

    /**
     * Only these eight ore tags protect a block; anything outside them is broken, whatever it is.
     */
    private static boolean isOreBlock(BlockState state) {
        return state.is(BlockTags.COAL_ORES)
            || state.is(BlockTags.COPPER_ORES)
            || state.is(BlockTags.DIAMOND_ORES)
            || state.is(BlockTags.EMERALD_ORES)
            || state.is(BlockTags.GOLD_ORES)
            || state.is(BlockTags.IRON_ORES)
            || state.is(BlockTags.LAPIS_ORES)
            || state.is(BlockTags.REDSTONE_ORES);
    }
}
