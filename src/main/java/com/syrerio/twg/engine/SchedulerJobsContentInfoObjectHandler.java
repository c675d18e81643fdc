/*
 * Serves scheduler job content by handing activation to the shared
 * SchedulerContentInfoObjectHandler. initializeContent must run first: it picks up or creates that
 * shared instance and gives it this content's ID as the job bean ID. Update and get only record
 * trace entries.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

/**
 * This class provides the scheduler job ContentInfoObjects by delegating
 * to the shared SchedulerContentInfoObjectHandler.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SchedulerJobsContentInfoObjectHandler
extends TWGContentInfoObjectHandler
{
	/**
	 * Stays null until initializeContent runs, so activateContentInfo needs that call first.
	 */
	private SchedulerContentInfoObjectHandler worker = null;
  
	/**
	 * constructor
	 */
	public SchedulerJobsContentInfoObjectHandler()
	{
		TWGRas.entryExit(2048L,"SchedulerJobsContentInfoObjectHandler.<init>");
	}

	/**
	 * Synchronized so that concurrent initializations see the same shared instance check.
	 */
	public synchronized void initializeContent( long acid )
	{
		TWGRas.entryExit( 2048L, "SchedulerJobsContentInfoObjectHandler.initializeContent" );
		// Reuses the instance built elsewhere so job and activation content share one set of
		// tables.
		worker = SchedulerContentInfoObjectHandler.getInstance();
		if (worker == null) {
		    worker = new SchedulerContentInfoObjectHandler();
		}
		worker.setJobBeanID(acid);		
	}
	
	public void activateContentInfo(boolean viewActive) {
	    worker.activateContentInfo(viewActive);
	}
	 
	public void updateContentInfo()
	{
		TWGRas.entryExit( 2048L, "SchedulerJobsContentInfoObjectHandler.updateContentInfo" );
	}

	public void getContentInfo( long oid )
	{
		TWGRas.entryExit( 2048L, "SchedulerJobsContentInfoObjectHandler.getContentInfo" );
	}
}
