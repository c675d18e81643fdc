/*
 * Identifies a task permission node by the permission's element type and ID, both captured once at
 * construction. Two ids are equal when their unique ids, the permission IDs, match. The hash comes
 * from the element type alone, so all ids of one type share a hash code.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.services.security.IPermission;

@Copyright ( value =
      "\n\nLicensed Materials - Property of IBM\n\n" +
      "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n\n"
)
public class UsmiTaskPermissionId implements INavNodeId
{
   private String m_type;
   private String m_id;

   public UsmiTaskPermissionId(IPermission perm)
   {
      m_type = perm.getElementType();
      m_id = perm.getID();

   }
   public int hashCode()
   {
      return m_type.hashCode();
   }

   public boolean equals(Object obj)
   {
      // Any object that is not a UsmiTaskPermissionId, including null, is unequal. Otherwise only
      // the permission IDs are compared, not the types.
      return (!(obj instanceof UsmiTaskPermissionId)) ? false : getUniqueId()
                  .equals( ((UsmiTaskPermissionId)obj).getUniqueId() );
   }

   public String getNodeType()
   {
      return m_type;
   }

   public String getUniqueId()
   {
      return m_id;
   }

}
