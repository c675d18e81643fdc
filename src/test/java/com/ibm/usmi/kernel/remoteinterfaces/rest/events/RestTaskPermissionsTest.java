/*
 * Scans plugin.xml for extensions of the kernel's task point. From each one it instantiates the
 * first task class if that class lies in the event log or active alerts console packages. It then
 * collects the permission ids those tasks report and requires both the event log and the active
 * alerts UI task permissions among them.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.events;

import static org.junit.Assert.assertTrue;

import com.ibm.usmi.services.task.ITask;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The task service registers a permission for each task of the kernel's task point; the REST
 * events and event types check the event log task's, the status categories the active alerts
 * task's.
 */
public class RestTaskPermissionsTest
{
   @Test
   public void contributedTasksGiveTheEventAndStatusPermissions() throws Exception
   {
      Set<String> permissions = new HashSet<String>();
      try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.xml"))
      {
         NodeList extensions = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("extension");
         for (int i = 0; i < extensions.getLength(); i++)
         {
            Element extension = (Element) extensions.item(i);
            NodeList tasks = extension.getElementsByTagName("task");
            // Only the first task element of each matching extension is looked at; other task
            // elements in the same extension are ignored.
            if ("com.ibm.usmi.kernel.USMIKernel.task".equals(extension.getAttribute("point")) && tasks.getLength() > 0)
            {
               String type = ((Element) tasks.item(0)).getAttribute("class");
               if (type.startsWith("com.ibm.usmi.console.eventLog.") || type.startsWith("com.ibm.usmi.console.activeAlerts."))
               {
                  // Each matched task class needs an accessible no-argument constructor, since it
                  // is created here by reflection.
                  permissions.add(((ITask) Class.forName(type).getDeclaredConstructor().newInstance()).getPermissionId());
               }
            }
         }
      }
      assertTrue(permissions.toString(), permissions.contains("com.ibm.usmi.console.eventLog"));
      assertTrue(permissions.toString(), permissions.contains("com.ibm.usmi.console.activeAlerts.ActiveAlertsUITask"));
   }
}
