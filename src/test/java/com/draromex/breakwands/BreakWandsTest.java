/*
 * Checks the mod through ExampleHost. Each test loads the mod into a fresh ModContainer. A test
 * then either reads back the registered config, wands, tab and wand-mode component, or uses a wand
 * on the block at the origin and counts what the Level recorded as drops. The excavation depth
 * sits in the static BreakWandsConfig.EXCAVATION_DEPTH, so tests that expect blocks to break set
 * it first instead of relying on whatever an earlier test left. Wear is read from the stack's
 * damage value.
 */
package com.draromex.breakwands;

import static net.minecraft.core.Direction.NORTH;
import static net.minecraft.core.Direction.UP;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class BreakWandsTest {
    private final ModContainer container = new ModContainer();

    /**
     * JUnit makes a new instance per test method by default, so every test starts from a freshly
     * loaded mod.
     */
    BreakWandsTest() {
        ExampleHost.load(container);
    }

    @Test
    void loadingRegistersConfigWandsAndTab() {
        assertEquals(BreakWandsConfig.SPEC, container.configs().get(ModConfig.Type.COMMON));
        // These are in registration order, each wand with its durability; the tab test below
        // expects iron ahead of copper instead.
        assertEquals(List.of("breakwands:wooden_wand 59", "breakwands:stone_wand 131", "breakwands:copper_wand 180",
                "breakwands:iron_wand 250", "breakwands:diamond_wand 1561", "breakwands:netherite_wand 2031"),
                BreakWands.ITEMS.getEntries().stream().map(wand -> wand.get() + " " + new ItemStack(wand.get()).getMaxDamage()).toList());
        assertEquals("breakwands:breakwands_tab", BreakWands.BREAKWANDS_TAB.getId());
    }

    @Test
    void tabShowsTitleIconAndWandsInListedOrder() {
        var tab = BreakWands.BREAKWANDS_TAB.get();
        assertEquals("itemGroup.breakwands", tab.title().key());
        assertEquals("breakwands:diamond_wand [breakwands:wooden_wand, breakwands:stone_wand, breakwands:iron_wand, "
                + "breakwands:copper_wand, breakwands:diamond_wand, breakwands:netherite_wand]", tab.icon().get().getItem() + " " + tab.getDisplayItems());
    }

    // The last row changes the depth between uses
    @ParameterizedTest
    @CsvSource({"wooden_wand,UP,NORTH,3,-1,1,-2,0,-2,0", "stone_wand,UP,SOUTH,3,-2,2,-2,0,0,4", "copper_wand,UP,WEST,3,-4,0,-2,0,-2,2",
        "iron_wand,UP,EAST,3,0,4,-2,0,-2,2", "diamond_wand,DOWN,NORTH,3,-3,3,0,2,-6,0", "iron_wand,DOWN,SOUTH,3,-2,2,0,2,0,4",
        "netherite_wand,NORTH,SOUTH,3,-4,4,0,8,0,2", "iron_wand,SOUTH,NORTH,3,-2,2,0,4,-2,0", "iron_wand,EAST,WEST,3,-2,0,0,4,-2,2",
        "iron_wand,WEST,EAST,3,0,2,0,4,-2,2", "wooden_wand,UP,NORTH,1,-1,1,0,0,-2,0"})
    void eachFaceBreaksItsBoxAtTheConfiguredDepth(String wand, Direction face, Direction facing, int depth,
            int x0, int x1, int y0, int y1, int z0, int z1) {
        // The depth is static and persists between rows, so each row sets its own before building
        // the world.
        BreakWandsConfig.EXCAVATION_DEPTH.set(depth);
        // Stone fills -10 to 10 on each axis, so every box below lies wholly in stone and its
        // volume equals the drop count.
        Level level = ExampleHost.stoneWorld();
        ExampleHost.use(level, new ServerPlayer(), new ItemStack(ExampleHost.wand(wand)), face, facing);
        // What breaks is a box: this one when both corners broke and the count matches
        assertTrue(level.getBlockState(new BlockPos(x0, y0, z0)).isAir() && level.getBlockState(new BlockPos(x1, y1, z1)).isAir());
        // Corners are inclusive: wooden UP NORTH gives 3 * 3 * 3 = 27, diamond DOWN NORTH gives 7
        // * 3 * 7 = 147, and the depth-1 row gives 3 * 1 * 3 = 9.
        assertEquals((x1 - x0 + 1) * (y1 - y0 + 1) * (z1 - z0 + 1), level.drops.size());
    }

    @Test
    void sparesAirUnbreakableAndOreBlocksAndWearsOncePerUse() {
        BreakWandsConfig.EXCAVATION_DEPTH.set(1);
        Level level = ExampleHost.scene();
        // A break without a drop leaves air at (-1, 0, 0) and adds nothing to drops.
        level.destroyBlock(new BlockPos(-1, 0, 0), false, null);
        // The eight tag ores sit at y 0: ordinals 0-4 along z -4 at x -2 to 2, and ordinals 5-7
        // along z -3 at x -2 to 0, which makes 25 - 1 - 1 - 1 - 8 = 14.
        for (BlockTags tag : BlockTags.values()) {
            level.setBlockAndUpdate(new BlockPos(tag.ordinal() % 5 - 2, 0, tag.ordinal() / 5 - 4), new BlockState(tag.name(), 3.0f, Set.of(tag)));
        }
        ItemStack stack = new ItemStack(BreakWands.IRON_WAND.get());
        ExampleHost.use(level, new ServerPlayer(), stack, UP, NORTH);
        // There is nothing to break in an empty world, yet this use still counts toward the wear
        // of 2.
        ExampleHost.use(new Level(false), new ServerPlayer(), stack, UP, NORTH);
        // The box's 25 blocks less the air, the bedrock, the scene's iron ore and an ore of each tag
        assertEquals(14, level.drops.size());
        assertEquals(2, stack.getDamageValue());
    }

    @Test
    void clientSucceedsAndNonPlayerConsumesWithoutBreakingOrWear() {
        ItemStack stack = new ItemStack(BreakWands.IRON_WAND.get());
        Level level = ExampleHost.stoneWorld();
        // A client-side level returns SUCCESS without wearing the stack.
        assertEquals(InteractionResult.SUCCESS, ExampleHost.use(new Level(true), new ServerPlayer(), stack, UP, NORTH));
        // A null player on the server gets CONSUME, and the stone world keeps every block.
        assertEquals(InteractionResult.CONSUME, ExampleHost.use(level, null, stack, UP, NORTH));
        assertEquals(List.of(), level.drops);
        assertEquals(0, stack.getDamageValue());
    }

    @Test
    void wandModeIsRegisteredSavedAndSynced() {
        var codec = BreakWands.WAND_MODE.get().codec();
        WandModeComponent vertical = new WandModeComponent(WandModeComponent.Mode.VERTICAL);
        assertEquals("breakwands:wand_mode", BreakWands.WAND_MODE.getId());
        assertEquals(Map.of("mode", "vertical"), codec.encode(vertical));
        assertEquals(vertical, codec.decode(codec.encode(vertical)));
        // An unknown mode name decodes to FLAT rather than failing.
        assertEquals(WandModeComponent.Mode.FLAT, codec.decode(Map.of("mode", "drill")).mode());
        assertEquals(vertical, ExampleHost.sync(vertical));
    }
}
