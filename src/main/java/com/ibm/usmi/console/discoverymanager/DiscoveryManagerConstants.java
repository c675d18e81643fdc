/*
 * Gathers the string keys, attribute names, wizard mode values and permission names shared by the
 * discovery manager console classes; the class has no methods and is read only through its static
 * fields.
 */
package com.ibm.usmi.console.discoverymanager;

@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class DiscoveryManagerConstants {

   public static final String TASK_AND_RESOURCE_TYPE = "TASK_AND_RESOURCE";

   /** Resource Bundle */
   public final static String BUNDLE = "com.ibm.usmi.console.discoverymanager.DiscoveryManagerResources";

   public final static String AVAIL_LABEL_ATTRIBUTE = "availableLabel";
   public final static String SELECT_LABEL_ATTRIBUTE = "selectedLabel";
   public final static String SORT_TYPE_ATTRIBUTE = "sortType";
   public final static String ADD_TYPE_ATTRIBUTE = "addType";
   public final static String VALUE_ATTRIBUTE = "value";
   public final static String SIZE_ATTRIBUTE = "size";
   public final static String SORT_TYPE_NONE = "none";
   public final static String ADD_TYPE_MOVE = "move";
   
   public static final String EDIT_ROLE_USER = "editRoleUser";
   public static final String EDIT_ROLE_ROLE = "editRoleRole";
    
   public static final String ASSIGN_ROLE_ROLE = "USMI_ASSIGN_ROLE_ROLE_OID";
   
   /**
    * Holds the same string as VALUE_ATTRIBUTE above.
    */
   public static final String ATTR_VALUE = "value";
   
    // Support for creating and editing wizard modes
    public static int CREATE_MODE = 0;
    /**
     * EDIT_MODE is the alternative to CREATE_MODE, which DiscoveryManagerBaseBean uses as the
     * initial value of m_mode; neither field is final, so both are read at run time rather than
     * inlined as compile-time constants.
     */
    public static int EDIT_MODE = 1;
    
    // Permission properties
   public static final String ALL_TASK_PERMISSIONS = "AllTasksPermission";
   public static final String ALL_PERMISSIONS = "AllPermission";

}
