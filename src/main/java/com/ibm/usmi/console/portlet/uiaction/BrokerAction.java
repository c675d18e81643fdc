package com.ibm.usmi.console.portlet.uiaction;

/**
 * A immutable action class used to communicate to the Action Broker
 * user actions which should be handled by it.
 */
public class BrokerAction
{
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
    "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure" +
    "restricted by GSA ADP Schedule Contract with IBM Corp.";
  
    
  /**
   * Create a new BrokerAction with the specified ActionID and
   * label.
   * @param userActionID
   *                   The user action ID to be used
   *                   by the Action Broker to determine which class
   *                   to send the action to.
   * @param label   The label of the action to be displayed to the end user.
   */
   public BrokerAction(String userActionID, String label)
   {
     // With this constructor, group and category stay null, so getGroup and getCategory return
     // null.
     this.userActionID = userActionID;
     this.label = label;
   }
   

  /**
   * Create a new BrokerAction with the specified ActionID and
   * label.
   * @param userActionID
   *                   The user action ID to be used
   *                   by the Action Broker to determine which class
   *                   to send the action to.
   * @param label   The label of the action to be displayed to the end user.
   * @param group   The label of the group into which the action should be
   *                   placed.
   * @param category   The name of the category into which the action should
   *                   be placed.
   */
   public BrokerAction(String userActionID, String label, String group,
                       String category)
   {
     this.userActionID = userActionID;
     this.label = label;
     this.group = group;
     this.category = category;
   }

   
  /**
   * @return  The user action ID used by the Action Broker to determine
   *          which class to send the action to.
   */
  public String getActionID()
  {
    return userActionID;
  }

  
  /**
   * @return  The label of the action to be displayed to the end user.
   */
  public String getLabel()
  {
    return label;
  }
 

  /**
   * @return The label of the group into which the action should be
   *         placed, or null if none was given.
   */
  public String getGroup()
  {
    return group;
  }
  

  /**
   * @return The name of the category into which the action should
   *         be placed, or null if none was given.
   */
  public String getCategory()
  {
    return category;
  }
  

  /**
   * Determine if this object is equal to another object.
   * This method determines if the object is equal by comparing the 
   * user action ID fields of the two objects.
   * @return  true if the objects are the same 
   *          false otherwise
   */
  public boolean equals(Object obj)
  {
    // Only the action ID is compared. Label, group and category are ignored, so two actions with
    // the same ID but different labels are equal.
    boolean ret = false;
    if (obj instanceof BrokerAction &&
        ((BrokerAction) obj).getActionID().equals(getActionID()))
    {
      ret = true;
    }
    return ret;
  }
  

  /**
   * Return the hash code for this object.
   * This method returns the hash code of the user action ID.
   * @return  The hash code for the object 
   */
  public int hashCode()
  {
    // This must stay consistent with equals. Both use only the action ID, so equal actions hash
    // alike in sets and maps.
    return getActionID().hashCode();
  }
  

  /**
   * Return the string representation of this object.
   * This method returns the string representation of this object
   * which is the user action ID.
   * @return  The string representation of the object 
   */
  public String toString()
  {
    // This returns the action ID, not the display label.
    return getActionID();
  }
  

  /**
   * The fields are assigned only in the constructors and have no setters, which keeps instances
   * immutable.
   */
  private String userActionID;
  private String label;
  private String group = null;
  private String category = null;
}
