package com.ibm.usmi.console.refresh.abe;

import com.ibm.usmi.console.refresh.ate.IActionTaskEngine;

/**
 * Every factory method returns a new engine with no parsed actions or filters.
 */
public class ActionBrokerEngineFactory
{
    public static final String COPYRIGHT =
               "Licensed Materials - Property of Example Corp. - 5724-I01 - (C) Copyright Example Corp. 2004.  All Rights Reserved. - US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   /**
     * Creates and return a properly configured <code>IActionBrokerEngine</code> object.
     * @param groupValidator this is an implementation of the 
     * <code>IGroupValidator</code> interface which is used
     * to determine a user's group membership. The parsed
     * action broker information (<code>ActionFilter</code> contains
     * a list of group names associated with each action)
     */
   public static IActionBrokerEngine getActionBrokerEngine (IActionTaskEngine ate,
      IGroupValidator groupValidator)
   {
      return new ActionBrokerEngine (ate, groupValidator);
   }
   
   /**
    * Creates and return a properly configured <code>IActionBrokerEngine</code> object 
    * without a group validator.
    */
   public static IActionBrokerEngine getActionBrokerEngine (IActionTaskEngine ate)
   {
      // With a null validator, the engine's parser is built with its no-argument constructor,
      // while the task engine still applies its group check.
      return new ActionBrokerEngine (ate, (IGroupValidator)null);
   }
   
   /**
    * Creates and return a properly configured <code>IActionBrokerEngine</code> object 
    * that will not use the task engine.
    */
   public static IActionBrokerEngine getActionBrokerEngine (IGroupValidator groupValidator)
   {
      // With a null task engine, getActions returns filter matches without the per-task group
      // check.
      return new ActionBrokerEngine ((IActionTaskEngine)null, groupValidator);
   }
   
}
