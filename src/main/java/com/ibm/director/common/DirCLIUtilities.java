package com.ibm.director.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.cli.CLIUtilities;
import com.syrerio.twg.cli.CLIUtilitiesPkg;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.engine.TWGGroupCategory;
import com.syrerio.twg.engine.TWGJob;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskMenuList;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Common utilities
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n" + "\n")
public final class DirCLIUtilities {
    /** Common language messages bundle **/
    public static final String commLanguageBundle = "com.syrerio.twg.cli.nls.CLICommonNLS";

    /** Map from bundle name to its Locale & ResourceBundle pairs **/
    private static Map msgMap = new HashMap();

    /**
     * Invalid OMO state
     */
    public static final String MOSTATE_INVALID_OBJECT = "NotValid";

    /**
     * Indeterminate OMO state
     */
    public static final String MOSTATE_INDETERMINATE = "Indeterminate";

    /**
     * Offline OMO error state
     */
    public static final String MOSTATE_ERROR_OFFLINE = "OfflineError";

    /**
     * Offline OMO normal state
     */
    public static final String MOSTATE_NORMAL_OFFLINE = "Offline";

    /**
     * Online OMO error state
     */
    public static final String MOSTATE_ERROR_ONLINE = "OnlineError";

    /**
     * Online OMO normal state
     */
    public static final String MOSTATE_NORMAL_ONLINE = "Online";

    /**
     * Unlicensed OMO state
     */
    public static final String MOSTATE_UNLICENSED = "Unlicensed";

    /**
     * Unknown OMO state
     */
    public static final String MOSTATE_UNKNOWN = "Unknown";

    static final Logger logger = Logger.getLogger("com.ibm.director.common");

    /**
     * Return code when subtask is not found.
     */
    public static final int RC_SUBTASK_NOTFOUND = 50;

    /**
     * Return code when subtask match results are not unique.
     */
    public static final int RC_SUBTASK_NOTUNIQUE = 51;

    /**
     * Tier 0 MOF class name
     */
    private static final String TIER_0_MOF_CLASSNAME = "com.syrerio.twg.tier.Tier0ManagedObjectFactory";

    /**
     * Tier 0 MO class name
     */
    private static final String TIER_0_MO_CLASSNAME = "com.syrerio.twg.tier.TieredManagedObject";

    /**
     * Tier 1 MOF class name
     */
    private static final String TIER_1_MOF_CLASSNAME = "com.syrerio.twg.tier.Tier1ManagedObjectFactory";

    /**
     * Tier 2 MOF class name
     */
    private static final String TIER_2_MOF_CLASSNAME = "com.syrerio.twg.tier.Tier2ManagedObjectFactory";

    /**
     * Agentless managed type string
     */
    private static final String AGENT_TYPE_AGENTLESS_STR = "Agentless";

    /**
     * Core services managed type string
     */
    private static final String AGENT_TYPE_CORE_STR = "Core_Services";

    /**
     * Rich agent/credential stored managed type string
     */
    private static final String AGENT_TYPE_RICH_STR = "Rich_Agent";

    /***********************************************************************
     * Description: gets the common ResourceBundle for this common package.
     *
     * @param loc -
     *            the locale
     * @return ResourceBundle - the common repository bundle
     ***********************************************************************/
    public static ResourceBundle getCommonBundle(Locale loc) {
        return getBundle(commLanguageBundle, loc);
    }

