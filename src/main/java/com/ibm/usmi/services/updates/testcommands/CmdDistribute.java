/*
 * Distributes one update to one endpoint by running a non-interactive distribution task and
 * blocking until the job ends. doCommand checks the two operands, resolves the endpoint through
 * the task utilities and the update through getManageableUpdate, builds the task properties,
 * activates the task against that single endpoint, then polls with waitUntilComplete. Each early
 * error prints a message, stores 1 as the return code on data and returns 1.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CmdDistribute implements SingleCmdInterface{

  /**
   * Used only to find updates by update id when the operand is not an OID.
   */
  private IUpdateUtils m_updateUtils;
  /**
   * Resolves the endpoint, tests whether an id is an OID, and builds the base distribution task
   * properties.
   */
  private ITaskUtilities m_taskUtils;

  public CmdDistribute(){
    m_updateUtils = new UpdateUtils();
    m_taskUtils = new TaskUtils();
  }

  
  @Override
  public int doCommand(CommandData data) throws Exception {
    int retcode;
    IManageableComponent endPointMc;
    ITask task;
    IJobActivation jobAct;
    Property prop;
    IManageableUpdate update;

    PrintWriter cliOut = data.getPWriter();

    String[] operands = data.getOperands();
    // Operand order matters: the first is the endpoint and the second is the update OID or update
    // id.
    if (operands.length != 2){
      cliOut.println("Error: invalid number of arguments (two arguments expected).");
      data.setRetCode(1);
      return 1;
    }

    endPointMc = m_taskUtils.getManageableEndpoint(new String[]{operands[0]}, data.getCliContext());
    if(endPointMc == null){
      cliOut.println("Error: the endpoint "+operands[0]+" could not be found.");
      data.setRetCode(1);
      return 1;
    }

    update = getManageableUpdate(operands[1]);
    if(update == null){
      cliOut.println("Error: couldn't find an update with either on OID or UpdateID of '" + operands[1] + "'.");
      data.setRetCode(1);
      return 1;
    }
    
    ITaskService taskSvc = MgrUpdatesServerBundleActivator.getDefault().getTaskService(); 

    // The task is looked up by its fixed id, and the same task object is then activated below.
    task = taskSvc.getByTaskID("UpdateDistributeTask");

    List<Property> lProp = m_taskUtils.buildDistributeTaskProperties(Arrays.asList(new IManageableUpdate[] {update}), data.getCliContext());
    // The optional flags are appended after the base properties, so they are present only when
    // their options are given.
    if (data.getOptions().argumentGiven("r")) {
    	prop = new Property("Reverse", true, 15);
    	lProp.add(prop);
    }
    if (data.getOptions().argumentGiven("F|force")) {
    	prop = new Property("IgnoreApplies", true, 15);
    	lProp.add(prop);
    }

    // The task runs against exactly one managed element, the resolved endpoint.
    List<IManageableElement> lMngEl = new ArrayList<IManageableElement>();
    lMngEl.add(endPointMc);

    jobAct = taskSvc.activateNoninteractiveTask(task, null, lMngEl, lProp);

    // Blocks the command until the job reaches a final status, but the return code below is 0
    // whatever that status is.
    waitUntilComplete(jobAct);

    retcode = 0;

    data.setRetCode(retcode);
    return retcode;
  }
  
  /**
   * Polls the job status once per second and returns as soon as it is one of the four final codes
   * tested below. It keeps looping for as long as the status stays outside that set.
   */
  public static void waitUntilComplete(IJobActivation jobAct) throws InterruptedException {
    boolean mnftDone = false;
    do {
      int status = jobAct.getStatus();
      //stop polling once the job has reached one of its final states
      if ((status == -3) ||
            (status == -4) ||
            (status == -1)
            ||
            (status == -2)) {
        mnftDone = true;
        return;
      }

      // An interrupt during the sleep propagates as InterruptedException to the caller.
      Thread.sleep(1000);
    }  while (! mnftDone);
  }

  /**
   * Returns null when nothing matches. For an OID, the single element found must be an
   * IManageableUpdate, or null is returned. For an update id, the first of possibly several
   * matches is returned.
   */
  private IManageableUpdate getManageableUpdate(String id){
    IManageableUpdate update = null;
    List<Long> oids;
    
    //Determine which type of id was passed in
    if(m_taskUtils.isOID(id)){
      oids = new ArrayList<Long>(1);
      // The id text is parsed as a decimal long only after isOID has accepted it.
      oids.add(new Long(id));
      List<IManageableElement> meList = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService().getByID(oids);
      if(!meList.isEmpty() && meList.get(0) instanceof IManageableUpdate)
        update = (IManageableUpdate)meList.get(0);
    }
    else{
      List<IManageableUpdate> updates = m_updateUtils.getManageableUpdates(id);
      if(updates != null && !updates.isEmpty()){
        update = updates.get(0);
      }
    }
    return update;
  }
  
  @Override
  public void printHelp(CommandData data) throws IOException {
    // These are the line breaks with indentation used to lay out the help text.
    String ltab = "\n   ";
    String ltabtab = "\n      ";
    data.getPWriter().println("Update Test Command: distribute" +
                                    ltab+"==>Distribute a single update using the Install Staging (distribution) service." +
                                    "\n" +
                                    ltab+"Usage:" +
                                    ltabtab+"distribute -h|--help" +
                                    ltabtab+"distribute <endpoint-oid | endpoint-name | endpoint-guid> <update-id | update-oid>"
                                    );

  }
  

}
