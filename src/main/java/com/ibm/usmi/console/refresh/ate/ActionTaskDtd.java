/*
 * Holds an inline DTD describing an ActionTasks XML document with at least one Task. Each Task has
 * exactly one GroupValidator, which requires groupName and classValue attributes, followed by any
 * number of ControlParameter elements.
 */
package com.ibm.usmi.console.refresh.ate;

interface ActionTaskDtd {
  /**
   * This field contains copyright information.
   */
  public final static String COPYRIGHT =
      "Licensed Materials - Property of Example Vendor - 5724-I01 - " +
      "(C) Copyright Example Vendor Inc. 2003.  All Rights Reserved. - " +
      "US Government Users Restricted Rights - Use, duplication " +
      "or disclosure restricted by GSA ADP Schedule Contract with " +
      "Example Vendor Inc.";

  /**
   * The Task value and className attributes and the ControlParameter name and value attributes
   * default to empty strings when left out.
   */
  public final static String DTD_STRING =
    "<?xml version=\"1.0\" standalone=\"no\"?>\n" +
    "<!DOCTYPE ActionTasks [\n" +
    "<!ELEMENT ActionTasks (Task+)>\n" +
    "<!ELEMENT Task (GroupValidator, ControlParameter*)>\n" +
    "<!ATTLIST Task value CDATA \"\">\n" +
    "<!ATTLIST Task className CDATA \"\">\n" +
    "<!ELEMENT GroupValidator EMPTY>\n" +
    "<!ATTLIST GroupValidator groupName CDATA #REQUIRED>\n" +
    "<!ATTLIST GroupValidator classValue CDATA #REQUIRED>\n" +
    "<!ELEMENT ControlParameter EMPTY>\n" +
    "<!ATTLIST ControlParameter name CDATA \"\">\n" +
    "<!ATTLIST ControlParameter value CDATA \"\">\n" +
    "]>";

}
