package com.ibm.usmi.console.security.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserSession;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n" +
      "(C) Copyright IBM Corp. 2010 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n\n")
/**
 * This class represents a UsmiUserSessionNode id.
 *
 */
public class UsmiUserSessionNodeId implements INavNodeId
{
   private String m_id;

   public UsmiUserSessionNodeId(IUser user, IUserSession session)
   {
      // For example, user "admin" with session id 42 gives "admin::42".
      m_id = user.getName() + "::" + session.getId();
   }

   /**
    * Get the node type.
    *
    * @return the node type.
    */
   public String getNodeType()
   {
      // Resolved through StringFetcher on every call, with the same key the session node style
      // uses.
      return StringFetcher.getString("ACTIVE_SESSIONS");
   }

   /**
    * Get the node id.
    *
    * @return the node id.
    */
   public String getUniqueId()
   {
      return m_id;
   }
}
