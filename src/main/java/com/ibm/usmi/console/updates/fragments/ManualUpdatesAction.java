/*
 * A navigator task that, when run, opens the manual install documentation page for a single
 * update. It passes that update's object ID and, when a system selection was supplied, every
 * selected system's object ID as page parameters. The task label comes from a localized string.
 */
package com.ibm.usmi.console.updates.fragments;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.console.updates.wizards.SystemSelection;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.List;
import java.util.Map;

@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class ManualUpdatesAction extends NavUITaskAdapter {

  static final String copyright      = "(C) Copyright IBM Corp. 2006, 2010.";

  /**
   * Required: run reads its object ID without a null check.
   */
  private IManageableUpdate m_update = null;
  /**
   * Optional: when null, run adds no system IDs to the page parameters.
   */
  private SystemSelection   m_systems = null;

  public ManualUpdatesAction(String id, IManageableUpdate update) {
    // Delegates with a null system selection, so only the update ID reaches the page.
    this(id, update, null);
  }

  public ManualUpdatesAction(String id, IManageableUpdate update, SystemSelection systems) {
    super(id);
    m_update = update;
    m_systems = systems;
    setLabel(UpdateStringFetcher.getString("MANUALUPDATEPAGE_INSTRUCTIONS_ACTION", UpdateBaseBean.getLocale()));
    setTaskType(1);
  }

  /**
   * The map argument is ignored; all parameters come from the fields set at construction.
   */
  public void run(Map map) throws NavException {
    UpdateTaskParameters taskParameters = new UpdateTaskParameters();
    taskParameters.addUpdateID(m_update.getObjectID());
    if (m_systems != null) {
      List<IManageableComponent> systems = m_systems.getSystems();
      for (IManageableComponent system : systems) {
        taskParameters.addSystemID(system.getObjectID());
      }
    }
    // The collected IDs are converted into a parameter hash and passed with the navigation element
    // ID that identifies the documentation page to open.
    UpdateBaseBean.launchPage("com.ibm.usmi.console.updates.manualInstallDocumentation.navElem", taskParameters.createParameterHash());
  }

}
