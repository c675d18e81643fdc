/*
 * Refresh change fixed to the "updateFooter" change type; its row indexes and page row count keep
 * their int default of zero.
 */
package com.ibm.usmi.console.widgets.navigator.table.refresh;

public class UpdateFooterCommand extends ResNavNodeChange
{
  public static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n";

  public UpdateFooterCommand(String source)
  {
    super(source, CHANGE_TYPE_UPDATE_FOOTER);
  }
}
