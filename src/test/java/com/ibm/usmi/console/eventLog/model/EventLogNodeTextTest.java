/*
 * Checks two event-log paths using IEvent proxies. An event's text, rendered through the navigator
 * cell, must reach the browser unchanged after one round of HTML entity decoding. The filter bean
 * must build an event type string from an event that has no component category. The proxies answer
 * the one getter under test, and give 1, 0 or false for primitive returns, so unboxing never meets
 * a null.
 */
package com.ibm.usmi.console.eventLog.model;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.console.eventLog.EventFilterBean;
import com.ibm.usmi.console.portlet.KeptViewRenderTest;
import com.ibm.usmi.console.widgets.navigator.properties.renderer.UIImageLabelOutputLink;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.services.events.IEvent;
import com.sun.faces.renderkit.html_basic.HtmlResponseWriter;
import com.sun.faces.renderkit.html_basic.TextRenderer;

import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.Locale;

import javax.faces.FactoryFinder;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.render.RenderKitFactory;

import org.apache.commons.lang.StringEscapeUtils;
import org.junit.Test;

public class EventLogNodeTextTest {

	@Test
	public void anEventsTextShowsInItsCellAsSent() throws Exception {
		// Holds quotes, angle brackets and an ampersand, so both missing and double escaping would
		// change the decoded text.
		final String sent = "disk \"sdc3\" is <full> & hot";
		// Long getters answer 1 and int getters 0; any other getter that returns an object gives
		// null.
		IEvent event = (IEvent) Proxy.newProxyInstance(IEvent.class.getClassLoader(), new Class<?>[] { IEvent.class },
			(p, m, a) -> m.getName().equals("getText") ? sent : m.getReturnType() == long.class ? Long.valueOf(1)
				: m.getReturnType() == int.class ? Integer.valueOf(0) : m.getReturnType() == boolean.class ? Boolean.FALSE : null);
		// the event text column is the node name column: its cell shows the node's label
		UIImageLabelOutputLink cell = new UIImageLabelOutputLink();
		cell.setId("col_EventText_cell");
		cell.setOutputTextValue(NavUtil.getNodeLabel(new EventLogNode(event, null), Locale.ENGLISH, true));
		StringWriter html = new StringWriter();
		try {
			// Borrows a faces context from another test. releaseFactories sits in finally so the
			// global factory setup is undone even when rendering throws.
			FacesContext render = KeptViewRenderTest.renderContext();
			render.setViewRoot(new UIViewRoot());
			render.getViewRoot().setRenderKitId(RenderKitFactory.HTML_BASIC_RENDER_KIT);
			render.setResponseWriter(new HtmlResponseWriter(html, "text/html", "UTF-8"));
			// The cast assumes the cell's third child is the HtmlOutputText that holds the label;
			// TextRenderer writes it, escaped, into html.
			new TextRenderer().encodeEnd(render, (HtmlOutputText) cell.getChildren().get(2));
		} finally {
			FactoryFinder.releaseFactories();
		}
		// a browser reads the page's entities once
		assertEquals(sent, StringEscapeUtils.unescapeHtml(html.toString().replaceAll("<[^>]*>", "")));
	}

	/** The create filter dialog takes the selected event's type, also from an event that has no component category. */
	@Test
	public void anEventWithoutCategoryGivesTheFilterItsType() {
		IEvent event = (IEvent) Proxy.newProxyInstance(IEvent.class.getClassLoader(), new Class<?>[] { IEvent.class },
			(p, m, a) -> m.getName().equals("getComponentType") ? "Disk" : m.getReturnType() == long.class ? Long.valueOf(1)
				: m.getReturnType() == int.class ? Integer.valueOf(0) : m.getReturnType() == boolean.class ? Boolean.FALSE : null);
		// This event answers only getComponentType; its category getter returns null.
		EventFilterBean bean = new EventFilterBean(Locale.ENGLISH);
		bean.setEvent(event);
		// With no category, the bean puts the string null before the type, which gives null.Disk.
		assertEquals("null.Disk", bean.getEventTypeStr());
	}
}
