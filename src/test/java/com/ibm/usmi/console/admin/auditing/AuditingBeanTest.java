package com.ibm.usmi.console.admin.auditing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.renderkit.DualTreeChooserRendererTest;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.sun.faces.context.ExternalContextImpl;
import com.sun.faces.context.FacesContextImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.faces.FactoryFinder;
import javax.faces.context.FacesContext;
import javax.faces.event.PhaseListener;
import javax.faces.lifecycle.Lifecycle;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.junit.Test;

public class AuditingBeanTest {

    @Test
    public void anImportShowsNoneOfTheEarlierImportsMessages() throws Exception {
        Map<String, Object> attributes = new HashMap<String, Object>();
        PortletSession session = (PortletSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { PortletSession.class }, (p, m, a) -> m.getName().equals("getAttribute") ? attributes.get(a[0])
                        : m.getName().equals("setAttribute") ? attributes.put((String) a[0], a[1])
                        : m.getName().equals("removeAttribute") ? attributes.remove(a[0]) : null);
        Object request = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { PortletRequest.class, ServletRequest.class },
                (p, m, a) -> m.getName().equals("getPortletSession") ? session : m.getName().equals("getLocale") ? Locale.ENGLISH : null);
        FactoryFinder.setFactory(FactoryFinder.APPLICATION_FACTORY, DualTreeChooserRendererTest.NoApplication.class.getName());
        FacesContextImpl context = new FacesContextImpl(new ExternalContextImpl((ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { ServletContext.class }, (p, m, a) -> null), (ServletRequest) request, (ServletResponse) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] { ServletResponse.class }, (p, m, a) -> null)) {
            public Object getRequest() { return request; } }, new Lifecycle() {
            public void addPhaseListener(PhaseListener l) { }
            public void execute(FacesContext c) { }
            public PhaseListener[] getPhaseListeners() { return null; }
            public void removePhaseListener(PhaseListener l) { }
            public void render(FacesContext c) { }
        });
        // the page's request as the console's thread context holds it; the bean as the page made it
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        ConsoleThreadContext thread = (ConsoleThreadContext) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, ConsoleThreadContext.class);
        Field portletRequest = ConsoleThreadContext.class.getDeclaredField("m_portReq");
        portletRequest.setAccessible(true);
        portletRequest.set(thread, request);
        AuditingBean bean = (AuditingBean) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, AuditingBean.class);
        MessageBoxBean box = new MessageBoxBean();
        session.setAttribute(ErrorMessageHelper.MESSAGING_BEAN, box);
        ThreadContextService.setCurrent(thread);
        try {
            // a text file was refused
            ErrorMessageHelper.displayMessage((PortletRequest) request, "ATKAUD009E The specified certificate is invalid.");
            assertEquals(1, box.getMessages().size());
            // the next import's request
            bean.setCaCert("");
            bean.onImportCA();
            assertTrue(box.getMessages().isEmpty());
        } finally {
            ThreadContextService.resetCurrent();
            context.release();
            FactoryFinder.releaseFactories();
        }
    }
}
