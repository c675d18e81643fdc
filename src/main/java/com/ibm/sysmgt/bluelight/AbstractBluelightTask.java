package com.ibm.sysmgt.bluelight;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.bluelight.bluelightservice.BlueLightService;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.List;
import java.util.logging.Logger;

/**
 * The generic superclass for all of the Bluelight tasks.  Their main purpose
 * is to override / implement any tasks that share the same behavior.
 *
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class AbstractBluelightTask extends DefaultNoninteractiveTask {
  
  private static final Logger logger = Logger.getLogger(AbstractBluelightTask.class.getPackage().getName());
  private final BlueLightService service;
  
  /**
   * Obtains the BlueLight service used to set the states.
   */
  protected AbstractBluelightTask() {
    // The service is looked up once per task instance, and every execute call on this instance
    // uses it.
    service = BlueLightService.getInstance();
  }

  @Override
  public abstract ITaskDisplayInfo getDisplayInfo();

  @Override
  public abstract String getTaskID();
  
  /**
   * Abstract method for obtaining the BlueLight state that should be set at
   * the end of executing the task.
   * 
   * @return the BlueLight state to set
   */
  protected abstract int getStateToSet();

  @Override 
  public String getParentTaskID() {
    // All three LED tasks return this same parent ID, so they are grouped under one parent task.
    return("com.ibm.sysmgt.bluelight");
  }
  @Override
  public boolean isCustomTask() {
    return false;
  }
  
  @Override
  public boolean isMultiTargeted() {
    return false;
  }
  
  @Override 
  public int isTargeted() {
    return 0;
  }

  @Override
  public String getCategory() {
    return "SystemIdentificationSubMenu"; 
  }
  
  /**
   * Returns the target specification, which determines the eligible targets
   * for this task.
   * @return the criteria for the eligible targets
   */
  @Override
  public ResourceListCriteria getTargetSpec() {
    
    // Eligible targets are Systems that are Unlocked, have CommunicationState 2, and are linked by
    // a "provides" relationship to a Service named BlueLight with OperatingState 2. All of these
    // conditions must hold.
    ResourceListCriteria criteria = new ResourceListCriteria();
    
    // to get to the systems with BlueLight capabilities, we need the service
    // whose name = BlueLight. and who provides the system
    RelationshipFilter relationshipFilter = new RelationshipFilter("provides");
    relationshipFilter.setTargetResourceFilter(new ResourceFilter("Service", null,
      "ServiceName = 'BlueLight' and OperatingState = 2"));

    // The UNION clause holds only one relationship filter, so only the BlueLight service link
    // decides the match.
    RelationshipFilterClause relationshipFilterClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
    relationshipFilterClause.addRelationshipFilter(relationshipFilter);

    // the obtained system must also be unlocked and communicable
    ResourceFilter resourceFilter = new ResourceFilter("System", null,
      "AccessState = 'Unlocked' && CommunicationState = 2");
    resourceFilter.addRelationshipFilterClause(relationshipFilterClause);
    criteria.addResourceFilter(resourceFilter);
    
    return criteria;
  }

  @Override
  public void execute(IActivationContext context) {
    ITaskActivationCollection collection = context.getActivationCollection();
    List<IManageableElement> targets = collection.getTargets();
    
    IManageableElement[] discoveryTargets = new IManageableElement[targets.size()];
    targets.toArray(discoveryTargets);
    
    // The listener reads the target count from this same context, so its countdown matches the
    // list handed to the service below.
    BlueLightStatusListener statusListener = new BlueLightStatusListener(context);
    logger.finer("Bluelight task is triggerred.");
    // The subclass supplies the state. The listener reports a status for each target and, after
    // the last target, one status for the whole execution.
    service.setBlueLightStates(targets, getStateToSet(), statusListener);
  }

  /**
   * This does nothing, so requests already passed to the service are not withdrawn.
   */
  @Override
  public void terminateExecution(IActivationContext context) {
  }
}