    /***********************************************************************
     * Description: return bundle given bundle name and locale.
     *
     * @param bundleName -
     *            the resource bundle name
     * @param loc -
     *            the locale
     ***********************************************************************/
    public static ResourceBundle getBundle(String bundleName, Locale loc) {

        ResourceBundle rb = null;

        // An empty name returns null without touching the cache. A null name or locale throws
        // NullPointerException.
        if (bundleName.equals("")) {
            return rb;
        }

        // The cache has two levels: bundle name, then loc.toString(). Entries are never evicted,
        // so each name and locale pair is loaded at most once.
        Map bundleMap = (Map) msgMap.get(bundleName);
        if (bundleMap != null) {
            rb = (ResourceBundle) bundleMap.get(loc.toString());
            if (rb != null) {
                return rb;
            }
        }
        else {
            bundleMap = new HashMap();
            msgMap.put(bundleName, bundleMap);
        }
        try {
            rb = ResourceBundle.getBundle(bundleName, loc);
        }
        catch (Exception e) {
            // If the US fallback also fails, the exception propagates to the caller.
            rb = ResourceBundle.getBundle(bundleName, Locale.US);
        }
        // The fallback bundle is cached under the requested locale, so later calls for that locale
        // skip the failed lookup.
        bundleMap.put(loc.toString(), rb);
        return rb;

    }

    /***********************************************************************
     * Description: return string given bundle name and locale.
     *
     * @param bundleName -
     *            the resource bundle name
     * @param key the locale key
     * @param loc
     *            the locale
     * @return the string
     ***********************************************************************/
    public static String getString(String bundleName, String key, Locale loc) {
        return getString(bundleName, key, (String[]) null, loc);
    }

    /***********************************************************************
     * Description: return string given bundle name and locale.
     *
     * @param bundleName -
     *            the resource bundle name
     * @param key the locale key
     * @param arg
     *            one substitution string
     * @param loc
     *            the locale
     * @return the string
     ***********************************************************************/
    public static String getString(String bundleName, String key, String arg,
            Locale loc) {
        // Wrapping a single argument, even a null one, always routes the text through
        // MessageFormat.
        return getString(bundleName, key, new String[] { arg }, loc);
    }

    /***********************************************************************
     * Description: return string given bundle name and locale.
     *
     * @param bundleName -
     *            the resource bundle name
     * @param key the locale key
     * @param args
     *            a list of substitution strings
     * @param loc
     *            the locale
     * @return the string
     ***********************************************************************/
    public static String getString(String bundleName, String key,
            String[] args, Locale loc) {
        String message;
        try {
            ResourceBundle rb = getBundle(bundleName, loc);
            message = rb.getString(key);
        }
        catch (Exception e) {
            // A missing bundle or key yields the key plus a newline instead of an exception. With
            // args, that key text then goes through MessageFormat.
            message = key + "\n";
        }

        // Without args the text is returned verbatim. With args MessageFormat rules apply: single
        // quotes act as quoting and "{n}" placeholders are filled.
        if (args != null)
            message = MessageFormat.format(message, args);
        return message;
    }

    /***********************************************************************
     * Description: return a snippet of a string surrounding the index point.
     *
     * @param text the text string
     * @param index the index point of the text string
     * @return the snippet of the string
     ***********************************************************************/
    public static String getStringSnippet(String text, int index) {
        // The snippet takes up to 15 characters on either side of index, with ellipses marking cut
        // text. Example: length 100 and index 50 give "{ ... " + characters 35..64 + " ... }".
        // index must lie between -15 and length + 15, otherwise substring throws.
        int snippet = 15;
        int start = Math.max(0, index - snippet);
        int end = Math.min(index + snippet, text.length());
        String tmpstr = "{";
        if (start > 0) {
            tmpstr = tmpstr + " ... ";
        }

        tmpstr = tmpstr + text.substring(start, end);
        if (end < text.length()) {
            tmpstr = tmpstr + " ... ";
        }

        tmpstr = tmpstr + "}";
        return tmpstr;
    }

