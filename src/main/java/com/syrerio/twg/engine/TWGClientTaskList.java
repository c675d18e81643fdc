package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.io.UTFDataFormatException;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TWGClientTaskList {
    private LongKeyTable tasks = new LongKeyTable();

    /**
     * This constructor creates a task list with no contents.
     */
    public TWGClientTaskList() {
    }

    /**
     * This method flattens the task list.
     *
     * @param data This parm specifies the TWGByteArrayOutputStream to flatten the task list in to.
     */
    public void flatten(TWGByteArrayOutputStream data) {
        flatten(data, false);
    }

    /**
     * This method flattens the task list.
     *
     * @param data  This parm specifies the TWGByteArrayOutputStream to flatten the task list in to.
     * @param forConsole This parm specifies if the flattened task list will be used for a console.
     */
    public void flatten(TWGByteArrayOutputStream data, boolean forConsole) {
        long keys[] = tasks.GetAllKeys();
        data.writeInt(keys.length);
        for (int i = 0; i < keys.length; i++) {
            data.writeLong(keys[i]);
            Vect taskVect = (Vect) tasks.FindObject(keys[i]);
            int count = taskVect.size();
            data.writeInt(count);
            if (!forConsole) {
                for (int j = 0; j < count; j++) {
                    data.writeUTF((String) taskVect.elementAt(j));
                }
            }
        }
    }

    /**
     * This constructor creates a task list which is the result of unflattening a TWGByteArrayInputStream.
     *
     * @param data This parm specifies the TWGByteArrayInputStream to read the task list from.
     * @exception java.io.UTFDataFormatException A malformed UTF-8 string was encountered.
     */
    public TWGClientTaskList(TWGByteArrayInputStream data) throws UTFDataFormatException {
        int classCount = data.readInt();
        for (int i = 0; i < classCount; i++) {
            long mofoid = data.readLong();
            Vect taskVect = new Vect();
            tasks.InsertObject(mofoid, taskVect);
            int taskCount = data.readInt();
            for (int j = 0; j < taskCount; j++) {
                taskVect.addElement(data.readUTF());
            }
        }
    }

    /**
     * This method adds the specified vertical bar ("|")-delimited list of client tasks for the
     * specified class name to the client task list. If any of the task names are not unique,
     * they are not added. If the class is not a registered managed object factory, false is returned.
     *
     * @param className This parm specifies the class to add lists of client tasks for.
     * @param taskList  This parm specifies the vertical bar ("|")-delimeted list of client tasks to add.
     *
     * @return True    All tasks have been added (if necessary) to the client task list.
     *         False    The specified class is not a registered managed object factory, or its
     *                object ID is invalid.
     */
    public boolean addClientTasks(String className, String taskList) {
        return addClientTasks(className, taskList, false);
    }

    /**
     * This method adds the specified tasks for the specified managed object to the client task list.
     * If the tasks are not unique, they are not added, and if the class is not a managed object factory,
     * false is returned.
     *
     * @param className This parm specifies the class to add lists of client tasks for.
     * @param taskList  This parm specifies either a task, or vertical bar ("|")-delimeted list of tasks to add.
     * @param single    This parm specifies whether or not <code>taskList</code> is a single task, or a list of tasks.
     *                  (The difference is that a list will split and look for "|" characters which will create multiple
     *                  separate tasks; this will not happen if a single task is specified.)
     *
     * @return True    All tasks have been added (if necessary) to the client task list.
     *         False    The specified class is not a registered managed object factory, or its
     *                object ID is invalid.
     */
    public boolean addClientTasks(String className, String taskList, boolean single) {
        TWGRas.entry(8192L, "TWGClientTaskList.addClientTasks: className = \"" + className +
                "\", taskList = \"" + taskList + "\", single = " + single);
        TWGManagedObjectFactory mof = TWGManagedObjectFactory.findFactoryForManagedObject(className);
        long mofoid = -1;
        if (mof == null) {
            TWGRas.debug(8192L,
                         "TWGClientTaskList.addClientTasks: Unregistered client managed object class: " + className);
            return false;
        } else {
            try {
                mofoid = mof.ObjectID();
            } catch (InvalidObjectIDException ioid) {
                TWGRas.error(8192L,
                             "TWGClientTaskList.addClientTasks: InvalidObjectIDException caught", ioid);
                return false;
            }
        }
        Vect taskVect = (Vect) tasks.FindObject(mofoid);
        if (taskVect == null) {
            taskVect = new Vect();
            tasks.InsertObject(mofoid, taskVect);
        }
        // In single mode the name is stored untrimmed and is not split, so a name containing "|"
        // stays one task.
        if (single) {
            if (taskVect.indexOf(taskList) == -1) {
                taskVect.addElement(taskList);
            }
        } else {
            if (taskList != null) {
                // Tokens are trimmed, empty ones are dropped and repeats are skipped. For example,
                // " a | b||a " adds "a" and "b" once each.
                java.util.StringTokenizer tok = new java.util.StringTokenizer(taskList, "|");
                while (tok.hasMoreTokens()) {
                    String newTask = tok.nextToken().trim();
                    if (!newTask.equals("") &&
                        (taskVect.indexOf(newTask) == -1)) {
                        taskVect.addElement(newTask);
                    }
                }
            }
        }
        
        return true;
    }

    /**
     * This method returns the list of tasks for the specified managed object.
     *
     * @param mofoid The ID of the managed object to return the task list for.
     *
     * @return (Vect) The list of client tasks for the specified managed object.
     */
    public Vect getTaskList(long mofoid) {
        return (Vect) tasks.FindObject(mofoid);
    }

    /**
     * This method returns the number of managed object classes in this task list.
     *
     * @return (int) The number of managed object classes specified in this client task list.
     */
    public int getNumMOFs() {
        return tasks.Count();
    }

    /**
     * This method returns the list of managed object factory IDs stored in this object.
     *
     * @return (long[]) The list of managed object factory IDs.
     */
    public long[] getMofoids() {
        return tasks.GetAllKeys();
    }

    /**
     * This method converts this object into a String.
     *
     * @return The String representation of this object.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        long keys[] = tasks.GetAllKeys();
        for (int i = 0; i < keys.length; i++) {
            buf.append(keys[i]);
            buf.append(": ");
            Vect taskVect = (Vect) tasks.FindObject(keys[i]);
            int count = taskVect.size();
            for (int j = 0; j < count; j++) {
                buf.append((String) taskVect.elementAt(j));
                buf.append(" ");
            }
            buf.append("\n");
        }

        return buf.toString();
    }

}
