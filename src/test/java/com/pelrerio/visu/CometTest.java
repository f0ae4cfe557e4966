package com.pelrerio.visu;

import static com.pelrerio.visu.TestProject.js;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class CometTest {

	private static TestProject project;
	private static Comet comet;

	@BeforeClass
	public static void start() throws Exception {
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
		assertTrue(project.get("").contains("var contextPath = \"/Comet\";"));
		assertTrue(project.get("requ=initWorkbench&workbench=b1").contains("\"command\":\"initWorkbench\""));
	}

	@Test
	public void visuDataAnswersWithTheLicenceExpiredSite() throws Exception {
		project.get("");
		String answer = project.get("requ=visuData&workbench=b1");
		assertTrue(answer, answer.startsWith("{\"command\":\"initSite\""));
		assertTrue(answer, answer.contains("\"site\":\"default\"") && answer.contains("expired_b1"));
	}

	@Test
	public void initScriptsSendsTheLibraryThenTheProjectScriptsAsJson() throws Exception {
		project.get("");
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
		assertEquals(404, project.fetch(dir + "/notes.txt").statusCode());
	}
}
