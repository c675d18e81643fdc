package com.ibm.usmi.console.widgets.navigator;

import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;

public class NavEmptyHomeCollection extends NavCollectionAdapter
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

}
