/*
 * Reacts to a player right-clicking an entity: a written or writable book plus the
 * entitycommands.set permission stores the book's first page as that entity's command, a sponge
 * with that permission removes it, and anything else runs the stored command, if one exists.
 */
package com.gmail.pkats13.entityEvents;

import com.gmail.pkats13.EntityCommands;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class EntityEventHandler implements Listener {

    private EntityCommands plugin;

    public EntityEventHandler(EntityCommands plugin) {
	this.plugin = plugin;
    }

    /**
     * HIGHEST runs this after lower-priority listeners; this handler never cancels the event.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onEntityClick(PlayerInteractEntityEvent event) {
	Entity ent = event.getRightClicked();
	Player player = event.getPlayer();
	ItemStack item = player.getItemInHand();

	if ((item.getType().equals(Material.WRITTEN_BOOK) || item.getType().equals(Material.BOOK_AND_QUILL))
		&& player.hasPermission("entitycommands.set")) {
	    BookMeta bookData = (BookMeta) item.getItemMeta();
	    // Page numbering starts at 1, so this reads the first page and replaces any earlier
	    // command.
	    plugin.getEntityHandler().setCommand(ent, bookData.getPage(1));
	    plugin.getLogger().info("Command set: " + plugin.getEntityHandler().getCommand(ent));
	} else if (item.getType().equals(Material.SPONGE)
		&& player.hasPermission("entitycommands.set")) {
	    plugin.getEntityHandler().removeCommand(ent);
	} else if (plugin.getEntityHandler().hasCommand(ent)) {
	    plugin.getEntityHandler().executeCommand(ent, player);
	}

    }

}
