/*
 * Handles external task commands through the ExternalTaskReceiver base class and supplies the
 * lookups those commands need. findSubtask resolves a task and subtask ID pair. makeLongValueSet
 * turns a comma list of object IDs or names into a validated LongValueSet. listIDs renders tasks
 * (nested under their parents), systems and groups as a text report. frameForExternalTaskToFront
 * polls getFrameForExternalTask until the matching task frame is visible and enabled, then raises
 * it on the Swing event thread and can iconify the main frame.
 */
package com.syrerio.twg.console;

import com.ibm.usmi.console.lic.framework.ExternalTaskCommand;
import com.ibm.usmi.console.lic.framework.ExternalTaskException;
import com.ibm.usmi.console.lic.framework.ExternalTaskReceiver;
import com.ibm.usmi.console.lic.framework.LicUtils;
import com.syrerio.twg.engine.TWGConFilter;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.libs.LongValueSet;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.SwingUtilities;

/**
 * takes care of receiving external task commands. 
 */
public class DirectorExternalTaskReceiver extends ExternalTaskReceiver
{

    /**
     * Set by the constructor; the raising Runnable uses it to iconify the main window when asked.
     */
    TWGMainGUI mainGUI = null;
    String ivViewResourcesBundleName = "com.syrerio.twg.console.MainViewResources";
    ResourceBundle ivViewResources = ResourceBundle.getBundle(ivViewResourcesBundleName);
    private static final int SECONDS_TO_WAIT_FOR_NEW_FRAME = 5;

    public DirectorExternalTaskReceiver(TWGMainGUI mainGUI)
    {
        // The base path is a plain concatenation, so any separator must already be in getHomeDir's
        // result: "/opt/d/" and host "alpha" give "/opt/d/alpha.etc".
        super(LicUtils.getHomeDir() + TWGMainGUI.getMainViewPlugIn().getHostname() + ".etc");
        this.mainGUI = mainGUI;
    }

    
    protected void launchExternalTask(ExternalTaskCommand command) throws ExternalTaskException
    {
    }


    /**
     * An exact subtask ID match wins; otherwise the first enumerated subtask is returned, so an
     * unknown or null subtaskID falls back silently. It throws only when the task is missing or
     * has no subtasks.
     */
    public static TWGSubtask findSubtask(String taskID, String subtaskID) throws ExternalTaskException
    {
        TWGConTask task = TWGConTask.getTask(taskID);
        if (task == null) {
            throw new ExternalTaskException("Task not found.");
        }
        
        TWGSubtask firstSubtask = null;
        Enumeration aEnum = task.getAllSubtasks();
        while (aEnum.hasMoreElements()) {
            TWGSubtask subtask = (TWGSubtask)aEnum.nextElement();
            
            if (subtask.getID().equals(subtaskID)) {
                return subtask;
            }
            
            // save first one but continue look for exact same id first 
            if (firstSubtask == null) {
                firstSubtask = subtask;
            }
        }

        if (firstSubtask == null) {
            throw new ExternalTaskException("Subtask not found.");
        }
        
        return firstSubtask;
    }    
    

    /**
     * Null or empty input yields null, not an empty set. StringTokenizer skips empty tokens, so
     * "1,,2" gives two values. A non-numeric ID token raises the unchecked NumberFormatException,
     * and so does one with spaces such as " 5".
     */
    LongValueSet makeLongValueSet(String commaList, boolean isMoid, boolean isName) throws ExternalTaskException
    {
        if ((commaList == null) || (commaList.length() == 0)) {
           return null; 
        }
        
        StringTokenizer st = new StringTokenizer(commaList, ",");
        LongValueSet lvs = new LongValueSet(st.countTokens());
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            long oid = 0L;
            if (isName) {
                // The labelled break leaves both the loop and the block at the first managed
                // object or filter whose name equals the token. If no name matches, oid stays 0.
                AddName: {
                    Enumeration aEnum = TWGConObject.AllObjects();
                    while (aEnum.hasMoreElements()) {
                        TWGConObject object = (TWGConObject)aEnum.nextElement();
                        if (((object instanceof TWGConManagedObject) && (token.equals(((TWGConManagedObject)object).getName())))
                                    ||
                            ((object instanceof TWGConFilter) && (token.equals(((TWGConFilter)object).getName())))) {
                            oid = object.ObjectID();
                            break AddName;
                        }
                    }
                }
            } else {
                oid = Long.parseLong(token);
            }
            
            // A name with no match is looked up as ID 0, which normally ends in "Object id not
            // found: 0".
            TWGConObject object = TWGConObject.FindObject(oid);
            if (object == null) {
                throw new ExternalTaskException("Object id not found: " + oid);
            }
            else                     
            if ((isMoid) && (!(object instanceof TWGConManagedObject))) {
                throw new ExternalTaskException("Object id not moid: " + oid);
            }
            else
            if ((!isMoid) && (!(object instanceof TWGConFilter))) {
                throw new ExternalTaskException("Object id not foid: " + oid);
            }
            
            lvs.InsertValue(oid);
        }
        
