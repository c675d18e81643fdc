/*
 * A role node for a user's roles whose default task is the user role-assignment task. Everything
 * else is inherited from UsmiRoleNode.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.security.UsmiSecurityResources;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.task.ITask;

@Copyright ( value =
               "\n\nLicensed Materials - Property of IBM\n\n" +
               "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
               "US Government Users Restricted Rights - Use, duplication or\n" +
               "disclosure restricted by GSA ADP Schedule Contract with\n" +
               "IBM Corp.\n\n\n"
            )
/**
 * This class represents role node
 *
 */
public class UsmiUserRoleNode extends UsmiRoleNode
{
   private static String RESOURCE_BUNDLE = UsmiSecurityResources.class.getName();


   public UsmiUserRoleNode(IRole role)
   {
      super(role);
   }

   public INavTask getDefaultTask() throws NavException
   {
      // The task is looked up by its fixed ID on every call. Each call returns a new UsmiTask
      // wrapper marked as default, so callers never share one instance.
      ITask  task = UsmiService.Task.getByTaskID("USMI_ASSIGN_ROLE_USER_TASK");
      UsmiTask task2 = new UsmiTask(task);
      task2.setDefault(true);
      return task2;
   }
}
