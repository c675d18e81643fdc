package com.ibm.usmi.console.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.faces.FactoryFinder;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

import org.junit.Test;

import com.ibm.usmi.console.portlet.KeptViewRenderTest;

public class NavigatorTagTest
{
	@Test
	public void theEditableTableSettingReachesTheNavigator()
	{
		UINavigator navigator = new UINavigator();
		assertFalse(navigator.isIncludeEditableTable());
		NavigatorTag tag = new NavigatorTag();
		tag.setIncludeEditableTable("true");
		tag.setProperties(navigator);
		assertTrue(navigator.isIncludeEditableTable());
	}

	/** The event log page does not set hyperlinkNavigationalHistory: its history's items are links, which go back ("Events" to the list). */
	@Test
	public void aPageThatDoesNotSetItHasItsHistoryAsLinks()
	{
		UINavigator navigator = new UINavigator();
		NavigatorTag tag = new NavigatorTag();
		tag.setModelID("USMI");
		tag.setHomeID("EVENT_LOG");
		tag.setIncludeDynamicRefresh("false");
		tag.setIncludeMapView("false");
		tag.setProperties(navigator);
		assertTrue(navigator.isHyperlinkNavigationalHistory());
	}

	/** A page launched on resources (a user's Edit..., a row's Properties) gives the navigator its root: the home collection's parms. */
	@Test
	public void theLaunchsRootIsAParmOfTheHomeCollection() throws Exception
	{
		FacesContext render = KeptViewRenderTest.renderContext();
		try
		{
			UINavigator navigator = new UINavigator();
			navigator.setValueBinding("root", new ValueBinding()
			{
				public Object getValue(FacesContext c) { return "53,54"; }
				public void setValue(FacesContext c, Object v) {}
				public boolean isReadOnly(FacesContext c) { return true; }
				public Class getType(FacesContext c) { return String.class; }
			});
			assertEquals("root=53,root=54", navigator.getHomeParms());
		}
		finally
		{
			render.release();
			FactoryFinder.releaseFactories();
		}
	}
}
