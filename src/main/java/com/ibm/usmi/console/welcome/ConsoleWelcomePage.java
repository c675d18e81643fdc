/*
 * Builds the welcome page's items from every contribution to COMPONENT_EXTENSION_POINT.
 * getWelcomePageItems creates each contribution's class, turns its readiness component into a
 * readiness item and its tutorial component into a resource item, and keeps registry order with
 * readiness before tutorial. pageOf turns a task into a page name using the locale taken from the
 * request in the constructor. item fills each WelcomePageItem. A contribution whose class cannot
 * be created is logged and skipped, so the other contributions still show.
 */
package com.ibm.usmi.console.welcome;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.console.utils.IWelcomePage;
import com.ibm.usmi.console.utils.WelcomePageItem;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.portlet.PortletRequest;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

/**
 * The console's welcome page (the class that the welcome page portlet names in WelcomePageClass): each plug-in's
 * part of the page (COMPONENT_EXTENSION_POINT, class an IWelcomeComponentExtension) gives a readiness item, whose
 * link opens the page of the part's title task (else of its first task), and a resource item from its tutorial.
 */
public class ConsoleWelcomePage implements IWelcomePage
{
    public static final String COMPONENT_EXTENSION_POINT = "com.ibm.usmi.console.welcome.component";

    private static final Logger logger = Logger.getLogger("com.ibm.usmi.console.welcome");

    private final Locale m_locale;

    public ConsoleWelcomePage(PortletRequest request)
    {
        // The locale is read once per page object, so every page property that pageOf looks up
        // uses the requester's locale.
        m_locale = request.getLocale();
    }

    public WelcomePageItem[] getWelcomePageItems()
    {
        List<WelcomePageItem> items = new ArrayList<WelcomePageItem>();
        // Each contribution gives zero, one or two items; it gives none when both its components
        // are null or hidden.
        for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(COMPONENT_EXTENSION_POINT))
        {
            IWelcomeComponentExtension extension;
            try
            {
                // A CoreException from creating the class is logged with the class attribute, and
                // the loop goes on to the next contribution.
                extension = (IWelcomeComponentExtension)element.createExecutableExtension("class");
            }
            catch (CoreException e)
            {
                logger.log(Level.SEVERE, "welcome page part " + element.getAttribute("class"), e);
                continue;
            }
            WelcomeReadinessComponent readiness = extension.getReadinessComponent();
            if (readiness != null && readiness.isDisplayed())
            {
                ITask task = readiness.getComponentTitleTask();
                // Falls back to the first readiness task. With no title task and an empty task
                // list, task stays null, pageOf returns null and the item's link is disabled.
                if (task == null && readiness.getTasks().length > 0)
                    task = readiness.getTasks()[0];
                // Three-way mapping: STATE_READY gives OK and STATE_ERROR gives ERROR.
                // STATE_NOT_READY, or any other value such as 7, gives WARNING.
                int state = readiness.getReadinessState() == WelcomeReadinessComponent.STATE_READY ? WelcomePageItem.OK
                    : readiness.getReadinessState() == WelcomeReadinessComponent.STATE_ERROR ? WelcomePageItem.ERROR : WelcomePageItem.WARNING;
                items.add(item(WelcomePageItem.READINESS_ITEM, state, readiness.getComponentTitle(), readiness.getReadinessMessage(),
                    WelcomePageItem.PAGE_ID, pageOf(task)));
            }
            WelcomeTutorialComponent tutorial = extension.getTutorialComponent();
            if (tutorial != null && tutorial.isDisplayed())
            {
                // Only LAUNCH_TYPE_URL links by URL. Any other launch type, for example
                // LAUNCH_TYPE_TASK (1), links to the page of the tutorial's task.
                boolean url = tutorial.getLaunchType() == WelcomeTutorialComponent.LAUNCH_TYPE_URL;
                items.add(item(WelcomePageItem.RESOURCE_ITEM, WelcomePageItem.OK, tutorial.getComponentTitle(), tutorial.getHoverText(),
                    url ? WelcomePageItem.URL : WelcomePageItem.PAGE_ID, url ? tutorial.getURL() : pageOf(tutorial.getTask())));
            }
        }
        // With no contributions this returns an empty array, not null.
        return items.toArray(new WelcomePageItem[items.size()]);
    }

    /** An item shown on the page; its link is enabled when it leads somewhere. */
    private static WelcomePageItem item(int type, int state, String label, String message, int linkType, String address)
    {
        WelcomePageItem item = new WelcomePageItem();
        item.setWelcomePageItemType(type);
        item.setReadinessState(state);
        item.setLinkLabel(label);
        // A null message becomes "", so the message array always holds one non-null string.
        item.setLinkMessage(new String[] {message == null ? "" : message});
        item.setLinkType(linkType);
        item.setLinkAddress(address);
        item.setLinkDisplayed(true);
        // The link is always displayed but is enabled only with an address. A URL tutorial with no
        // URL, or a task that opens no page, shows a disabled link.
        item.setLinkEnabled(address != null);
        return item;
    }

    /** The unique name of the page that a task opens, null for a task that opens no page. */
    private String pageOf(ITask task)
    {
        // A null task fails the instanceof test, so it gives null just like a task that is not
        // launched as a portlet.
        if (!(task instanceof IUserInterfaceTask) || ((IUserInterfaceTask)task).getLaunchType() != IUserInterfaceTask.LAUNCHTYPE_PORTLET)
            return null;
        Property page = ((IUserInterfaceTask)task).getProperty(DefaultISCPageTask.PROP_ID_PAGE_ID, m_locale);
        return page == null ? null : page.getValue();
    }
}
