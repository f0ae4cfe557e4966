package com.pelrerio.visu;

import static org.junit.Assert.assertTrue;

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
				"runtime/startup/index2d.htm", "<html><script>%contextpath%</script></html>");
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
}
