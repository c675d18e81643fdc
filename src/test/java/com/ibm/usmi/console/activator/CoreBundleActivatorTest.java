package com.ibm.usmi.console.activator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.portlet.IPortletCloseListener;
import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.portlet.auiml.AuimlEsmAdapter;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.task.ITaskService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.junit.Test;

public class CoreBundleActivatorTest {

	/** An object of the type whose calls answer what the map gives for the method's name, else an object of the return type's interface, or nothing. */
	static Object host(final Class<?> type, final Map<String, Object> answers) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
			if (answers.containsKey(m.getName())) return answers.get(m.getName());
			Class<?> result = m.getReturnType();
			if (result.isInterface()) return host(result, answers);
			return result == boolean.class ? Boolean.FALSE : result == int.class ? Integer.valueOf(0) : null;
		});
	}

	private static void setReady(boolean ready) throws Exception {
		Field f = UsmiService.class.getDeclaredField("s_ready");
		f.setAccessible(true);
		f.set(null, ready);
	}

	@SuppressWarnings("unchecked")
	@Test
	public void aPageIsRefusedToAUserWithoutThePermissionOfItsTask() throws Exception {
		new CoreBundleActivator().start(null);
		// the message's help lookup reads the extension registry (here an empty one)
		IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), new Object(), null);
		RegistryFactory.setDefaultRegistryProvider(() -> registry);
		final Map<String, Object> attributes = new HashMap<String, Object>();
		Map<String, Object> answers = new HashMap<String, Object>();
		answers.put("getName", "opmon");
		answers.put("getRemoteUser", "opmon");
		answers.put("getValue", "com.ibm.usmi.console.widgets.livedata.task.LiveDataTask");
		answers.put("getPermissionId", "com.ibm.usmi.console.widgets.livedata.task.LiveDataTask");
		answers.put("getLocale", Locale.ENGLISH);
		answers.put("getId", "session");
		PortletSession session = (PortletSession) Proxy.newProxyInstance(PortletSession.class.getClassLoader(), new Class<?>[] { PortletSession.class },
				(p, m, a) -> m.getName().equals("getAttribute") ? attributes.get(a[0])
						: m.getName().equals("setAttribute") ? attributes.put((String) a[0], a[1]) : m.getName().equals("getId") ? "session" : null);
		answers.put("getPortletSession", session);
		UsmiService.Authorization = (IAuthorizationService) host(IAuthorizationService.class, answers);
		UsmiService.Task = (ITaskService) host(ITaskService.class, answers);
		setReady(true);
		try {
			UsmcPortlet portlet = new UsmcPortlet();
			portlet.addCloseListener(session, (IPortletCloseListener) host(IPortletCloseListener.class, answers));
			Method login = UsmcPortlet.class.getDeclaredMethod("login", ConsoleThreadContext.class, RenderRequest.class, RenderResponse.class);
			login.setAccessible(true);
			assertFalse("the page is refused", (Boolean) login.invoke(portlet, null, host(RenderRequest.class, answers), null));
			List<ActionMessage> shown = (List<ActionMessage>) attributes.get(ErrorMessageHelper.MESSAGE_QUEUE_ATTRIBUTE);
			assertEquals("ATKCOR030E User 'opmon' is not authorized to access the management server.", shown.get(0).getMessageText());
		} finally {
			setReady(false);
			UsmiService.Authorization = null;
			UsmiService.Task = null;
			UsmcPortlet.setPortletAuthorizationService(null);
			AuimlEsmAdapter.setPortletAuthorizationService(null);
		}
	}
}
