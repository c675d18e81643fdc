/*
 * Checks that the Add and Delete buttons built by the SNMP v1/v2 config widget keep exactly one
 * action listener through a save and restore of component state, as a post back does. It builds a
 * minimal faces environment by hand: the application factory, an external context over servlet
 * proxies that do nothing, the configure listener's thread-local context, and a faces context with
 * an empty lifecycle. The finally block removes the thread-local value, releases the context and
 * releases the factories, so no shared factory or thread state is left behind.
 */
package com.ibm.usmi.console.advanceddiscovery.widgets;

import static org.junit.Assert.assertEquals;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.sun.faces.application.ApplicationFactoryImpl;
import com.sun.faces.config.ConfigureListener;
import com.sun.faces.context.ExternalContextImpl;
import com.sun.faces.context.FacesContextImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import javax.faces.FactoryFinder;
import javax.faces.component.UICommand;
import javax.faces.context.FacesContext;
import javax.faces.event.PhaseListener;
import javax.faces.lifecycle.Lifecycle;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.junit.Test;

public class UIDiscSNMPv1v2ConfigTest {

	/**
	 * Builds a proxy of the given interface whose every method returns null. A method with a
	 * primitive return type would fail when called, so this suits only objects that are held and
	 * not asked for numbers or flags.
	 */
	private static <T> T none(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> null));
	}

	/** A post back of the discovery profile page (Add or Delete) restores the buttons from the saved view. */
	@SuppressWarnings("unchecked")
	@Test
	public void theButtonsKeepTheirListenersWhenTheViewIsRestored() throws Exception {
		// The factory class is registered by name before anything asks FactoryFinder for an
		// application factory.
		FactoryFinder.setFactory(FactoryFinder.APPLICATION_FACTORY, ApplicationFactoryImpl.class.getName());
		ExternalContextImpl external = new ExternalContextImpl(none(ServletContext.class), none(ServletRequest.class),
				none(ServletResponse.class));
		// the faces implementation makes its application only while its listener configures the web application
		Field configuring = ConfigureListener.class.getDeclaredField("tlsExternalContext");
		configuring.setAccessible(true);
		((ThreadLocal<Object>) configuring.get(null)).set(external);
		// The test never drives the lifecycle, so each method is empty and getPhaseListeners
		// returns null.
		FacesContextImpl context = new FacesContextImpl(external, new Lifecycle() {
			public void addPhaseListener(PhaseListener l) { }
			public void execute(FacesContext c) { }
			public PhaseListener[] getPhaseListeners() { return null; }
			public void removePhaseListener(PhaseListener l) { }
			public void render(FacesContext c) { }
		});
		try {
			UIDiscSNMPv1v2Config config = new UIDiscSNMPv1v2Config();
			config.init(context);
			for (String id : new String[] { UIDiscSNMPv1v2Config.SUFFIX_ID_BUTTON_ADD, UIDiscSNMPv1v2Config.SUFFIX_ID_BUTTON_DELETE }) {
				// Saving the widget's button and restoring the result into a fresh button copies
				// what a post back rebuilds from the saved view, so the listener count shows what
				// survives.
				Object saved = ((UICommand) config.findComponent(id)).saveState(context);
				UICommand restored = new HtmlCommandExButton();
				restored.restoreState(context, saved);
				// The id serves as the assertion message, so a failure names the button that lost
				// its listener.
				assertEquals(id, 1, restored.getActionListeners().length);
			}
		} finally {
			((ThreadLocal<Object>) configuring.get(null)).remove();
			context.release();
			FactoryFinder.releaseFactories();
		}
	}
}
