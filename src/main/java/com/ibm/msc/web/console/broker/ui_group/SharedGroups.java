/*
 * Variant of Groups that reports isShared as true and labels itself "Shared Groups", so its tree
 * root shows that text. Both constructors only delegate to Groups.
 */
package com.ibm.msc.web.console.broker.ui_group;

import com.ibm.usmi.utils.MessageException;

import org.w3c.dom.Element;

public class SharedGroups extends Groups
{
public static final String COPYRIGHT =
      "Licensed Materials - Property of Acme Ltd.\n" +
      "5724-I01\n" +
      "5733-VE1\n" +
      "5765-G28\n" +
      "(C) Copyright Acme Ltd. 2000, 2004.  All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure" +
      "restricted by GSA ADP Schedule Contract with Acme Ltd."; 


   /**
    * Implicitly runs Groups(), so it starts with an empty list and timestamp -1.
    */
   public SharedGroups()
   {
   }


   SharedGroups(
         Element root, 
         long timeStamp)
   throws MessageException
   {
      super(root, timeStamp);
   }

   public String toString()
   {
      return "Shared Groups";
   }

   public boolean isShared()
   {
      return true;
   }
}
