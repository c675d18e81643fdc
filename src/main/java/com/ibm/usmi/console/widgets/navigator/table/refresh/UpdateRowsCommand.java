/*
 * Refresh change of type "updateRows" carrying the span of updated view rows and the page's new
 * row count.
 */
package com.ibm.usmi.console.widgets.navigator.table.refresh;

public class UpdateRowsCommand extends ResNavNodeChange
{
  public static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n";

  public UpdateRowsCommand(String source, int firstUpdatedViewRowIndex, int lastUpdatedViewRowIndex, int newPageRowCount)
  {
    super(source, CHANGE_TYPE_UPDATE_ROWS);
    // Stores the pair in ascending order: (7, 3) becomes first 3, last 7; equal indexes take the
    // else branch with the same result.
    if (firstUpdatedViewRowIndex < lastUpdatedViewRowIndex) {
      m_firstViewRowIndex = firstUpdatedViewRowIndex;
      m_lastViewRowIndex = lastUpdatedViewRowIndex;
    } else {
      m_firstViewRowIndex = lastUpdatedViewRowIndex;
      m_lastViewRowIndex = firstUpdatedViewRowIndex;
    }
    m_pageRowCount = newPageRowCount;
  }
}
