package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobDisplayInfo;
import com.ibm.usmi.services.scheduler.IJobListener;
import com.ibm.usmi.services.scheduler.IJobTimeTrigger;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.ibm.usmi.services.scheduler.ISubJobListener;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Maintains a set of job listeners and
 * provides object management for jobs. The class is the
 * publicly accessible part of the scheduling subsystem.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Systems\n\n(C) Copyright Sample Systems 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Systems.\n\n\n")
public class LegacySchedulerManager implements TWGSubJobListener
{
    /**
     * internally maintained Set of UNIQUE job listener references
     */
    private static Set<IJobListener> listeners = Collections.synchronizedSet(new HashSet<IJobListener>());

    static private boolean listening = false;
    
    public LegacySchedulerManager()
    {
        if(!listening)
        {
            TWGJob.addJobListener(this);
            listening=true;
        }
    }


    /**
     * method for public usms report of job enabed/disabled
     */
    public void jobEnable(TWGJob job, boolean state)
    {
        TWGRas.debug(4L, "LegacySchedulerManager job : Enabled " + job);
        IJob usmsjob = job;

		Set<IJobListener> listenersCopy = getListenersCopy();

		for(IJobListener jobListener: listenersCopy)
		{
			try
			{
				jobListener.jobEnabled(usmsjob);
			}
			catch (Exception e)
			{
				TWGRas.debug(4L, "Attention!!! Job Listener Execution failed!!!");
				TWGRas.debug(4L, "Job Id = " + job.getID());
				TWGRas.debug(4L, "Job Listener = " + jobListener.toString());
				TWGRas.error(4L, "Exception : " + e, e);
			}
		}
    }

    /**
     * method for public usms job creation report
     */
    public void jobCreate(TWGJob job)
    {
        TWGRas.debug(4L, "LegacySchedulerManager job : Created " + job);
        IJob usmsjob = (IJob)job;
        Set<IJobListener> listenersCopy = getListenersCopy();
		for(IJobListener jobListener: listenersCopy)
		{
			try
			{
				jobListener.jobCreated(usmsjob);
			}
			catch (Exception e)
			{
				TWGRas.debug(4L, "Attention!!! Job Listener Execution failed!!!");
				TWGRas.debug(4L, "Job Id = " + job.getID());
				TWGRas.debug(4L, "Job Listener = " + jobListener.toString());
				TWGRas.error(4L, "Exception : " + e, e);
			}
		}
    }

    /**
     * method for public usms job activation creation report
     */
    public void jobActivationCreate(TWGJobActivation act)
    {
        TWGRas.debug(4L, "LegacySchedulerManager job : Activation created " + act);
        IJobActivation usmsjobactivation = (IJobActivation)act;
        Set<IJobListener> listenersCopy = getListenersCopy();
		for(IJobListener jobListener: listenersCopy)
		{
			try
			{
				jobListener.jobActivationCreated(usmsjobactivation);
			}
			catch (Exception e)
			{
				TWGRas.debug(4L, "Attention!!! Job Activation Listener Execution failed!!!");
				TWGRas.debug(4L, "Job Activation Id = " + act.getActivationID());
				TWGRas.debug(4L, "Job Activation Listener = " + jobListener.toString());
				TWGRas.error(4L, "Exception : " + e, e);
			}
		}
    }

    /**
     * method for public usms subjob activation creation report
     */
    public void subjobActivationCreate(TWGJobActivation act, ISubJobActivation sub)
    {
        TWGRas.debug(4L, "LegacySchedulerManager job : SubJobActivation created in Activation " + act);

		IJobActivation usmsjobactivation = (IJobActivation)act;
        Set<IJobListener> listenersCopy = getListenersCopy();
		for(IJobListener jobListener: listenersCopy)
		{
			if (jobListener instanceof ISubJobListener)
			{
				try
				{
					((ISubJobListener) jobListener).subjobActivationCreated(usmsjobactivation, sub);
				}
				catch (Exception e)
				{
					TWGRas.debug(4L, "Attention!!! SubJob Activation Listener Execution failed!!!");
					TWGRas.debug(4L, "Job Activation Id = " + act.getActivationID());
					TWGRas.debug(4L, "Job Activation Listener = " + jobListener.toString());
					TWGRas.error(4L, "Exception : " + e, e);
				}
			}
		}
    }

    /**
     * method for public usms job deletion report
     */
    public void jobDelete(long joid)
    {
        TWGRas.debug(4L, "LegacySchedulerManager job : job deleted " + joid);
        Set<IJobListener> listenersCopy = getListenersCopy();
		for(IJobListener jobListener: listenersCopy)
		{
			try
			{
				jobListener.jobDeleted(joid);
			}
			catch (Exception e)
			{
				TWGRas.debug(4L, "Attention!!! Job Listener Execution failed!!!");
				TWGRas.debug(4L, "Job Id = " + joid);
				TWGRas.debug(4L, "Job Listener = " + jobListener.toString());
				TWGRas.error(4L, "Exception : " + e, e);
			}
		}
    }

