package com.ibm.usmi.console.widgets.scoreboard;

import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.ITask;

import java.util.Arrays;
import java.util.List;

/**
 * The filter a scoreboard link hands to the job tables: the tasks whose jobs are shown, and the
 * job type (-1 all, 0 active, 1 completed, 2 scheduled) and severity (-1 all, 0 with errors,
 * 1 without) that the tables apply to each job's status.
 */
public class JobFilter
{
    private final String[] m_taskIds;
    private final int m_jobType;
    private final int m_jobSeverity;

    public JobFilter(String[] taskIds, int jobType, int jobSeverity)
    {
        m_taskIds = taskIds;
        m_jobType = jobType;
        m_jobSeverity = jobSeverity;
    }

    public int getJobType()
    {
        return m_jobType;
    }

    public int getJobSeverity()
    {
        return m_jobSeverity;
    }

    /**
     * A job matches when no task ids are given or when one of its tasks has one of them.
     */
    public boolean match(IJob job)
    {
        if (m_taskIds == null || m_taskIds.length == 0) {
            return true;
        }
        List<String> ids = Arrays.asList(m_taskIds);
        List<ITask> tasks = job.getTasks();
        if (tasks != null) {
            for (ITask task : tasks) {
                if (task != null && ids.contains(task.getTaskID())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The status (IJobActivation.ACT_STATUS_*) of the job's latest activation, or null for a job
     * that has not run.
     */
    public static Integer getJobStatus(IJob job)
    {
        IJobActivation latest = null;
        List<IJobActivation> activations = job.getActivations();
        if (activations != null) {
            for (IJobActivation activation : activations) {
                if (latest == null || (activation.getDate() != null && latest.getDate() != null
                        && activation.getDate().after(latest.getDate()))) {
                    latest = activation;
                }
            }
        }
        return latest == null ? null : latest.getStatus();
    }
}
