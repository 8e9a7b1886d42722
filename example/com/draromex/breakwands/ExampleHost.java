package com.draromex.breakwands;

import io.netty.buffer.Unpooled;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.registries.RegisterEvent;

// Plays the game's part. Arguments: wand, face, facing, depth, e.g. iron_wand UP NORTH 3.
public class ExampleHost {
    // As the loader does: builds the mod bus and the mod, then posts the registration event
    static void load(ModContainer container) {
        var modBus = BusBuilder.builder().build();
        new BreakWands(modBus, container);
        // Holders bind only on this event, so it must follow the mod's constructor; reading a
        // holder earlier throws.
        modBus.post(new RegisterEvent());
    }

    // Stone from -10 to 10 on each axis
    static Level stoneWorld() {
        Level level = new Level(false);
        BlockState stone = new BlockState("stone", 1.5f, Set.of());
        // 21 positions per axis give 9261 stone blocks centred on the origin.
        for (int x = -10; x <= 10; x++) {
            for (int y = -10; y <= 10; y++) {
                for (int z = -10; z <= 10; z++) {
                    level.setBlockAndUpdate(new BlockPos(x, y, z), stone);
                }
            }
        }
        return level;
    }

    // With a bedrock and an ore inside the wands' reach
    static Level scene() {
        Level level = stoneWorld();
        // Destroy speed -1 marks an unbreakable block.
        level.setBlockAndUpdate(new BlockPos(0, 0, -1), new BlockState("bedrock", -1.0f, Set.of()));
        // Tagged as iron ore so that ore checks see it.
        level.setBlockAndUpdate(new BlockPos(1, 0, 0), new BlockState("iron_ore", 3.0f, Set.of(BlockTags.IRON_ORES)));
        return level;
    }

    // Uses the stack on the origin's face, the player facing the given way
    static InteractionResult use(Level level, ServerPlayer player, ItemStack stack, Direction face, Direction facing) {
        // Always clicks the origin, so the broken boxes are measured from it.
        return stack.getItem().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, new BlockPos(0, 0, 0), face, facing));
    }

    static Item wand(String name) {
        // An unknown name throws NoSuchElementException; ids are the mod id, a colon and the name.
        return BreakWands.ITEMS.getEntries().stream().filter(wand -> wand.getId().equals(BreakWands.MODID + ":" + name)).findFirst().orElseThrow().get();
    }

    // Sends the mode with the registered type and reads it back
    static WandModeComponent sync(WandModeComponent mode) {
        var codec = BreakWands.WAND_MODE.get().streamCodec();
        // One buffer serves both ways: decode reads back what encode just wrote.
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        codec.encode(buf, mode);
        return codec.decode(buf);
    }

    public static void main(String[] args) {
        load(new ModContainer());
        var tab = BreakWands.BREAKWANDS_TAB.get();
        System.out.println("Tab " + tab.title().key() + ", icon " + tab.icon().get().getItem() + ", items " + tab.getDisplayItems());
        var vertical = new WandModeComponent(WandModeComponent.Mode.VERTICAL);
        System.out.println("Mode saved as " + BreakWands.WAND_MODE.get().codec().encode(vertical) + ", synced as " + sync(vertical));

        // As a loaded config file would set it
        BreakWandsConfig.EXCAVATION_DEPTH.set(Integer.parseInt(args[3]));
        Level level = scene();
        ItemStack stack = new ItemStack(wand(args[0]));
        // Needs four arguments, and direction names must match the constants' case or valueOf
        // throws; damage reaching the maximum reads as broken.
        System.out.println(use(level, new ServerPlayer(), stack, Direction.valueOf(args[1]), Direction.valueOf(args[2])) + ": broke "
                + level.drops.size() + " blocks, wand damage " + stack.getDamageValue() + "/" + stack.getMaxDamage() + (stack.isEmpty() ? ", broken" : ""));
    }
}