    /**
     * method for public usms job rename report
     */
    public void jobRename(TWGJob job, String newName)
    {
        TWGRas.debug(4L, "LegacySchedulerManager job : renamed " + job + " " + newName);

        IJob usmsjob = (IJob)job;
        Set<IJobListener> listenersCopy = getListenersCopy();
		for(IJobListener jobListener: listenersCopy)
		{
			try
			{
				jobListener.jobRenamed(usmsjob,newName);
			}
			catch (Exception e)
			{
				TWGRas.debug(4L, "Attention!!! Job Listener Execution failed!!!");
				TWGRas.debug(4L, "Job Id = " + job.getID());
				TWGRas.debug(4L, "Job Listener = " + jobListener.toString());
				TWGRas.error(4L, "Exception : " + e, e);
			}
		}
    }

    /**
     * method for public usms notification of job activation status updates for individual managed objects
     */
    public void jobActivationClientUpdate(TWGJobActivation act, long moid, int status)
    {
        TWGRas.debug(4L, "LegacySchedulerManager job : jobactivationclientupdate " + act + " " + moid + " " + status);
        IJobActivation usmsjobactivation = (IJobActivation)act;
        Set<IJobListener> listenersCopy = getListenersCopy();
		for(IJobListener jobListener: listenersCopy)
		{
			try
			{
				jobListener.jobActivationClientUpdated(usmsjobactivation,moid,status);
			}
			catch (Exception e)
			{
				TWGRas.debug(4L, "Attention!!! Job Activation Listener Execution failed!!!");
				TWGRas.debug(4L, "Job Activation Id = " + act.getActivationID());
				TWGRas.debug(4L, "Job Activation Listener = " + jobListener.toString());
				TWGRas.error(4L, "Exception : " + e, e);
			}
		}
    }

    /**
     * method for public usms notification of job task deletion
     */
    public void jobTaskDelete(TWGJob job, boolean activationsCanceled)
    {
        TWGRas.debug(4L, "LegacySchedulerManager job : jobtaskdelete " + job + " " + activationsCanceled);
        IJob usmsjob = (IJob)job;
        Set<IJobListener> listenersCopy = getListenersCopy();
		for(IJobListener jobListener: listenersCopy)
		{
			try
			{
				jobListener.jobTaskDeleted(usmsjob,activationsCanceled);
			}
			catch (Exception e)
			{
				TWGRas.debug(4L, "Attention!!! Job Listener Execution failed!!!");
				TWGRas.debug(4L, "Job Id = " + job.getID());
				TWGRas.debug(4L, "Job Listener = " + jobListener.toString());
				TWGRas.error(4L, "Exception : " + e, e);
			}
		}
    }

    /**
     * method for public usms notification of job activation status update
     */
    public void jobActivationUpdate(TWGJobActivation act, int status)
    {
        TWGRas.debug(4L, "LegacySchedulerManager job : jobactivationupdate " + act + " " + status);
        IJobActivation usmsjobactivation = (IJobActivation)act;
        Set<IJobListener> listenersCopy = getListenersCopy();
		for(IJobListener jobListener: listenersCopy)
		{
			try
			{
				jobListener.jobActivationUpdated(usmsjobactivation);
			}
			catch (Exception e)
			{
				TWGRas.debug(4L, "Attention!!! Job Activation Listener Execution failed!!!");
				TWGRas.debug(4L, "Job Activation Id = " + act.getActivationID());
				TWGRas.debug(4L, "Job Activation Listener = " + jobListener.toString());
				TWGRas.error(4L, "Exception : " + e, e);
			}
		}
    }

    /**
     * method for public usms notification of job activation deletion
     */
    public void jobActivationDelete(long joid, int jactoid)
    {
        TWGRas.debug(4L, "LegacySchedulerManager job : jobactivationdelete " + joid + " " + jactoid);
        Set<IJobListener> listenersCopy = getListenersCopy();
	    for(IJobListener jobListener: listenersCopy)
		{
			try
			{
				jobListener.jobActivationDeleted(joid,jactoid);
			}
			catch (Exception e)
			{
				TWGRas.debug(4L, "Attention!!! Job Activation Listener Execution failed!!!");
				TWGRas.debug(4L, "Job Activation Id = " + jactoid);
				TWGRas.debug(4L, "Job Activation Listener = " + jobListener.toString());
				TWGRas.error(4L, "Exception : " + e, e);
			}
		}
    }


    //
    // Listener Operations
    //

