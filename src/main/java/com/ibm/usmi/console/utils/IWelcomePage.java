package com.ibm.usmi.console.utils;

/**
* This is interface to implement if you would like the console to display
* a custom welcome page.  
*/

public interface IWelcomePage
{
  /**
   * Callers of getWelcomePageItems must accept null, which means no items are to be shown.
   */
  public final static String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Corp.";

/**
Returns an array where each element is an instance of
<code>WelcomePageItem</code> containing information on each link/profile 
to be shown on the custom welcome page.  If no link/profile bean is to be shown
return null.  

@return the welcome page items, or null
*/
public WelcomePageItem[] getWelcomePageItems();
}
