package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's Server and the Minecraft server: one world, the plug-in of plugin.yml, and a console. */
public class Server {
	private final World world = new World();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final Set<String> ops = new HashSet<String>();
	private final JavaPlugin plugin;

	public Server(File plugins, int entities) throws Exception {
		for (int id = 1; id <= entities; id++) {
			world.getEntities().add(new Entity(new UUID(0, id)));
		}
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (Map.Entry<String, Map<String, String>> command : ((Map<String, Map<String, String>>) description.get("commands")).entrySet()) {
			commands.put(command.getKey(), new Command(command.getValue().get("usage")));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(this, new File(plugins, (String) description.get("name")), commands);
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public List<World> getWorlds() {
		return Arrays.asList(world);
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/**
	 * Bukkit gives false when no command matches. This stub instead prints any line whose first
	 * word is not a plugin.yml command, unchanged, after "Server runs: ", and gives true.
	 */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		if (command == null) {
			System.out.println("Server runs: " + line);
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		return true;
	}

	public void op(String name) {
		ops.add(name);
	}

	public void click(String name, int entity, Material item, String... pages) throws Exception {
		Player player = new Player(name, ops.contains(name), new ItemStack(item, pages));
		pluginManager.callEvent(new PlayerInteractEntityEvent(player, world.getEntities().get(entity - 1)));
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		Server server = new Server(new File("plugins"), Integer.parseInt(args[0]));
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			String[] words = line.split(" ", 5);
			try {
				if (words[0].equals("op")) {
					server.op(words[1]);
				} else if (words[0].equals("click")) {
					server.click(words[1], Integer.parseInt(words[2]), Material.valueOf(words[3]),
							Arrays.copyOfRange(words, 4, words.length));
				} else {
					server.dispatchCommand(server.console, line);
				}
			} catch (Exception e) {
				System.out.println(e.getCause() == null ? e : e.getCause());
			}
		}
		server.stop();
	}
}
