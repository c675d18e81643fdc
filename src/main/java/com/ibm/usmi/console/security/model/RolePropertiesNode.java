/*
 * Navigator node that holds one row of role assignment data: a resource group name, a role, scope
 * details (type, bay number and system board UUID) and the groups that imply the role. Every value
 * is fixed at construction except the implied-by group, which can be set later. The copy
 * constructors take every field from another node except the collection and node ID, which the
 * caller supplies. getProperty maps three property IDs to display values for the table and returns
 * null for any other ID.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.services.security.IRole;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class RolePropertiesNode extends NavNodeAdapter {

   private static final String CLASS = RolePropertiesNode.class.getName();
   private Locale m_locale;
   private INavCollection m_collection;
   /**
    * Holds the group argument given to the constructor and is reported as the "Resource" property.
    */
   private String m_resource;
   private String m_systemBoardUUID;
   private String m_type;
   private String m_bayNumber;
   /**
    * The constructors without this argument set it to an empty string, so "Implied by Groups"
    * shows "" rather than null for those nodes.
    */
   private String m_impliedByGroup;

   private IRole m_role = null;

   public static final String SCOPE_TYPE = "SCOPE_NODE";

   public RolePropertiesNode(INavCollection collection, INavNodeId nodeId, Locale locale, String group, IRole role,
      String type, String bayNumber, String systemBoardUUID) {
      super(nodeId);
      m_locale = locale;
      m_collection = collection;
      m_role = role;
      m_resource = group;
      m_type = type;
      m_bayNumber = bayNumber;
      m_systemBoardUUID = systemBoardUUID;
      m_impliedByGroup = "";
   }

   /**
    * Copies every field of nodeToCopy except the implied-by group. That value is reset to empty
    * because this constructor chains to the eight-argument one.
    */
   public RolePropertiesNode(INavCollection collection, INavNodeId nodeId, RolePropertiesNode nodeToCopy) {
      this(collection, nodeId, nodeToCopy.getLocale(), nodeToCopy.getResource(), nodeToCopy.getRole(), nodeToCopy
         .getType(), nodeToCopy.getBayNumber(), nodeToCopy.getSystemBoardUUID());
   }

   /**
    * Constructor including implied by group info
    * 
    * @param collection
    * @param nodeId
    * @param locale
    * @param group
    * @param role
    * @param type
    * @param bayNumber
    * @param systemBoardUUID
    * @param impliedByGroup
    */
   public RolePropertiesNode(INavCollection collection, INavNodeId nodeId, Locale locale, String group, IRole role,
      String type, String bayNumber, String systemBoardUUID, String impliedByGroup) {
      super(nodeId);
      m_locale = locale;
      m_collection = collection;
      m_role = role;
      m_resource = group;
      m_type = type;
      m_bayNumber = bayNumber;
      m_systemBoardUUID = systemBoardUUID;
      m_impliedByGroup = impliedByGroup;
   }

   /**
    * Same copy as the three-argument form, but the caller gives the implied-by group instead of
    * having it reset to empty.
    */
   public RolePropertiesNode(INavCollection collection, INavNodeId nodeId, RolePropertiesNode nodeToCopy,
      String impliedByGroup) {
      this(collection, nodeId, nodeToCopy.getLocale(), nodeToCopy.getResource(), nodeToCopy.getRole(), nodeToCopy
         .getType(), nodeToCopy.getBayNumber(), nodeToCopy.getSystemBoardUUID(), impliedByGroup);
   }

   /**
    * Returns a new empty list on every call, and the target context is not read.
    */
   public List getTasks(RolePropertiesNode targetContext) {
      return new ArrayList();
   }

   public IRole getRole() {
      return m_role;
   }

   /**
    * "Resource" and "Role" are matched case-sensitively and "Implied by Groups" is matched
    * ignoring case. The Role value is the role's DisplayName in the locale from SecurityUtilities,
    * not in this node's m_locale, so the role must not be null.
    */
   @Override
   public INavProperty getProperty(String propId) {
      INavProperty prop = null;
      if (propId.equals("Resource")) {
         prop = new NavProperty(propId, getResource(), 0, this.getClass().getClassLoader(),
            this.getClass().getName());
      } else if (propId.equals("Role")) {
            IRole role = getRole();
            IRole m_role = this.m_role;
         prop = new NavProperty(propId,
        		 role.getProperty("DisplayName", SecurityUtilities.getLocale()).getDisplayValue(),
            0, this.getClass().getClassLoader(), this.getClass().getName());
      } else if (propId.equalsIgnoreCase("Implied by Groups")) {
         prop = new NavProperty(propId, getImpliedByGroup(), 0, this.getClass().getClassLoader(),
            this.getClass().getName());
      }
      return prop;
   }

   protected INavCollection getCollection() {
      return m_collection;
   }

   /**
    * @return Returns the locale.
    */
   protected Locale getLocale() {
      return m_locale;
   }


   /**
    * @return Returns the resource.
    */
   public String getResource() {
      return m_resource;
   }
   /**
    * @return Returns the system board UUID.
    */
   public String getSystemBoardUUID() {
      return m_systemBoardUUID;
   }
   /**
    * @return Returns the type.
    */
   public String getType() {
      return m_type;
   }
   public String getBayNumber() {
      return m_bayNumber;
   }

   /**
    * @return Returns the impliedByGroup.
    */
   public String getImpliedByGroup() {
      return m_impliedByGroup;
   }

   /**
    * @param m_impliedByGroup
    *           The Implied by Grouping to set.
    */
   public void setImpliedByGroup(String m_impliedByGroup) {
      this.m_impliedByGroup = m_impliedByGroup;
   }
}
