package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.TWGDistConfigRecordDef;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.log.TWGRas;

/**
 * TWGDistEventActionPlanConfigRecordDef is the subclass of TWGDistConfigRecordDef
 * for distributing action plan configuration
 * @see com.syrerio.twg.engine.TWGDistConfigRecordDef
 * 
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGDistEventActionPlanConfigRecordDef extends TWGDistConfigRecordDef {

  private static String moClasses [] = {"com.syrerio.twg.engine.TWGNativeManagedObject"};
  private static final String RAS_HEADER = "TWGDistEventActionPlanConfigRecordDef";

  /**
   * ID used to reference this config record definition.
   */
  public static final String DIST_EVENT_ACTION_PLAN_RECORD_ID = "DistEventActionPlan";


  /**
   * Constructor for the TWGDistEventActionPlanConfigRecordDef TWGDistConfigRecordDef subclass.
   */
  public TWGDistEventActionPlanConfigRecordDef()
            throws TWGPersistentObjectSaveException, DuplicateObjectIDException {
    // The declared exceptions can only come from this superclass constructor call.
    super(DIST_EVENT_ACTION_PLAN_RECORD_ID, moClasses, true, false, true,
          "DistEventActionPlan.dcf");
  }

  /**
   * distConfigAgentRecordUpdated accepts the confirmation that the record was updated.
   * @param mo The TWGManagedObject for which the record was created.
   * @param obj_id The distribution config record object ID sent in the update request.
   */
  @Override
  public void distConfigAgentRecordUpdated(TWGManagedObject mo, long obj_id) {
    // An acknowledgment only produces a trace. When tracing is on, mo must not be null.
    if(TWGRas.isTraceALERTS)
      TWGRas.debug(128L,  "TWGDistEventActionPlanConfigRecordDefRecord update acknowlement: ID=" +
                   getIDString() + ", ObjID=" + obj_id + ", MO=" + mo.getName());
  }

  /**
   * distConfigAgentRecordDeleted accepts the confirmation that the record was deleted.
   * @param mo The TWGManagedObject for which the record was created.
   * @param obj_id The distribution config record object ID sent in the delete request.
   */
  @Override
  public void distConfigAgentRecordDeleted(TWGManagedObject mo, long obj_id) {
    // Same as the update acknowledgment: trace only, and mo must be non-null while tracing.
    if(TWGRas.isTraceALERTS)
      TWGRas.debug(128L,  "TWGDistEventActionPlanConfigRecordDefRecord delete acknowledment: ID=" +
                   getIDString() + ", ObjID=" + obj_id + ", MO=" + mo.getName());
  }

}
