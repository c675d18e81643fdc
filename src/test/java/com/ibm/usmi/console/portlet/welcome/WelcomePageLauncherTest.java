/*
 * Checks that the welcome page launcher builds its panel from a page class named in the
 * application parameters and opens a resource item's URL link. TwoItems gives the launcher one
 * readiness item and one resource item. The test fills the parameters, user context and request,
 * then calls init and render in that order. It then reads the panel through UserTaskManager: the
 * title, which readiness groups are shown, the status image, the link caption and the message.
 * Last, it fires the resource link and checks the script that the panel queued.
 */
package com.ibm.usmi.console.portlet.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Locale;

import javax.portlet.PortletRequest;

import org.junit.Test;

import com.ibm.ui.framework.UserTaskManager;
import com.ibm.usmi.console.utils.IWelcomePage;
import com.ibm.usmi.console.utils.WelcomePageItem;

public class WelcomePageLauncherTest {
    /** A welcome page of a readiness item that wants setup and a resource item with a URL. */
    public static class TwoItems implements IWelcomePage {
        /**
         * The constructor takes the request but keeps nothing from it, so the items never depend
         * on the request.
         */
        public TwoItems(PortletRequest request) {
        }

        public WelcomePageItem[] getWelcomePageItems() {
            return new WelcomePageItem[] {item(WelcomePageItem.READINESS_ITEM, WelcomePageItem.WARNING, "Discovery", "x.page"),
                    item(WelcomePageItem.RESOURCE_ITEM, WelcomePageItem.URL, "Start", "http://example.org/start")};
        }

        /**
         * The readiness state is always set to stateOrLink, while the link type takes stateOrLink
         * only for a resource item and PAGE_ID otherwise: (READINESS_ITEM, WARNING) gives state
         * WARNING and link PAGE_ID, while (RESOURCE_ITEM, URL) gives link URL.
         */
        private static WelcomePageItem item(int type, int stateOrLink, String label, String address) {
            WelcomePageItem item = new WelcomePageItem();
            item.setWelcomePageItemType(type);
            item.setReadinessState(stateOrLink);
            item.setLinkType(type == WelcomePageItem.RESOURCE_ITEM ? stateOrLink : WelcomePageItem.PAGE_ID);
            item.setLinkLabel(label);
            // The message is the label plus " message", so the resource item's message reads
            // "Start message".
            item.setLinkMessage(new String[] {label + " message"});
            item.setLinkAddress(address);
            item.setLinkDisplayed(true);
            item.setLinkEnabled(true);
            return item;
        }
    }

    @Test
    public void panelShowsTheItemsAndOpensAUrlLink() {
        // The proxy answers getLocale with English and every other method with null.
        PortletRequest request = (PortletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {PortletRequest.class}, (p, m, a) -> "getLocale".equals(m.getName()) ? Locale.ENGLISH : null);
        WelcomePageLauncher launcher = new WelcomePageLauncher();
        launcher.getApplicationParms().put("WelcomePageClass", TwoItems.class.getName());
        launcher.getApplicationParms().put("WelcomePageTitleBundle", "com.ibm.sysmgmt.utils.ProductInfoResources");
        launcher.getApplicationParms().put("WelcomePageTitleKey", "FULL_PRODUCT_NAME");
        launcher.setUserContext(() -> Locale.ENGLISH);
        launcher.setRequest(request);
        launcher.init(null);
        launcher.render("view");

        UserTaskManager panel = launcher.getUserTaskManager();
        assertTrue(panel.isInvoked());
        // The title comes from the bundle and key named in the parameters.
        assertEquals("Welcome to Systems Management Server", panel.getValue("WelcomePanelTitle"));
        // Only one readiness item exists, so group 1 is shown and group 2 stays hidden.
        assertTrue(panel.isShown("ReadinessGroup1"));
        assertFalse(panel.isShown("ReadinessGroup2"));
        // The WARNING state of the first readiness item is expected as the setup-required image in
        // attribute 2.
        assertEquals("images/setuprequired.gif", panel.getAttribute("ReadinessStatusImage1", 2));
        assertEquals("Discovery", panel.getCaptionText("ReadinessLink1"));
        assertEquals("Start message", panel.getValue("ResourceMessage1"));

        // Firing the link queues a script instead of navigating, and takeScripts returns it with
        // the item's address and the window name.
        panel.fireAction("ResourceLink1");
        assertTrue(panel.takeScripts().get(0).startsWith("window.open('http://example.org/start','WelcomePageUrl'"));
    }
}
