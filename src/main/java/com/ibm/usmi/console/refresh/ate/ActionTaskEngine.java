/*
 * Holds action-task configuration parsed from XML and runs configured tasks by id. Task instances
 * are registered in availableTasks under their runtime class name, starting with four default
 * tasks from the constructor. processParserResult takes a finished ActionTaskParser and checks its
 * task ids against earlier sources. It loads any task classes that are not yet registered, then
 * binds each id to a task instance and its control-parameter map. groupMap, filled from the same
 * parser, lets isUserInGroup authorize a request per task id, and the runTask overloads look up
 * the id and call the matching run variant.
 */
package com.ibm.usmi.console.refresh.ate;

import com.ibm.usmi.console.refresh.util.Log;
import com.ibm.usmi.console.refresh.util.XmlParseException;
import com.ibm.usmi.console.refresh.util.XmlSaxParser;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.xml.sax.helpers.DefaultHandler;

/**
 *  {@link IActionTaskEngine ActionTaskEngine} is the implementation of the action task engine.
 *  A portlet can obtain an instance of the implementation of the {@link IActionTaskEngine IActionTaskEngine}
 *  interface from the {@link ActionTaskEngineFactory ActionTaskEngineFactory}
 *  to perform action tasks.
 */
public class ActionTaskEngine extends XmlSaxParser implements IActionTaskEngine {

	/**
	 * Built as the class name followed by "_XML", for example
	 * "com.ibm.usmi.console.refresh.ate.ActionTaskEngine_XML".
	 */
	public static final String ACTIONTASKENGINE_XML_DBKEY = (new StringBuffer(String.valueOf(ActionTaskEngine.class.getName())).append("_XML")).toString();


	protected static Log coreLogger = new Log("cspi", ActionTaskEngine.class.getClassLoader());


    /**
     * ActionTasks must contain at least one Task, and each Task needs at least one GroupValidator
     * before any ControlParameter elements. The Task value and className attributes default to the
     * empty string.
     */
    public static final String DTD_STRING = 
                    "<?xml version=\"1.0\" standalone=\"no\"?>\n" +
                    "<!DOCTYPE ActionTasks [\n" + 
                    "<!ELEMENT ActionTasks (Task+)>\n" +
                    "<!ELEMENT Task (GroupValidator+, ControlParameter*)>\n" +
                    "<!ATTLIST Task value CDATA \"\">\n" +
                    "<!ATTLIST Task className CDATA \"\">\n" +
                    "<!ELEMENT GroupValidator EMPTY>\n" +
                    "<!ATTLIST GroupValidator groupName CDATA #REQUIRED>\n" +
                    "<!ATTLIST GroupValidator classValue CDATA #REQUIRED>\n" +
                    "<!ELEMENT ControlParameter EMPTY>\n" +
                    "<!ATTLIST ControlParameter name CDATA \"\">\n" +
                    "<!ATTLIST ControlParameter value CDATA \"\">\n" +
                    "]>";
    /**
     * When null, processParserResult tries only the engine's own class loader for task classes
     * named in the configuration.
     */
    private ClassLoader classLoader = null;
    /**
     * Maps task id to a Vector of GroupValidator objects. Entries are merged with putAll, so a
     * later source replaces the validators for an id it repeats.
     */
    private Hashtable groupMap = new Hashtable();

    //The map contains "taskid, taskobject" pairs (lookup from the xml configuration)
    private Map referencedTasks = new HashMap();

    //The map contains "taskclass name, taskobject" pairs
    private Map availableTasks = new HashMap();

    /**
     * Maps task id to that task's control-parameter map (name to value), as collected by the
     * parser.
     */
    private Map taskControls = new HashMap();


    /**
     * Creates the engine and registers the default action tasks.
     */
    public ActionTaskEngine() {
    	
    	super();

        String methodName = "ActionTaskEngine";
        coreLogger.traceEntry("DEBUG_MIN", this, methodName);

        //Add default action tasks
        addAvailableTask(new LaunchPortletTask());
        addAvailableTask(new BroadcastTask());
        addAvailableTask(new LaunchPageTask());
        addAvailableTask(new UrlRedirectTask());
		try
		{
			// Both calls share one try block, so an exception from LaunchPageTask.init also skips
			// LaunchPortletTask.init.
			LaunchPageTask.init();
			LaunchPortletTask.init();
		}
		catch(Exception e)
		{
			// task initialization failures are ignored
		}

        coreLogger.traceExit("DEBUG_MIN", this, methodName);
    }

