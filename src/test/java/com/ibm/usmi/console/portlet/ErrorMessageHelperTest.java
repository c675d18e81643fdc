/*
 * Tests ErrorMessageHelper and ActionMessage. It covers splitting a message ID off its text,
 * taking severity from the ID's last letter (W gives a warning, E an error), copying help from a
 * LocalizedMessage, and showing, clearing or queueing messages for a session's MessageBoxBean.
 * Sessions, requests and servlet objects are dynamic proxies, and the session keeps its attributes
 * in a map. The facesContext helper builds a FacesContextImpl over them that stays current until
 * released, so a test using it releases both the context and the factories. The helpers are public
 * and static so other tests can reuse them.
 */
package com.ibm.usmi.console.portlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.ibm.usmi.utils.LocalizedMessage;
import com.sun.faces.context.ExternalContextImpl;
import com.sun.faces.context.FacesContextImpl;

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

public class ErrorMessageHelperTest {

    @Test
    public void messageIdIsTheLeadingWordAndTheRestFollowsIt() {
        String text = "ATKCMT017E The certificate is not trusted.";
        String id = ErrorMessageHelper.getMessageId(text);
        assertEquals("ATKCMT017E", id);
        // The ID is a prefix of the text, and the rest keeps its leading space.
        assertEquals(" The certificate is not trusted.", text.substring(id.length()));
        // Text whose first word is not an ID gives the empty string, not null.
        assertEquals("", ErrorMessageHelper.getMessageId("Unlabelled text"));
    }

    @Test
    public void messageBoxMessageTakesItsSeverityFromTheIdAndIsFoundByIt() {
        ActionMessage warning = ActionMessage.createActionMessage("AVESEC201W Remove the list.");
        assertEquals("AVESEC201W", warning.getId());
        assertEquals(ActionMessage.SEVERITY_WARN, warning.getSeverity());
        // The message text drops the ID and the space after it.
        assertEquals("Remove the list.", warning.getMessageText());
        assertEquals(ActionMessage.SEVERITY_ERROR, ActionMessage.createActionMessage("AVESEC202E Failed.").getSeverity());
        // Two messages made from the same string compare equal, which is what lets a message be
        // found by its ID.
        assertEquals(warning, ActionMessage.createActionMessage("AVESEC201W Remove the list."));
    }

    @Test
    public void messageBoxMessageTakesTheHelpOfTheTranslatedMessage() {
        LocalizedMessage withHelp = new LocalizedMessage("AVESEC201E", 5, "text");
        withHelp.helpPlugin = "com.example.help";
        withHelp.helpTopic = "avesec201e";
        ActionMessage shown = ActionMessage.createActionMessage("AVESEC201E text");
        // Copies the help plugin and topic from the translated message onto the shown one, which
        // then reports that help is available.
        ErrorMessageHelper.setHelpInformation(withHelp, shown);
        assertTrue(shown.isHelpAvailable());
        assertEquals("com.example.help", shown.getHelpPlugin());
        assertEquals("avesec201e", shown.getHelpTopic());
    }

    @Test
    public void aFacesPageShowsTheMessagesOfThePortletsCardUntilTheyAreCleared() {
        PortletSession session = sessionOf(new HashMap<String, Object>());
        Object request = requestOf(session);
        // Made before the calls below so a faces context is current while they run. It is released
        // with the factories at the end so later tests do not inherit it.
        FacesContextImpl context = facesContext(request);
        MessageBoxBean bean = new MessageBoxBean();
        // The bean kept under MESSAGING_BEAN is the one displayMessage fills and removeAllMessages
        // empties.
        session.setAttribute(ErrorMessageHelper.MESSAGING_BEAN, bean);
        // a security page's step refused: its bean clears the messages, then shows one
        ErrorMessageHelper.removeAllMessages(session);
        ErrorMessageHelper.displayMessage((PortletRequest) request, "ATKSEC031E The passwords do not match.");
        assertEquals(1, bean.getMessages().size());
        assertEquals("ATKSEC031E", bean.getMessages().get(0).getId());
        // the next step is right: cleared, nothing shown
        ErrorMessageHelper.removeAllMessages(session);
        assertTrue(bean.getMessages().isEmpty());
        context.release();
        FactoryFinder.releaseFactories();
    }

