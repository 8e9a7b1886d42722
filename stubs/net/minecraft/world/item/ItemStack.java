// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;

public class ItemStack {
    private final Item item;
    private int damage;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public int getMaxDamage() {
        return item.maxDamage;
    }

    public int getDamageValue() {
        return damage;
    }

    public boolean isEmpty() {
        return damage >= item.maxDamage;
    }

    public void hurtAndBreak(int amount, Player player, EquipmentSlot slot) {
        // Only adds; the game also shrinks the stack when it breaks.
        damage += amount;
    }
}