    /**
     * This method registers a job listener with the system job management
     * facility. After registration all events will cause
     * invocation of the appropriate handler from the registered
     * job listener.
     * This method is thread safe. The registered listener can be
     * removed using the deregisterJobListener() method.
     * @param listener The listener added.
     */
    public void registerJobListener(IJobListener listener)
    {
		synchronized (listeners)
		{
			listeners.add(listener);
		}
    }

    /**
     * This method deregisters a job listener with the system job management
     * facility.
     * This method is thread safe.
     * @param listener The listener to remove.
     */
    public void deregisterJobListener(IJobListener listener)
    {
		synchronized (listeners)
		{
			listeners.remove(listener);
		}
    }

	public List<IJobListener> getJobListeners()
	{
        //
		// Return newly copied list of listeners.
		//
        return new ArrayList<IJobListener>(getListenersCopy());
	}

    //
    // Job Operations
    //

    /**
     * Returns the job identified by the provided identifier.
     * @param identifier The identifier of the job to return.
     * @return The job identified by the identifier.
     */
    public TWGJob getJob(long identifier)
    {
        return TWGJob.find(identifier);
    }

    /**
     * Returns all jobs in the system.
     * @return All scheduler jobs.
     */
    public List<IJob> getJobs()
    {
        long [] joids = TWGJob.getAllIdentifiers() ;
        List<IJob> jobs = new ArrayList<IJob>(joids.length);
        for(int i=0; i<joids.length;i++)
		{
            TWGJob job = TWGJob.find(joids[i]);
			jobs.add(job);
		}
        return jobs;
    }

    /**
     * Deletes the job identified by the provided identifier.
     * @param jobIdentifier The identifier of the job to remove.
     * 
     */
    public boolean deleteJob(long jobIdentifier)
    {
        TWGJob.delete(jobIdentifier);
        return true;
    }

    /**
     * Deletes the jobs associated with the task identified by the provided identifier.
     * @param taskIdentifier The identifier of the task to remove.
     * 
     */
    public boolean deleteJobForTask(long taskIdentifier)
    {
        TWGJob.deleteJobsForTask(taskIdentifier);
        return true;
    }

    /**
     * Executes a scheduled job only using the identifier.
     * This is equivalent to the job being run immediately.
     * @param jobIdentifier The identifier of the job to run.
     * 
     */
    public boolean executeJob(long jobIdentifier)
    {
        return executeJob(jobIdentifier, null);
    }

    /**
     * Executes a scheduled job only using the identifier.
     * This is equivalent to the job being run immediately.
     * @param jobIdentifier The identifier of the job to run.
     * @param data Input parameter values if any.
     * 
     */
    public boolean executeJob(long jobIdentifier, byte[] data)
    {
      TWGJob job = TWGJob.find(jobIdentifier);
      if(job == null)
      {
          return false;
      }
      job.activate(false,SecurityContext.getCurrent(),"",data);
      return true;
    }

    /**
     * Causes a run of the childJob to occur immediately after a successful run of
     * the parentJob.
     * This method will associate a child job (identified by the input
     * childJob) with a parent job (identified by the parentJob input) so that
     * the childJob will be executed immediately each time the parentJob runs
     * successfully.
     * @param parentJob The identifier of the parent job.
     * @param childJob The identifier of the child job.
     * 
     */
    public boolean attachDependendentJob(IJob parentJob, IJob childJob)
    {
        TWGJob parent = TWGJob.find(parentJob.getID());
        parent.addDependantJob(childJob.getID());
        return true;
    }

    /**
     * Disassociates the child job with the parent job such that the child job
     * will no longer execute when the parent job executes successfully.
     * This method will disassociate a child job (identified by the input
     * childJob) with a parent job (identified by the parentJob input) so that
     * changed in the parent job state will no longer impact the child job.
     * @param parentJob The identifier of the parent job.
     * @param childJob The identifier of the child job.
     * 
     */
    public boolean detachDependendentJob(IJob parentJob, IJob childJob)
    {
        TWGJob parent = TWGJob.find(parentJob.getID());
        parent.removeDependantJob(childJob.getID());
        return true;
    }

    //
    // Activation Operations
    //

    /**
     * Cancels an activation.
     * This method will cancel an activation.
     * @param activation The activation to cancel.
     * 
     */
    public boolean cancelActivation(IJobActivation activation)
    {
        IJob ijob = activation.getJob();
        TWGJob job = TWGJob.find(ijob.getID());
        job.cancelActivation((int)activation.getActivationID());
        return true;
    }

    /**
     * Deletes an activation.
     * This method will delete the information associated with an activation
     * instance.
     * @param jobActivation The activation.
     * 
     */
    public boolean deleteActivation(IJobActivation jobActivation)
    {
        IJob ijob = jobActivation.getJob();
        TWGJob job = TWGJob.find(ijob.getID());
        job.deleteActivation((int)jobActivation.getActivationID());
        return true;
    }

