package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.scheduler.ISubJobActivation;

/**
 * A listener to be notified when new sub jobs are created for a parent job.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public interface TWGSubJobListener extends TWGJobListener
{
   /**
    * Notifies a listener that a new sub job activation has been created for
    * the parent job.
    * 
    * @param parentJob - parent job of the new sub job
    * @param subJobActivation - the new sub job
    */
   void subjobActivationCreate (TWGJobActivation parentJob, ISubJobActivation subJobActivation);
}
