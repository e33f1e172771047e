/*
 * Runs the plug-in named in plugin.yml inside the org.bukkit.Server on the test classpath. That
 * server builds numbered entities, turns clicks into interact events and prints each command it
 * does not own as "Server runs: ...". Each test writes config.yml, starts the server and acts,
 * then checks the captured standard output or, after stop, the saved file.
 */
package com.gmail.pkats13;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EntityCommandsTest {

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private File config;

	private Server start(String yaml) throws Exception {
		config = new File(plugins.newFolder("EntityCommands"), "config.yml");
		Files.write(config.toPath(), yaml.getBytes("UTF-8"));
		System.setOut(new PrintStream(out, true));
		// Two entities are built, with UUIDs (0,1) and (0,2); click number n picks the nth.
		return new Server(plugins.getRoot(), 2);
	}

	private String saved() throws Exception {
		return new String(Files.readAllBytes(config.toPath()), "UTF-8");
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	@Test
	public void enableLoadsSavedCommandsOfLoadedEntitiesOnly() throws Exception {
		// Entity 1 is loaded and holds text, so one command runs. The 5 of entity 2 runs nothing.
		// The saved file must still equal this input, the '9' entry included.
		String yaml = "entities: {'9': /say nine, " + new UUID(0, 1) + ": /say one, " + new UUID(0, 2) + ": 5}\n";
		Server server = start(yaml);
		server.click("Bob", 1, Material.AIR);
		server.click("Bob", 2, Material.AIR);
		server.stop();
		assertEquals("Server runs: say one\n", out.toString());
		assertEquals(yaml, saved());
	}

	@Test
	public void permittedBookSetsFirstPageAndSpongeRemoves() throws Exception {
		Server server = start("");
		server.op("Ann");
		// Only page one counts, so Bob then runs say one; the quill book replaces it and the
		// sponge clears it.
		server.click("Ann", 1, Material.WRITTEN_BOOK, "/say one", "/say two");
		server.click("Bob", 1, Material.AIR);
		server.click("Ann", 1, Material.BOOK_AND_QUILL, "/say three");
		server.click("Bob", 1, Material.AIR);
		server.click("Ann", 1, Material.SPONGE);
		server.click("Bob", 1, Material.AIR);
		assertEquals("Server runs: say one\nServer runs: say three\n", out.toString());
	}

	@Test
	public void clickRunsCommandAsThatPlayerWhateverUnpermittedHold() throws Exception {
		// @p becomes the clicker's name. Bob lacks permission, so his book and sponge only run the
		// command, and entity 2 has none.
		Server server = start("entities: {" + new UUID(0, 1) + ": /tp @p @p}");
		server.op("Ann");
		server.click("Ann", 1, Material.AIR);
		server.click("Bob", 1, Material.WRITTEN_BOOK, "/say book");
		server.click("Bob", 1, Material.SPONGE);
		server.click("Bob", 2, Material.AIR);
		assertEquals("Server runs: tp Ann Ann\nServer runs: tp Bob Bob\nServer runs: tp Bob Bob\n", out.toString());
	}

	@Test
	public void disableSavesCommandsByIdWhenConfigHadNoEntities() throws Exception {
		Server server = start("other: x\n");
		server.op("Ann");
		server.click("Ann", 2, Material.WRITTEN_BOOK, "/say two");
		server.stop();
		assertEquals("other: x\nentities: {" + new UUID(0, 2) + ": /say two}\n", saved());
	}

	@Test
	public void commandPrintsUsageUnlessSetCancel() throws Exception {
		Server server = start("");
		// A bare set prints the usage with "<command>" replaced by the label; set cancel prints
		// nothing.
		server.dispatchCommand(server.getConsoleSender(), "entitycommands set");
		server.dispatchCommand(server.getConsoleSender(), "entitycommands set cancel");
		assertEquals("/entitycommands set cancel\n", out.toString());
	}

}
