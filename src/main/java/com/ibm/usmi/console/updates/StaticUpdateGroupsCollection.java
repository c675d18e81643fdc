/*
 * Builds a navigator collection that lists the static (non-dynamic) subgroups of the
 * "UPDATE_GROUPS" group under a localized title. The member list is computed once, through the
 * group service, while the constructor runs. The label is looked up again on every call.
 */
package com.ibm.usmi.console.updates;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.UsmiStaticCollection;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.LinkedList;
import java.util.List;

/**
 * UI collection for the static Update Groups
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class StaticUpdateGroupsCollection extends UsmiStaticCollection
{
   private static final long serialVersionUID = -3217803215870206669L;

   public StaticUpdateGroupsCollection()
   {
      // The member list is fetched here, during construction, so it shows the group's membership
      // at that moment.
      super(UpdateStringFetcher.getString("COLLECTION_STATIC_GROUPS", UpdateBaseBean.getLocale()),
         getStaticUpdateGroups(), 0);
   }

   public String getLabel()
   {
      // Looking the string up on each call makes the label follow the current locale, not the
      // locale used at construction.
      return UpdateStringFetcher.getString("COLLECTION_STATIC_GROUPS", UpdateBaseBean.getLocale());
   }

   /**
    * Collects the non-dynamic members of the update groups group.
    */
   private static List<IManageableElement> getStaticUpdateGroups()
   {
      List<IManageableElement> result = new LinkedList<IManageableElement>();
      IGroupService service = MgrUpdatesConsoleBundleActivator.getServices().getGroupService();

      IGroup allUpdateGroups = service.getByGroupID("UPDATE_GROUPS");
      IGroupMemberIterator members = allUpdateGroups.getGroupMemberIterator();
      while (members.hasNext())
      {
         // The cast assumes every member is itself a group. Any other kind of element throws
         // ClassCastException.
         IGroup member = (IGroup) members.next();
         // Dynamic groups are skipped. If no static subgroups exist, the collection is empty.
         if (!member.isDynamic())
         {
            result.add(member);
         }
      }

      return result;
   }
}
