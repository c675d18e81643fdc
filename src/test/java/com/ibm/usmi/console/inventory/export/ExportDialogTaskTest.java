/*
 * Builds a minimal JSF portlet environment out of dynamic proxies, puts the ExportDialogTask
 * component in the same form as a summary text, then asks the standard state manager to save the
 * view. Both factories and the thread-local external context must be in place before the faces
 * context is created. The finally block releases the context and factories even when saving
 * throws, so the next test starts from fresh factories.
 */
package com.ibm.usmi.console.inventory.export;

import com.sun.faces.application.ApplicationFactoryImpl;
import com.sun.faces.application.StateManagerImpl;
import com.sun.faces.application.ViewHandlerImpl;
import com.sun.faces.config.ConfigureListener;
import com.sun.faces.renderkit.RenderKitFactoryImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Locale;

import javax.faces.FactoryFinder;
import javax.faces.component.UIComponent;
import javax.faces.component.UIForm;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.render.RenderKitFactory;
import javax.portlet.PortletContext;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.apache.portals.bridges.jsf.PortletExternalContextImpl;
import org.apache.portals.bridges.jsf.PortletFacesContextImpl;
import org.apache.portals.bridges.jsf.PortletViewHandlerImpl;
import org.junit.Test;

public class ExportDialogTaskTest {

	/** A portlet object answering null, false or 0, the English locale and a session. */
	private static <T> T proxy(Class<T> type) {
		// Each call is answered by its method: getLocale gives English, and a session return type
		// gives a nested proxy, so a session is always there. Enumerations and maps come back
		// empty, boolean false, int 0, and anything else, including void, null.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) ->
			m.getName().equals("getLocale") ? Locale.ENGLISH : m.getReturnType() == PortletSession.class ? proxy(PortletSession.class)
			: m.getReturnType() == java.util.Enumeration.class ? Collections.enumeration(Collections.emptyList())
			: m.getReturnType() == java.util.Map.class ? Collections.emptyMap()
			: m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == int.class ? Integer.valueOf(0) : null));
	}

	/** Export All after Refresh View: the dialog joins the view inventory form beside the summary view. */
	@Test
	@SuppressWarnings("unchecked")
	public void theExportDialogJoinsTheFormOfTheSummaryView() throws Exception {
		FactoryFinder.setFactory(FactoryFinder.APPLICATION_FACTORY, ApplicationFactoryImpl.class.getName());
		FactoryFinder.setFactory(FactoryFinder.RENDER_KIT_FACTORY, RenderKitFactoryImpl.class.getName());
		PortletContext portletContext = proxy(PortletContext.class);
		RenderRequest request = proxy(RenderRequest.class);
		RenderResponse response = proxy(RenderResponse.class);
		// The listener's external context lives in a private static thread-local, so it is reached
		// by reflection and filled with a portlet external context over the same proxies.
		Field configuring = ConfigureListener.class.getDeclaredField("tlsExternalContext");
		configuring.setAccessible(true);
		((ThreadLocal<Object>) configuring.get(null)).set(new PortletExternalContextImpl(portletContext, request, response));
		FacesContext context = new PortletFacesContextImpl(portletContext, request, response);
		context.getApplication().setViewHandler(new PortletViewHandlerImpl(new ViewHandlerImpl()));
		UIViewRoot root = new UIViewRoot();
		root.setViewId("/jsps/inventory/ViewInventory.jsp");
		root.setRenderKitId(RenderKitFactory.HTML_BASIC_RENDER_KIT);
		context.setViewRoot(root);
		UIForm form = new UIForm();
		form.setId("viewInvForm");
		root.getChildren().add(form);
		HtmlOutputText summaryTitle = new HtmlOutputText(); // as InventorySummaryBuilder titles the summary view
		summaryTitle.setId("summaryText");
		form.getChildren().add(summaryTitle);
		// UIForm is a naming container, so the dialog and the summary text share one id scope in
		// which their client ids must not collide.
		form.getChildren().add((UIComponent) new ExportDialogTask().getUIComponent());
		try {
			// the faces state manager refuses a view holding one client id twice (IllegalStateException)
			new StateManagerImpl().saveSerializedView(context);
		} finally {
			// Releasing here keeps this thread's faces state and registered factories from
			// reaching later tests.
			context.release();
			FactoryFinder.releaseFactories();
		}
	}
}
