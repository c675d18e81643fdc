/*
 * Reads plugin.xml from the class path and collects the task ids of every task class that
 * implements IPropertiesTabTask. It also gathers the class attribute of every collection element.
 * The test then requires the inventory, event log, active alerts and attachments tabs among the
 * ids, and the attachments extension among the collections.
 */
package com.ibm.usmi.console.widgets.navigator.properties;

import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.ibm.usmi.console.activeAlerts.ActiveAlertsPropertyTabTask;
import com.ibm.usmi.console.eventLog.EventLogPropertyTabTask;
import com.ibm.usmi.console.inventory.view.InventoryPropertyTask;
import com.ibm.usmi.console.widgets.navigator.properties.attachments.AttachmentsExtension;
import com.ibm.usmi.console.widgets.navigator.properties.attachments.AttachmentsPropertyTab;
import com.ibm.usmi.services.task.IPropertiesTabTask;

public class SystemPropertyTabsTest {

    @Test
    public void aSystemsPropertyTabsAreContributedTasks() throws Exception {
        // A system's Properties shows a tab for each properties tab task that the task service holds for it
        // (UsmiMeNode.getPropertiesTasks); the service holds the contributed tasks.
        Set<String> tabs = new HashSet<String>();
        Set<String> collections = new HashSet<String>();
        // try-with-resources closes the stream. If plugin.xml is not on the class path, the stream
        // is null and parsing throws.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.xml")) {
            org.w3c.dom.Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            NodeList tasks = doc.getElementsByTagName("task");
            for (int i = 0; i < tasks.getLength(); i++) {
                Class<?> type = Class.forName(((Element) tasks.item(i)).getAttribute("class"));
                // Only properties tab tasks are instantiated, each through its no-argument
                // constructor.
                if (IPropertiesTabTask.class.isAssignableFrom(type))
                    tabs.add(((IPropertiesTabTask) type.getDeclaredConstructor().newInstance()).getTaskID());
            }
            NodeList colls = doc.getElementsByTagName("collection");
            for (int i = 0; i < colls.getLength(); i++)
                collections.add(((Element) colls.item(i)).getAttribute("class"));
        }
        // Each assertion expects a tab's task id to equal its class's fully qualified name.
        assertTrue(tabs.contains(InventoryPropertyTask.class.getName()));
        assertTrue(tabs.contains(EventLogPropertyTabTask.class.getName()));
        assertTrue(tabs.contains(ActiveAlertsPropertyTabTask.class.getName()));
        assertTrue(tabs.contains(AttachmentsPropertyTab.class.getName()));
        // the Attachments tab's navigator shows the ATTACHMENTS collection
        assertTrue(collections.contains(AttachmentsExtension.class.getName()));
    }
}
