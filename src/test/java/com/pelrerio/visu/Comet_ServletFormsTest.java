/*
 * Starts one server whose workbench b1 requires login and has navigation nav1. Its home,
 * navigation, login and language pages are built by svg with known widths and a height of 40. It
 * then checks the JSON commands the servlet answers for each form. The start page is fetched once,
 * so all tests share one not-logged-in client.
 */
package com.pelrerio.visu;

import static com.pelrerio.visu.TestProject.js;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/** Navigation, login form and language form as the browser asks for them, login required. */
public class Comet_ServletFormsTest {

	static TestProject p;

	/**
	 * The page's one rect has id "r" plus the page id, so answers show it as, for example,
	 * rnav_b1.
	 */
	static String svg(String id, int width) {
		return "<svg id=\"" + id + "\" width=\"" + width + "\" height=\"40\"><rect id=\"r" + id + "\" width=\"5\" height=\"5\"/></svg>";
	}

	@BeforeClass
	public static void start() throws Exception {
		p = new TestProject("workbenches/b1.config", "<workbench><wb_prop name=\"id\" value=\"b1\"/>"
				+ "<wb_prop name=\"startsite\" value=\"home\"/><nav_prop name=\"id\" value=\"nav1\"/><nav_prop name=\"width\" value=\"120\"/>"
				+ "<login_prop name=\"required\" value=\"true\"/></workbench>",
				"sites/home.svg", svg("home", 100), "navigations/nav1.svg", svg("nav", 120),
				"login/default.svg", svg("login", 200), "lang/default.svg", svg("lang", 150));
		p.startServer();
		p.get(""); // the start page creates the session's client
	}

	@Test
	public void initNavigationAnswersThePageFromNavigations() throws Exception {
		// The navigation page is nav1, whose rect comes back as rnav_b1.
		assertEquals("initNavigation b1 nav1 rnav_b1", js(p.get("requ=initNavigation&workbench=b1"),
				"[x.command, x.data.workbench, x.data.navigation.site, x.data.navigation.data.innerel[0].props[0].val].join(' ')"));
	}

	@Test
	public void initSiteAsksForTheLoginFormWhichInitLoginFormAnswers() throws Exception {
		// Without a login, initSite asks for the login form instead of the site.
		assertEquals("showLoginForm b1", js(p.get("requ=initSite&workbench=b1&site=home"), "x.command + ' ' + x.data.workbench"));
		// The form size 200 × 40 comes from the login page, whose site name is default.
		assertEquals("initLoginForm 200 40 default rlogin_b1", js(p.get("requ=initLoginForm&workbench=b1"),
				"[x.command, x.data.formdata.width, x.data.formdata.height, x.data.loginform.site, x.data.loginform.data.innerel[0].props[0].val].join(' ')"));
	}

	@Test
	public void initLanguageFormAnswersTheFormFromLang() throws Exception {
		// Width 150 is that of the language page.
		assertEquals("initLanguageForm b1 150 default rlang_b1", js(p.get("requ=initLanguageForm&workbench=b1"),
				"[x.command, x.data.workbench, x.data.formdata.width, x.data.languageform.site, x.data.languageform.data.innerel[0].props[0].val].join(' ')"));
	}
}