    /***********************************************************************
     * Description: Generate a standard identification string of the object
     * including the name and ID in hexadecimal.
     *
     * @param twgobj - the object.
     * @param loc the locale used for filter, group category and task names
     * @return the standard identifier
     ***********************************************************************/
    public static String getStandardIdentifier(TWGObject twgobj, Locale loc) {
        StringBuffer sb = new StringBuffer();
        if (twgobj instanceof TWGManagedObject) {
            sb.append("'" + ((TWGManagedObject) twgobj).getName() + "'");
        }
        else if ((Object) twgobj instanceof TWGFilter) {
            sb.append("'" + ((TWGFilter) (Object) twgobj).getName(loc) + "'");
        }
        else if ((Object) twgobj instanceof TWGGroupCategory) {
            sb.append("'" + ((TWGGroupCategory) (Object) twgobj).getName(loc) + "'");
        }
        else if ((Object) twgobj instanceof TWGTask) {
            sb.append("'" + getTaskTitle((TWGTask) (Object) twgobj, loc) + "'");
        }

        // An object of none of the types above gets only the ID part, e.g. ", 0x1f4". If the ID
        // cannot be read, only the quoted name remains, or an empty string.
        try {
            long oid = twgobj.ObjectID();
            sb.append(", 0x");
            sb.append(Long.toHexString(oid));
        }
        catch (InvalidObjectIDException e) {
            TWGRas.error(4, "DirCLIUtilities.getStandardMOIdentifier() " + e);
        }
        return sb.toString();
    }

    /***********************************************************************
     * Description: Generate a standard identification for the subtask in the
     * form of "'<title path>', %<task id>/<subtask id>".
     *
     * @param subtask the subtask
     * @param loc the locale used for the title
     * @return the subtask identifier
     ***********************************************************************/
    public static String getStandardIdentifier(TWGSubtask subtask, Locale loc) {
        // Example result: "'Tools/Inventory', %600/10".
        return "'" + getSubtaskTitle(subtask, loc) + "', %"
                + getSubtaskID(subtask);
    }

    /***********************************************************************
     * Description: gets all the tasks.
     *
     * @return CLIUtilitiesPkg - object containing all the tasks
     ***********************************************************************/
    public static CLIUtilitiesPkg getAllTasks() {

        TWGRas.debugH(4, "DirCLIUtilities.getAllTasks()");

        CLIUtilitiesPkg outputs = new CLIUtilitiesPkg();
        long[] taskIds = TWGTask.getAllTaskIdentifiers();
        for (int i = 0; i < taskIds.length; i++) {
            TWGTask task = TWGTask.getTask(taskIds[i]);
            // Deleted and disabled tasks are never returned.
            if (!task.isTaskDeleted() && !task.isDisabled()) {
                outputs.addTask(task);
            }
        }
        return outputs;
    }

    /**
     * Description: gets the list of task objects given a delimited list of task
     * IDs.
     *
     * @param taskList a delimited list of task IDs
     * @param loc the locale the String would use
     * @return CLIUtilitiesPkg - object containing all the tasks
     ***********************************************************************/
    public static CLIUtilitiesPkg getTasksByList(String taskList, Locale loc) {

        TWGRas.debugH(4, "DirCLIUtilities.getTasksByList() taskList=" + taskList);

        // Parse the list of item into an array of Strings
        String[] tskListArray = CLIUtilities.parseDelimitedList(taskList);

        // The joined list is built only when debug tracing is on. Entries are concatenated without
        // separators.
        if (TWGRas.isDebugEnabledH(4)) {
            String out = "";
            for (int i = 0; i < tskListArray.length; i++) {
                out = out + tskListArray[i];
            }
            TWGRas.debugH(4, "DirCLIUtilities.getTasksByList() " + out);
        }
        return getTasksByList(tskListArray, loc);
    }