        return lvs;
    }
    
    
    protected String listIDs()
    {
        // Task compares by name only, and sorts its children lazily inside toString. Indentation
        // does not build up with depth: a grandchild line gets the same three spaces as a child,
        // because each child's whole string, including its own nested lines, is prefixed by a
        // single "\n   ".
        class Task implements Comparable
        {
            String name;
            String id;
            String parentId;
            public Task(TWGConTask conTask) 
            {
                name = conTask.getName();
                id = conTask.getID();
                // parentId stays null for a root task, which keeps it at the top level below.
                if (conTask.getParent() != null) {
                    parentId = conTask.getParent().getID();
                }
            }
            
            List children = new LinkedList();

            public int compareTo(Object o) {
                return name.compareTo(((Task)o).name);
            }
            
            public String toString() {
                Collections.sort(children);
                String childString = "";
                if (children.size() > 0) {
                    Iterator it = children.iterator();
                    while (it.hasNext()) {
                        Task child = (Task)it.next(); 
                        childString += "\n   " + child;
                    }
                }
                return name + ": " + id + childString;
            }
        }
        
        // tasks
        List taskList = new ArrayList();
        Map taskIdMap = new HashMap();
        Enumeration taskEnum = TWGConTask.AllConTasks();
        while (taskEnum.hasMoreElements()) {
            TWGConTask conTask = (TWGConTask)taskEnum.nextElement();
            // Tasks with empty names are left out of the report entirely.
            if (conTask.getName().length() == 0) {
                continue;
            }
            Task task = new Task(conTask);
            taskList.add(task);
            taskIdMap.put(task.id, task);
        }

        // move child tasks under their parents
        Iterator it = taskList.iterator();
        while (it.hasNext()) {
            Task task = (Task)it.next();
            // A task whose parent is not in taskIdMap (a parent with an empty name) stays at the
            // top level.
            if ((task.parentId != null) && (taskIdMap.get(task.parentId) != null)) {
                Task parent = (Task)taskIdMap.get(task.parentId);
                parent.children.add(task);
                // Removing through the iterator keeps the traversal valid. The child then appears
                // only inside its parent's string, in the order it was added until the parent's
                // toString sorts it.
                it.remove();
            }
        }
        
        // Only top-level tasks are sorted here; nested lists are sorted when they are printed.
        Collections.sort(taskList);
        String taskString = "\n\nTASK NAMES AND IDS\n";
        taskString += "==== ===== === ===";
        it = taskList.iterator();
        while (it.hasNext()) {
            taskString += "\n" + it.next();
        }
        
        
        // systems and groups
        ArrayList systemList = new ArrayList();
        ArrayList groupList = new ArrayList();
        Enumeration objectEnum = TWGConObject.AllObjects();
        while (objectEnum.hasMoreElements()) {
            TWGConObject object = (TWGConObject)objectEnum.nextElement();
            
            if (object instanceof TWGConManagedObject) {
                // Entries are "name: id" strings, so the sort below orders them by case-sensitive
                // name first; the IDs matter only when names tie.
                systemList.add(((TWGConManagedObject)object).getName() + ": " + object.ObjectID());
            }
            else
            if (object instanceof TWGConFilter) {
                groupList.add(((TWGConFilter)object).getName() + ": " + object.ObjectID());
            }
            else
            {
                // Objects that are neither managed objects nor filters go to standard output and
                // are left out of the report.
                System.out.println("Not interpretted: " + object);
            }
        }
        Collections.sort(systemList);
        Collections.sort(groupList);

        String systemString = "\n\nSYSTEM NAMES AND IDS\n";
        systemString += "====== ===== === ===";
        it = systemList.iterator();
        while (it.hasNext()) {
            systemString += "\n" + it.next();
        }
        
        String groupString = "\n\nGROUP NAMES AND IDS\n";
        groupString += "===== ===== === ===";
        it = groupList.iterator();
        while (it.hasNext()) {
            groupString += "\n" + it.next();
        }
        
        return taskString + systemString + groupString;
    }
    
    /**
     * Returns at once for non-interactive subtasks. Null moids or foids match any frame. Once a
     * frame is found it is kept, and later rounds only recheck whether it is visible and enabled.
     */
    public void frameForExternalTaskToFront(TWGSubtask subtask, LongValueSet moids, LongValueSet foids, boolean minimizeMainFrameParm)
    {
        // Copied into a final local so the anonymous Runnable can read it.
        final boolean minimizeMainFrame = minimizeMainFrameParm;
        if (!subtask.isInteractive()) {
            System.out.println("This is a non-interactive task");
            return;
        }
        
        try {
            // Need to poll for a bit until it's all ready.
            TWGTaskFrame frame = null;
            for (int i=0; i < 50; ++i) {
                if (frame == null) {
                    frame = getFrameForExternalTask(
                            subtask, moids, foids);
                }
                if (frame != null) {
                    if (frame.isVisible() && frame.isEnabled()) {
                        System.out.println("frame is ready");
                        final TWGTaskFrame myFrame = frame;
                        // The raise runs later on the event dispatch thread, so this method
                        // returns before the frame actually comes to the front.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run()
                            {
                                System.out.println("bringing to front");
                                
                                myFrame.requestFocus();
                                myFrame.toFront();
                                
                                if (minimizeMainFrame) {
                                    mainGUI.getFrame().setState(Frame.ICONIFIED);
                                }
                            }
                        });
                        return;
                    } else {
                        System.out.println("frame not ready, " +
                                "visible:" + frame.isVisible() + 
                                ", enabled:" + frame.isEnabled());
                    }
                } else {
                    System.out.println("frame is null");
                }
                // Fifty rounds of 100 ms give roughly five seconds before the timeout message, not
                // counting lookup time.
                Thread.sleep(100);
            }
        }
        catch (InterruptedException ie) {
            // An interrupt ends the polling early and falls through to the timeout message.
            ie.printStackTrace();
        }
        
        System.out.println("timing out; window not brought to front.");
    }


    /**
     * Frames are scanned in getFrames order, and the first task frame whose activator matches is
     * returned, or null if none matches. The array is fetched anew on each access inside the loop.
     */
    public static TWGTaskFrame getFrameForExternalTask(
            TWGSubtask subtask, LongValueSet moids, LongValueSet foids)
    {
        for (int i=0; i < TWGTaskFrame.getFrames().length; ++i) {
            System.out.println("looking at frame: " + TWGTaskFrame.getFrames()[i].getTitle());
            if (TWGTaskFrame.getFrames()[i] instanceof TWGTaskFrame) {
                System.out.println("is a taskframe");
                TWGTaskFrame frame =
                    (TWGTaskFrame)TWGTaskFrame.getFrames()[i];
                // The activator must be non-null and its subtask must equal the given one. Null
                // moids or foids act as wildcards; otherwise they must equal the activator's moid
                // or foid sets.
                if (
                    (frame.getTaskActivator() != null) && 
                    (((Object) subtask).equals(frame.getTaskActivator().getSubtask())) &&
                    (  ((moids == null) ||  (moids.equals(frame.getTaskActivator().getMoid()))) && 
                      ((foids == null) || (foids.equals(frame.getTaskActivator().getFoid())))
                    )
                   )
                {
                    System.out.println("matched");
                    return frame;
                }
            }
        }
        return null;
    }
}
