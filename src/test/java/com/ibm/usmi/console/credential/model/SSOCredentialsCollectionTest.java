/*
 * Checks that the first global task of a single sign-on credentials collection, run with one
 * access point node selected, activates its task with the system's and the access point's object
 * IDs as properties. The task service proxy copies the property list passed to activateTask into a
 * map. The group and element services are proxies, and the group service returns a temporary
 * dynamic group with an empty member iterator. UsmiService's static services are captured for each
 * instance and restored after the test.
 */
package com.ibm.usmi.console.credential.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.task.IUserInterfaceTask;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * Configure Single Sign-On's Configure Authentication Registry (a global task of the system's console access points):
 * run with an access point selected, it hands its wizard the system and the access point, which the wizard's finish
 * binds a registry to.
 */
public class SSOCredentialsCollectionTest
{
   private final ITaskService m_task = UsmiService.Task;
   private final IGroupService m_group = UsmiService.Group;
   private final IManageableElementService m_elements = UsmiService.ManageableElement;

   @After
   public void restore()
   {
      UsmiService.Task = m_task;
      UsmiService.Group = m_group;
      UsmiService.ManageableElement = m_elements;
   }

   /**
    * Answers by method name, and a Map answer is keyed by the first argument. Unanswered calls
    * return an empty list, false or 0 for primitives, or null otherwise, so a primitive call never
    * gets null.
    */
   private static <T> T proxy(Class<T> type, Map<String, Object> answers)
   {
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> {
         Object answer = answers.get(method.getName());
         if (answer == null && method.getReturnType() == List.class)
            return List.of();
         if (answer == null && method.getReturnType().isPrimitive() && method.getReturnType() != void.class)
            return method.getReturnType() == boolean.class ? (Object) Boolean.FALSE : (Object) 0;
         return answer instanceof Map ? ((Map<?, ?>) answer).get(args[0]) : answer;
      }));
   }

   @Test
   @SuppressWarnings("unchecked")
   public void configureAuthenticationRegistryGetsTheSelectedAccessPointAndItsSystem() throws Exception
   {
      // This map is filled with each property name and value passed to activateTask.
      Map<String, Object> activated = new HashMap<String, Object>();
      IUserInterfaceTask task = proxy(IUserInterfaceTask.class,
         Map.of("getTaskID", "com.ibm.usmi.console.credential.task.AuthRegConfigureTask"));
      UsmiService.Task = (ITaskService) Proxy.newProxyInstance(getClass().getClassLoader(),
         new Class<?>[] { ITaskService.class }, (p, m, a) -> {
            // activateTask's fourth argument is the property list; each property's name and value
            // are copied so the test can read them after run.
            if (m.getName().equals("activateTask"))
               for (Property prop : (List<Property>) a[3])
                  activated.put(prop.getName(), prop.getValueObject());
            // getByTaskID returns the same task whatever ID is asked for, and every other method
            // returns null.
            return m.getName().equals("getByTaskID") ? task : null;
         });
      UsmiService.ManageableElement = proxy(IManageableElementService.class, Map.of());
      // createDynamicGroup returns a group that reports itself temporary and has no members.
      UsmiService.Group = proxy(IGroupService.class, Map.of("createDynamicGroup", proxy(IGroup.class,
         Map.of("isTemporary", true, "getGroupMemberIterator", proxy(IGroupMemberIterator.class, Map.of())))));
      IManageableElement system = proxy(IManageableElement.class,
         Map.of("getObjectID", 601L, "getResourceType", "OperatingSystem", "getGUID", "601"));
      Map<String, Property> sapProperties = Map.of("AccessType", new Property("AccessType", "CONSOLE", 8),
         "AccessInfo", new Property("AccessInfo", "http://192.0.2.10/java/console", 8));
      IManageableComponent sap = proxy(IManageableComponent.class,
         Map.of("getObjectID", 667L, "getResourceType", "RemoteServiceAccessPoint", "getProperty", sapProperties));

      SSOCredentialsCollection collection = new SSOCredentialsCollection(new UsmiMeNode(system));
      // The selection holds one node, an access node that pairs the access point with its system.
      INavCollectionSelection selection = proxy(INavCollectionSelection.class,
         Map.of("getNodeCount", 1, "getNodeContext", List.of(new CredentialAccessNode(sap, system))));
      INavTask authReg = collection.getGlobalTasks(selection).get(0);
      // The task must report itself as not targeted.
      assertFalse(authReg.isTargeted());
      // Running the task reaches the task service proxy, which records the activated properties.
      authReg.run(new HashMap<Object, Object>());

      // Both IDs arrive as text: the system's 601L as "601" and the access point's 667L as "667".
      assertEquals("601", activated.get("SystemOID"));
      assertEquals("667", activated.get("NON_ME_TARGET_CONTEXT"));
   }
}
