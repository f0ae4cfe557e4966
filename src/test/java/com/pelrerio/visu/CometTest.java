/*
 * Starts one server over a temporary project and checks its HTTP answers. The project has
 * workbench b1, a home site, a default site, a start page template, a library script and a project
 * script. Most tests share this server and project, so the test that rewrites b1.config changes
 * what later tests read. The https tests instead start a separate JVM running Comet.main in their
 * own temp folder, with a keystore made by keytool, and their client trusts that same keystore.
 * Each asserted value is read from the JSON answer through TestProject.js.
 */
package com.pelrerio.visu;

import static com.pelrerio.visu.TestProject.js;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class CometTest {

	private static TestProject project;
	private static Comet comet;

	@BeforeClass
	public static void start() throws Exception {
		// Files are given as path and content pairs; paths.es holds a backslash so the JSON
		// escaping of scripts is checked.
		project = new TestProject(
				"workbenches/b1.config", "<workbench><wb_prop name=\"id\" value=\"b1\"/><wb_prop name=\"width\" value=\"640\"/></workbench>",
				"sites/home.svg", "<svg xmlns=\"http://www.w3.org/2000/svg\"><rect id=\"r1\" x=\"1\" y=\"2\" width=\"3\" height=\"4\"/></svg>",
				"sites/default.svg", "<svg xmlns=\"http://www.w3.org/2000/svg\"><text id=\"expired\" x=\"10\" y=\"20\">Licence expired</text></svg>",
				"runtime/startup/index2d.htm", "<html><script>%contextpath%</script></html>",
				"runtime/com/hbs/visu/lib/HBS_VISU_Utils.es", "var lib = 1;",
				"scripts/paths.es", "var dir = \"C:\\temp\";");
		comet = project.startServer();
	}

	@AfterClass
	public static void stop() {
		comet.stop();
	}

	@Test
	public void servesTheStartPageAndTheWorkbench() throws Exception {
		// The %contextpath% placeholder becomes a script line holding the context path /Comet.
		assertTrue(project.get("").contains("var contextPath = \"/Comet\";"));
		assertTrue(project.get("requ=initWorkbench&workbench=b1").contains("\"command\":\"initWorkbench\""));
	}

	@Test
	public void initWorkbenchAnswersJsonAgainAfterTheConfigChanges() throws Exception {
		project.get("requ=initWorkbench&workbench=b1");
		project.write("workbenches/b1.config", "<workbench><wb_prop name=\"id\" value=\"b1\"/><wb_prop name=\"width\" value=\"800\"/>"
				+ "<canvas_prop name=\"bgcolor\" value=\"#fff\"/><site_prop name=\"title\" value=\"t\"/></workbench>");
		// Setting the time a minute ahead makes the rewritten config count as newer than the
		// loaded one, even on file systems with coarse timestamps.
		project.root.resolve("workbenches/b1.config").toFile().setLastModified(System.currentTimeMillis() + 60000);
		// Reads the new width 800, the canvas bgcolor and the site title from the same answer.
		assertEquals("800 #fff t", js(project.get("requ=initWorkbench&workbench=b1"),
				"[x.data.workbench.width, x.data.canvas.bgcolor, x.data.site.title].join(' ')"));
	}

	@Test
	public void visuDataAnswersWithTheLicenceExpiredSite() throws Exception {
		// The start page is fetched first so the session has a client.
		project.get("");
		String answer = project.get("requ=visuData&workbench=b1");
		assertTrue(answer, answer.startsWith("{\"command\":\"initSite\""));
		// The answer is the default site instead, with its element expired suffixed _b1.
		assertTrue(answer, answer.contains("\"site\":\"default\"") && answer.contains("expired_b1"));
		// The workbench id b"1 is sent URL-encoded as b%221, and the quote must come back intact
		// in the JSON.
		project.get("requ=initWorkbench&workbench=b%221");
		assertEquals("b\"1", js(project.get("requ=visuData&workbench=b%221"), "x.data.workbench"));
	}

	/** The README's https start: Comet.main in the project folder, with a keystore made by keytool. */
	@Test
	public void servesTheStartPageOverHttpsWithTheContextPath() throws Exception {
		servesTheStartPageOverHttps("KEYSTORE_PASSWORD");
	}

	@Test
	public void takesTheKeyPasswordFromTheEnvironment() throws Exception {
		servesTheStartPageOverHttps("another password");
	}

	private static void servesTheStartPageOverHttps(String password) throws Exception {
		// The root lies two levels below the temp folder, so the ../../runtime page made below
		// sits in the temp folder itself, two levels above the server's working folder.
		Path root = Files.createTempDirectory("https").resolve("a/demo");
		Files.createDirectories(root.resolve("Cert"));
		Path page = root.resolve("../../runtime/startup/index2d.htm");
		Files.createDirectories(page.getParent());
		// This template also holds %serverport%, which the assertion below expects as var
		// hbs_serverport = port;.
		Files.writeString(page, "<html><script>%contextpath%%serverport%</script></html>");
		String bin = System.getProperty("java.home") + File.separator + "bin" + File.separator;
		// Uses keytool from the JDK running the test, and waits for it so the keystore exists
		// before it is loaded.
		new ProcessBuilder(bin + "keytool", "-genkeypair", "-alias", "comet", "-keyalg", "RSA", "-storetype", "JKS",
				"-keystore", "Cert/keystore", "-storepass", password, "-keypass", password,
				"-dname", "CN=localhost").directory(root.toFile()).inheritIO().start().waitFor();
		KeyStore keys = KeyStore.getInstance("JKS");
		try (FileInputStream in = new FileInputStream(root.resolve("Cert/keystore").toFile())) {
			keys.load(in, password.toCharArray());
		}
		// Trusting the keystore itself lets the client accept the server's self-signed
		// CN=localhost certificate.
		TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		trust.init(keys);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(null, trust.getTrustManagers(), null);
		HttpClient http = HttpClient.newBuilder().sslContext(tls).build();

		int port;
		// Port 0 lets the system pick a free port, and the socket is closed again so the server
		// can bind it.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		ProcessBuilder start = new ProcessBuilder(bin + "java", "-cp", System.getProperty("java.class.path"),
				"com.pelrerio.visu.Comet", "-h", "https", "-p", "" + port, "-c", "/Visu").directory(root.toFile())
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD);
		// With the literal KEYSTORE_PASSWORD no variable is set, so that case depends on the
		// server's own default password.
		if (!"KEYSTORE_PASSWORD".equals(password))
			start.environment().put("COMET_KEYSTORE_PASSWORD", password);
		Process server = start.start();
		try {
			String answer = null;
			// Retries up to 100 times, 100 ms apart, while the new JVM starts and the connection
			// is refused.
			for (int i = 0; i < 100 && answer == null; i++) {
				try {
					answer = http.send(HttpRequest.newBuilder(URI.create("https://localhost:" + port + "/Visu/")).build(),
							HttpResponse.BodyHandlers.ofString()).body();
				} catch (IOException notYet) {
					Thread.sleep(100);
				}
			}
			// For example, port 50000 gives var contextPath = "/Visu";var hbs_serverport = 50000;.
			assertTrue(answer, answer.contains("var contextPath = \"/Visu\";var hbs_serverport = " + port + ";"));
		} finally {
			// The server is destroyed in finally so a failed assertion does not leave the JVM
			// running.
			server.destroy();
		}
	}

	@Test
	public void initScriptsSendsTheLibraryThenTheProjectScriptsAsJson() throws Exception {
		project.get("");
		// The library comes before the project script, each ending with an added newline, and the
		// backslash survives the JSON round trip.
		assertEquals("initScripts|var lib = 1;\n|var dir = \"C:\\temp\";\n", js(project.get("requ=initScripts&workbench=b1"),
				"[x.command, x.data[0].src, x.data[1].src].join('|')"));
	}

	@Test
	public void servesImagesOfTheWorkingFolderAndNoOtherFiles() throws Exception {
		// files are served from the working directory: the project folder as README starts it, here the module
		Path dir = Files.createDirectories(Path.of("target", "images"));
		byte[] png = { (byte) 0x89, 'P', 'N', 'G', 0, 1, 2 };
		Files.write(dir.resolve("logo.png"), png);
		Files.writeString(dir.resolve("notes.txt"), "not an image");
		HttpResponse<byte[]> image = project.fetch(dir + "/logo.png");
		assertEquals("image/png", image.headers().firstValue("Content-Type").orElse(""));
		assertArrayEquals(png, image.body());
		// A file that is not an image gets 404, although it lies in the same folder.
		assertEquals(404, project.fetch(dir + "/notes.txt").statusCode());
	}
}
