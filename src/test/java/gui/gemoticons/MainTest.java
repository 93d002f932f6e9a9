/*
 * Runs the plugin end to end through the stub server's main, feeding it chat lines and slash
 * commands on standard input and checking the printed output. Before each test, config.yml holds
 * only a No_Permission message, so the expected text is known. The varargs of run become the
 * permissions the simulated player holds.
 */
package gui.gemoticons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	private static final Path config = Path.of("plugins/GEmoticons/config.yml");

	@Before
	public void writeConfig() throws IOException {
		Files.createDirectories(config.getParent());
		Files.writeString(config, "No_Permission: '&cNo @sender'");
	}

	@After
	public void deleteConfig() throws IOException {
		Files.delete(config);
	}

	private static String run(InputStream in, String... permissions) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(in);
		// Autoflush is on so that every println reaches the buffer before it is read.
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			Server.main(permissions);
		} finally {
			// Restored even when main throws, so later output goes back to the console.
			System.setOut(out);
		}
		return buffer.toString(StandardCharsets.UTF_8);
	}

	private static String run(String lines, String... permissions) throws Exception {
		return run(new ByteArrayInputStream(lines.getBytes()), permissions);
	}

	@Test
	public void enableKeepsOrCopiesConfigAndPrintsBanners() throws Exception {
		String output = run("");
		assertTrue(output.contains("§aEnable") && output.contains("§aDisabled"));
		assertEquals("No_Permission: '&cNo @sender'", Files.readString(config));
		// With the file gone, enabling must copy the bundled template instead.
		Files.delete(config);
		run("");
		assertEquals(Files.readString(Path.of("src/main/resources/config_template.yml")), Files.readString(config));
	}

	@Test
	public void chatSwapsFacesInOrder() throws Exception {
		assertTrue(run("hi :) :( <3 << >> <<3\n").contains("<Player> hi ☺ ☹ ❤ « » <❤\n"));
	}

	@Test
	public void emoticonsNeedsPermission() throws Exception {
		String output = run("/emoticons\n");
		// The config's '&cNo @sender' comes out as '§cNo Player'. The absence of a usage line,
		// which would contain /emoticons, shows that the handler returned true.
		assertTrue(output.contains("§cNo Player\n") && !output.contains("/emoticons"));
		assertTrue(run("/emoticons\n", "gemoticons.emoticons").contains("§b>> §9* §a»\n \n \n"));
	}

	@Test
	public void gemoticonsNeedsPermission() throws Exception {
		// The emoticons permission alone does not open the admin command.
		assertTrue(run("/gemoticons\n", "gemoticons.emoticons").contains("§cNo Player\n"));
		assertTrue(run("/gemoticons\n", "gemoticons.admin").contains("§aReload Config.yml\n \n \n"));
	}

	@Test
	public void reloadReadsEditedConfig() throws Exception {
		// Every chunk read rewrites the file, already before the first line runs. The plugin
		// loaded its config at enable, though, so only the reload picks up the edit.
		String output = run(new FilterInputStream(new ByteArrayInputStream("/emoticons\n/gemoticons reload\n/emoticons\n/gemoticons foo\n".getBytes())){
			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				Files.writeString(config, "No_Permission: Edited");
				return super.read(b, off, len);
			}
		});
		// Expected order: the old message, the reload notice, the edited message, then the usage
		// line, because the handler returns false for the subcommand foo.
		assertTrue(output.contains("§cNo Player\n§6[GEmoticons] §aConfig.yml Reloaded!\nEdited\n/gemoticons [reload]\n"));
	}
}
