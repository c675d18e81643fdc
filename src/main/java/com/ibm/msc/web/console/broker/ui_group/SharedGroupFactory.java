/*
 * Supplies the shared-group specifics to AbstractGroupFactory: no user name, persistence type 2,
 * SharedGroups in place of plain Groups, and shared-group messages for read, write and lock
 * failures. None of the throw methods returns normally. Each always raises a MessageException
 * built from a message key in the localized bundle, with no arguments.
 */
package com.ibm.msc.web.console.broker.ui_group;

import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.console.utils.LocalizedStringFetcher;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;

import org.w3c.dom.Element;

public class SharedGroupFactory extends AbstractGroupFactory
{
   public static final String COPYRIGHT =
      "Licensed Materials - Property of Acme Ltd.\n" +
      "5724-I01\n" +
      "5733-VE1\n" +
      "5765-G28\n" +
      "(C) Copyright Acme Ltd. 2000, 2004.  All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure" +
      "restricted by GSA ADP Schedule Contract with Acme Ltd."; 


   public SharedGroupFactory()
   {
      final String methodName = "SharedGroupFactory()";

      Jsr47Log.logger.debug(new EntryLogEvent(this, 
                            methodName));  

      Jsr47Log.logger.debug(new ExitLogEvent(this, 
                            methodName));
   }

   /**
    * Returns null, so no user name is supplied for shared groups.
    */
   protected String getUserName()
   {
      return null;
   }



   // Persistence type code for shared groups.
   protected int getPersistenceType()
   {
      return 2;
   }

 

   protected Groups constructNewGroupsObject()
   {
      // Returns SharedGroups, so isShared is true on anything this factory builds.
      return new SharedGroups();
   }

 
   protected Groups constructNewGroupsObject(
                         Element root, 
                         long timeStamp
                      ) 
   throws MessageException
   {
         // Passes root and timeStamp through unchanged and lets any MessageException from reading
         // the groups propagate.
         return new SharedGroups(root, timeStamp);
   }



   protected void throwGroupsReadError() 
   throws MessageException
   {
      // A null argument array is passed because these messages take no insertion values.
      Object[] messageArgs = (Object[])null;

      throw new MessageException(
                   new GlobalizedMessage("MESSAGE_SHARED_GROUP_FETCH_ERROR",
                                         LocalizedStringFetcher.getBundle(),
                                         messageArgs));
   }


   protected void throwGroupsWriteError()
   throws MessageException
   {
      Object[] messageArgs = (Object[])null;

      throw new MessageException(
                   new GlobalizedMessage("MESSAGE_SHARED_GROUP_WRITE_ERROR",
                                     LocalizedStringFetcher.getBundle(),
                                     messageArgs));
   }


   protected void throwGroupsLockError()
   throws MessageException
   {
      Object[] messageArgs = (Object[])null;

      throw new MessageException(
                   new GlobalizedMessage("MESSAGE_SHARED_GROUP_LOCK_DENIED",
                                     LocalizedStringFetcher.getBundle(),
                                     messageArgs));
   }
}