    /**
     * Deletes all activations for a job identified by the job parameter.
     * @param jobin The job instance from which to delete all activations.
     * 
     */
    public boolean deleteAllActivations(IJob jobin)
    {
        TWGJob job = TWGJob.find(jobin.getID());
        job.deleteAllActivations();
        return true;
    }

    //
    // Job State Operations
    //
    /**
     * Sets the enabled state of the job instance provided in the job input
     * parameter.
     * @param state The state to set the job. True will indicate that job
     * should be enabled and false will indicate that job should be disabled.
     * @param jobin The job to modify.
     * 
     */
    public boolean setEnabled(IJob jobin, boolean state)
    {
        TWGJob job = TWGJob.find(jobin.getID());
        job.setEnabled(state);
        return true;
    }

    /**
     * Sets the deleted state of the job instance provided in the job input
     * parameter by deleting the job.
     * @param jobin The job to modify.
     * 
     */
    public boolean setDeleted(IJob jobin)
    {
        TWGJob.delete(jobin.getID());
        return true;
    }

    //
    // Retrieval Operations
    //

    /**
	 * Retrieves the activations for a job.
	 * The input parameter jobID identifies the job for which activation
	 * information is to be returned.
	 * @param jobID The job for which the activation list is needed.
	 * @return A list of activations, an empty list if the job is unknown,
	 * or null if the job has no activations.
	 */
    public List<IJobActivation> getActivations(long jobID)
    {
        TWGJob job = TWGJob.find(jobID);
        if(job == null)
        {
            return new ArrayList<IJobActivation>();
        }
        IntKeyTable acts = job.getActivationHistory();
        Object [] activations = acts.GetAllObjects();

        if(acts.Count() == 0)
            return null;

        List<IJobActivation> iActivations = new ArrayList<IJobActivation>(activations.length);
        for(int ii=0;ii<activations.length;ii++)
        {
            TWGJobActivation ja = (TWGJobActivation)activations[ii];
            iActivations.add(ja);
        }
        return iActivations;
    }

	public List<IJobTimeTrigger> getTriggers(long jobID)
	{
		LongValueSet lvs = TWGTimeTrigger.getTriggersByJobId(jobID);

		List<IJobTimeTrigger> triggers = new ArrayList<IJobTimeTrigger>(lvs.Length());

		for(int i=0; i < lvs.Length(); i++)
		{
			IJobTimeTrigger trigger = TWGTimeTrigger.find(lvs.GetValue(i));
			triggers.add(trigger);
		}
		return triggers;
	}

	/**
	 * This method will add another time trigger to the given job
	 * @param trigger_name label for this trigger
	 * @param buf byte buffer containing trigger data
	 * @param jobid Job ID for the job that gets triggered by this
	 */
	public void addTrigger(String trigger_name, byte[] buf, long jobid)
	{
		try
		{
			IntelByteBuffer ibuf = new IntelByteBuffer(IntelByteBuffer.GetUTF8Length(trigger_name)+buf.length);

			ibuf.WriteUTF8(trigger_name);

			ibuf.WriteCHARArray(buf);

			byte[] barr = ibuf.GetBuffer();

			IntelByteBuffer iibuf = new IntelByteBuffer(barr);

			TWGTimeTrigger trigger = new TWGTimeTrigger(iibuf);

			long triggerid = trigger.ObjectID();

			TWGTimeTrigger.attachJobToTrigger(jobid, triggerid, "","");

			trigger.createTimer();
		}
		catch(InvalidObjectIDException ioide)
		{
			TWGRas.debug(4L, "LegacySchedulerManager addTrigger exception "+ioide, ioide);
		}
	}

    //
    // Job Data Change Operations
    //
    /**
     * Updates the job label from the title of the given IJobDisplayInfo.
     * @param job The job instance to update.
     * @param displayInfo The IJobDisplayInfo instance whose title becomes the
     * job label.
     */
    public void updateDisplayInfo(IJob job, IJobDisplayInfo displayInfo)
    {
        TWGJob ajob = TWGJob.find(job.getID());
        ajob.setLabel(displayInfo.getTitle());
    }

    /**
    * Gets a copy of the Set of IJobListeners to avoid
    * ConcurrentModificationException
    *
    * If there are no listeners registered, then the call returns an empty set.
    *
    * @return     - Set of IJobListener objects.
    */
    private Set<IJobListener> getListenersCopy()
    {
		HashSet<IJobListener> myCopy = null;
		synchronized (listeners)
		{
			myCopy = new HashSet<IJobListener>(listeners);
		}

		return myCopy;
    }
} /* end */