    /**
     * Description: gets the list of task objects given an array of task IDs.
     *
     * @param taskList the array of task IDs
     * @param loc the locale the String would use
     * @return CLIUtilitiesPkg - object containing all the tasks
     ***********************************************************************/
    public static CLIUtilitiesPkg getTasksByList(String[] taskList, Locale loc) {

        TWGRas.debugH(4, "DirCLIUtilities.getTasksByList()");

        CLIUtilitiesPkg outputs = new CLIUtilitiesPkg();
        long[] taskIds = TWGTask.getAllTaskIdentifiers();

        // Build reference maps
        LongKeyTable oidMap = new LongKeyTable();
        HashMap tidsMap = new HashMap();
        HashMap titleMap = new HashMap();
        for (int i = 0; i < taskIds.length; i++) {
            TWGTask task = TWGTask.getTask(taskIds[i]);

            // Ignore deleted or disabled tasks
            if (!task.isTaskDeleted() && !task.isDisabled()) {
                oidMap.InsertObject(taskIds[i], task);
                // If two tasks share an ID, the later one in getAllTaskIdentifiers order replaces
                // the earlier.
                tidsMap.put(task.getID(), task);
                String title = getTaskTitle(task, loc);
                // Titles are not unique, so each title maps to every task that carries it. All of
                // them are returned, with a warning.
                List l = (List) titleMap.get(title);
                if (l == null) {
                    l = new ArrayList();
                }
                l.add(task);
                titleMap.put(title, l);
            }
        }

        // Each entry is resolved on its own. A failed entry adds an error and processing
        // continues. Repeated entries add the same task again.
        for (int i = 0; i < taskList.length; i++) {
            String val = taskList[i];
            TWGTask task = null;
            long oid;
            // Entries take three forms: "0x" + hex object ID, "%" + task ID, or otherwise the full
            // "/"-joined title from getTaskTitle. Prefixes are case-sensitive, so "0X1f" is looked
            // up as a title.
            if (val.startsWith("0x")) {
                val = val.substring(2);
                TWGRas.debugH(4, "DirCLIUtilities.getTasksByList() process oid " + val);
                try {
                    // parseLong with radix 16 accepts a leading minus sign. Values beyond the long
                    // range throw and are reported as ERR_ID_FORMAT.
                    oid = Long.parseLong(val, 16);
                    task = (TWGTask) oidMap.FindObject(oid);
                    if (task != null) {
                        outputs.addTask(task);
                    }
                    else {
                        TWGRas.debugH(4, "DirCLIUtilities.getTasksByList() oid not found " + taskList[i]);
                        // Errors echo the original entry, prefix included.
                        outputs.addError(CLIUtilitiesPkg.ERR_TASK_NOT_FOUND, taskList[i]);
                    }
                }
                catch (NumberFormatException e) {
                    TWGRas.debugH(4, "DirCLIUtilities.getTasksByList() NFE " + taskList[i]);
                    outputs.addError(CLIUtilitiesPkg.ERR_ID_FORMAT, taskList[i]);
                }
            }
            else if (val.startsWith("%")) {
                val = val.substring(1);
                TWGRas.debugH(4, "DirCLIUtilities.getTasksByList() process tids " + val);
                task = (TWGTask) tidsMap.get(val);
                if (task != null) {
                    outputs.addTask(task);
                }
                else {
                    TWGRas.debugH(4, "DirCLIUtilities.getTasksByList() tids not found " + taskList[i]);
                    outputs.addError(CLIUtilitiesPkg.ERR_TASK_NOT_FOUND, taskList[i]);
                }
            }
            else {
                List l = (List) titleMap.get(val);
                if (l != null) {

                    // Warn the task title resolves to multiple tasks
                    if (l.size() > 1) {
                        TWGRas.debugH(4, "DirCLIUtilities.getTasksByList() multi res found " + val);
                        outputs.addWarning(CLIUtilitiesPkg.WARN_MULTIPLE_TASK_RESOLVED, val);
                    }

                    // Add all outputs
                    for (int j = 0; j < l.size(); j++) {
                        task = (TWGTask) l.get(j);
                        outputs.addTask(task);
                    }
                }
                else {
                    TWGRas.debugH(4, "DirCLIUtilities.getTasksByList() title not found " + val);
                    outputs.addError(CLIUtilitiesPkg.ERR_TASK_NOT_FOUND, val);
                }
            }
        }
        return outputs;
    }

