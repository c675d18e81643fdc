package com.ibm.usmi.console.admin.auditing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.portlet.ErrorMessageHelperTest;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.sun.faces.context.FacesContextImpl;

import java.lang.reflect.Field;
import java.util.HashMap;

import javax.faces.FactoryFinder;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

import org.junit.Test;

public class AuditingBeanTest {

    @Test
    public void anImportShowsNoneOfTheEarlierImportsMessages() throws Exception {
        PortletSession session = ErrorMessageHelperTest.sessionOf(new HashMap<String, Object>());
        Object request = ErrorMessageHelperTest.requestOf(session);
        FacesContextImpl context = ErrorMessageHelperTest.facesContext(request);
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
