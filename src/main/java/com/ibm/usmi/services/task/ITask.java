package com.ibm.usmi.services.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

/**
 * Task describes the root level of most task types provided by USMI. Users of a task
 * should ONLY be certain of the results of {@link #getTaskID} unless they know the
 * specific type of the task.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface ITask extends IManageableElement
{
   /**
    * Category key string for the overall task progress
    */
   public static final String PROGRESS_CATEGORY_OVERALL = "PROGRESSCATEGORYOVERALL";

   /** The element type string for retrieving resources of this type */
   public static final String TASK_ELEMENT_TYPE = "com.ibm.usmi.services.task.ITask";

   /** The resource type we use to identify tasks */
   public static final String TASK_RESOURCE_TYPE = "TaskDefinition";

   /** The id of the task - should be unique to the task. This id will not be localized. */
   public static final String PROPID_TASK_ID = "TaskID";   
   /**
    * Type codes are not unique per property. Code 1 is also used for ParentID, CATEGORY and
    * CONTEXTCHOOSERID, so always pair each PROPID with its own PROPTYPE constant.
    */
   public static final int PROPTYPE_TASK_ID = 1;

   /** Is the task hidden from the user (task list)? */
   public static final String PROPID_HIDDEN  = "Hidden";
   /**
    * Shares code 15 with PROPTYPE_TASKMAP_ENTRY; isHidden() exposes it as a boolean.
    */
   public static final int PROPTYPE_HIDDEN   = 15;

   /** When this task is made up of individual steps which call several other tasks, hold the parent task ID here.
    *  A task should NEVER list itself as both its own parent and child ID as that would create and endless loop.
    */
   public static final String PROPID_PARENTID = "ParentID";
   /**
    * The parent uses code 1, and getParentTaskID() returns one String, or null for a top-level
    * task. Children use code 20 and a String[].
    */
   public static final int PROPTYPE_PARENTID  = 1;

   /** When this task is made up of individual steps which call several other tasks, hold those other tasks here.
    *  A task should NEVER list itself as both its own parent and child ID as that would create and endless loop.
    */
   public static final String PROPID_CHILDID = "ChildID";
   /**
    * Code 20 is shared by ChildID, TaskTypes and UICONTEXT, whose getters all return String[].
    */
   public static final int PROPTYPE_CHILDID  = 20;

   /** The task types of this task. */
   public static final String PROPID_TASK_TYPE = "TaskTypes";
   public static final int PROPTYPE_TASK_TYPE  = 20;

   /** The weighting for the task. Uses range 0 to 100
    */
   public static final String PROPID_UIWEIGHT = "UIWEIGHT";
   /**
    * Code 7 is also used by SORTWEIGHT. getUIWeight() returns an int expected within
    * UIWEIGHT_MIN..UIWEIGHT_MAX.
    */
   public static final int PROPTYPE_UIWEIGHT  = 7;

   // default task weight ranges
   public static final int UIWEIGHT_MIN = 0;
   /**
    * Midpoint of the 0 to 100 range.
    */
   public static final int UIWEIGHT_NORMAL = 50;
   /**
    * 25 above NORMAL, leaving 76 to 100 for still more important tasks.
    */
   public static final int UIWEIGHT_IMPORTANT = 75;
   public static final int UIWEIGHT_MAX = 100;

   /** The sort weighting for the task. When a task has the same UIWeight as another task
    *  this field helps determine the sort order in the user interface.
    */
   public static final String PROPID_SORTWEIGHT = "SORTWEIGHT";
   public static final int PROPTYPE_SORTWEIGHT  = 7;

   /** The context in which the task should show up if there are multiple contexts
    *  chosen for the task.
    */
   public static final String PROPID_UICONTEXT = "UICONTEXT";
   /**
    * Multi-valued with code 20, like ChildID; getUIContext() returns String[].
    */
   public static final int PROPTYPE_UICONTEXT  = 20;

   /** The task's context chooser category */
   public static final String PROPID_TASKCATEGORY = "CATEGORY";
   /**
    * The key "CATEGORY" differs from PROPID_CATEGORY ("Category") only in letter case, so any
    * case-insensitive lookup would treat them as one key.
    */
   public static final int PROPTYPE_TASKCATEGORY  = 1;

   /** The task's context chooser ID */
   public static final String PROPID_CONTEXTCHOOSERID = "CONTEXTCHOOSERID";
   public static final int PROPTYPE_CONTEXTCHOOSERID  = 1;

   /** Task map entry flag */
   public static final String PROPID_TASKMAP_ENTRY  = "TASKMAPENTRY";
   /**
    * Code 15, the same as Hidden.
    */
   public static final int PROPTYPE_TASKMAP_ENTRY   = 15;

    /**
     * The task type for a normal noninteractive task.
     */   
    public static final String TASK_TYPE_NONINTERACTIVE = "Noninteractive";

    /** The ME describes an interactive task.
     */
    public static final String TASK_TYPE_INTERACTIVE = "Interactive"; 

    /** The ME describes a task that creates other tasks.
     */
    public static final String TASK_TYPE_FACTORY = "Factory"; 

    /** The ME describes the properties tab for a task.
     */
    public static final String TASK_TYPE_PROPERTIES_TAB = "PropertiesTab";

    /** The task is an automation task.
     */
    public static final String TASK_TYPE_AUTOMATION = "AutomationTask";

    /**
     * The target of the task is a proper target in the system.
     */
    public static final int TASK_TARGETTYPE_TARGET     = 0x0001;

    /**
     * The target of this task is not a target, but a non-target ME.
     **/
    public static final int TASK_TARGETTYPE_NONTARGET  = 0x0002;

    /**
     * The task supports both target and non-target uses.
     */
   public static final int TASK_TARGETTYPE_BOTH = TASK_TARGETTYPE_TARGET|TASK_TARGETTYPE_NONTARGET;
   /**
    * Sentinel ID. Long.MIN_VALUE cannot equal any non-negative ID, and negating it or passing it
    * to Math.abs still yields Long.MIN_VALUE.
    */
   public static final long NEW_OBJECT_ID = Long.MIN_VALUE;

   // new val ids
   public static final String PROPID_CATEGORY    = "Category";
   /**
    * isTargeted() returns an int mask of TASK_TARGETTYPE_* bits, not a boolean: 1 is target, 2 is
    * non-target and 3 is both.
    */
   public static final String PROPID_ISTARGETED      = "isTargeted";
   /** A task can be considered targeted but if it is also multitargeted it receives
    * group targets directly rather than one task per group member.
    */
   public static final String PROPID_ISMULTITARGETED      = "isMultiTargeted";
   public static final String PROPID_TARGETRESOURCEID   = "TargetResourceID";
   public static final String PROPID_TARGETRESOURCETYPE = "TargetResourceType";
   public static final String PROPID_TARGETQUERYSTRING  = "TargetQueryString";
   public static final String PROPID_TARGETQUERYTYPE    = "TargetQueryType";
   /**
    * isCustomTask() reports whether custom task columns exist; getCustomTaskColumns() returns them
    * in presentation order.
    */
   public static final String PROPID_ISCUSTOMTASK       = "isCustomTask";
   public static final String PROPID_CUSTOMTASKCOLUMNS  = "CustomTaskColumns";

   /** array of strings identifying each task progress category */
   public static final String PROPID_PROGRESSCATEGORIES = "ProgressCategories";
   
   /** array of strings identifying each key for this task data */
   public static final String PROPID_DATAKEYS = "DataKeys";

   /** Can the task be cancelled? */
   public static final String PROPID_IS_CANCELLABLE = "isCancellableTask";
   
   
   /**
    * Get the task ID.
    * 
    * @return String The ID of this task.
    */
   public String getTaskID();
   
   /**
    * Get the task types supported by this task.
    * 
    * @return String[] An array of strings representing the task types that this task supports.
    */
   public String[] getTaskTypes();       

    /**
     * Get the task UI weight. This indicates how important of a task this is.
     * @return int The task weight.
     */
   public int getUIWeight();
   
    /**
     * Get the task UI sort weight. When a task has the same UIWeight as another task
     * this weight helps determine the sort order in the user interface.
     *
     * @return int The sort weight.
     */
   public int getUISortWeight();

   /**
    * Get the task UI display contexts. These should be used to determine where
    * this task shows up in the interface.
    * @return String[] The task UI contexts.
    */
   public String[] getUIContext();


    /**
     * Get the task's permission aggregate ID.
     *
     */
   public String getPermissionId();

    /**
     * Get the task's task category ID for UI. The ID will be matched to an ITaskCategory.
     * 
     * @return String
     */
   public String getCategory();

    /**
     * Get the task's context chooser ID for UI.
     * 
     * @return String
     */
   public String getContextChooserID();

   /**
    * Is the task hidden from the users view (task list, task map...)?
    * @return boolean
    */
   public boolean isHidden();

   /**
    * Does the task support a target?
    * @return int The task suports the given types (TASK_TARGETTYPE_*)
    */
   public int  isTargeted();
   
   /**
    * Can this task accept mulitpe targets
    * @return boolean The task can accept mulitpe targets, if true.
    */
   public boolean isMultiTargeted();

   /**
    * Get the criteria describing the targets of this task.
    * @return ResourceListCriteria The target specification.
    */
   public ResourceListCriteria getTargetSpec();
   /**
    * Get the task's display information.
    * @return ITaskDisplayInfo The task display information.
    */
   public ITaskDisplayInfo getDisplayInfo();

   /**
    * Does the task contain custom task columns?
    * @return boolean
    */
   public boolean isCustomTask();

 /**
  * Get the custom task columns of this task, in their presentation order.
  * @return String[] The custom column names.
  */
   public String[] getCustomTaskColumns();

  /**
    * Some tasks are really just subsections of a larger task. If not set, then the task
    * is the top-level overall task.
    * @return The parent task ID, or null if none.
    */
   public String getParentTaskID();

  /**
    * Get the child tasks of this task.
    * @return The subscribed child tasks to be called by a parent task.
    */
   public String[] getChildTaskID();

   /**
    * If the task supports progress and there are multiple items being progress indicated
    * then this call will return category IDs for those tasks.
    * @return String categories
    */
   public String[] getProgressCategories();

   /**
    * If the task gets data from other tasks, then it needs an array of keys to know what data it
    * is looking for.
    * @return String keys
    */
   public String[] getDataKeys();

   /**
    * Get the data that was passed to the task.
    */
   public List<Property> getDataObjects();
}