    /***********************************************************************
     * Description: gets the list of subtask objects given a delimited list of
     * Subtask IDs.
     *
     * @param subtaskList a delimited list of subtask IDs
     * @param loc the locale the String would use
     * @return CLIUtilitiesPkg - object containing all the subtasks
     ***********************************************************************/
    public static CLIUtilitiesPkg getSubtasksByList(String subtaskList,
            Locale loc) {

        TWGRas.debugH(4, "DirCLIUtilities.getSubtasksByList() subtaskList=" + subtaskList);
        // Parse the list of item into an array of Strings
        String[] sbtskListArray = CLIUtilities.parseDelimitedList(subtaskList);

        if (TWGRas.isDebugEnabledH(4)) {
            String out = "";
            for (int i = 0; i < sbtskListArray.length; i++) {
                out = out + sbtskListArray[i];
            }
            TWGRas.debugH(4, "DirCLIUtilities.getTasksByList() " + out);
        }

        // now perform a getSubtaskByList on the subtask
        CLIUtilitiesPkg outputs = new CLIUtilitiesPkg();

        for (int i = 0; i < sbtskListArray.length; i++) {
            // Only the subtask and error lists are merged, so warnings in a per-entry result are
            // not carried over. One failed entry does not stop the others.
            CLIUtilitiesPkg tpkg = getSubtaskByList(sbtskListArray[i], loc);
            outputs.getSubtaskList().addAll(tpkg.getSubtaskList());
            outputs.getErrorList().addAll(tpkg.getErrorList());
        }

        return outputs;

    }

    /***********************************************************************
     * Description: gets the subtask objects matching a single subtask
     * identifier, which is a job ID (0x...), a subtask ID (%...) or a title.
     *
     * @param subtask the subtask identifier
     * @param loc the locale the String would use
     * @return CLIUtilitiesPkg - object containing the matching subtasks
     ***********************************************************************/
    public static CLIUtilitiesPkg getSubtaskByList(String subtask, Locale loc) {

        TWGRas.debugH(4, "DirCLIUtilities.getSubtaskByList() subtask=" + subtask);

        // Job IDs are resolved through the job rather than by scanning tasks.
        if (subtask.startsWith("0x")) {
            return getSubtaskFromJobID(subtask);
        }

        // get all the subtasks
        CLIUtilitiesPkg outputs = new CLIUtilitiesPkg();
        long[] taskIds = TWGTask.getAllTaskIdentifiers();
        String val = subtask;
        boolean doSubTaskID = false;
        // determine how many parts we have if what is given
        int qualifications = val.split("/").length;
        // set a boolean indicating whether we are looking by subtaskID or title
        if (val.startsWith("%")) {
            val = val.substring(1);
            doSubTaskID = true;
        }
        // if the name has a comma in it, re-format it into something parseable
        if (val.matches("(i?).*\\,.*")) {
            val = CLIUtilities.revFormatParseableStr(val);
        }

        for (int i = 0; i < taskIds.length; i++) {
            TWGTask task = TWGTask.getTask(taskIds[i]);
            if (!task.isTaskDeleted() && !task.isDisabled()) {
                Collection allSubtasks = task.getSubtaskCollection();
                for (Iterator it = allSubtasks.iterator(); it.hasNext();) {
                    TWGSubtask subtaskObj = (TWGSubtask) it.next();
                    String subtaskStr = null;
                    // get the subtask title or id to check against
                    if (doSubTaskID) {
                        subtaskStr = getSubtaskID(subtaskObj);
                    }
                    else {
                        subtaskStr = getSubtaskTitle(subtaskObj, loc);
                    }
                    // split it per the slashes
                    String[] splitSubtaskStr = subtaskStr.split("/");
                    // determine if how many pieces we want will cover it
                    if (splitSubtaskStr.length > qualifications) {
                        // calculate which piece # we want to start on
                        int startIdx = splitSubtaskStr.length - qualifications;
                        // text scan and build a subString of the ending
                        // of the given subtaskStr
                        for (int j = startIdx; j < splitSubtaskStr.length; j++) {
                            if (j == startIdx) {
                                subtaskStr = splitSubtaskStr[j];
                            }
                            else {
                                subtaskStr = subtaskStr + "/" + splitSubtaskStr[j];
                            }
                        }
                    }
                    // check for equality of sub-string
                    if (val.equals(subtaskStr)) {
                        outputs.addSubtask(subtaskObj);
                    }
                }
            }
        }

        List subtaskList = outputs.getSubtaskList();

        // With more than one match the error is added, but the matched subtasks stay in the list.
        // Callers must check the error list rather than only the subtask count.
        if (subtaskList.size() == 0) {
            TWGRas.debugH(4, "DirCLIUtilities.getSubtaskByList() subtask not found " + subtask);
            outputs.addError(CLIUtilitiesPkg.ERR_SUBTASK_NOT_FOUND, subtask);
        }
        else if (subtaskList.size() > 1) {
            TWGRas.debugH(4, "DirCLIUtilities.getTasksByList() multi res found " + subtask);
            outputs.addError(CLIUtilitiesPkg.ERR_SUBTASK_NOT_UNIQUE, subtask);
        }

        return outputs;
    }

