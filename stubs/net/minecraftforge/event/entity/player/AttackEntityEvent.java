// Stand-in for Forge: a player's attack on an entity; cancelling it spares the target.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class AttackEntityEvent extends Event {
    private final Player player;
    private final Entity target;

    public AttackEntityEvent(Player player, Entity target) {
        this.player = player;
        this.target = target;
    }

    @Override
    public boolean isCancelable() { return true; }

    public Player getEntity() { return player; }

    public Entity getTarget() { return target; }
}
