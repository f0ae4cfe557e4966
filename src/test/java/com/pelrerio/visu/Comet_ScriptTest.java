/*
 * Checks that a script with ID pump loads scripts/pump.es rather than serverscripts/pump.es, ends
 * it with a newline, and reloads it only when the file's modified time changes.
 */
package com.pelrerio.visu;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

public class Comet_ScriptTest {

	@Test
	public void loadsFromScriptsFolderAndReloadsOnlyWhenChanged() throws Exception {
		TestProject project = new TestProject("scripts/pump.es", "var a = 1;", "serverscripts/pump.es", "other");
		Comet_Script script = new Comet_Script();
		script.setManager(project.manager);
		script.setScriptID("pump");
		script.loadScript();
		assertEquals("var a = 1;\n", script.getScript().toString());
		assertEquals(project.root.resolve("scripts/pump.es").toString(), script.getFilePath());

		File file = project.root.resolve("scripts/pump.es").toFile();
		long time = file.lastModified();
		project.write("scripts/pump.es", "var a = 2;");
		// Restoring the old time hides the rewrite, so the text loaded earlier stays.
		file.setLastModified(time);
		script.loadScript();
		assertEquals("var a = 1;\n", script.getScript().toString());

		// Moving the time two seconds ahead counts as a change even with coarse timestamps.
		file.setLastModified(time + 2000);
		script.loadScript();
		assertEquals("var a = 2;\n", script.getScript().toString());
	}
}
