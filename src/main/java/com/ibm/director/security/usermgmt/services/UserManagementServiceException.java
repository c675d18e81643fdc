package com.ibm.director.security.usermgmt.services;

import com.ibm.usmi.console.security.UsmiSecurityResources;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A user management request that failed. The message ID is a key of the console's security
 * messages, which the console shows; the message is its text (the ID and the name the request
 * named, for an ID those messages lack).
 */
public class UserManagementServiceException extends Exception
{
   private static final long serialVersionUID = 1L;

   private final String messageID;

   public UserManagementServiceException(String messageID)
   {
      this(messageID, null);
   }

   public UserManagementServiceException(String messageID, String name)
   {
      super(text(messageID, name));
      this.messageID = messageID;
   }

   private static String text(String messageID, String name)
   {
      try
      {
         return ResourceBundle.getBundle(UsmiSecurityResources.class.getName()).getString(messageID);
      }
      catch (MissingResourceException e)
      {
         return name == null ? messageID : messageID + ": " + name;
      }
   }

   public String getMessageID()
   {
      return messageID;
   }
}
