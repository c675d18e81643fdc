/*
 * Declares a hidden, multi-targeted task for selecting updates. Its title and description come
 * from localized strings, its context chooser ID is "AllUpdates", and its targets come from the
 * selectable-updates criteria it inherits from UpdateBaseUpdateUserInterfaceTask.
 */
package com.ibm.usmi.console.updates.tasks.updates;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SelectUpdatesUserInterfaceTask
    extends UpdateBaseUpdateUserInterfaceTask
{
  static String getCopyright()
  {
    return "(C) Copyright IBM Corp. 2006, 2010.";
  }

  public String getContextChooserID()
  {
    return "AllUpdates";
  }

  public String getTaskID()
  {
    return "com.ibm.usmi.console.udpates.selectUpdatesTask";
  }

  @Override
  public int isTargeted()
  {
    return 1;
  }

  @Override
  public boolean isMultiTargeted()
  {
    return true;
  }

  @Override
  public boolean isHidden()
  {
    return true;
  }

  @Override
  public String getDescription(Locale locale)
  {
    return UpdateStringFetcher.getString(
        "TITLE_SELECTUPDATES_DESCRIPTION", locale);
  }

  @Override
  public String getTitle(Locale locale)
  {
    return UpdateStringFetcher.getString("TITLE_SELECTUPDATES", locale);
  }
}