    /***********************************************************************
     * Description: gets the appropriate subtask given a jobid
     *
     * @param jobid the jobid (0x<long>)
     * @return CLIUtilitiesPkg - object containing all the subtasks
     ***********************************************************************/
    static CLIUtilitiesPkg getSubtaskFromJobID(String jobid) {
        TWGRas.debugH(4, "DirCLIUtilities.getSubtaskFromJobID() jobid " + jobid);

        // The caller must already have checked the "0x" prefix, since the first two characters are
        // dropped unconditionally.
        String val = jobid.substring(2);
        CLIUtilitiesPkg outputs = new CLIUtilitiesPkg();

        try {
            long toid;
            String subtaskId;
            // A value with non-hex characters or outside the long range is reported as
            // ERR_ID_FORMAT rather than thrown.
            long jid = Long.parseLong(val, 16);
            TWGJob job = TWGJob.find(jid);
            if (job != null) {
                TWGTask task;
                toid = job.getTaskIdentifier();
                subtaskId = job.getSubtaskIdentifier();
                task = TWGTask.getTask(toid);
                outputs.addSubtask(task.getSubtask(subtaskId));
            }
            else {
                TWGRas.debugH(4, "DirCLIUtilities.getSubtaskByList() jobid not found " + jobid);
                outputs.addError(CLIUtilitiesPkg.ERR_SUBTASK_NOT_FOUND, jobid);

            }
        }
        catch (NumberFormatException e) {
            TWGRas.debugH(4, "DirCLIUtilities.getSubtaskByList() NFE " + jobid);
            outputs.addError(CLIUtilitiesPkg.ERR_ID_FORMAT, jobid);
        }
        return outputs;
    }

    /***********************************************************************
     * Description: Gets a delimited title of the task.
     *
     * @param task the task to fetch the title from
     * @param loc the locale the String would use
     * @return the task title
     ***********************************************************************/
    public static String getTaskTitle(TWGTask task, Locale loc) {
        // The title is built root first, e.g. "Parent/Child". This is the title form matched in
        // getTasksByList.
        if (task.getParent() == null) {
            return task.getTitle(loc);
        }
        return getTaskTitle(task.getParent(), loc) + "/" + task.getTitle(loc);
    }

