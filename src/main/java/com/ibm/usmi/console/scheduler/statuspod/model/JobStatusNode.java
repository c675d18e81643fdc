/*
 * Wraps one scheduler job as a navigator node so a status view can show it as a row of properties
 * and open property tabs for it. getProperty is the hub: each property id maps to a getter that
 * reads the job, its triggers or its activations again on every call. Static twins of the status,
 * progress, last-run and running checks let callers classify an IJob without building a node. A
 * node built with a progress listener registers itself in the constructor and unregisters in
 * destroy, and setJobProgress either asks the owning JobStatusCollection to rebuild or fires a
 * change event for the run-related properties. Nodes without a job carry a fixed label, a category
 * id and an array of category counts instead.
 */
package com.ibm.usmi.console.scheduler.statuspod.model;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.scheduler.model.JobProperty;
import com.ibm.usmi.console.scheduler.property.HistoryPanelTask;
import com.ibm.usmi.console.scheduler.property.LogsPanelTask;
import com.ibm.usmi.console.scheduler.property.SchedulerPropertyTabTask;
import com.ibm.usmi.console.scheduler.property.SubstepsTabTask;
import com.ibm.usmi.console.scheduler.property.TargetsPanelTask;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobTimeTrigger;
import com.ibm.usmi.services.scheduler.IJobTrigger;
import com.ibm.usmi.services.task.IPropertiesTabTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JobStatusNode extends NavNodeAdapter {

  /** The IBM Copyright String **/
  public static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of IBM\n\n"
      + "(C) Copyright IBM Corp. 2013 All Rights Reserved.\n\n"
      + "US Government Users Restricted Rights - Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

  // for FFDC
  private static final int FFDC_LINE1 = 1;
  private static final int FFDC_LINE2 = 2;
  private static final int FFDC_LINE3 = 3;

  public static final int CLIENT_TASK_ACTIVE = 1;

  public static final int CLIENT_TASK_COMPLETE = 2;

  public static final int CLIENT_TASK_FAILED_ERROR = 3;

  public static final int CLIENT_TASK_FAILED_OFFLINE = 4;

  public static final int CLIENT_TASK_INCOMPLETE = 5;

  public static final int CLIENT_TASK_PENDING = 0;

  public static final int CLIENT_TASK_SKIPPED = 7;

  public static final int CLIENT_TASK_STATUS_UNDEFINED = -1;

  public static final int CLIENT_TASK_TZ_PENDING = 6;

  /**
   * Node type for error jobs
   */
  public static final String SCHEDULER_NODE_ERROR_TYPE = "SCHEDULER_NODE_ERROR_TYPE";

  /**
   * Node type for active jobs
   */
  public static final String SCHEDULER_NODE_ACITVE_TYPE = "SCHEDULER_NODE_ACTIVE_TYPE";

  /**
   * Node type for complete jobs
   */
  public static final String SCHEDULER_NODE_COMPLETED_TYPE = "SCHEDULER_NODE_COMPLETED_TYPE";

  /**
   * Node type for scheduled jobs
   */
  public static final String SCHEDULER_NODE_SCHEDULED_TYPE = "SCHEDULER_NODE_SCHEDULED_TYPE";

  /**
   * Node type for job category node
   */
  public static final String SCHEDULER_NODE_CATEGORY_TYPE = "SCHEDULER_NODE_CATEGORY_TYPE";

  /**
   * Active job category
   */
  public static final String ACTIVE_JOBS = "active_jobs";

  /**
   * Error job category.
   */
  public static final String ERROR_JOBS = "errors_jobs";

  /**
   * Completed job category.
   */
  public static final String COMPLETED_JOBS = "complete_jobs";

  /**
   * Property ids
   */
  public static final String PROPID_CATEGORYCOUNT = "categoryCount";
  public static final String PROPID_CATEGORYID = "categoryId";

  /**
   * Base name of the resource bundle each job node loads in its constructor with the collection's
   * locale; every localized status and tab title is looked up in it by key.
   */
  private static String viewResourcesBundleName =
      "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource";

  /**
   * The logger is per package, so all classes in this package share it; CLASS is passed as the
   * source class in every entering, exiting and logp record here.
   */
  private static final String CLASS =JobStatusNode.class.getName();
  private static final String PKG = JobStatusNode.class.getPackage().getName();
  private static final Logger logger = Logger.getLogger(PKG);

  private static final String[] ICON_IDS = new String[0];

  /**
   * Set only by the two job constructors; it stays null for a node built from an id alone.
   */
  private ResourceBundle m_viewResources = null;

  /**
   * Owning collection: it supplies the locale in the constructors, and setJobProgress uses it to
   * check membership, detect a category change and fire change events. It is null for id-only
   * nodes, and setJobProgress then does nothing.
   */
  private JobStatusCollection m_collection = null;

  /**
   * Locale for task titles, taken from the collection; getDescription instead formats trigger text
   * in the thread context locale.
   */
  private Locale m_currentLocale;

  /**
   * A null job marks a node that is not a job, such as the category counter row; most getters then
   * fall back to "--" or null.
   */
  private IJob m_job = null;
  private TaskActivationProgressListener m_jobProgressListener = null;
  /**
   * Scratch sum for the instance getJobProgress, reset to zero at the start of each call.
   */
  private float m_progress = 0;
  /**
   * Label shown only when the node has no job.
   */
  private String pNodeLabel = null;

  // Log tab task
  private LogsPanelTask logsTabTask = null;

  private int maxElmentsPerTab = 10;

  /**
   * Published as the categoryCount property; the array reference is stored as given, so later
   * changes the caller makes to it show through.
   */
  private int[] categoryCount = null;

  /*
   * job category
   */
  private int categoryId = -1;

  /**
   * Node that is used to display the job category entries.
   */
  public static final String CATEGORYCOUNTER_NODEID = "JobCategroyCounterNodeId";

  /**
   * Boolean for holding the job state in the scheduler.
   */
  private boolean isJobEnable = true;


  /**
   * JobStatusNode
   *
   * @param nodeId - ID of node to be created
   */
  public JobStatusNode(INavNodeId nodeId) {
    // Leaves job, collection, bundle and listener null, so the node works only through the label,
    // category and category-count paths unless a job is set later.
    super(nodeId);
  }

  /**
   * Parameterized Constructor
   * @param nodeId
   * @param job
   * @param jobProgressListener
   * @param col
   */
  public JobStatusNode(INavNodeId nodeId, IJob job, TaskActivationProgressListener jobProgressListener,
                       JobStatusCollection col, int categoryId) {
	// col must not be null because its locale picks the bundle, and jobProgressListener must not
	// be null because the node registers with it below; updateJobEnabledState runs last and reads
	// job.isEnabled(), so job must be non-null too.
	super(nodeId);

    this.categoryId = categoryId;

    m_currentLocale = col.getCurrentLocale();
    // The bundle is loaded once per node; all later localized text comes from this instance.
    m_viewResources = ResourceBundle.getBundle(getConsoleResourcesBundleName(), m_currentLocale);
    m_job = job;
    m_jobProgressListener = jobProgressListener;
    m_collection = col;
    // Registration happens before the constructor returns; destroy is the only place in this class
    // that unregisters the node.
    m_jobProgressListener.registerJobWithProgressListener(this);

    updateJobEnabledState();
  }

  /**
   * Parameterized Constructor
   * @param nodeId
   * @param job
   * @param col
   */
  public JobStatusNode(INavNodeId nodeId, IJob job, JobStatusCollection col, int categoryId) {
	// Same setup without a progress listener; one can be attached later with
	// setJobProgressListener, which also registers the node.
	super(nodeId);

    this.categoryId = categoryId;

    m_currentLocale = col.getCurrentLocale();
    m_viewResources = ResourceBundle.getBundle(getConsoleResourcesBundleName(), m_currentLocale);
    m_job = job;
    m_collection = col;
    // No Task Activation Progress listener for the job node

    updateJobEnabledState();
  }

  /**
   * Refreshes the cached enabled state of the job within the scheduler.
   */
  public void updateJobEnabledState() {
    // Caches the flag returned by isJobEnable; getJobStatus does not use this cache and asks the
    // job each time. Requires a non-null job.
    isJobEnable = m_job.isEnabled();
  }


  public int getCategoryId() {
    return this.categoryId;
  }

  public void setCategoryId(int id) {
    this.categoryId = id;
  }


  /**
   * @return the job id, or Long.MIN_VALUE if there is no job
   */
  public long getJobId() {
    // Long.MIN_VALUE stands for no job, so callers comparing ids must treat it apart from real job
    // ids.
    if (m_job == null) {
      return Long.MIN_VALUE;
    } else {
      return m_job.getID();
    }
  }


  public void setLabel(String pLabel) {
    this.pNodeLabel = pLabel;
  }

  public void setCategoryNodeCount(int ccount[]) {
    this.categoryCount = ccount;
  }


  /**
   * Returns the name of the job
   *
   * @return String
   */
  @Override
  public String getLabel() {
    final String METHOD = "getLabel";

    if (logger.isLoggable(Level.FINEST)) {
      logger.entering(CLASS, METHOD);
    }

    // Resolution order: job title, else the first task's title when the job title is the empty
    // string, else the label from setLabel, else "--". Example: a job titled "" whose first task
    // is titled "Inventory" is shown as "Inventory".
    if (m_job != null) {
      String label = m_job.getDisplayInfo().getTitle();
      // getTasklabel reads tasks.get(0), so a job with an empty title must have at least one task.
      if (label.equals("")) // If the job label is empty we need to use the task name
      {
        String taskName = getTasklabel(m_job);
        if (logger.isLoggable(Level.FINEST)) {
          logger.exiting(CLASS, METHOD, "When job label is empty resort to using the task name instead. Task name: " + taskName);
        }
        return taskName;
      } else {
        if (logger.isLoggable(Level.FINEST)) {
           logger.exiting(CLASS, METHOD, "Job label: " + label);
        }
        return label;
      }
    } else if (pNodeLabel != null) {
      if (logger.isLoggable(Level.FINEST)) {
         logger.exiting(CLASS, METHOD, "Job label: " + pNodeLabel);
      }
      return pNodeLabel;
    }
    return "--";
  }

  /**
   * Returns the description of the job
   *
   * @return String
   */
  public String getDescription() {
    final String METHOD = "getDescription";
    if (logger.isLoggable(Level.FINEST)) {
       logger.entering(CLASS, METHOD);
    }

    String description = "--";

    if (m_job == null) {
      return description;
    }

    // Only the first trigger's description is shown even when the job has several, and it is
    // formatted in the thread context locale rather than the collection's; no triggers leaves
    // "--".
    List<IJobTimeTrigger> triggers = UsmiService.Job.getTriggers(m_job.getID());
    if (triggers != null && triggers.size() != 0) {
      description = ((IJobTrigger) triggers.get(0)).getDisplayInfo().getTriggerDescription(ThreadContextService.getLocale());
    }

    if (logger.isLoggable(Level.FINEST)) {
       logger.exiting(CLASS, METHOD, description);
    }

    return description;
  }

  @Override
  public INavNodeStyle getNodeStyle() {
    return super.getNodeStyle();
  }

  /**
   * Returns the localized status of the job.
   *
   * @return String
   */
  public String getJobStatus() {
    final String METHOD = "getJobStatus";
    if (logger.isLoggable(Level.FINEST)) {
      logger.entering(CLASS, METHOD);
    }

    // Order matters: a disabled job with a pending run is inactive before anything else is
    // checked. With a next run date, no activations gives scheduled, any unfinished activation
    // gives running, and only ended ones give client_task_active. Without one, progress of exactly
    // 1 gives client_task_complete, else an unfinished activation gives client_task_active, else
    // inactive.
    if (m_job != null) // m_job == null indicates a child node cannot return a job status
    {
      // Each getNextExecutionDate call queries the job's triggers again, so this branch and the
      // next can fetch them twice.
      if ((!m_job.isEnabled()) && (getNextExecutionDate(m_job) != null))
      {

        if (logger.isLoggable(Level.FINEST)) {
          logger.exiting(CLASS, METHOD, getConsoleResources().getString("inactive"));
        }
        return getConsoleResources().getString("inactive");
      } else if (getNextExecutionDate(m_job) != null) {
        if (m_job.getActivations().isEmpty()) {
          if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASS, METHOD, getConsoleResources().getString("scheduled"));
          }
          return getConsoleResources().getString("scheduled");
        } else {
          if (isRunning()) {
            if (logger.isLoggable(Level.FINEST)) {
              logger.exiting(CLASS, METHOD, getConsoleResources().getString("running"));
            }
            return getConsoleResources().getString("running");
          } else {
            if (logger.isLoggable(Level.FINEST)) {
              logger.exiting(CLASS, METHOD, getConsoleResources().getString("client_task_active"));
            }
            return getConsoleResources().getString("client_task_active");
          }
        }
      } else if (getJobProgress().floatValue() == new Float(1).floatValue()) {
        if (logger.isLoggable(Level.FINEST)) {
          logger.exiting(CLASS, METHOD, getConsoleResources().getString("client_task_complete"));
        }
        return getConsoleResources().getString("client_task_complete");
      } else {
        if (isRunning()) {
          if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASS, METHOD, getConsoleResources().getString("client_task_active"));
          }
          return getConsoleResources().getString("client_task_active");
        } else {
          if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASS, METHOD, getConsoleResources().getString("inactive"));
          }
          return getConsoleResources().getString("inactive");
        }
      }

    } else {
      // Returned as a literal, not from the bundle, for nodes without a job.
      return "Not a job child";
    }
  }

  /**
   * Returns JobStatus for the Job job, if the job is null, JobStatus.NOT_JOB is returned.
   *
   * @return JobStatus
   */
  public static JobStatus getJobStatus(IJob job) {
    // Same decision order as the instance getJobStatus but returning JobStatus values instead of
    // localized text, so the two must be changed together to stay consistent.
    final String METHOD = "getJobStatus";
    if (logger.isLoggable(Level.FINEST)) {
       logger.entering(CLASS, METHOD);
    }

    if (job != null) // job == null indicates a child node cannot return a job status
    {
      if ((!job.isEnabled()) && (getNextExecutionDate(job) != null))
      {
        if (logger.isLoggable(Level.FINEST)) {
           logger.exiting(CLASS, METHOD, JobStatus.INACTIVE);
        }
        return JobStatus.INACTIVE;
      } else if (getNextExecutionDate(job) != null) {
        if (job.getActivations().isEmpty()) {
          if (logger.isLoggable(Level.FINEST)) {
             logger.exiting(CLASS, METHOD, JobStatus.SCHEDULED);
          }
          return JobStatus.SCHEDULED;
        } else {
          if (isRunning(job)) {
            if (logger.isLoggable(Level.FINEST)) {
               logger.exiting(CLASS, METHOD, JobStatus.RUNNING);
            }
            return JobStatus.RUNNING;
          } else {
            if (logger.isLoggable(Level.FINEST)) {
               logger.exiting(CLASS, METHOD, JobStatus.CLIENT_TASK_ACTIVE);
            }
            return JobStatus.CLIENT_TASK_ACTIVE;
          }
        }
      } else if (getJobProgress(job).floatValue() == new Float(1).floatValue()) {
        if (logger.isLoggable(Level.FINEST)) {
           logger.exiting(CLASS, METHOD, JobStatus.CLIENT_TASK_COMPLETE);
        }
        return JobStatus.CLIENT_TASK_COMPLETE;
      } else {
        if (isRunning(job)) {
          if (logger.isLoggable(Level.FINEST)) {
             logger.exiting(CLASS, METHOD, JobStatus.CLIENT_TASK_ACTIVE);
          }
          return JobStatus.CLIENT_TASK_ACTIVE;
        } else {
          if (logger.isLoggable(Level.FINEST)) {
             logger.exiting(CLASS, METHOD, JobStatus.INACTIVE);
          }
          return JobStatus.INACTIVE;
        }
      }
    }

    return JobStatus.NOT_JOB;
  }

  /**
   * Returns the date of the job if the job is scheduled or null.
   * This method is equivalent to
   * {@linkplain #getNextRun()}
   * @param job
   * @return the new run date for the job if a scheduled.
   */
  public static Date getNextExecutionDate(final IJob job) {
    final String METHOD = "getNextExecutionDate";
    if (logger.isLoggable(Level.FINEST)) {
      logger.entering(CLASS, METHOD, "Next execution date for job: " + job.getDisplayInfo().getTitle());
    }

    Date nextDate = null;
    // job must not be null: its id is read unconditionally, and its title when FINEST logging is
    // on. Example: triggers with next dates 10:00, none and 09:00 give 09:00; an empty list, a
    // null list or only missing next dates give null, which callers treat as not scheduled.
    final long jobId = job.getID();
    final List<IJobTimeTrigger> jobTrigger = com.ibm.usmi.console.navigator.model.ext.UsmiService.Job.getTriggers(jobId);
    if (jobTrigger != null) {
      for (int i = 0; i < jobTrigger.size(); i++) {
        IJobTimeTrigger ijt = jobTrigger.get(i);


        StringBuffer buff = new StringBuffer();
        buff.append("ID            : " + ijt.getTriggerID() + "\n");
        buff.append("Title         : " + ijt.getDisplayInfo().getName() + "\n");
        buff.append("Repeat Type   : " + ijt.getRepeatType() + "\n");
        buff.append("Start date    : " + ijt.getStartDate() + "\n");
        buff.append("End date      : " + ijt.getEndDate() + "\n");
        buff.append("Next date     : " + ijt.getNextDate() + "\n");
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASS, METHOD, buff.toString());
        }

        // The earliest next date among all triggers is returned. Triggers without a next date are
        // ignored, so it is null only when no trigger has one.
        Date trigNext = ijt.getNextDate();
        if (trigNext != null && (nextDate == null || trigNext.before(nextDate))) {
          nextDate = trigNext;
        }
      }

      // An empty trigger list and a null one are logged separately at INFO; both leave nextDate
      // null.
      if (logger.isLoggable(Level.INFO) && jobTrigger.size() == 0) {
        logger.logp(Level.INFO, CLASS, METHOD, "job with id {0} has zero job trigger", jobId);
      }
    } else {
      if (logger.isLoggable(Level.INFO)) {
        logger.logp(Level.INFO, CLASS, METHOD, "job with id {0} has no job trigger", jobId);
      }
    }

    if (logger.isLoggable(Level.FINEST)) {
      logger.exiting(CLASS, METHOD, nextDate);
    }

    return nextDate;
  }

  /**
   * Returns the date of the job if the job is scheduled or null.
   *
   * @return the new run date for the job if a scheduled.
   */
  public Date getNextRun() {
    final String METHOD = "getNextRun";
    if (logger.isLoggable(Level.FINEST)) {
      logger.entering(CLASS, METHOD);
    }
    // Wrapper over getNextExecutionDate that returns null for a node without a job instead of
    // passing a null job to it.
    if (m_job == null) {
      return null;
    }

    Date next_date = getNextExecutionDate(m_job);
    if (next_date != null) {

      if (logger.isLoggable(Level.FINEST)) {
        logger.exiting(CLASS, METHOD, next_date);
      }
      return (next_date);

    } else {
      return null;
    }
  }


  /**
   * Returns the last run date for the job if a job has run/
   *
   * @return the last run date for job if available. Else, return null.
   */
  public Date getLastRun() {
    return getLastRun(m_job);
  }

  public static Date getLastRun(final IJob job) {
    final String METHOD = "getLastRun";
    if (logger.isLoggable(Level.FINEST)) {
      logger.entering(CLASS, METHOD);
    }
    Vector<Object> retVec = new Vector<Object>();
    Date actDateTime = null;

    if (job != null) {
      List<IJobActivation> jobAct = null;

      // A NullPointerException from the activations lookup is logged at SEVERE and reported as no
      // last run (null) rather than propagating.
      try {
        jobAct = UsmiService.Job.getActivations(job.getID());
      } catch (NullPointerException npe) {
        if (logger.isLoggable(Level.SEVERE)) {
          logger.logp(Level.SEVERE, CLASS, METHOD, "NullPointerException", npe);
        }
        return actDateTime;
      }

      if (jobAct != null) {
        // Dates are copied in list order and the last element is returned, so the result is the
        // date of the final activation in the list, not the latest date by comparison; a null or
        // empty list gives null.
        for (int j = 0; j < jobAct.size(); j++) {
          Date act_date = jobAct.get(j).getDate();
          if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASS, METHOD, "Activation date " + act_date + "\n");
          }
          retVec.add(j, act_date);
        }

        if (retVec != null & retVec.size() > 0) {
          actDateTime = ((Date) retVec.lastElement());
        }
      }
    }
    if (logger.isLoggable(Level.FINEST)) {
      logger.exiting(CLASS, METHOD, actDateTime);
    }
    return actDateTime;
  }


  /**
   * Returns the name of the task the job is running. If there are multiple tasks associated with
   * the job then return the first task in the list.
   *
   * @return String
   */
  public String getTask() {
    final String METHOD = "getTask";
    if (logger.isLoggable(Level.FINEST)) {
      logger.entering(CLASS, METHOD);
    }
    String retVal = "--";

    if (m_job == null) {
      return retVal;
    }

    // Only the first task's title is shown; a job with no tasks gives "--".
    String[] tasks = getJobTask(m_job);

    if (tasks == null || tasks.length == 0) {
      return retVal;
    } else {
      if (logger.isLoggable(Level.FINEST)) {
        logger.exiting(CLASS, METHOD, tasks[0]);
      }
      return tasks[0];
    }
  }

  /**
   * Returns the names of the tasks the job is running.
   *
   * @param job the Job with the task
   * @return String[]
   */
  private String[] getJobTask(IJob job) {
    final String METHOD = "getJobTask";
    if (logger.isLoggable(Level.FINEST)) {
      logger.entering(CLASS, METHOD, "Task for Job: " + job.getDisplayInfo().getTitle());
    }

    // Titles are resolved in the node's locale, one per task in list order; an empty task list
    // gives an empty array, which getTask treats like no tasks.
    String[] retVal = null;
    ITaskDisplayInfo itdi = null;
    List<ITask> tasks = job.getTasks();

    retVal = new String[tasks.size()];

    for (int i = 0; i < tasks.size(); i++) {
      itdi = tasks.get(i).getDisplayInfo();
      retVal[i] = itdi.getTitle(m_currentLocale);
    }

    if (logger.isLoggable(Level.FINEST)) {
      logger.exiting(CLASS, METHOD, retVal);
    }

    return retVal;
  }

  private String getTasklabel(IJob job) {
    final String METHOD = "getTasklabel";
    if (logger.isLoggable(Level.FINEST)) {
      logger.entering(CLASS, METHOD, "Task label for Job: " + job.getDisplayInfo().getTitle());
    }
    // Expects at least one task, since index 0 is read directly; callers reach this only when the
    // job title is empty.
    List<ITask> tasks = job.getTasks();
    if (logger.isLoggable(Level.FINEST)) {
      logger.exiting(CLASS, METHOD, "Task title: " + tasks.get(0).getDisplayInfo().getTitle(m_currentLocale));
    }
    return tasks.get(0).getDisplayInfo().getTitle(m_currentLocale);
  }

  /**
   * Returns the username of the user who created the job
   *
   * @return String
   */
  public String getCreatedBy() {

    // Null, not "--", for a node without a job.
    if (m_job == null) {
      return null;
    } else {
      return m_job.getCreator();
    }
  }


  @Override
  public List<INavProperty> getProperties() throws NavException {
    // Builds the nine job columns in display order through getProperty, so every value is
    // recomputed and the status-related getters query the services again; the category properties
    // are not included and must be requested by id.
    ArrayList<INavProperty> props = new ArrayList<INavProperty>();
    props.add(getProperty("NAME"));
    props.add(getProperty("STATUS"));
    props.add(getProperty("PROGRESS"));
    props.add(getProperty("LAST_RUN_STATUS"));
    props.add(getProperty("DESCRIPTION"));
    props.add(getProperty("NEXT_RUN"));
    props.add(getProperty("LAST_RUN"));
    props.add(getProperty("TASK"));
    props.add(getProperty("CREATED_BY"));
    return props;
  }

  @Override
  public INavProperty getProperty(String propId) throws NavException {

    // An id not matched below falls through and returns null.
    INavProperty prop = null;
    if (propId.equals("NAME")) {
      prop = new JobProperty(propId, this.getLabel(), 31);
    } else if (propId.equals("STATUS")) {
      prop = new JobProperty(propId, this.getJobStatus(), 0);
    } else if (propId.equals("PROGRESS")) {
      prop = new JobProperty(propId, this.getJobProgress(), 33);
      // A progress of exactly 0 also sets value state 1 on the property; getJobProgress is
      // computed a second time for this check.
      if ((this.getJobProgress().floatValue() == 0)) {
        prop.setValueState(1);
      }
    } else if (propId.equals("LAST_RUN_STATUS")) {
      prop = new JobProperty(propId, this.getJobLastRunStatus(), 0);
    } else if (propId.equals("DESCRIPTION")) {
      prop = new JobProperty(propId, this.getDescription(), 0);

    } else if (propId.equals("NEXT_RUN")) {
      prop = new JobProperty(propId, this.getNextRun(), 14);

    } else if (propId.equals("LAST_RUN")) {
      // The category counter row has no job, so its LAST_RUN property carries the current time and
      // a true flag instead of a last-run date, and is returned at once.
      if(CATEGORYCOUNTER_NODEID.equals(this.getNodeId().getUniqueId())){
    	prop = new JobStatusLastRunProperty(propId, new java.util.Date(), 14,true);
    	return prop;
      }

      prop = new JobStatusLastRunProperty(propId, this.getLastRun(), 14);
    } else if (propId.equals("TASK")) {
      prop = new JobProperty(propId, this.getTask(), 0);

    } else if (propId.equals("CREATED_BY")) {

      prop = new JobProperty(propId, this.getCreatedBy(), 0);
    }
    /*
     * The extra category node is a node which is not a job node.
     */
    else if(propId.equals(PROPID_CATEGORYCOUNT)){
      // The count is only available after setCategoryNodeCount; before that this property is null.
      if(categoryCount == null){
        return null;
      }

      return new NavProperty(PROPID_CATEGORYCOUNT, categoryCount, 19, null);
    }else if(propId.equals(PROPID_CATEGORYID)){
      // categoryId is always returned, -1 when no category was given.
      return new NavProperty(PROPID_CATEGORYID, Integer.valueOf(categoryId), 3, null);
    }

    return prop;
  }


  public String getJobLastRunStatus() {
    final String METHOD = "getJobLastRunStatus";
    if (logger.isLoggable(Level.FINEST)) {
      logger.entering(CLASS, METHOD);
    }
    if (m_job != null) {
      List<IJobActivation> jobActivations = m_job.getActivations();
      int stat;
      if ((jobActivations == null) || (jobActivations.size() == 0)) // No activations
      {
      } else {
        // Only the last activation in the list decides. Codes map to bundle keys: 0 starting, 1
        // running, 2 active_errors, 5 waiting, 6 waiting_errors, -1 complete, -2 complete_errors,
        // -3 closed_console, -4 closed_server; any other code, such as 3, 4 or -5, and a job with
        // no activations give "--".
        stat = jobActivations.get(jobActivations.size() - 1).getStatus();

        if (stat == 0) {
          return getConsoleResources().getString("starting");
        } else if (stat == 1) {
          return getConsoleResources().getString("running");
        } else if (stat == 2) {
          return getConsoleResources().getString("active_errors");
        } else if (stat == 5) {
          return getConsoleResources().getString("waiting");
        } else if (stat == 6) {
          return getConsoleResources().getString("waiting_errors");
        } else if (stat == -1) {
          return getConsoleResources().getString("complete");
        } else if (stat == -2) {
          return getConsoleResources().getString("complete_errors");
        } else if (stat == -3) {
          return getConsoleResources().getString("closed_console");
        } else if (stat == -4) {
          return getConsoleResources().getString("closed_server");
        }
      }
    }
    if (logger.isLoggable(Level.FINEST)) {
      logger.exiting(CLASS, METHOD);
    }
    return "--";
  }

  public static int getJobLastRunStatus(final IJob job) {
    final String METHOD = "getJobLastRunStatus";
    if (logger.isLoggable(Level.FINEST)) {
      logger.entering(CLASS, METHOD);
    }
    // Returns the raw code of the last activation, or Integer.MAX_VALUE when there is no job or no
    // activation, a value none of the mapped codes uses.
    if (job != null) {
      List<IJobActivation> jobActivations = job.getActivations();
      int stat;
      if ((jobActivations == null) || (jobActivations.size() == 0)) // No activations
      {
      } else {
        stat = jobActivations.get(jobActivations.size() - 1).getStatus();
        return stat;
      }
    }
    if (logger.isLoggable(Level.FINEST)) {
      logger.exiting(CLASS, METHOD);
    }
    return Integer.MAX_VALUE;
  }


  /**
   * Return the Jobs' progress
   * @return float
   */
  private Float getJobProgress() {
    final String METHOD = "getJobProgress";
    if (logger.isLoggable(Level.FINEST)) {
      logger.entering(CLASS, METHOD);
    }
    if (m_job == null) {
      return new Float(0);
    } else {
      // The result is a fraction, 0 to 1 for progress values 0 to 100: activations with an ended
      // status (-1 to -5) are skipped, and the rest have their overall progress averaged and
      // divided by 100.
      m_progress = 0;
      List<IJobActivation> jobActs = m_job.getActivations();
      if (jobActs == null) {
        if (logger.isLoggable(Level.FINEST)) {
           logger.exiting(CLASS, METHOD, "Job Has no activation records " + new Float(m_progress));
        }
        return new Float(m_progress);   // job hasn't run so set to 0
      } else if (jobActs.size() == 0) // Job hasn't run
      {
        if (logger.isLoggable(Level.FINEST)) {
          logger.exiting(CLASS, METHOD, "Job Has no activation records " + new Float(m_progress));
        }
        return new Float(m_progress);
      } else {
        Vector<Long> activationsBin = new Vector<Long>();
        IJobActivation jobAct = null;
        int jobActStatus = 0;

        for (int i = 0; i < jobActs.size(); i++) {
          jobAct = jobActs.get(i);
          jobActStatus = jobAct.getStatus();

          if (
            jobActStatus != -1
            && jobActStatus != -2
            && jobActStatus != -3
            && jobActStatus != -4
            && jobActStatus != -5) {

            // An unfinished activation without a task ends the scan early with 0, because
            // m_progress is only added to after the loop.
            if (jobAct.getTask() == null) { // assume only one task
              if (logger.isLoggable(Level.FINEST)) {
                 logger.exiting(CLASS, METHOD, new Float(m_progress));
              }
              return new Float(m_progress);
            }

            activationsBin.add(new Long(jobAct.getProgress(jobAct.getTask().getTaskID(), "PROGRESSCATEGORYOVERALL")));
          }
        }

        // If every activation has ended, nothing is averaged and the job counts as fully done (1).
        if (activationsBin != null) {
          if (activationsBin.size() == 0) {
            if (logger.isLoggable(Level.FINEST)) {
              logger.exiting(CLASS, METHOD, new Float(1));
            }
            return new Float(1);
          }

          for (int j = 0; j < activationsBin.size(); j++) {
            m_progress += activationsBin.get(j).longValue();
          }
        }

        // Average progress of the unfinished activations, scaled down by 100.
        if (logger.isLoggable(Level.FINEST)) {
          logger.exiting(CLASS, METHOD, new Float((m_progress / activationsBin.size() / 100)));
        }
        // Example: unfinished activations at 40 and 80 sum to 120, 120 / 2 = 60, 60 / 100 = 0.6;
        // m_progress is a float, so the divisions keep fractions.
        return new Float((m_progress / activationsBin.size() / 100));
      }
    }
  }

  /**
   * Return the Jobs' progress computed from the activations of the given job.
   * @return float
   */
  private static Float getJobProgress(final IJob job) {
    final String METHOD = "getJobProgress";
    if (logger.isLoggable(Level.FINEST)) {
      logger.entering(CLASS, METHOD);
    }

    if (job == null) {
      return new Float(0);
    } else {
      // Same filtering and averaging as the instance getJobProgress, but with a local sum so it
      // needs no node state.
      int progress = 0;
      List<IJobActivation> jobActs = job.getActivations();

      if (jobActs == null) {
        if (logger.isLoggable(Level.FINEST)) {
          logger.exiting(CLASS, METHOD, "Job Has no activation records " + new Float(progress));
        }
        return new Float(progress);   // job hasn't run so set to 0
      } else if (jobActs.size() == 0) // Job hasn't run
      {
        if (logger.isLoggable(Level.FINEST)) {
           logger.exiting(CLASS, METHOD, "Job Has no activation records " + new Float(progress));
        }
        return new Float(progress);
      } else {
        Vector<Long> activationsBin = new Vector<Long>();
        IJobActivation jobAct = null;
        int jobActStatus = 0;

        for (int i = 0; i < jobActs.size(); i++) {
          jobAct = jobActs.get(i);
          jobActStatus = jobAct.getStatus();

          if (jobActStatus != -1 && jobActStatus != -2 &&
              jobActStatus != -3 &&
              jobActStatus != -4 &&
              jobActStatus != -5)
          {
            if (jobAct.getTask() == null) { // assume only one task
              if (logger.isLoggable(Level.FINEST)) {
                 logger.exiting(CLASS, METHOD, new Float(progress));
              }
              return new Float(progress);
            }

            activationsBin.add(new Long(jobAct.getProgress(jobAct.getTask().getTaskID(), "PROGRESSCATEGORYOVERALL")));
          }// End OF ACTIVATION PROCESSING
        }

        if (activationsBin != null) {
          if (activationsBin.size() == 0) {
            if (logger.isLoggable(Level.FINEST)) {
              logger.exiting(CLASS, METHOD, new Float(1));
            }
            return new Float(1);
          }

          for (int j = 0; j < activationsBin.size(); j++) {
            progress += activationsBin.get(j).longValue();
          }
        }

        if (logger.isLoggable(Level.FINEST)) {
           logger.exiting(CLASS, METHOD, new Float((progress / activationsBin.size() / 100)));
        }
        return new Float((progress / activationsBin.size() / 100));
      }
    }
  }

  private String getJobTitle(IJobActivation activation) {
    // Null-safe title lookup used only for the entering log record of setJobProgress.
    if (activation == null) {
      return null;
    }

    if (activation.getJob() == null) {
      return null;
    }

    if (activation.getJob().getDisplayInfo() == null) {
      return null;
    }

    return activation.getJob().getDisplayInfo().getTitle();
  }


  /**
   * Update this JobStatus object with the data from the ProgressEvent
   */
  public void setJobProgress(IJobActivation activationRecord, long progress) {
    final String METHOD = "setJobProgress";
    if (logger.isLoggable(Level.FINEST)) {
      // activationRecord must not be null: its job is read whenever the node is in a collection,
      // and its status whenever FINEST logging is on.
      logger.entering(CLASS, METHOD, new Object[]{getJobTitle(activationRecord), new Integer(activationRecord.getStatus()), new Long(progress)});
    }

    // Acts only while this node is still in its collection; a node with no collection, or one no
    // longer found in it by id, ignores updates.
    if (m_collection != null && m_collection.getNode(getNodeId()) != null) {

      boolean isCategoryChanged = m_collection.isJobCategoryChanged(activationRecord.getJob());

      // When the category has changed, the whole collection is rebuilt and the method returns
      // without firing the per-property event.
      if(isCategoryChanged) {
        if (logger.isLoggable(Level.FINEST)) {
           logger.logp(Level.FINEST, CLASS, METHOD,
                       "######Morgan job node category is changed, refresh the entire collection");
        }

        m_collection.refreshCollection();

        return;
      }

      List<String> propIds = new ArrayList<String>();
      propIds.add("STATUS");
      propIds.add("LAST_RUN_STATUS");
      propIds.add("PROGRESS");
      propIds.add("LAST_RUN");

      // The node passed to the event is looked up again in the collection by this node's id.
      m_collection.fireCollectionNodePropertyIdsChanged(m_collection.getNode(getNodeId()), propIds);

      if (logger.isLoggable(Level.FINEST)) {
         logger.logp(Level.FINEST, CLASS, METHOD, "######Morgan job progress is updating, sent out properties change event");
      }
    }
  }

  private String getConsoleResourcesBundleName() {
    return viewResourcesBundleName;
  }

  private ResourceBundle getConsoleResources() {
    return m_viewResources;
  }

  /**
   * @return Returns the job.
   */
  public IJob getJob() {
    return m_job;
  }

  /**
   * @param job The job to set.
   */
  public void setJob(IJob job) {
    m_job = job;

    // Refreshes the cached enabled flag, so job must not be null; locale, bundle and listener stay
    // as they were.
    updateJobEnabledState();
  }

  /**
   * Get the properties tasks for this node.
   *
   * @return A non-null list of INavTask objects.
   */
  public List<INavTask> getPropertiesTasks(List<INavNode> targetContext) throws NavException {
    final String METHOD = "";
    if (logger.isLoggable(Level.FINEST)) {
      logger.entering(CLASS, METHOD, targetContext);
    }

    // Tab order: targets, history as the default tab, logs, then one tab per bound properties task
    // of each job task, with at most one substeps tab. Requires a job, since getJob().getTasks()
    // is read without a null check.
    java.util.List<INavTask> retVal = new java.util.ArrayList<INavTask>();
    java.util.List<INavNode> navNodes = new java.util.ArrayList<INavNode>();
    navNodes.add(this);

    //
    // Targets tab
    //
    TargetsPanelTask targetsTabTask = new TargetsPanelTask(getConsoleResources().getString("systems"));
    targetsTabTask.setTargets(navNodes, navNodes);
    retVal.add(targetsTabTask);

    //
    // History tab
    //
    HistoryPanelTask historyTabTask = new HistoryPanelTask(getConsoleResources().getString("tabbedPanel_history"));
    historyTabTask.setDefault(true);
    historyTabTask.setTargets(navNodes, navNodes);
    retVal.add(historyTabTask);

    //
    // Log tab
    //
    logsTabTask = new LogsPanelTask(getConsoleResources().getString("tabbedPanel_logs"));
    logsTabTask.setTargets(navNodes, navNodes);
    retVal.add(logsTabTask);

    List<ITask> tasks = getJob().getTasks();

    boolean addedSubJobsTab = false;
    for (int i = 0; i < tasks.size(); i++) {
      java.util.List<ITask> boundTask = UsmiService.Task.getTasks(tasks.get(i), false);
      if (boundTask.size() > 0) {
        try {
          // The job id sits in the console thread context while the bound tasks build their UI
          // components, and the finally block resets it to an empty string so later work on this
          // thread does not see it.
          ConsoleThreadContext.getCurrent().setAttribute("BoundTaskJobId", new Long(getJobId()));
          for (int j = 0; j < boundTask.size(); j++) {
            if (boundTask.get(j) instanceof IPropertiesTabTask) {
              ITask myTask = boundTask.get(j);
              SchedulerPropertyTabTask propTabTask = new SchedulerPropertyTabTask(myTask.getDisplayInfo().getTitle(m_currentLocale));
              propTabTask.setMyComponent(((IPropertiesTabTask) myTask).getUIComponent(tasks.get(i), null));
              retVal.add(propTabTask);
            }
          }
        }
        catch(Exception e) {
          // A failure in one task's bound tabs is logged and sent to FFDC; tabs already added
          // stay, and the loop goes on with the next task.
          if (logger.isLoggable(Level.SEVERE)) {
              logger.log(Level.SEVERE, "Exception caught processing bounded tasks", e);
          }
          FfdcLogger.debugp(e, this, CLASS, METHOD, 3, new Object[]{tasks, boundTask});
        }
        finally {
          ConsoleThreadContext.getCurrent().setAttribute("BoundTaskJobId", "");
        }
      }

      Property supportsSubJobsProp = tasks.get(i).getProperty("SupportsSubJobs", null);
      // Only the first task whose SupportsSubJobs value equals Boolean.TRUE adds the substeps tab;
      // addedSubJobsTab stops a second one when several tasks support sub-jobs.
      if (!addedSubJobsTab && supportsSubJobsProp != null
          && Boolean.TRUE.equals(supportsSubJobsProp.getValueObject()))
      {
        List<INavNode> targets = new ArrayList<INavNode>();
        targets.add(this);
        INavTask taskTab = new SubstepsTabTask();
        taskTab.setTargets(targets, targets);
        retVal.add(taskTab);
        addedSubJobsTab = true;
      }
    }

    if (logger.isLoggable(Level.FINEST)) {
       logger.exiting(CLASS, METHOD, retVal);
    }
    return retVal;
  }


  /**
   * @return Returns the logsTabTask.
   */
  public LogsPanelTask getLogsTabTask() {
    // Null until getPropertiesTasks has run or setLogsTabTask is called.
    return logsTabTask;
  }

  /**
   * @param logsTabTask The logsTabTask to set.
   */
  public void setLogsTabTask(LogsPanelTask logsTabTask) {
    this.logsTabTask = logsTabTask;
  }

  public TaskActivationProgressListener getJobProgressListener() {
    return m_jobProgressListener;
  }

  public void setJobProgressListener(TaskActivationProgressListener progressListener) {
    // The new listener must not be null, since the node registers with it at once.
    m_jobProgressListener = progressListener;
    m_jobProgressListener.registerJobWithProgressListener(this);
  }

  public boolean isRunning() {
    // Requires a job. Example: activation statuses -1, -2 and 1 give true because of the 1; -1 and
    // -3 give false; no activations give false.
    if (m_job.getActivations().isEmpty() == false) {
      List<IJobActivation> allActs = m_job.getActivations();

      for (int act = 0; act < allActs.size(); act++) {
        // -1 and -2 (complete) and -3 to -5 (closed or timed out) count as ended; any other
        // status counts as running.
        int status = allActs.get(act).getStatus();
        if (status != -1 && status != -2 && status != -3 && status != -4 && status != -5) {
          return true;
        }
      }
    }
    return false;
  }

  public static boolean isRunning(final IJob job) {
    // Same test as the instance isRunning, applied to the given job, which must not be null.
    if (job.getActivations().isEmpty() == false) {
      List<IJobActivation> allActs = job.getActivations();

      for (int act = 0; act < allActs.size(); act++) {
        int status = allActs.get(act).getStatus();
        if (status != -1 && status != -2 && status != -3 && status != -4 && status != -5) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Method which determines if all the tasks associated with this job can be cancelled. A cancel
   * task status job enablement depends on all the associated tasks being cancellable.
   *
   * @return true if all the tasks associated with this job are cancellable, false if not.
   */
  public boolean areAllJobTasksCancellable() {
    // An empty task list counts as cancellable. A task counts only when its isCancellableTask
    // property is present and its value equals Boolean.TRUE; the first task that fails this ends
    // the loop with false.
    boolean cancellable = true;
    List<ITask> jobTasks = m_job.getTasks();
    for (ITask jobTask : jobTasks) {
      Property isCancellableProp = jobTask.getProperty("isCancellableTask", null);
      if (isCancellableProp == null || !isCancellableProp.getValueObject().equals(Boolean.TRUE)) {
        cancellable = false;
        break;
      }
    }
    return cancellable;
  } 


 @Override
 protected void destroy()
 {    
   super.destroy();
   // The node unregisters only if it has a listener, so nodes made by the listener-free
   // constructor can be destroyed as well.
   if (m_jobProgressListener != null)
   {
       m_jobProgressListener.unregisterJobFromProgressListener(this);
   }
 }

 
 
  public String toString(){
    // Built from the live getters, so each call queries the job's activations and triggers; on a
    // node without a job the status part reads "Not a job child" and the last run is null.
    StringBuilder sb = new StringBuilder();
    sb.append("job name is:");
    sb.append(this.getLabel());
    sb.append(", job id is:");
    sb.append(this.getJobId());
    sb.append(", job last run stautus:");
    sb.append(this.getJobLastRunStatus());
    sb.append(", job last run:");
    sb.append(this.getLastRun());
    sb.append(", job status:");
    sb.append(this.getJobStatus());

    sb.append(", node category:");
    sb.append(this.categoryId);

    sb.append(", node type:");
    sb.append(this.getNodeType());
    return sb.toString();
  }

  public boolean isJobEnable() {
    // Returns the flag cached by the last updateJobEnabledState, which runs in the job
    // constructors and setJob, so it can lag behind the job's current state.
    return this.isJobEnable;
  }
}
