package com.ibm.usmi.console.portlet.uiaction;

public class LaunchDiagnosticPage
{
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
    "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure" +
    "restricted by GSA ADP Schedule Contract with IBM Corp.";
}