    @Test
    public void aFailedRendersMessageWaitsForTheBoxThatKnowsNoSessionYet() {
        Map<String, Object> attributes = new HashMap<String, Object>();
        // No faces context is made in this test.
        PortletSession session = sessionOf(attributes);
        // the page's box was made in the render, whose faces request has ended with its failure
        session.setAttribute(ErrorMessageHelper.MESSAGING_BEAN, new MessageBoxBean());
        LocalizedMessage message = new LocalizedMessage("ATKCOR031E", 5, "ATKCOR031E The task cannot be run.");
        message.helpPlugin = "com.example.help";
        message.helpTopic = "atkcor031e";
        // The message is queued in the session under MESSAGE_QUEUE_ATTRIBUTE, so one message gives
        // a list of size one.
        ErrorMessageHelper.displayMessage(session, Locale.ENGLISH, message);
        assertEquals(1, ((java.util.List<?>) attributes.get(ErrorMessageHelper.MESSAGE_QUEUE_ATTRIBUTE)).size());
    }

    @Test
    public void onlyTheErrorPageCountsAsTheErrorPageAfterTheBridgeKeptAView() {
        Map<String, Object> attributes = new HashMap<String, Object>();
        PortletSession session = sessionOf(attributes);
        UsmcPortlet portlet = new UsmcPortlet();
        // a launch's action has shown the page's view: a render that fails after it still goes to the error page
        session.setAttribute("jsf_viewid", "/jsps/GroupEditor.jsp");
        assertFalse(portlet.isRedirectedToErrorJsp(session));
        portlet.setRedirectedToErrorJsp(session);
        assertTrue(portlet.isRedirectedToErrorJsp(session));
    }

    /** A portlet session keeping its attributes in the map. */
    public static PortletSession sessionOf(Map<String, Object> attributes) {
        // Dispatches getAttribute, setAttribute and removeAttribute to the map by method name, and
        // every other call answers null. A call with a primitive return type would throw, because
        // a proxy cannot unbox null.
        return (PortletSession) Proxy.newProxyInstance(ErrorMessageHelperTest.class.getClassLoader(),
                new Class<?>[] { PortletSession.class }, (p, m, a) -> m.getName().equals("getAttribute") ? attributes.get(a[0])
                        : m.getName().equals("setAttribute") ? attributes.put((String) a[0], a[1])
                        : m.getName().equals("removeAttribute") ? attributes.remove(a[0]) : null);
    }

    /** A portlet request (also a servlet request) of the session, in English. */
    public static Object requestOf(PortletSession session) {
        // Implements both interfaces so the one object serves as the portlet request and as the
        // servlet request that ExternalContextImpl takes. Only getPortletSession and getLocale
        // answer.
        return Proxy.newProxyInstance(ErrorMessageHelperTest.class.getClassLoader(), new Class<?>[] { PortletRequest.class, ServletRequest.class },
                (p, m, a) -> m.getName().equals("getPortletSession") ? session : m.getName().equals("getLocale") ? Locale.ENGLISH : null);
    }

    /** The faces context of the request, current until released (then release the factories too). */
    public static FacesContextImpl facesContext(Object request) {
        // The application factory is registered before the context is built, using a class that
        // another test declares.
        FactoryFinder.setFactory(FactoryFinder.APPLICATION_FACTORY,
                com.ibm.usmi.console.faces.renderkit.DualTreeChooserRendererTest.NoApplication.class.getName());
        // The servlet context and response answer null to every call. The external context
        // overrides getRequest to return the request proxy itself.
        return new FacesContextImpl(new ExternalContextImpl((ServletContext) Proxy.newProxyInstance(ErrorMessageHelperTest.class.getClassLoader(),
                new Class<?>[] { ServletContext.class }, (p, m, a) -> null), (ServletRequest) request, (ServletResponse) Proxy.newProxyInstance(
                ErrorMessageHelperTest.class.getClassLoader(), new Class<?>[] { ServletResponse.class }, (p, m, a) -> null)) {
            // A lifecycle whose methods do nothing, and which reports null phase listeners.
            public Object getRequest() { return request; } }, new Lifecycle() {
            public void addPhaseListener(PhaseListener l) { }
            public void execute(FacesContext c) { }
            public PhaseListener[] getPhaseListeners() { return null; }
            public void removePhaseListener(PhaseListener l) { }
            public void render(FacesContext c) { }
        });
    }
}