    /**
     * Clears all action task mappings.
     */
    public void clear() {
        String methodName = "clear";
        coreLogger.traceEntry("DEBUG_MIN", this, methodName);

        // groupMap is not touched here, so validators from earlier sources stay in place.
        referencedTasks.clear();
        availableTasks.clear(); // if I clear this then I have to add them all again
        taskControls.clear();

        coreLogger.traceExit("DEBUG_MIN", this, methodName);
    }

    /**
     * Checks if this ActionTaskEngine has the specific task ID associated with any actionTasks
     *
     * @param id The Id of the task whose associations are being checked
     * @return true if the task has associated action tasks, false otherwise
     */
    public boolean containsTask(String id) {
        // Only ids committed by processParserResult count; tasks added with addAvailableTask alone
        // are not found here.
        return referencedTasks.containsKey(id);
    }

    /**
     * gets number of available action tasks added to this the ActionTaskEngine object
     */
    public int numberOfAvailableTasks()
    {
        return availableTasks.size();
    }

    /**
     * gets number of referenced action tasks id/classes added to this the ActionTaskEngine object
     */
    public int numberOfReferencedTasks()
    {
        return referencedTasks.size();
    }

    //authorization for user in a given portletRequest to current task bein queried
    public boolean isUserInGroup(javax.portlet.PortletRequest request, String taskID)
    {
        boolean inGroup = false;
        // Any-of check: the loop stops at the first validator that accepts the request. An unknown
        // id or an empty validator list gives false. Example: validators A (rejects) and B
        // (accepts) return true after B.
        if (groupMap.containsKey(taskID))
        {
            Enumeration e = ((Vector)groupMap.get(taskID)).elements();
            while (e.hasMoreElements())
            {
                GroupValidator groupValidator = (GroupValidator) e.nextElement();
                inGroup = groupValidator.isUserInGroup(request);
                if (inGroup) break;
            }
        }
        return inGroup;
    }

    //authorization for user in a given httpServletRequest, to current task bein queried
    public boolean isUserInGroup(javax.servlet.http.HttpServletRequest request, String taskID)
    {
        // Same any-of rule as the portlet variant, applied to a servlet request.
        boolean inGroup = false;
        if (groupMap.containsKey(taskID))
        {
            Enumeration e = ((Vector)groupMap.get(taskID)).elements();
            while (e.hasMoreElements())
            {
                GroupValidator groupValidator = (GroupValidator) e.nextElement();
                inGroup = groupValidator.isUserInGroup(request);
                if (inGroup) break;
            }
        }
        return inGroup;
    }

    /**
     * Returns the DTD string needed to validate the XML associated with the action task engine
     *
     * @return the DTD string
     */
    protected String getDtdString() {
        String methodName = "getDtdString";
        coreLogger.traceText("DEBUG_MAX", this, methodName, "DTD string: {0}", ActionTaskEngine.DTD_STRING);
        return ActionTaskEngine.DTD_STRING;
    }

    /**
     * Returns null for an id that was never committed.
     */
    protected Map getControlMap(String id) {
        return (Map) taskControls.get(id);
    }


    protected DefaultHandler getParser() {
        return new ActionTaskParser();
    }

