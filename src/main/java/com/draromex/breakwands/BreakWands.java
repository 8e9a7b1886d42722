package com.draromex.breakwands;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(BreakWands.MODID)
public class BreakWands {
    public static final String MODID = "breakwands";

    // Create a Deferred Register to hold Items which will all be registered under the "breakwands" namespace
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    // Create a Deferred Register to handle creative tabs
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);
    // Create a Deferred Register to handle data component types
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, MODID);

    // The wand's mode, saved and synced with the stack
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<WandModeComponent>> WAND_MODE = DATA_COMPONENTS.register("wand_mode",
            () -> DataComponentType.<WandModeComponent>builder().persistent(WandModeComponent.CODEC).networkSynchronized(WandModeComponent.STREAM_CODEC).build());

    /**
     * Durabilities match the vanilla tool tiers; the second argument is the range, so wooden digs
     * 3 wide and netherite 9 wide.
     */
    public static final DeferredItem<BreakWandItem> WOODEN_WAND = ITEMS.registerItem("wooden_wand",
            props -> new BreakWandItem(props.durability(59), 1));

    public static final DeferredItem<BreakWandItem> STONE_WAND = ITEMS.registerItem("stone_wand",
            props -> new BreakWandItem(props.durability(131), 2));

    public static final DeferredItem<BreakWandItem> COPPER_WAND = ITEMS.registerItem("copper_wand",
            props -> new BreakWandItem(props.durability(180), 2));

    public static final DeferredItem<BreakWandItem> IRON_WAND = ITEMS.registerItem("iron_wand",
            props -> new BreakWandItem(props.durability(250), 2));

    public static final DeferredItem<BreakWandItem> DIAMOND_WAND = ITEMS.registerItem("diamond_wand",
            props -> new BreakWandItem(props.durability(1561), 3));

    public static final DeferredItem<BreakWandItem> NETHERITE_WAND = ITEMS.registerItem("netherite_wand",
            props -> new BreakWandItem(props.durability(2031), 4));

    // Creates a creative tab with the id "breakwands:breakwands_tab" holding all wands
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BREAKWANDS_TAB = CREATIVE_MODE_TABS.register("breakwands_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.breakwands")) //The language key for the title of your CreativeModeTab
            .icon(() -> new ItemStack(DIAMOND_WAND.get()))
            .displayItems((parameters, output) -> {
                // Tab order is independent of registration order; copper is listed after iron
                // here.
                output.accept(WOODEN_WAND.get());
                output.accept(STONE_WAND.get());
                output.accept(IRON_WAND.get());
                output.accept(COPPER_WAND.get());
                output.accept(DIAMOND_WAND.get());
                output.accept(NETHERITE_WAND.get());
            }).build());

    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public BreakWands(IEventBus modEventBus, ModContainer modContainer) {
        // COMMON config is loaded on both sides, and BreakWandItem reads EXCAVATION_DEPTH on the
        // server during use.
        modContainer.registerConfig(ModConfig.Type.COMMON, BreakWandsConfig.SPEC);

        // Register the Deferred Register to the mod event bus so items get registered
        ITEMS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so tabs get registered
        CREATIVE_MODE_TABS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so data components get registered
        DATA_COMPONENTS.register(modEventBus);
    }
}
