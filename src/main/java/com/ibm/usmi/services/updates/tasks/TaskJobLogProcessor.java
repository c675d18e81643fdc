package com.ibm.usmi.services.updates.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobActivationLog;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
* The TaskJobLogProcessor is constructed with a task's TaskJobDataReader object. It
* polls the job activation's logs and publishes new messages until the
* TaskJobDataReader reports that the job activation is completed.
*/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class
TaskJobLogProcessor implements Runnable
{
    public static final String CLASS = TaskJobLogProcessor.class.getName();

    /**
     * Instantiate reference to logger
     */
    protected static Logger m_logger = Logger.getLogger(TaskJobDataReader.class.getPackage().getName());

    TaskJobDataReader m_taskJobDataReader = null;
    IJobActivation m_jobAct;
    int m_targetCorrelator = 0;
    IActivationContext m_taskContext = null;
    /**
     * This is set either by run, once the reader reports completion, or by setJobCompleted from
     * another thread.
     */
    volatile boolean m_jobCompleted = false;

    public TaskJobLogProcessor(TaskJobDataReader taskJobDataReader, IJobActivation jobAct,
                               IActivationContext taskContext, int targetCorrelator)
    {
        m_taskJobDataReader = taskJobDataReader;
        m_jobAct = jobAct;
        m_taskContext = taskContext;
        m_targetCorrelator = targetCorrelator;
    }

    @Override
    public void run()
    {
        final String METHOD = "run";
        if(m_logger.isLoggable(Level.FINEST)) m_logger.logp(Level.FINEST, CLASS, METHOD, "Processing secondary task's job-log messages...");

        if(m_jobAct == null)
        {
            if(m_logger.isLoggable(Level.WARNING)) m_logger.logp(Level.WARNING, CLASS, METHOD, "IJobActivation for secondary task is null.");
            return;            
        }

        int oldListSize = 0;
        // Despite its name, this value is in milliseconds: sleeping 6000 waits 6 seconds.
        long pollIntervalSec = 6000L;

        boolean lastLoop = false;
        // The loop keeps running until completion has been seen, and then makes one more pass.
        // That pass publishes messages logged between the previous poll and completion.
        while((m_jobCompleted == false) || (!lastLoop))
        {
            // If we do not know the job completed, then check now.  If the task has completed, then
            // we need to keep running once more so that we pick up the most current log messages.
            if(!m_jobCompleted)
            {
                if(m_taskJobDataReader.isJobActivationCompleted())
                {
                    if(m_logger.isLoggable(Level.FINEST)) m_logger.logp(Level.FINEST, CLASS, METHOD, 
                                                                        "TaskJobLogProcessor: Detected that TaskJobDataReader completed.");
                    m_jobCompleted = true;
                }

            }

            // The pass that first sees completion still sleeps and publishes once more, then the
            // loop exits.
            if((m_jobCompleted) && (!lastLoop))
            {
                // This is the last iteration of the loop.  We need to capture the most current job logs
                // and complete this method
                lastLoop = true;
            }

            // Allow other threads to do some work; tasks may need to do work
            // so let's not be obnoxious with our polling.
            try 
            { 
                if(m_logger.isLoggable(Level.FINEST)) m_logger.logp(Level.FINEST, CLASS, METHOD, "TaskJobLogProcessor: Waiting for 6 seconds...");
                Thread.sleep(pollIntervalSec); 
            } 
            catch(InterruptedException ex)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "TaskJobLogProcessor: An error occurred while waiting. Error: "+ex.getMessage());
                // An interrupt ends polling without a final pass, so messages added after the
                // previous poll are not published.
                break;
            }
                        
            // Determine whether there are any new IJobActivationLog 
            // objects.  If so, then get a subset of IJobActivationLog 
            // objects that have been appended to the list in the time 
            // slice since the last check.

            List<IJobActivationLog>logsList = m_jobAct.getJobActivationLogs();
            int newListSize = logsList.size();
                  
            if(m_logger.isLoggable(Level.FINEST)) m_logger.logp(Level.FINEST, CLASS, METHOD, " newListSize = " 
                                                                + newListSize + " oldListSize = " + oldListSize);

            // Only entries past oldListSize are published. For example, sizes 3 and then 5 publish
            // indexes 3 and 4 once each. If the list shrinks, nothing is published and oldListSize
            // keeps its value.
            if(newListSize >= oldListSize)
            {
                List<IJobActivationLog>newLogsList = m_jobAct.getJobActivationLogs().subList(oldListSize, newListSize);
                Iterator<IJobActivationLog>iter = newLogsList.iterator();
                IJobActivationLog log = null;
                while(iter.hasNext())
                {
                    log = iter.next();
                    String messageText = log.getMessage();
                    UpdateLogUtilities.publishMessage(messageText, 150, m_targetCorrelator, m_taskContext, null);
                }
                oldListSize = newListSize;
            }
        }

        if (m_logger.isLoggable(Level.FINEST)) 
            m_logger.logp(Level.FINEST, CLASS, METHOD, "Finished processing secondary task's job-log messages.");

    }

    /**
     * Set up the job completed flag
     */
    public void setJobCompleted()
    {
        m_jobCompleted = true;
    }
}