    protected void processParserResult(String source, DefaultHandler parser)
                    throws XmlParseException {

        String methodName = "processParserResult";
        coreLogger.traceEntry("DEBUG_MIN", this, methodName);

        try {
            // The handler must be the ActionTaskParser from getParser; any other handler type
            // fails this cast with ClassCastException.
            ActionTaskParser myParser = (ActionTaskParser) parser;

            // These are ids repeated inside this one document; rejecting them here leaves the
            // engine's maps unchanged.
            if (myParser.getDuplicateTasks().size() > 0) {
                coreLogger.message("ERROR", this, methodName, "AZPATE006E");
                throw new DuplicateTasksException(source, myParser.getDuplicateTasks());
            }


            // This merge runs before the checks below, so validators from this source remain in
            // groupMap even if one of those checks throws.
            groupMap.putAll(myParser.getGroupTable());

            List dupTasks = new ArrayList();
            List badClasses = new ArrayList();

            Map map = myParser.getReferencedTaskClasses();
            java.util.Set entries = map.entrySet();
            Iterator it = entries.iterator();
            Map.Entry entry;
            while (it.hasNext()) {
                entry = (Map.Entry) it.next();
                // Catches ids already committed from an earlier source, as opposed to the
                // in-document duplicates checked above.
                if (referencedTasks.containsKey(entry.getKey())) dupTasks.add(entry.getKey());
                // A class is loaded only when its name is not yet registered. The configured
                // loader is tried first, then the engine's own loader. A loaded class that does
                // not implement IRunnableTask throws an uncaught ClassCastException.
                if (!availableTasks.containsKey(entry.getValue())) {
                    Class taskClass = null;
                    if (classLoader != null) {
                        try {
                            Class loaded = classLoader.loadClass((String)entry.getValue());
                            IRunnableTask task = (IRunnableTask) loaded.newInstance();
                            taskClass = loaded;
                            // Registering the instance means later ids naming the same class reuse
                            // this one object instead of loading the class again.
                            addAvailableTask(task);
                        } catch (IllegalAccessException ex) {
                            coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
                        } catch (InstantiationException ex) {
                            coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
                        } catch (ClassNotFoundException ex) {
                            coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
                        }
                    }

                    // Reached when no loader was configured or the configured loader failed to
                    // produce an instance.
                    if (taskClass == null) {
                        try {
                            Class loaded = getClass().getClassLoader().loadClass((String)entry.getValue());
                            IRunnableTask task = (IRunnableTask) loaded.newInstance();
                            taskClass = loaded;
                            addAvailableTask(task);
                        } catch (IllegalAccessException ex) {
                            coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
                        } catch (InstantiationException ex) {
                            coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
                        } catch (ClassNotFoundException ex) {
                            coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
                        }
                    }

                    // If the class couldn't be loaded via available classloaders, then
                    // just store it for future reporting
                    if (taskClass == null) {
                        // Both loaders failed; the name is kept so that one exception can report
                        // every unknown class.
                        badClasses.add(entry.getValue());
                    }

                }
            }

            // Checked only after the whole loop, so the exception lists every offending id.
            // Duplicates are reported before unknown classes. Tasks loaded during the loop stay in
            // availableTasks either way.
            if (dupTasks.size() > 0) {
                coreLogger.message("ERROR", this, methodName, "AZPATE006E");
                throw new DuplicateTasksException(source, dupTasks);
            }

            if (badClasses.size() > 0) {
                coreLogger.message("ERROR", this, methodName, "AZPATE009E");
                throw new UnknownTaskClassException(source, badClasses);
            }

            // Commit phase, reached only when every check passed, so referencedTasks and
            // taskControls gain all ids from this source or none.
            Map controlMap = myParser.getTaskControls();

            map = myParser.getReferencedTaskClasses();
            entries = map.entrySet();
            Iterator refIt = entries.iterator();

            while (refIt.hasNext()) {
                entry = (Map.Entry) refIt.next();
                // The lookup finds an instance for every entry, since each class name was either
                // already present or loaded above. Ids that share a class share one task instance.
                referencedTasks.put(entry.getKey(), availableTasks.get(entry.getValue()));
                taskControls.put(entry.getKey(), controlMap.get(entry.getKey()));
            }

        } finally {
            coreLogger.traceExit("DEBUG_MIN", this, methodName);
        }
    }

    protected Object getReferencedTask(String id) {
        return referencedTasks.get(id);
    }

    /**
     * The key is the runtime class name, so adding another instance of the same class replaces the
     * earlier entry. Ids already committed keep the instance they were bound to.
     */
    public void addAvailableTask(IRunnableTask task)
    {
        String methodName = "addAvailableTask";
        coreLogger.traceEntry("DEBUG_MIN", this, methodName);

        String className = task.getClass().getName();
        coreLogger.traceText("DEBUG_MAX", this, methodName, "Task class name: {0}", className);
        availableTasks.put(className, task);

        coreLogger.traceExit("DEBUG_MIN", this, methodName);
    }

