/*
 * Checks that a context chooser given the USMI model and no home id gets a default home that a
 * usmi navigator model extension declares. The test parses plugin.xml from the classpath and
 * collects the collection classes under the usmi model extension point. It instantiates those in
 * the ext package and gathers their collection ids, then checks that the chooser's home id is one
 * of them.
 */
package com.ibm.usmi.console.widgets;

import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.navigator.model.INavModelExtension;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class ContextChooserHomeTest
{
	/**
	 * The group editor's Define page gives its member chooser the usmi model, all resources enabled and
	 * no home: the chooser shows the resource navigator's groups, a collection of the usmi model.
	 */
	@Test
	public void aChooserWithoutHomeShowsTheUsmiModelsGroups() throws Exception
	{
		UIContextChooser chooser = new UIContextChooser();
		chooser.setModelID("USMI");
		// No setHomeID call: the home id read in the assertion is the chooser's default for this
		// model.
		chooser.setAllResourcesDisabled(false);

		Document plugin;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.xml"))
		{
			plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		}
		// Selects the class attribute of each collection element under extensions for the usmi
		// model point; the result may be empty, and then the assertion fails.
		NodeList classes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(
			"//extension[@point='com.ibm.usmi.console.navigator.model.usmi']/collection/@class", plugin, XPathConstants.NODESET);
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < classes.getLength(); i++)
		{
			// initialize is false, so static initializers do not run for classes that the package
			// filter below skips.
			Class<?> cls = Class.forName(classes.item(i).getNodeValue(), false, getClass().getClassLoader());
			// Only classes in the ext package are built, through a public no-argument constructor,
			// and each must implement INavModelExtension or the cast fails.
			if (cls.getName().startsWith("com.ibm.usmi.console.navigator.model.ext."))
				ids.addAll(Arrays.asList(((INavModelExtension) cls.getConstructor().newInstance()).getCollectionIds()));
		}
		// The message prints the collected ids beside the chooser's home id, so a failure shows
		// both.
		assertTrue(ids + " " + chooser.getHomeID(), ids.contains(chooser.getHomeID()));
	}
}
