package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.List;

/**
 * The status of a node within one status category: the group status of that category for a
 * group, else the most severe status set of that category reported for the element.
 */
public class UsmiStatusCategoryStatus extends UsmiStatus {

   public UsmiStatusCategoryStatus(IStatusCategory category, UsmiMeNode node) {
      this(category, node, null);
   }

   public UsmiStatusCategoryStatus(IStatusCategory category, UsmiMeNode node, String user) {
      int severity = IStatusSet.STATUS_SEVERITY_NONE;
      if (UsmiService.Status != null) {
         if (node instanceof UsmiGroupNode) {
            IGroup group = ((UsmiGroupNode) node).getGroup();
            severity = UsmiService.Status.getGroupStatus(group, category.getCategoryID());
         } else {
            List<IStatusSet> sets = UsmiService.Status.getMostSevereStatusSetsForObjectId(
                  node.getManageableElement().getObjectID(), category.getCategoryID());
            if (sets != null) {
               for (IStatusSet set : sets) {
                  severity = mostSevere(severity, set.getSeverity());
               }
            }
         }
      }
      mapSeverity(severity);
   }
}
