/*
 * Represents a group resource as a navigator node, adding a lazily computed member count, group
 * status, a cached node style and status-category properties. The member count uses -2 as a "not
 * yet known" value: the first request asks the group for its non-relationship member count and
 * stores it, unless counting is turned off by a property at class load.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.status.IStatusCategory;

/**
 * USMI extension implementation of INavNode for group resources
 */
public class UsmiGroupNode extends UsmiMeNode {

   //
   // static definitions
   //   
   private static final String GROUP_COUNTS_PROP = "com.ibm.usmi.console.navigator.model.groupMemberCounts";
   /**
    * Counting stays on unless the property reads "false", ignoring case and surrounding spaces;
    * being public and static, one change affects all group nodes.
    */
   public static boolean s_groupCounts = true;
   static {
     String property = PropertiesHandler.getProperty(GROUP_COUNTS_PROP);
     if (property != null && property.trim().equalsIgnoreCase("false")) {
       s_groupCounts = false;
     }
   }

   //
   // instance variables
   //
   private INavNodeStyle m_nodeStyle;

   //
   // constructor
   //
   public UsmiGroupNode(IGroup group) {
     super(group);
   }
   
   //
   // public methods
   //
   public IGroup getGroup() {
     return (IGroup)getManageableElement();
   }
   
   public boolean isLabelChildCountInitialized() {
     // -2 is the marker getLabelChildCount uses for a count not yet fetched.
     return (super.getLabelChildCount() != -2) ;
   }
   
   //
   // overrides
   //
   
   public int getLabelChildCount() {
     int childCount = super.getLabelChildCount();
     // With counting off the marker is returned unchanged, so callers then see -2.
     if (childCount == -2 && s_groupCounts) {
       // count only the non-relationship members of the group
       childCount = getGroup().getNonRelationshipMemberCount();
       setLabelChildCount(childCount);
     }
     
     return childCount;
   }

   public INavStatus getStatus() throws NavException {
     return new UsmiStatus(getGroup());
   }
   
   public INavNodeStyle getNodeStyle() {
     // The style is looked up once per node and then reused.
     if (m_nodeStyle == null) {
       m_nodeStyle = UsmiMetaData.getInstance().getNodeStyle(getGroup());
     }
     
     return m_nodeStyle;
   }
   
   public INavProperty getProperty(String propertyId) throws NavException {     
     INavProperty prop = null;   
     // Status-category ids are resolved without a user, and the STATUS id maps to the group's own
     // status.
     if (propertyId.startsWith("STATUS_CAT:")) {
       prop = getStatusCategoryProperty(propertyId, null);
     } else if (propertyId.equals(UsmiMcNode.PROPID_STATUS)) {
       // the group's status, as its status column shows it
       prop = new UsmiStatusProperty(propertyId, UsmiStringFetcher.getString("STATUS", NavLocale.current()), getStatus());
     } else {
       prop = super.getProperty(propertyId);
     }         
      
     return prop;
   }
 
   public INavProperty getStatusCategoryProperty(String propertyId, String user) {
     INavProperty prop = null;
     // The category id is the text after the prefix, so the caller must pass an id starting with
     // "STATUS_CAT:". An unknown category yields null.
     String categoryId = propertyId.substring("STATUS_CAT:".length());
     IStatusCategory category = UsmiService.Status.getStatusCategory(categoryId);
     if (category != null) {
       UsmiStatus status = new UsmiStatusCategoryStatus(category, this, user);
       Property categoryName = category.getProperty("DisplayName", NavLocale.current());
       prop = new UsmiStatusProperty(propertyId, categoryName.getDisplayValue(), status);
       // A status value of -1 marks the property with value state 1.
       if (status.getValue() == -1) {
         prop.setValueState(1);
       }
     }
     
     return prop;
   }
}
