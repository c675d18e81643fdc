package com.ibm.usmi.systems.group;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroupExtension;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.systems.PropUtil;

import java.util.Locale;

/**
* Group class for agent groups.
*/

@Copyright(value = "\n\n" +
"Licensed Materials - Property of Acme\n" +
"\n" +
"(C) Copyright Acme Corp. 2006, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Corp.\n" +
"\n\n")

// The group must implement the IGroupExtension interface
//
public class AgentGroups implements  IGroupExtension, IGroupTranslator
{
   /**
    * This group supplies only a display name and a description. getCriteria returns null, so
    * callers must handle a group that has no membership query.
    */
   public AgentGroups()
   {
   }

   //---------------------IGroupExtension Implementation----------------------

   /**
    * Create the Criteria for AgentGroups.
    * @return ResourceCollectionCriteria for criteria object.
    */
   public ResourceCollectionCriteria getCriteria()
   {
      // This group has no criteria of its own.
   	return null;
   }

   // Return the IGroupTranslator object for translating DisplayName and Description
   //
   public IGroupTranslator getGroupTranslator()
   {
      // The group object is its own translator, so no separate translator is created.
      return this;
   }

   //---------------------IGroupTranslator Implementation----------------------

   // Return the locale-specific DisplayName and Description
   //
   public String getString(Locale locale, String propertyID)
   {
      // Unknown property IDs give null. A null propertyID throws NullPointerException.
      String value = null;

      // DisplayName Property
      //
      if (propertyID.equals("DisplayName"))
      {
         value = PropUtil.getString(AGENT_GROUPS_DISPLAY_NAME, locale);
      }

      // Description Property
      //
      else if (propertyID.equals("Description"))
      {
         value = PropUtil.getString(AGENT_GROUPS_DESC, locale);
      }

      return (value);
   }

   // ---------------------- Data Members ------------------------------------
   private static final String AGENT_GROUPS_DISPLAY_NAME = "Prop.Group.Agents.Key";
   private static final String AGENT_GROUPS_DESC = "Prop.Group.Agents.Desc.Key";

}
