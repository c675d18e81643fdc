/*
 * Names the XML elements and the ID attribute used to store groups, resources and their keys.
 * Groups writes ELEM_GROUPS and Resource writes ELEM_RESOURCE from these constants. Both classes
 * implement this interface so they can use the names unqualified.
 */
package com.ibm.msc.web.console.broker.ui_group;

public interface IGroupXMLTagNames 
{
static final String COPYRIGHT =
   "Licensed Materials - Property of Acme Ltd.\n" +
   "5724-I01\n" +
   "5733-VE1\n" +
   "5765-G28\n" +
   "(C) Copyright Acme Ltd. 2000, 2004.  All Rights Reserved. " +
   "US Government Users Restricted Rights - Use, duplication or disclosure" +
   "restricted by GSA ADP Schedule Contract with Acme Ltd."; 


	// XML Schema element names.

	public static final String ELEM_GROUPS          = "Groups"; 
   public static final String ELEM_GROUP           = "Group";
   public static final String ELEM_NAME            = "Name"; 
   public static final String ELEM_DESC            = "Description"; 
   public static final String ELEM_MEMBERS         = "Members"; 
   public static final String ELEM_RESOURCE        = "Resource"; 
   public static final String ELEM_SUB_KEY         = "SubKey";
   public static final String ELEM_KEY             = "Key";
   public static final String ELEM_LABEL           =  "Label";
   public static final String ELEM_MANAGEMENT_SRC  = "ManagementSource"; 
	public static final String ELEM_SERVICE_TYPE    = "ServiceType"; 



	// XML Schema attribute names.

	public static final String ATTR_ID = "ID";


   /**
    * Holds the same text as ELEM_MANAGEMENT_SRC but is declared as a separate constant.
    */
   public static final String TYPE_MS = "ManagementSource";
}
