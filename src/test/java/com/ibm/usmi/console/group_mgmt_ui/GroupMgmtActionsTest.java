/*
 * Exercises two group actions of the resource menus without a running console. The first is the
 * member type implied by a mix of chosen resources; the second is adding resources to an existing
 * group after an earlier add failed. Groups and elements are dynamic proxies that record each
 * addMembers call. The group service, the current thread context and the portlet request used for
 * error messages are replaced by hand, and then restored in a finally block. The add task and its
 * thread context are built with allocateInstance so no constructor runs, and the private add
 * method and its result field are reached by reflection.
 */
package com.ibm.usmi.console.group_mgmt_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.portlet.ErrorMessageHelperTest;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.UIContextChooser;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.portlet.PortletSession;

import org.junit.Test;

/**
 * The group actions of the console's resource menus: add to an existing group, and the member type
 * that the chosen resources imply.
 */
public class GroupMgmtActionsTest
{
   /** A group, or another element, with the given oid; a group has the members and answers adds as given. */
   private static <T> T element(Class<T> type, long oid, List<IManageableElement> members, boolean adds, List<List<Long>> added)
   {
      // A single switch answers every call, so one helper serves both IGroup and
      // IManageableElement proxies.
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
         switch (m.getName())
         {
            case "getObjectID": return oid;
            case "getResourceType": return "Server";
            case "getName": return "G" + oid;
            case "getGroupMembers": return members;
            // The argument list is copied at call time so that later changes by the caller cannot
            // alter the record; the returned flag tells the caller whether the add succeeded.
            case "addMembers": added.add(new ArrayList<Long>((List<Long>) a[0])); return adds;
            // hashCode is the oid and equals is identity, so the proxy can sit in hash collections
            // instead of falling to the default branch, whose null a primitive return cannot take.
            case "hashCode": return (int) oid;
            case "equals": return p == a[0];
            default: return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
         }
      }));
   }

   /** A group without the MemberType property, chosen with a server, implies all member types. */
   @Test
   public void aGroupWithoutMemberTypeAndAServerImplyAll()
   {
      // The group proxy answers null to any property request, so group 10 carries no MemberType
      // when it is chosen with element 1.
      List<IManageableElement> chosen = Arrays.asList(element(IGroup.class, 10, null, true, null),
         element(IManageableElement.class, 1, null, true, null));
      assertEquals(GroupMgmtConstants.ALL_MEMBER_TYPES, GroupMgmtBaseBean.getImpliedMemberType(chosen));
   }

   /** After an add that failed, the group chosen next gets all the chosen resources, with the plain success message. */
   @Test
   public void theGroupChosenAfterAFailedAddGetsAllResources() throws Exception
   {
      List<List<Long>> added = new ArrayList<List<Long>>();
      IManageableElement member = element(IManageableElement.class, 2, null, true, null);
      // Group 10 already holds element 2 and refuses adds, while group 20 is empty and accepts
      // them. Both record into the same list, so index 0 is the failed call and index 1 the
      // successful one.
      IGroup failing = element(IGroup.class, 10, Collections.singletonList(member), false, added);
      IGroup next = element(IGroup.class, 20, Collections.<IManageableElement>emptyList(), true, added);
      Map<Long, IGroup> groups = new HashMap<Long, IGroup>();
      groups.put(10L, failing);
      groups.put(20L, next);
      final List<INavNode> selected = new ArrayList<INavNode>();
      // The chooser's selection is this list, so the test switches the target group by replacing
      // its first entry between the two calls.
      UIContextChooser chooser = new UIContextChooser()
      {
         public List<INavNode> getSelectedValue() { return selected; }
      };
      // the failed add shows its message in the portlet of the console's request
      PortletSession session = ErrorMessageHelperTest.sessionOf(new HashMap<String, Object>());
      Object request = ErrorMessageHelperTest.requestOf(session);
      session.setAttribute(ErrorMessageHelper.MESSAGING_BEAN, new MessageBoxBean());
      Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
      unsafeField.setAccessible(true);
      Object unsafe = unsafeField.get(null);
      Method allocate = unsafe.getClass().getMethod("allocateInstance", Class.class);
      // allocateInstance creates the object without running its constructor, and then only the
      // portlet request field is filled in.
      ConsoleThreadContext thread = (ConsoleThreadContext) allocate.invoke(unsafe, ConsoleThreadContext.class);
      Field portletRequest = ConsoleThreadContext.class.getDeclaredField("m_portReq");
      portletRequest.setAccessible(true);
      portletRequest.set(thread, request);
      AddToExistingGroupUITask task = (AddToExistingGroupUITask) allocate.invoke(unsafe, AddToExistingGroupUITask.class);
      // The binding receives the chosen oids 1, 2, 3 and 20, with "all" as the member type; 20 is
      // the target group's own oid.
      AddToExistingGroupUITask.ButtonMethodBinding ok = task.new ButtonMethodBinding(chooser, new ArrayList<Long>(Arrays.asList(1L, 2L, 3L, 20L)), "all");
      Method add = AddToExistingGroupUITask.ButtonMethodBinding.class.getDeclaredMethod("doAddToExisting");
      add.setAccessible(true);
      Field message = AddToExistingGroupUITask.ButtonMethodBinding.class.getDeclaredField("resultMessage");
      message.setAccessible(true);
      // The static service is saved so that the finally block can put it back for other tests.
      IGroupService before = UsmiService.Group;
      UsmiService.Group = (IGroupService) Proxy.newProxyInstance(IGroupService.class.getClassLoader(), new Class<?>[] { IGroupService.class },
         (p, m, a) -> m.getName().equals("getByOID") ? groups.get(a[0]) : null);
      // The thread context is current only for the calls inside the try block and is reset
      // afterwards.
      ThreadContextService.setCurrent(thread);
      try
      {
         selected.add(new UsmiGroupNode(failing));
         assertFalse((Boolean) add.invoke(ok));
         selected.set(0, new UsmiGroupNode(next));
         assertTrue((Boolean) add.invoke(ok));
         // Worked case: adding the chosen [1, 2, 3, 20] to group 20 gives [1, 2, 3]. Element 2, a
         // member of the failed group, is still sent, and the group itself is left out.
         assertEquals(Arrays.asList(1L, 2L, 3L), added.get(1));
         // The message key is the plain success one, with nothing left over from the failed add.
         assertEquals("addToExistingSuccess", message.get(ok));
      }
      finally
      {
         ThreadContextService.resetCurrent();
         UsmiService.Group = before;
      }
   }
}