    /**
     * Affects only sources processed after this call; ids already committed are not reloaded.
     */
    public void setTaskClassLoader(ClassLoader cl) {
        classLoader = cl;
    }


    /**
     * An unknown id logs an error and returns false without throwing. Otherwise the task's own
     * result is returned. A TaskFailedException from the task propagates, skipping the exit trace
     * because there is no finally block.
     */
    public boolean runTask(String id, javax.portlet.PortletRequest request,
                           javax.portlet.PortletConfig config, Map context)
    throws TaskFailedException
    {

        String methodName = "runTask";
        coreLogger.traceEntry("DEBUG_MIN", this, methodName);

        boolean
        check = false;

        if (containsTask(id))
        {
            coreLogger.traceText("DEBUG_MAX", this, methodName, "Task ID: {0}", id);
            coreLogger.traceText("DEBUG_MAX", this, methodName, "Context map: {0}", context);

            IRunnableTask task =
                (IRunnableTask) getReferencedTask(id);

            Map controls = getControlMap(id);
            coreLogger.traceText("DEBUG_MAX", this, methodName, "Control map: {0}", controls);

            check = task.run(request, config, controls, context);
        }
        else
        {
            coreLogger.message("ERROR", "ATE", methodName, "AZPATE007E");

            coreLogger.traceText("DEBUG_MIN", this, methodName, "Task ID {0} not found!", id);
        }

        coreLogger.traceExit("DEBUG_MIN", this, methodName);
        return check;
    }

  /**
   * Same lookup and unknown-id handling as the PortletRequest variant, but it also passes the
   * action response to the task.
   */
  public boolean runTask(String id, javax.portlet.ActionRequest 
  request, javax.portlet.ActionResponse response, 
  javax.portlet.PortletConfig config, Map context)
    throws TaskFailedException
    {

        String methodName = "runTask";
        coreLogger.traceEntry("DEBUG_MIN", this, methodName);

        boolean
        check = false;

        if (containsTask(id))
        {
            coreLogger.traceText("DEBUG_MAX", this, methodName, "Task ID: {0}", id);
            coreLogger.traceText("DEBUG_MAX", this, methodName, "Context map: {0}", context);

            IRunnableTask task =
                (IRunnableTask) getReferencedTask(id);

            Map controls = getControlMap(id);
            coreLogger.traceText("DEBUG_MAX", this, methodName, "Control map: {0}", controls);

            check = task.run(request, response, config, controls, context);
        }
        else
        {
            coreLogger.message("ERROR", "ATE", methodName, "AZPATE007E");

            coreLogger.traceText("DEBUG_MIN", this, methodName, "Task ID {0} not found!", id);

        }

        coreLogger.traceExit("DEBUG_MIN", this, methodName);
        return check;
    }
    
 
    /**
     * Servlet variant: the task's boolean result is discarded, and an unknown id is only logged.
     */
    public void runTask(String id, javax.servlet.http.HttpServletRequest
                        request, javax.servlet.http.HttpServletResponse response, Map context)
    throws TaskFailedException
    {

        String methodName = "runTask";
        coreLogger.traceEntry("DEBUG_MIN", this, methodName);

        if (containsTask(id))
        {
            coreLogger.traceText("DEBUG_MAX", this, methodName, "Task ID: {0}", id);
            coreLogger.traceText("DEBUG_MAX", this, methodName, "Context map: {0}", context);

            IRunnableTask task =
                (IRunnableTask) getReferencedTask(id);

            Map controls = getControlMap(id);
            coreLogger.traceText("DEBUG_MAX", this, methodName, "Control map: {0}", controls);

            task.run(request, response, controls, context);
        }
        else
        {
            coreLogger.message("ERROR", "ATE", methodName, "AZPATE007E");
            coreLogger.traceText("DEBUG_MIN", this, methodName, "Task ID {0} not found!", id);
        }

        coreLogger.traceExit("DEBUG_MIN", this, methodName);
    }

}
