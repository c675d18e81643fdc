package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.icu.text.Collator;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavAbstractTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavImage;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.INonInteractiveTask;
import com.ibm.usmi.services.task.IPropertiesTabTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class wraps a USMI task
 */
public class UsmiTask extends
                      NavAbstractTask {

    // All group manager task IDs begin with this prefix. For these tasks the target context
    // is taken from the second level of the context, when there is one.
    public static final String GROUP_MGMT_TASK_PREFIX = "com.ibm.usmi.console.group_mgmt_ui.";

    /**
     * Wrapped task; every display, targeting and launch query in this class delegates to it.
     */
    private ITask m_task;
    private INavNode m_targetContext;
    private List<INavNode> m_targets;
    private List<Property> m_parms;
    private boolean m_enabled;
    private boolean m_default;
    private int m_uiWeight;
    private Collator m_collator;
    
    /**
     * Sentinel for "no weight given at construction". Passing -1 explicitly behaves the same as
     * passing nothing, so getUIWeight falls back to the task's own weight.
     */
    public static final int DEFAULT_UIWEIGHT = -1; 

    /**
     * Constructs a new task wrapper.
     * 
     *
     * @param task
     */
    public UsmiTask(ITask task) {
    	// Delegates with the sentinel so getUIWeight reports the task's own weight.
    	this(task, DEFAULT_UIWEIGHT);
    }
    
    public UsmiTask(ITask task, List<INavNode> targetContext, List<INavNode> targets) {
        this(task, DEFAULT_UIWEIGHT);
        setTargets(targetContext, targets);
    }

    public UsmiTask(ITask task, int uiWeight) {
        // The nav ID is the task ID, and setTargets relies on this to detect group manager tasks
        // by prefix. task must not be null.
        super(task.getTaskID());
        m_task = task;
        // New wrappers start enabled, while the default flag starts false.
        m_enabled = true;
        m_uiWeight = uiWeight;
    }

    /**
     * Gets the ITask with which this UsmiTask is associated
     * @return ITask with which this UsmiTask is associated
     */
    public ITask getTask() {
        return m_task;
    }

    /*
     * Gets the type of task based on the task activator
     * @return Type of task based on the task activator
     */
    @Override
    public int getTaskType() {
        // Stays 0 for tasks that are neither user interface nor non-interactive, and for launch
        // types not listed below.
        int taskType = 0;
        if (m_task instanceof IUserInterfaceTask) {
            // Properties tab tasks are checked before the launch type, so they map to 6 whatever
            // their launch type is.
            if (m_task instanceof IPropertiesTabTask) {
                taskType = 6;
            } else {
                switch (((IUserInterfaceTask) m_task).getLaunchType()) {
                    case 1:
                        taskType = 1;
                        break;
                    case 2:
                        taskType = 2;
                        break;
                    case 3:
                        taskType = 3;
                        break;
                    case 4:
                        taskType = 4;
                        break;
                    case 5:
                        // Launch type 5 maps to the same type as a properties tab task.
                        taskType = 6;
                        break;
                    default:
                }
            }
        } else {
            if (m_task instanceof INonInteractiveTask) {
                taskType = 8;
            }
        }
        return taskType;
    }

    /*
     * Runs this task.
     * @param context Task context
     */
    @Override
    public void run(Map context) throws NavException {
        String methodName = "run"; //$NON-NLS-1$

        // is the context specified
        IManageableElement meTargetContext = getMETargetContext();

        // are the targets specified, if so get them
        List<IManageableElement> targets = getMETargets();

        try {
            // Only user interface and non-interactive tasks do anything here; any other ITask
            // returns without action.
            if (m_task instanceof IUserInterfaceTask) {
                // is this a targeted task
                if (isTargeted()) {
                    // targets holds only the UsmiMeNode selections, so a selection made up of
                    // other node kinds counts as empty here.
                    if (targets.size() > 0) {
                        // targeted task with a selection, execute
                        UsmiService.Task.activateTask(m_task, meTargetContext, targets, m_parms);
                    } else if (isTargetedAndNonTargeted()) {
                        // task may also run without a selection, execute
                        UsmiService.Task.activateTask(m_task, meTargetContext, targets, m_parms);
                    } else {
                        // targeted task, but no targets, so run the selection panel
                        IThreadContext ctxt = ThreadContextService.getCurrent();
                        // The GUI service must already be registered as a thread-context attribute
                        // under the interface's class name before run is called.
                        INavGuiService gui = (INavGuiService) ctxt.getAttribute(INavGuiService.class.getName());
                        gui.processTask(this);
                    }
                } else {
                    // not a targeted task, so just execute
                    UsmiService.Task.activateTask(m_task, meTargetContext, targets, m_parms);
                }
            } else if (m_task instanceof INonInteractiveTask) {
                // Non-interactive tasks are always handed to the GUI service and are never
                // activated directly here.
                IThreadContext ctxt = ThreadContextService.getCurrent();
                INavGuiService gui = (INavGuiService) ctxt.getAttribute(INavGuiService.class.getName());
                gui.processTask(this);
            }
        } catch (MessageException mex) {
            // log the unexpected exception and pass it on
            if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
                                 "********** unexpected exception:", mex); //$NON-NLS-1$
            }
            // Only MessageException is wrapped; runtime exceptions propagate unchanged.
            throw new NavException(mex);
        }
    }

    /*
     * Gets the displayable label for this task.
     * @return Displayable label for this task
     */
    @Override
    public String getLabel() {
        String label = m_task.getDisplayInfo().getTitle(NavLocale.current());
        if (label != null && label.length() > 0) {
            // A label starting with '[' is reduced to the text inside the last bracket pair. For
            // example, "[a][Reboot]" gives "Reboot".
            if (label.charAt(0) == '[') {
                int left = label.lastIndexOf('[');
                int right = label.lastIndexOf(']');
                if (left >= 0 && right > 0) {
                    label = label.substring(left + 1, right);
                }
            }
        } else {
            // A null or empty title falls back to the task ID.
            label = getId();
        }
        return label;
    }

    /*
     * Gets the description for this task.
     * @return Description for this task
     */
    @Override
    public String getDescription() {
        return m_task.getDisplayInfo().getDescription(NavLocale.current());
    }

    /**
     * Get the UI weight for the task - the task's own weight unless one was given at construction.
     * @return UI weight for this task.
     */
    public int getUIWeight() {
    	// Constructed with weight 20, this returns 20. Built with -1 or the one-argument
    	// constructor, it returns m_task.getUIWeight().
    	return (m_uiWeight == DEFAULT_UIWEIGHT) ? m_task.getUIWeight() : m_uiWeight; 
    }
    
    /**
     * Get the UI sort weight of the task
     * @return sort weight for this task
     */
    public int getSortWeight() {
    	return m_task.getUISortWeight();   	
    }
    

    /*
     * Gets the image for this task for task menu display.
     * @return Image for this task
     */
    @Override
    public String getIcon() {
        if (m_task instanceof IUserInterfaceTask) {
            IUserInterfaceTask uitask = (IUserInterfaceTask) m_task;
            // Launch type 3 tasks get their own icon; all others return null.
            if (uitask.getLaunchType() == 3) {
                return NavImage.getConsoleImagePath("lic_16.gif"); //$NON-NLS-1$
            }
        }
        return null;
    }

    /*
     * Gets the JavaServer Faces navigation rule for this task.
     * @return JavaServer Faces navigation rule for this task
     */
    @Override
    public String getJSFNavigationRule() {
        return null;
    }

    /*
     * Is this task enabled.
     * @return True, if task is enabled
     */
    @Override
    public boolean isEnabled() {
        return m_enabled;
    }

    /**
     * Set whether this task is enabled.
     * @param enabled 
     */
    public void setEnabled(boolean enabled) {
        m_enabled = enabled;
    }

    /*
     * Is this the default task.
     * @return True, if this is the default task
     */
    @Override
    public boolean isDefault() {
        return m_default;
    }

    /**
     * Sets whether or not this task is the default
     * @param isDefault True, if this task is the default
     */
    public void setDefault(boolean isDefault) {
        m_default = isDefault;
    }

    /**
     * Indicates whether this task is targeted.
     * @return True, if the selection context determines the context/target
     */
    @Override
    public boolean isTargeted() {
        int targeted = m_task.isTargeted();
        // Codes 1 and 3 count as targeted. Code 3 also allows running with no targets, as in
        // isTargetedAndNonTargeted.
        return (targeted == 1 || targeted == 3);
    }

    /*
     * Indicates whether this task can be executed w/o a selection of targets.
     * @return True, if task target selection is not required.
     */
    @Override
    public boolean isTargetedAndNonTargeted() {
        return (m_task.isTargeted() == 3);
    }

    /**
     * Indicates whether this task can be executed more than once within the context of a single selection of targets.
     * @return True, if task target can be executed more than once within the context of a single selection of targets.
     */
    @Override
    public boolean isMultiTargeted() {
        return m_task.isMultiTargeted();
    }

    /*
     * Gets the target context for this task.
     * @return Target context for this task
     */
    @Override
    public INavNode getTargetContext() {
        return m_targetContext;
    }

    /*
     * Gets the target for this task.
     * @return List of selection nodes for this task
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<INavNode> getTargets() {
        return m_targets;
    }

    /**
     * Sets the target context and targets for this task.
     * @param targetContext Target context for the task
     * @param targets List of targets for the task
     */
    @Override
    public void setTargets(List<INavNode> targetContext, List<INavNode> targets) {

        // The caller's list is stored by reference.
        m_targets = targets;
        // Cleared first so that a null or empty context leaves no value from an earlier call.
        m_targetContext = null;

        if (targetContext != null && targetContext.size() > 0) {
            // group manager tasks skip the first level of the context when there is a second one
            if (this.getId().startsWith(GROUP_MGMT_TASK_PREFIX) && (targetContext.size() > 1)) {
                m_targetContext = targetContext.get(1);
            } else {
                m_targetContext = targetContext.get(0);
            }
        }
    }

    /**
     * Validates that this task applies to a selected target.
     * @param target Selected target
     * @return True, if task applies to selected target
     */
    @Override
    public boolean validateTarget(INavNode target) {
        // make sure that we were passed some kind of resource object
        boolean valid = false;
        // Only UsmiMeNode targets can be validated; every other node type is reported as not
        // valid.
        if (target instanceof UsmiMeNode) {
            UsmiMeNode node = (UsmiMeNode) target;

            // get the managed element
            IManageableElement me = node.getManageableElement();

            // make sure the task applies to this element
            valid = UsmiService.Task.validateTask(m_task, me);
        }
        return valid;
    }

    /**
     * Gets the data parameters as input to this task.
     * @return List of data parameters as input to this task
     */
    @Override
    public List<Property> getDataParameters() {
        return m_parms;
    }

    /**
     * Sets the data parameters as input to this task.
     * @param parms List of data parameters as input to this task
     */
    @Override
    public void setDataParameters(List<Property> parms) {
        m_parms = parms;
    }

    /**
     * Get the context chooser for this task.
     * @return Context chooser for this task.
     */
    @Override
    public String getContextChooserId() {
        Property prop = m_task.getProperty("CONTEXTCHOOSERID", NavLocale.current());
        // Null when the task defines no CONTEXTCHOOSERID property.
        return (prop != null) ? prop.getValue() : null;
    }

    /**
     * Gets the description for the context chooser for this task.
     * @return Description for the context chooser for this task
     */
    @Override
    public String getContextChooserDescription() {
        return m_task.getDisplayInfo().getContextChooserDescription(NavLocale.current());
    }

    /**
     * Gets the UI component for this task. Only valid for Properties Tabs.
     * @return UI component for this task.
     */
    @Override
    public Object getUIComponent() {
        Object component = null;
        if (m_task instanceof IPropertiesTabTask) {
            IPropertiesTabTask propTask = (IPropertiesTabTask) m_task;

            List<IManageableElement> targets = getMETargets();
            IManageableElement targetContext = getMETargetContext();
            // A component is built only for exactly one UsmiMeNode target; zero or several targets
            // give null.
            if (targets.size() == 1) {
                // only single targets are supported
                IManageableElement target = targets.get(0);
                component = propTask.getUIComponent(target, targetContext);
            }
        }
        return component;
    }

    /**
     * Called when a UI component is no longer needed. Only valid for Properties Tabs.
     * @param component UI component that is no longer needed
     */
    @Override
    public void destroyUIComponent(Object component) {
        if (m_task instanceof IPropertiesTabTask) {
            IPropertiesTabTask propTask = (IPropertiesTabTask) m_task;
            propTask.destroyUIComponent(component);
        }
    }

    /*
     * Gets a collator for the current user's locale.
     * @return Locale specific collator
     */
    @Override
    protected Collator getCollator() {
        // Created lazily and cached, so it keeps the locale that was current at first use.
        if (m_collator == null) {
            m_collator = Collator.getInstance(NavLocale.current());
        }
        return m_collator;
    }

    /*
     * Gets the ManageableElement for the target context.
     * @return ManageableElement for the target context
     */
    private IManageableElement getMETargetContext() {
        IManageableElement context = null;
        // is the context specified
        if (m_targetContext != null && m_targetContext instanceof UsmiMeNode) {
            context = ((UsmiMeNode) m_targetContext).getManageableElement();
        }
        return context;
    }

    /**
     * Gets the ManageableElement entries for each target selection.
     * @return List of ManageableElement in the selection
     */
    private List<IManageableElement> getMETargets() {
        // Never returns null. An unset target list gives an empty list, and non-UsmiMeNode entries
        // are skipped; run and getUIComponent rely on this when calling size().
        ArrayList<IManageableElement> targets = new ArrayList<IManageableElement>();
        // are the targets specified, if so get them
        if (m_targets != null) {
            // extract the me object
            for (INavNode target : m_targets) {
                if (target instanceof UsmiMeNode) {
                    UsmiMeNode node = (UsmiMeNode) target;
                    targets.add(node.getManageableElement());
                }
            }
        }
        return targets;
    }
}