    /***********************************************************************
     * Description: Gets a delimited title of the subtask, including the
     * hierarchy of the parent categories.
     *
     * @param subtask the subtask to fetch the title from
     * @param loc the locale the String would use
     * @return the subtask title
     ***********************************************************************/
    public static String getSubtaskTitle(TWGSubtask subtask, Locale loc) {
        String titleStr = "";
        TWGTask task = subtask.getTask();
        TWGTask parent = task.getParent();
        String title = task.getTitle(loc);

        // If task title is empty, return empty string.
        if ((title == null) || (title.length() == 0)) {
            return titleStr;
        }

        // Get task category/path
        StringBuffer category = new StringBuffer();
        // Parents are prepended, so a task C under B under A yields "A/B/C" here, as
        // getTaskTitle does. Parents with a null title are skipped.
        while (parent != null) {
            String parentTitle = parent.getTitle(loc);
            if (parentTitle != null) {
                category.insert(0, parentTitle + "/");
            }
            parent = parent.getParent();
        }

        if (category.length() > 0) {
            titleStr = category.toString();
        }

        titleStr += title;

        // Append the menu cascade, if applicable...
        String taskBundleNm = task.getResourceBundle();
        // Without a task resource bundle the whole result is discarded, including the category
        // path, and "" is returned.
        if ((taskBundleNm == null) || (taskBundleNm.length() == 0)) {
            return "";
        }

        ResourceBundle bundle = getBundle(taskBundleNm, loc);
        if (bundle != null) {
            String text;
            TWGTaskMenuList menuList = subtask.getMenu();
            // A null first key means there is no menu cascade, so nothing is appended.
            if (menuList.getKeyAt(0) != null) {
                int menuCount = menuList.getNestedCount();
                for (int i = 0; i < menuCount; i++) {
                    try {
                        text = bundle.getString(menuList.getKeyAt(i));
                    }
                    catch (MissingResourceException e) {
                        // A missing menu key shows as "*key*" so the title is still built.
                        text = "*" + menuList.getKeyAt(i) + "*";
                    }

                    // A menu label that already occurs anywhere in the title, even inside a longer
                    // word, is not appended again.
                    if (text != null && titleStr.indexOf(text) == -1) {
                        titleStr += "/" + text;
                    }
                }
            }
        }

        return titleStr;
    }

    /***********************************************************************
     * Description: Generate a standard identification string of the for the
     * subtask in the form of '<task id>/<subtask id>'. eg "600/10"
     *
     * @param subtask the subtask
     * @return the subtask ID
     ***********************************************************************/
    public static String getSubtaskID(TWGSubtask subtask) {
        TWGTask task = subtask.getTask();
        // Example: task ID 600 and subtask ID 10 give "600/10", the form matched by "%" lookups.
        return task.getID() + "/" + subtask.getID();
    } // end of getSubtaskID()

    /************************************************************************
     * Description: Parses a delimited list from the single argument or from
     * standard input and logs the resulting values.
     *
     * @param args - command line arguments
     ***********************************************************************/
    public static void main(String[] args) {
        String[] values = null;
        if (args.length == 0) {
            StringBuffer list = new StringBuffer();
            try {
                int ch = System.in.read();
                // Reading stops at end of input (-1) or at a NUL byte. Each byte becomes one char,
                // so multibyte input is not decoded.
                for (; ch > 0;) {
                    list.append((char) ch);
                    ch = System.in.read();
                }
            }
            catch (IOException e) {
                logger.log(Level.FINEST, "Pipe error");
                System.exit(-1);
            }

            values = CLIUtilities.parseDelimitedList(list.toString());
        }
        else if (args.length == 1) {
            values = CLIUtilities.parseDelimitedList(args[0]);
        }
        else {
            // Only zero or one argument is accepted; anything more exits with -1.
            logger.log(Level.FINEST, "Usage error");
            System.exit(-1);
        }

        // Values are logged at FINE, so they show only when logging is set to FINE or lower.
        logger.log(Level.FINE, "Values:");
        for (int i = 0; i < values.length; i++) {
            logger.log(Level.FINE, "Value[" + i + "] = " + values[i]);
        }

        System.exit(0);
    }

}
