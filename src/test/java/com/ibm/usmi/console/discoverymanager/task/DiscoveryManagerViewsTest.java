/*
 * Follows the locked-resources page from the portlet deployment descriptor to the group definition
 * in plugin.xml. It checks that the page's home is an AccessNoneGroup and that this group is named
 * No Access in English.
 */
package com.ibm.usmi.console.discoverymanager.task;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.w3c.dom.Document;

import com.ibm.usmi.systems.group.AccessNoneGroup;

public class DiscoveryManagerViewsTest {

	/**
	 * Parses a classpath resource. A missing resource gives a null stream, and parse then throws,
	 * which fails the test.
	 */
	private static Document read(String resource) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
			.parse(DiscoveryManagerViewsTest.class.getResourceAsStream(resource));
	}

	@Test
	public void theLockedResourcesPageShowsTheGroupOfSystemsWithNoAccess() throws Exception {
		String home = XPathFactory.newInstance().newXPath().evaluate(
			"//portlet[init-param[name='pageUID' and value='" + LockedResources.PAGE_UID
				+ "']]/init-param[name='homeID']/value", read("/webapps/usmc/WEB-INF/portlet.xml"));
		// The home ID has the form GROUP: followed by a group id, and substring(6) keeps the id
		// for the next lookup; GROUP:abc, for example, gives abc.
		assertEquals("GROUP:", home.substring(0, 6));
		String groupClass = XPathFactory.newInstance().newXPath().evaluate(
			"//group[@groupId='" + home.substring(6) + "']/@class", read("/plugin.xml"));
		// The group id found in the descriptor must resolve to the AccessNoneGroup class in
		// plugin.xml.
		assertEquals(AccessNoneGroup.class.getName(), groupClass);
		assertEquals("No Access", new AccessNoneGroup().getString(Locale.ENGLISH, "DisplayName"));
	}
}
