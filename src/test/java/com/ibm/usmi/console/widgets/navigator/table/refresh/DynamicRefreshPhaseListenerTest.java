package com.ibm.usmi.console.widgets.navigator.table.refresh;

import static org.junit.Assert.assertTrue;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.usmi.console.portlet.ErrorMessageHelperTest;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.sun.faces.context.FacesContextImpl;

import java.lang.reflect.Proxy;
import java.util.Locale;

import javax.faces.FactoryFinder;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGroup;
import javax.faces.context.FacesContext;
import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.event.PhaseListener;
import javax.faces.lifecycle.Lifecycle;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class DynamicRefreshPhaseListenerTest
{
	private static final Lifecycle LIFECYCLE = new Lifecycle() {
		public void addPhaseListener(PhaseListener l) { }
		public void execute(FacesContext c) { }
		public PhaseListener[] getPhaseListeners() { return null; }
		public void removePhaseListener(PhaseListener l) { }
		public void render(FacesContext c) { }
	};

	/** A request (portlet and servlet) of the portlet session of that id. */
	private static Object request(String id)
	{
		PortletSession session = (PortletSession) Proxy.newProxyInstance(DynamicRefreshPhaseListenerTest.class.getClassLoader(),
			new Class<?>[] { PortletSession.class }, (p, m, a) -> m.getName().equals("getId") ? id : null);
		return Proxy.newProxyInstance(DynamicRefreshPhaseListenerTest.class.getClassLoader(), new Class<?>[] { PortletRequest.class,
			HttpServletRequest.class }, (p, m, a) -> m.getName().equals("getPortletSession") ? session : m.getName().equals("getLocale") ? Locale.ENGLISH : null);
	}

	/** Runs the listener's before phase for a request of the session on the view, first showing the form's dialog if asked. */
	private static void phase(DynamicRefreshPhaseListener listener, String sessionId, UIViewRoot view, PhaseId phase, boolean dialog)
	{
		FacesContextImpl context = ErrorMessageHelperTest.facesContext(request(sessionId));
		context.setViewRoot(view);
		if (dialog)
			UIUsmcForm.getFormBeanInView().showDialog("Edit", new HtmlOutputText());
		listener.beforePhase(new PhaseEvent(context, phase, LIFECYCLE));
		context.release();
		FactoryFinder.releaseFactories();
	}

	/** A view with the form "form1" and its first Ajax panel. */
	@SuppressWarnings("unchecked")
	private static UIViewRoot view(HtmlPanelGroup panel)
	{
		UIViewRoot view = new UIViewRoot();
		UIUsmcForm form = new UIUsmcForm();
		form.setId("form1");
		form.setRendererType(null);
		panel.getChildren().add(new HtmlAjaxRefreshSubmit());
		form.getChildren().add(panel);
		view.getChildren().add(form);
		return view;
	}

	/** Two users on the same page: the other user's render leaves the panel that one user's dialog hid for that user's render. */
	@Test
	public void anotherUsersRenderOfTheSameFormLeavesTheHiddenPanelToItsOwnRender()
	{
		DynamicRefreshPhaseListener listener = new DynamicRefreshPhaseListener();
		HtmlPanelGroup panelA = new HtmlPanelGroup();
		UIViewRoot viewA = view(panelA);
		phase(listener, "A", viewA, PhaseId.PROCESS_VALIDATIONS, true);
		phase(listener, "B", view(new HtmlPanelGroup()), PhaseId.RENDER_RESPONSE, false);
		phase(listener, "A", viewA, PhaseId.RENDER_RESPONSE, false);
		assertTrue(panelA.isRendered());
	}
}
