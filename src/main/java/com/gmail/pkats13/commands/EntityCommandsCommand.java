/*
 * Handles the entitycommands command: false tells the server the usage was wrong, and only the
 * exact form "set cancel" returns true, with no other effect.
 */
package com.gmail.pkats13.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class EntityCommandsCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String txt, String[] params) {
		if (params.length < 1)
			return false;
		else if (params[0].equals("set")) {
			if (params.length == 2 && params[1].equals("cancel"))
				return true;
			else
				return false;
		}

		return false;
	}

}
