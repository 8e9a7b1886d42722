// Stand-in for Minecraft's Item, named by its registered id.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public abstract class Item {
    private final String id;
    final int maxDamage;

    public Item(Properties properties) {
        this.id = properties.id;
        this.maxDamage = properties.durability;
    }

    /**
     * Abstract here; the game's useOn is concrete and returns PASS.
     */
    public abstract InteractionResult useOn(UseOnContext context);

    @Override
    public String toString() {
        return id;
    }

    public static class Properties {
        private String id;
        private int durability;

        public Properties setId(String id) {
            this.id = id;
            return this;
        }

        public Properties durability(int durability) {
            this.durability = durability;
            return this;
        }
    }
}
