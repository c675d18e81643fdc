/*
 * Loads one .cmdext properties file and turns its keys into the property set that registers a
 * command task under a parent task. The File constructor reads the file, records its path and
 * short name, sets the parent id, and marks the object valid only when loading succeeds; getters
 * that check valid return built-in defaults when it is false. Keys that may vary by platform go
 * through getOsSpecificValue, which tries the most specific OS suffix first and the bare key last.
 * buildTWGTaskProperties then combines the getters, the target bitmask and the task type derived
 * from the CommandString keys into one Properties object. buildRootEALTask and getCmdTaskRootData
 * describe the fixed root task CmdTask, which child tasks fall back to as their parent.
 */
package com.ibm.sysmgt.cmdtask;

import com.ibm.sysmgt.cmdtaskcommon.CMDTaskCommonUtilities;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * 
 * CmdTaskData is a wrapper for the data contained in a .cmdext file.  The
 * getXXX methods are used to get access to the data in the .cmdext file.   
 *
 */
public class CmdTaskData implements Serializable, CmdTaskConstants
{
    private static final String CLASSNAME = "CmdTaskData";

    /** generation counter of this data **/
    private int generation = 0;

    /** The properties from the CmdExt file*/
    private Properties cmdExtProperties;

    /** The priority of the cmdext file. */
    private int priority = -1;

    /** The shortname of the .cmdext file.
     * For example, if the file's name is "hardDrives.cmdext"  the cmdExtFileName= "hardDrives"
     */
    private String cmdExtFileName = null;

    /**  The pathname of the file  */
    private String cmdExtFilePath = null;

    /** The parent task id */
    private String parentTaskId = null;

    /** valid flag indicates if  the .cmdext file exists and readable */
    private boolean valid = false;

    /** indicates if this file has been modified. */
    private boolean modified = false;

    /**
     * Leaves cmdExtProperties null, valid false, priority -1 and the name, path and parent id
     * null; callers must set what they need, as getCmdTaskRootData does with setValid and
     * setCmdExtFileName.
     */
    public CmdTaskData()
    {
    }
    
    /**
     *   Setup constructor that accepts File object and priority
     **/
    public CmdTaskData(File file, int priority)
    {
        final String METHOD = "CmdTaskData.CmdTaskData: ";
        // Entry and exit trace records are built only when TWGRas.isTraceEAL is set, so the string
        // concatenation costs nothing otherwise; the methods that trace all follow this pattern.
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD + "file=|" + file + "|, priority =|" + priority + "|");
        }
        this.priority = priority;
        // The absolute path is stored as given by File and reported by getCmdExtFilePath and
        // detailString.
        cmdExtFilePath = file.getAbsolutePath(); 
        // Keeps only the part after the last separator, e.g. /opt/tasks/hardDrives.cmdext becomes
        // hardDrives.cmdext; a path with no separator is used whole.
        cmdExtFileName = (cmdExtFilePath.indexOf(File.separator)>-1)
                             ? cmdExtFilePath.substring(cmdExtFilePath.lastIndexOf(File.separator)+1)
                             : cmdExtFilePath;
        // Cuts at the first .cmdext, found by a case-insensitive search but cut from the original
        // text, so Disk.CMDEXT gives Disk. The name must contain that extension: without it
        // indexOf returns -1 and substring throws StringIndexOutOfBoundsException before any
        // loading happens.
        cmdExtFileName = cmdExtFileName.substring(0, cmdExtFileName.toLowerCase().indexOf(".cmdext"));
        

        // Created before the try so the object always holds a Properties instance, which may be
        // empty or only partly filled when loading fails.
        cmdExtProperties = new Properties();
        FileInputStream fileIn = null;
        
        // Starts true; each catch below resets it to false, so after construction valid means the
        // whole file was read without an IOException.
        valid = true;//initialize to true

        try
        {

            fileIn = new FileInputStream(file);
            cmdExtProperties.load(fileIn);
            
            // The parent id comes from the file's ParentTaskID key; setParentTaskId turns a
            // missing or blank value into CmdTask. If loading throws before this line,
            // parentTaskId stays null.
            String parentTaskId = cmdExtProperties.getProperty("ParentTaskID");
            setParentTaskId(parentTaskId);
        }
        catch(FileNotFoundException e)
        {
            // A missing or unopenable file is logged and leaves valid false, which sends the
            // getters to their defaults.
            TWGRas.error(576460752303423488L, METHOD + "FileNotFoundException");
            TWGRas.error(576460752303423488L, METHOD + e.getMessage());
            valid = false;
        }
        catch(IOException e)
        {
            // Any other read error during load is handled the same way, and whatever keys were
            // read before the error remain in cmdExtProperties.
            TWGRas.error(576460752303423488L, METHOD + "IOException");
            TWGRas.error(576460752303423488L, METHOD + e.getMessage());
            valid = false;
        }
        // fileIn is null only when opening the file threw; otherwise the stream is closed here
        // after load, successful or not, and a failure to close is only logged and does not change
        // valid.
        if( fileIn != null )
        {
            try
            {
                fileIn.close();
            }
            catch(IOException e)
            {
                TWGRas.error(576460752303423488L, METHOD + "IOException closing FileInputStream");
                TWGRas.error(576460752303423488L, METHOD + e);
            }
        }
        
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD);
        }

    }
    
    /**
     * Builds the entry for the top-level task without reading a file: it is marked valid and named
     * CmdTask, while cmdExtProperties and parentTaskId stay unset.
     */
    public static CmdTaskData getCmdTaskRootData()
    {
        CmdTaskData data = new CmdTaskData();
        data.setValid(true);
        data.setCmdExtFileName("CmdTask");
        return data;
    }
    /** 
    *  Get the TaskID.
    *  This value is based on  a combination of the parentID and the filename of the .cmdext file.
    **/
    public String getTaskId()
    {
        final String METHOD = "CmdTaskData.getTaskId: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }

        // A null result means the file could not be read or no short name is set.
        String taskId = null;
        if ( valid )
        {
            taskId = getCmdExtFileName();
            if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "original taskId = |" + taskId + "|");
            if (taskId != null)
            {
                // Joins the parent id and the converted short name with a bar, e.g. parent CmdTask
                // and file hardDrives give CmdTask, a bar, and convertId applied to hardDrives;
                // buildTWGTaskProperties later takes the text after the last bar as the base of
                // its subtask id.
                taskId = getParentTaskId() + "|" + CMDTaskCommonUtilities.convertId(taskId);
            }
        }

        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "taskId =|" + taskId + "|");
        }
        return taskId;
    }

    /**
     *  Get the Timeout provided in the .cmdext file.
     *  If Timeout key is not found, the default timeout value of 15 seconds will apply
     *  @return timeout in seconds
     **/
    public int getTimeout() 
    {
        final String METHOD = "CmdTaskData.getTimeout: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        // The 15 second default applies when the file is invalid, the key is missing or blank, or
        // the value is not an integer.
        int timeout = 15;
        if ( valid )
        {
            //get the Timeout key value
            String timeoutValue = cmdExtProperties.getProperty("Timeout");
            if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "timeoutValue=|" + timeoutValue + "|");
            if (timeoutValue != null && timeoutValue.trim().length() > 0)
            {
                timeoutValue = timeoutValue.trim();
                try
                {
                    timeout = Integer.parseInt(timeoutValue); //the timeout value has to be specified in seconds, so no need to multiply by 1000
                    // Clamps the parsed value into 5..60 seconds: Timeout=3 yields 5, Timeout=120
                    // yields 60, Timeout=30 stays 30.
                    if( timeout < 5 )
                    {
                            timeout = 5;
                    }
                    else if (timeout > 60)
                    {
                        timeout = 60;
                    }
                }
                catch(NumberFormatException ex)
                {
                    //use the DEFAULT value
                    timeout = 15;
                    // Values such as 10s or 1.5 make parseInt throw before any assignment, so the
                    // logged value is the 15 second default.
                    TWGRas.error(576460752303423488L, METHOD + "Invalid timeout valus=|" + timeoutValue + "|");
                    TWGRas.error(576460752303423488L, METHOD + "set timeout to defalut value(" + timeout +")");
                }
            }
        }
        
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "timeout=|" + timeout + "|");
        }
        return timeout;
    }

    
    /**
     * Get the TimeoutWarning value provided in the .cmdext file.
     * If TimeoutWarning key is not found; false will be applied
     * @return timeoutWarning 
     *
     */
    public boolean getTimeoutWarning()
    {
        final String METHOD = "CmdTaskData.getTimeoutWarning: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        // False unless the file is valid and TimeoutWarning holds the word true.
        boolean timeoutWarning = false;
        if ( valid )
        {
           //get the TimeoutWarning key value
            String timeoutWarningValue = cmdExtProperties.getProperty("TimeoutWarning");
            if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "timeoutWarningValue=|" + timeoutWarningValue + "|");
            if( CMDTaskCommonUtilities.hasText(timeoutWarningValue) )
            {
               
               // Lower-casing and trimming make the match case-insensitive and tolerant of
               // padding, so a value of TRUE with spaces around it yields true while yes or 1
               // yield false.
               timeoutWarningValue = timeoutWarningValue.toLowerCase().trim();
               if (timeoutWarningValue.equals("true"))
               {
                    timeoutWarning = true;
               }
            }

        }
        
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "timeoutWarning=|" + timeoutWarning + "|");
        }
        return timeoutWarning;
    }

    /**
     *  Get parent taskid 
     **/
    public String getParentTaskId()
    {
        return parentTaskId;
    }

    /**
     *  Set parent taskid 
     **/
    public void setParentTaskId(String parentTaskId)
    {
        // Null, empty or whitespace-only ids become CmdTask, the TaskID buildRootEALTask gives the
        // root task, so a file without ParentTaskID sits directly under the root; other ids are
        // stored trimmed.
        if( parentTaskId == null || parentTaskId.trim().length() == 0)
        {
            this.parentTaskId = "CmdTask";
        }        
        else
        {
            this.parentTaskId = parentTaskId.trim();
        }
    }

    /**
     *  getFileExists
     *  A .cmdext file can have the following keys
     *  FileExists
     *  FileExists.Windows
     *  FileExists.Windows2000
     *  FileExists.WindowsXP
     *  FileExists.Windows2003
     *  FileExists.Unix
     *  FileExists.Aix
     *  FileExists.Linux
     *  FileExists.RH
     *  FileExists.SUSE
     **/
    public String getFileExists()
    {
        final String METHOD = "CmdTaskData.getFileExists: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        String fileExists = null;
        if ( valid )
        {
            // Looks up FileExists with the current platform's suffixes tried first, e.g.
            // FileExists.WindowsXP, then FileExists.Windows, then FileExists; the result is null
            // when none of them holds text.
            fileExists = getOsSpecificValue("FileExists", null);
        }
        
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "fileExists =|" + fileExists + "|");
        }
        return fileExists;
    }
    
    /**
     *  Get TaskUnrestricted key value
     **/
    public String getTaskUnrestricted()
    {
        final String METHOD = "CmdTaskData.getTaskUnrestricted: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        // The result is text, not a boolean; "false" is also returned for an unreadable file.
        String taskUnrestricted = "false";
        if ( valid )
        {
            taskUnrestricted = cmdExtProperties.getProperty("TaskUnrestricted");
            if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "value from getProperty, taskUnrestricted=|" + taskUnrestricted + "|");
            // Unlike the boolean getters, a non-blank value is returned exactly as written,
            // untrimmed and not compared with true, so the caller receives it unchanged; only a
            // missing or blank value maps to false.
            if( taskUnrestricted == null || taskUnrestricted.trim().length() == 0 )
            {
                taskUnrestricted = "false";
            }
        }
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "taskUnrestricted=|" + taskUnrestricted + "|");
        }
        return taskUnrestricted;
    }

    /**
     * Returns the trimmed Title key, the file's short name when Title is missing or blank, or null
     * when the file could not be read; buildTWGTaskProperties uses this for Title, both labels and
     * the subtask menu entry.
     */
    public String getTitle() 
    {
        final String METHOD = "CmdTaskData.getTitle: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        String title = null;
        if ( valid )
        {
            title = cmdExtProperties.getProperty("Title");
            if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "value from getProperty, title=|" + title + "|");
            if (title == null || title.trim().length() == 0)
            {
                title = getCmdExtFileName();
            }
            else
            {
                title = title.trim();
            }
        }
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "title=|" + title + "|");
        }
        return title;
    }

    /**
     * True only when ShellRequired, after trimming, equals true in any case; a missing, blank or
     * other value, or an unreadable file, gives false. The key is read without OS suffixes.
     */
    public boolean getShellRequired()
    {
        final String METHOD = "CmdTaskData.getShellRequired: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        boolean shellRequired = false;
        if ( valid )
        {
            String shellRequiredValue = cmdExtProperties.getProperty("ShellRequired");
            if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "value from getProperty, shellRequiredValue=|" + shellRequiredValue + "|");
            if (shellRequiredValue != null && shellRequiredValue.trim().length() > 0)
            {
                shellRequiredValue = shellRequiredValue.trim();
                if (shellRequiredValue.equalsIgnoreCase("true"))
                {
                    shellRequired = true;
                }
            }
        }
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "shellRequired=|" + shellRequired + "|");
        }
        return shellRequired;
    }

    /**
     * Same rule as getShellRequired but for ShellRequired.Server, also read without OS suffixes,
     * so the two flags are set independently.
     */
    public boolean getShellRequiredServer()
    {
        final String METHOD = "CmdTaskData.getShellRequiredServer: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        boolean shellRequiredServer = false;
        if ( valid )
        {
            String shellRequiredServerValue = cmdExtProperties.getProperty("ShellRequired.Server");
            if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "value from getProperty, shellRequiredServerValue=|" + shellRequiredServerValue + "|");
            if (shellRequiredServerValue != null && shellRequiredServerValue.trim().length() > 0)
            {
                shellRequiredServerValue = shellRequiredServerValue.trim();
                if (shellRequiredServerValue.equalsIgnoreCase("true"))
                {
                    shellRequiredServer = true;
                }
            }
        }
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "shellRequiredServer=|" + shellRequiredServer + "|");
        }
        return shellRequiredServer;
    }

    /**
     * Falls back to the CmdTaskResources bundle name when the file is invalid or the key is
     * missing or blank; a non-blank value is returned untrimmed.
     */
    public String getResourceBundle()
    {
        final String METHOD = "CmdTaskData.getResourceBundle: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        String rb = "com.ibm.sysmgt.cmdtask.CmdTaskResources";
        if ( valid )
        {
            rb = cmdExtProperties.getProperty("ResourceBundle");
            if (TWGRas.isTraceEAL) TWGRas.exit(576460752303423488L, METHOD + "value from getProperty, rb=|" + rb + "|");
            if( rb == null || rb.trim().length() == 0)
            {
                    rb = "com.ibm.sysmgt.cmdtask.CmdTaskResources";
            }
        }
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "rb=|" + rb + "|");
        }
        return rb;
    }

    /**
     * The icon getters share one rule: a non-blank key value is returned as written, otherwise the
     * matching gif path under /com/ibm/sysmgt/cmdtask/images is used, also for an unreadable file.
     * These defaults are the same paths buildRootEALTask gives the root task.
     */
    public String getIconLarge()
    {
        final String METHOD = "CmdTaskData.getIconLarge: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        String iconLarge = "/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif";
        if ( valid )
        {
            iconLarge = cmdExtProperties.getProperty("Icon.Large");
            if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "value from getProperty, iconLarge=|" + iconLarge + "|");
            if( iconLarge == null  || iconLarge.trim().length() == 0)
            {
                    iconLarge = "/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif";
            }
        }
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "iconLarg=|" + iconLarge + "|");
        }
        return iconLarge;
    }


    /**
     * Selected large icon: key Icon.Large.Selected, default cmdtask32s.gif, same fallback rule as
     * getIconLarge.
     */
    public String getIconLargeSelected()
    {
        final String METHOD = "CmdTaskData.getIconLargetSelected: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        String iconLargeSelected = "/com/ibm/sysmgt/cmdtask/images/cmdtask32s.gif";
        if ( valid )
        {
            iconLargeSelected = cmdExtProperties.getProperty("Icon.Large.Selected");
            if (TWGRas.isTraceEAL) TWGRas.exit(576460752303423488L, METHOD + "value from getProperty, iconLargeSelected=|" + iconLargeSelected + "|");
            if( iconLargeSelected == null || iconLargeSelected.trim().length() == 0)
            {
                    iconLargeSelected = "/com/ibm/sysmgt/cmdtask/images/cmdtask32s.gif";
            }
        }
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "iconLargeSelected=|" + iconLargeSelected + "|");
        }
        return iconLargeSelected;
    }

    /**
     * Small icon: key Icon.Small, default cmdtask16.gif, same fallback rule as getIconLarge.
     */
    public String getIconSmall()
    {
        final String METHOD = "CmdTaskData.getIconSmall: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        String iconSmall = "/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif";
        if ( valid )
        {
            iconSmall = cmdExtProperties.getProperty("Icon.Small");
            if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "value from getProperty, iconSmall=|" + iconSmall + "|");
            if( iconSmall == null  || iconSmall.trim().length() == 0)
            {
                    iconSmall = "/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif";
            }
        }
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "iconSmall=|" + iconSmall + "|");
        }

        return iconSmall;
    }

    /**
     * Selected small icon: key Icon.Small.Selected, default cmdtask16s.gif, same fallback rule as
     * getIconLarge.
     */
    public String getIconSmallSelected()
    {
        final String METHOD = "CmdTaskData.getIconSmallSelected: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        String iconSmallSelected = "/com/ibm/sysmgt/cmdtask/images/cmdtask16s.gif";
        if ( valid )
        {
            iconSmallSelected = cmdExtProperties.getProperty("Icon.Small.Selected");
            if (TWGRas.isTraceEAL) TWGRas.exit(576460752303423488L, METHOD + "value from getProperty, iconSmallSelected=|" + iconSmallSelected + "|");
            if( iconSmallSelected == null || iconSmallSelected.trim().length() == 0)
            {
                    iconSmallSelected = "/com/ibm/sysmgt/cmdtask/images/cmdtask16s.gif";
            }
        }
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "iconSmallSelected=|" + iconSmallSelected + "|");
        }
        return iconSmallSelected;
    }


    /**
     * Returns the GUI key, or class:com.ibm.sysmgt.cmdtask.CmdTaskGUI, the same value
     * buildRootEALTask writes for the root task, when the key is missing or blank or the file is
     * invalid.
     */
    public String getTaskGui()
    {
        final String METHOD = "CmdTaskData.getTaskGui: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        String taskGui = "class:com.ibm.sysmgt.cmdtask.CmdTaskGUI";
        if ( valid )
        {
            taskGui = cmdExtProperties.getProperty("GUI");
            if (TWGRas.isTraceEAL) TWGRas.exit(576460752303423488L, METHOD + "value from getProperty, taskGui=|" + taskGui + "|");
            if( taskGui == null || taskGui.trim().length() == 0 )
            {
                taskGui = "class:com.ibm.sysmgt.cmdtask.CmdTaskGUI";
            }
        }
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "taskGui=|" + taskGui + "|");
        }
        return taskGui;
    }
    
    /**
     *  Determine valid targets
     *  Bits: 1 = none, 2 = one, 4 = multi
     **/
    public int getTargets()
    {
        final String METHOD = "CmdTaskData.getTargets: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        // Starts at 0 and ORs in one bit per recognised token, so the result is any combination of
        // 1, 2 and 4.
        int targets = 0;

        if ( valid )
        {
            // Targeted is resolved per platform, so Targeted.Linux overrides Targeted on Linux.
            String targetString = getOsSpecificValue("Targeted", null);
            if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "targetString=|" + targetString + "|");
            if( targetString == null || targetString.trim().length() == 0)
            {
                 // A missing or blank Targeted means none plus one, value 3; an unreadable file
                 // gets the same 3 in the else branch below.
                 targets = 1 + 2;
            }
            else{
                targetString = targetString.trim();
                // Tokens are split on the bar and compared case-insensitively but untrimmed, so
                // none|Multi gives 1 OR 4 = 5, while a value with spaces around the bar matches
                // neither token and gives 0. Unknown tokens are ignored and repeats do not change
                // the result.
                StringTokenizer st = new StringTokenizer(targetString, "|", false);
                while(st.hasMoreTokens())
                {
                    String target = st.nextToken();
                    if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "target=|" + target  + "|");
                    if ( target.equalsIgnoreCase("none") )
                    {
                        targets = targets | 1;
                    }
                    else if( target.equalsIgnoreCase("one") )
                    {
                        targets = targets | 2;
                    }
                    else if( target.equalsIgnoreCase("multi") )
                    {
                        targets = targets | 4;
                    }
                }
            }
        }
        else
        {
            targets = 1 + 2;
        }
        
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "targets=|" + targets + "|");
        }
        return targets;
    }

    public Properties getCmdExtProperties()
    {
        // Returns the same Properties instance the getters read, so changes made through it or
        // through setCmdExtProperties affect every later getter call.
        return cmdExtProperties;
    }

    public void setCmdExtProperties(Properties properties)
    {
        cmdExtProperties = properties;
    }
 
    /**
     * Builds the properties of the parent CmdTask task
     */
    public static Properties buildRootEALTask()
     {
         final String METHOD = "CmdTaskData.buildRootEALTask: ";
           if (TWGRas.isTraceEAL)
         {
             TWGRas.entry(576460752303423488L, METHOD);
         }
         // A one-element argument array for MessageFormat; index 0 fills {0}, producing keys such
         // as Subtask.0.ID.
         String[] tmparray = new String[1];
         
        Properties p = new Properties();
        p.put("TaskIconHidden", "false");
        p.put("TaskUnrestricted", "false");
        p.put("ResourceBundle", "com.ibm.sysmgt.cmdtask.CmdTaskResources");
        p.put("Icon.Small", "/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif");
        p.put("Icon.Large", "/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif");
        p.put("Icon.Small.Selected", "/com/ibm/sysmgt/cmdtask/images/cmdtask16s.gif");
        p.put("Icon.Large.Selected", "/com/ibm/sysmgt/cmdtask/images/cmdtask32s.gif");
        p.put("Icon.Toolbar", "/com/ibm/sysmgt/cmdtask/images/cmdtask24.gif");
        p.put("Icon.Toolbar.Rollover", "/com/ibm/sysmgt/cmdtask/images/cmdtask24r.gif");
        p.put("GUI", "class:com.ibm.sysmgt.cmdtask.CmdTaskGUI");
        // The Server value is identical to the one buildTWGTaskProperties writes for every child
        // task.
        p.put("Server", "class:com.ibm.sysmgt.cmdtask.CmdTaskServer | auto-load:true | sameJVM:true");
        // CmdTask is the id that setParentTaskId and buildTWGTaskProperties fall back to, which
        // ties child tasks without a usable parent to this root.
        p.put("TaskID", "CmdTask");
        // Title and both labels use ParentTaskTitle, the same value buildTWGTaskProperties puts
        // first in each child's Subtask.0.Menu.
        p.put("Title", "ParentTaskTitle"); 
        p.put("helpTopicsMapping", "/com/ibm/sysmgt/cmdtask/CmdTaskHelp");
        p.put("Label.Menu", "ParentTaskTitle,1");
        p.put("Label.Task.Pane", "ParentTaskTitle,1");
        tmparray[0] = Integer.toString(0);
        // Client 0 of the root task is TWGManagedObject with a Class.soft bind.
        p.put(MessageFormat.format("Client.{0}.Class", tmparray), "com.syrerio.twg.engine.TWGManagedObject");
        p.put(MessageFormat.format("Client.{0}.Bind", tmparray), "Class.soft");
        // The root's only subtask is refreshAction, placed on the TaskIcon menu with the label
        // refreshLabel and the value 450; its Context string is the same one child tasks without
        // command strings receive.
        p.put(MessageFormat.format("Subtask.{0}.ID", tmparray), "refreshAction");
        p.put(MessageFormat.format("Subtask.{0}.Context", tmparray), "interactive:true | server:true | client:ignore");
        p.put(MessageFormat.format("Subtask.{0}.Menu", tmparray), "refreshLabel,450");
        p.put(MessageFormat.format("Subtask.{0}.MenuLocation", tmparray), "TaskIcon");
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "p=|" + p + "|");
        }
        return p;
     }
     
    /**
     *  Returns TWG task properties built from the values in cmdextProperties
     *  @return  Properties  Base task properties built from the .cmdext file
     */
    public Properties buildTWGTaskProperties()
    {
        final String METHOD = "CmdTaskData.buildTWGTaskProperties: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        Properties taskProperties = new Properties();
        // subtask stays 0, so every generated key is Subtask.0.*.
        int subtask = 0;
        int client = 0;
        String[] tmparray = new String[1];
        
        String title =  getTitle();
        String parentTitle = "ParentTaskTitle";
        // Expects valid data: for an unreadable file getTaskId returns null and the substring
        // calls below dereference it.
        String taskId = getTaskId();

        // Cosmetic keys are copied straight from the getters, each of which already applies its
        // own default.
        taskProperties.put("ResourceBundle", getResourceBundle());
        // TaskIconHidden carries the CheckFileExistsNow and FileExists result from
        // getHideTaskIcon, so the file-system check happens at the moment the properties are
        // built.
        taskProperties.put("TaskIconHidden", getHideTaskIcon());
        taskProperties.put("TaskUnrestricted", getTaskUnrestricted());

        taskProperties.put("Icon.Small", getIconSmall());
        taskProperties.put("Icon.Small.Selected", getIconSmallSelected());
        taskProperties.put("Icon.Large", getIconLarge());
        taskProperties.put("Icon.Large.Selected", getIconLargeSelected());
        taskProperties.put("Icon.Toolbar", getIconToolbar());
        taskProperties.put("Icon.Toolbar.Rollover", getIconToolbarRollover());

        taskProperties.put("GUI", getTaskGui());
        
        // Both command strings are resolved for the current platform, whereas getTaskType looks at
        // every CommandString key whatever its suffix; on Linux a file with only
        // CommandString.Windows therefore has type InteractiveConsole but no command string here.
        String cmdString = getCommandString();
        String cmdStringServer = getCommandStringServer();
		String taskType = getTaskType();
		// Guards the equals calls below against a null type, mapping it to Grouping.
		if (taskType == null)
		{
			taskType = "Grouping";
        }
        
        // tmparray[0] is "0", so each MessageFormat call below yields a Subtask.0 key.
        tmparray[0] = Integer.toString(subtask);

        // Without any command string for this platform the subtask gets only an ID and a Context,
        // with no Actions, Menu or MenuLocation keys.
        if( cmdString == null && cmdStringServer == null)
        {
			// The subtask id is the text after the last bar of the task id plus the subtask
			// number, e.g. a task id ending in |disk gives disk0; an id without a bar is used
			// whole because lastIndexOf returns -1.
			taskProperties.put(MessageFormat.format("Subtask.{0}.ID", tmparray), taskId.substring(taskId.lastIndexOf('|')+1) + subtask);
 		    taskProperties.put(MessageFormat.format("Subtask.{0}.Context", tmparray), "interactive:true | server:true | client:ignore");
            
            if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + ": No CommandStrings means No Action Allowed, no Open,Double-click or Drag/drop.   Subtask." + subtask);
       
		}
        else
        {
            // Bits from getTargets are 1 none, 2 one and 4 multi, so testing against 6 asks
            // whether one or multi is set.
            int targets = getTargets(); //takes into account valid OS properties
            // targeted at one or multiple systems
			if ( (targets & 6) != 0)
			{
				taskProperties.put(MessageFormat.format("Subtask.{0}.ID", tmparray), taskId.substring(taskId.lastIndexOf('|')+1) + subtask);
				
				// Multi wins over one: 6 and 7 both produce the multi actions, and the none bit
				// adds double-click, e.g. 5 gives double-click|drag-drop|drag-drop-multi and 4
				// gives drag-drop|drag-drop-multi.
				if ( (targets & 4) != 0)
				{
					if ( (targets & 1) != 0)
					{
						taskProperties.put(MessageFormat.format("Subtask.{0}.Actions", tmparray), "double-click|drag-drop|drag-drop-multi");
						if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + ": Targeted=Multi  Actions=double-click|drag-drop|drag-drop-multi  Subtask." + subtask);
					}
					else
					{
						taskProperties.put(MessageFormat.format("Subtask.{0}.Actions", tmparray), "drag-drop|drag-drop-multi");
						if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + ": Targeted=Multi  Actions=drag-drop|drag-drop-multi  Subtask." + subtask);
					}
				
	                // The three Context strings differ only in interactive:false for
	                // NoninteractiveServer; ServerConsole and any other type get interactive:true,
	                // and all three end with targeted:multi.
	                if( taskType.equals("ServerConsole") )
	                {
	                    taskProperties.put(MessageFormat.format("Subtask.{0}.Context", tmparray), "interactive:true | server:true | client:ignore | targeted:multi");
	                    if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + ": ServerConsole task    Subtask." + subtask);
	                }
	                else if( taskType.equals("NoninteractiveServer") ) //with CommandString.server only
	                {
	                    taskProperties.put(MessageFormat.format("Subtask.{0}.Context", tmparray), "interactive:false | server:true | client:ignore | targeted:multi");			
	                    if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + ": Non-Interactive task    Subtask." + subtask);
	                }
	                else //for interactive task with CommandString
	                {
	                    taskProperties.put(MessageFormat.format("Subtask.{0}.Context", tmparray), "interactive:true | server:true | client:ignore | targeted:multi");
	                    if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + ": Interactive task    Subtask." + subtask);
	                }
				}
				else
				{
					// Only the one bit and possibly the none bit are set here: 2 gives drag-drop
					// and 3 gives double-click|drag-drop.
					if ( (targets & 1) != 0)
					{
						taskProperties.put(MessageFormat.format("Subtask.{0}.Actions", tmparray), "double-click|drag-drop");
						if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + ": Targeted=one  Actions=double-click|drag-drop  Subtask." + subtask);
					}
					else
					{
						taskProperties.put(MessageFormat.format("Subtask.{0}.Actions", tmparray), "drag-drop");
						if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + ": Targeted=one  Actions=drag-drop  Subtask." + subtask);
					}

	                // Same type-to-Context mapping as the multi branch, with targeted:one instead.
	                if( taskType.equals("ServerConsole") )
	                {
	                    taskProperties.put(MessageFormat.format("Subtask.{0}.Context", tmparray), "interactive:true | server:true | client:ignore | targeted:one");
	                    if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + ": ServerConsole task    Subtask." + subtask);
	                }
	                else if( taskType.equals("NoninteractiveServer") ) //with CommandString.server only
	                {
	                    taskProperties.put(MessageFormat.format("Subtask.{0}.Context", tmparray), "interactive:false | server:true | client:ignore | targeted:one");			
	                    if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + ": Non-Interactive task    Subtask." + subtask);
	                }
	                else //for interactive task with CommandString
	                {
	                    taskProperties.put(MessageFormat.format("Subtask.{0}.Context", tmparray), "interactive:true | server:true | client:ignore | targeted:one");
	                    if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + ": Interactive task    Subtask." + subtask);
	                }
				}
				// Subtasks targeted at one or multiple systems sit on the ObjectIcon menu under
				// the parent title and then this task's title, each followed by 450.
				taskProperties.put(MessageFormat.format("Subtask.{0}.MenuLocation", tmparray), "ObjectIcon");
				taskProperties.put(MessageFormat.format("Subtask.{0}.Menu", tmparray), parentTitle + ", 450 | " + title + ",450");

            }
			else if ( (targets & 1) != 0)
			{
				// Reached only when the none bit is set alone, value 1: the task is started by
				// double-click with no target and its Context has no targeted clause. With targets
				// 0, from unrecognised Targeted tokens, none of the three branches runs and no
				// Subtask keys are written.
				taskProperties.put(MessageFormat.format("Subtask.{0}.ID", tmparray), taskId.substring(taskId.lastIndexOf('|')+1) + subtask);
				taskProperties.put(MessageFormat.format("Subtask.{0}.Actions", tmparray), "double-click");
				if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + ": Targeted=none  Actions=double-click  Subtask." + subtask);

                // Same Context choice as above but without a targeted clause, and without Menu or
                // MenuLocation keys.
                if( taskType.equals("ServerConsole") ) //with CommandString.server and CommandString
                {
                    taskProperties.put(MessageFormat.format("Subtask.{0}.Context", tmparray), "interactive:true | server:true | client:ignore");
                    if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + ": ServerConsole task    Subtask." + subtask);
                }
                else if( taskType.equals("NoninteractiveServer") ) //with CommandString.server only
                {
                     taskProperties.put(MessageFormat.format("Subtask.{0}.Context", tmparray), "interactive:false | server:true | client:ignore");			
                     if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + ": Non-Interactive task    Subtask." + subtask);
                }
                else //for interactive task with CommandString
                {
                    taskProperties.put(MessageFormat.format("Subtask.{0}.Context", tmparray), "interactive:true | server:true | client:ignore");
                    if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + ": Interactive task    Subtask." + subtask);
                }
            }
        }         
     
        // Add client classes
        Hashtable clients = getClients();
        // Client entries from the file are copied as a set; only when the file yields none, which
        // includes every unreadable file since getClients then returns an empty table, are the two
        // defaults written.
        if (clients != null && !clients.isEmpty())
        {
            Enumeration enu = clients.keys();
            while (enu.hasMoreElements())
            {
                String key = (String)enu.nextElement();
                taskProperties.put(key, clients.get(key));
            }
            
        }
        else
        {
            String key = null;
            // Default clients: 0 is TWGNativeManagedObject and 1 is SmisManagedObject, both bound
            // Class.soft.
            key = MessageFormat.format("Client.{0}.Class", new Integer(0));
            taskProperties.put(key, "com.syrerio.twg.engine.TWGNativeManagedObject");
            if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "put key=|" + key + "|, value=|" + taskProperties.getProperty(key) + "|");

            key = MessageFormat.format("Client.{0}.Class", new Integer(1));
            taskProperties.put(key, "com.ibm.sysmgt.storage.smis.SmisManagedObject");
            if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "put key=|" + key + "|, value=|" + taskProperties.getProperty(key) + "|");

            key = MessageFormat.format("Client.{0}.Bind", new Integer(0));
            taskProperties.put(key, "Class.soft");
            if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "put key=|" + key + "|, value=|" + taskProperties.getProperty(key) + "|");

            key = MessageFormat.format("Client.{0}.Bind", new Integer(1));
            taskProperties.put(key, "Class.soft");
            if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "put key=|" + key + "|, value=|" + taskProperties.getProperty(key) + "|");
        }

        
        // Add Servicenode
        taskProperties.put("ServiceNode.Forward", "command:12561 | subtask:false | lifecycle:false | state:false");
        
        // Add server
        taskProperties.put("Server", "class:com.ibm.sysmgt.cmdtask.CmdTaskServer | auto-load:true | sameJVM:true");
        
        // Add TaskID
        taskProperties.put("TaskID", getTaskId());
        
        // Add Task Title
        taskProperties.put("Title", title);
        
        // Add one item for Menu Field
        taskProperties.put("Label.Menu", title + ",1");
        
        // Add one item for Task Pane Menu Field
        taskProperties.put("Label.Task.Pane", title + ",1");
                
        //Add Parent TaskID
        String parentTaskId = getParentTaskId();
        // Only an id accepted by TWGTask.isTaskID is kept as ParentTaskID; anything else is
        // replaced by the root id CmdTask.
        if (!TWGTask.isTaskID(parentTaskId))
        {
            parentTaskId = "CmdTask";
        }
        taskProperties.put("ParentTaskID", parentTaskId);
        
        if (TWGRas.isTraceEAL) TWGRas.exit(576460752303423488L, METHOD + "taskProperties =|" + taskProperties + "|");
        return taskProperties;
    }
    
    
    /**
     *  Get the client class and bind keys with their values
     **/
    private Hashtable getClients()
    {
        final String METHOD = "CmdTaskData.getClients: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        // Stays empty for an unreadable file, which makes buildTWGTaskProperties write its default
        // clients.
        Hashtable clients = new Hashtable();
        if ( valid )
        {
            boolean done = false;
            String clientClassKey = null;
            String clientBindKey = null;
            String clientClassValue = null;
            String clientBindValue = null;

            // Indexes are read consecutively from 0 and the scan stops at the first missing or
            // blank Client.N.Class, so Client.0 and Client.2 without Client.1 yield only client 0.
            int idx = 0;
            while( !done )
            {
                Integer idxInt = new Integer(idx);
                clientClassKey = MessageFormat.format("Client.{0}.Class", idxInt);
                clientClassValue = cmdExtProperties.getProperty(clientClassKey);
                if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "clientClassKey=|" + clientClassKey + "|" );
                if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "value from getPropertye, clientClassValue=|" + clientClassValue + "|");

                if( clientClassValue == null || clientClassValue.trim().length() == 0)
                {
                    done = true;
                }
                else
                {
                    // Class values are stored trimmed under the same Client.N.Class key, so the
                    // caller can copy keys and values unchanged.
                    clients.put(clientClassKey, clientClassValue.trim());

                    clientBindKey = MessageFormat.format("Client.{0}.Bind", idxInt);
                    clientBindValue = cmdExtProperties.getProperty(clientBindKey);
                    if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "clientBindKey=|" + clientBindKey + "|" );
                    if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "value from getProperty, clientBindValue=|" + clientBindValue + "|");
                    // A class without a Bind entry gets Class.soft, so every stored class has its
                    // matching Bind key.
                    if (clientBindValue == null || clientBindValue.trim().length() == 0)
                    {
                        clients.put(clientBindKey, "Class.soft");
                    }
                    else
                    {
                      clients.put(clientBindKey, clientBindValue.trim());
                    }
                }
                idx++;//try next one
            }
        }

        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "clients=|" + clients + "|");
        }
        return clients;
    }

    /**
     *  Gets the System.Attribute key values in the .cmdext file
     *  @return  Vector containing ordered list of System.Attribute.x values
     */
    public Vector getSystemAttributeParms()
    {
        final String METHOD = "CmdTaskData.getSystemAttributeParms: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        // Reads cmdExtProperties whether or not valid is set, so any keys loaded before a read
        // error are still returned.
        Vector sysAttrs = new Vector();

        boolean done = false;
        String sysAttrKey = null;
        String sysAttrValue = null;
        int idx = 0;
        // Same consecutive scan as getClients: System.Attribute.0, .1 and so on until the first
        // missing or blank value, with values trimmed and kept in index order; entries 0, 1 and 3
        // without 2 give two elements.
        while( !done )
        {
            sysAttrKey = MessageFormat.format("System.Attribute.{0}", new Integer(idx));
            sysAttrValue = cmdExtProperties.getProperty(sysAttrKey);
            if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "sysAttrKey=|" + sysAttrKey + "|");
            if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "value from getProperty, sysAttrValue=|" + sysAttrValue + "|");
            
            if( sysAttrValue == null || sysAttrValue.trim().length() == 0)
            {
                done = true;//quit
            }
            else
            {
                sysAttrs.add(sysAttrValue.trim());
                // idx advances only after a hit; the first miss ends the loop.
                idx++;// try the next one
            }    
        }

        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "sysAttrs=|" + sysAttrs + "|");
        }

        return sysAttrs;
    }
    
     /**
     *  Get current working directory for console commands 
     *  @return String  current working directory, if specified, otherwise null
     */
    public String getCwd()
    {
        final String METHOD = "CmdTaskData.getCwd: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        String cwd = null;
        if ( valid )
        {
            // Resolved per platform, so Cwd.Windows or Cwd.Linux can name a platform-specific
            // directory with Cwd as the shared fallback; null means none was given.
            cwd = getOsSpecificValue("Cwd", null);
            if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "value from getProperty, cwd=|" + cwd + "|");
             if( cwd != null && cwd.trim().length() == 0 )
             {
                cwd = null;
             }
        }
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "cwd=|" + cwd + "|");
        }

        return cwd;
    }
    
    /**
    *  Get current working directory for server scripts.
    *  @return String  current working directory, if specified, otherwise null
    */
    public String getCwdServer()
    {    
        final String METHOD = "CmdTaskData.getCwdServer: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        String cwdServer = null;
        if ( valid )
        {
            // The platform suffix goes after .Server, e.g. Cwd.Server.Linux, then Cwd.Server.Unix,
            // then Cwd.Server; this is independent of the Cwd keys used by getCwd.
            cwdServer = getOsSpecificValue("Cwd.Server", null);
              if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "value from getProperty, cwdServer=|" + cwdServer + "|");
             if( cwdServer != null &&  cwdServer.trim().length() == 0 )
             {
                cwdServer = null;
             }
        }
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "cwdServer=|" + cwdServer + "|");
        }

        return cwdServer;
    }

    /**
     *  Determine the task type from the CommandString keys in the .cmdext file
     *  @return  task type
     */
    public String getTaskType()
    {
        String tasktype=null;
        final String METHOD = "CmdTaskData.getTaskType: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        // Scans every key without checking valid and without regard to the current platform, so a
        // key such as CommandString.Aix counts on any system.
        Enumeration enu = cmdExtProperties.propertyNames();
        if (enu != null)
        {
            boolean hasServer = false;
            boolean hasConsole = false;
            while (enu.hasMoreElements())
            {
                String key = (String)enu.nextElement();
                if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "checking key=|" + key + "|");

                // Keys beginning with CommandString.Server mark a server command; any other key
                // beginning with CommandString, including CommandString.Linux, marks a console
                // command. Keys with blank values count as neither.
                if( key.startsWith("CommandString") ||
                    key.startsWith("CommandString.Server") )
                {
                    String value = cmdExtProperties.getProperty(key);
                    if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "key=|" + key + "|" + " has value |" + value + "|");
                    if (value != null && value.trim().length() > 0)
                    {
                        if( key.startsWith("CommandString.Server")  )
                        {
                            hasServer = true;
                        }
                        else //non-server
                        {
                            hasConsole = true;
                        }
                    }
                }
            }

            // Both kinds give ServerConsole, server only gives NoninteractiveServer, console only
            // gives InteractiveConsole, and neither leaves Grouping.
            tasktype = "Grouping";
 
           if ( hasConsole && hasServer)
           {
               tasktype = "ServerConsole";
           }
           else if ( hasServer )
           {
               tasktype = "NoninteractiveServer";
           }
           else if ( hasConsole )
           {
               tasktype = "InteractiveConsole";
           }
        }
        
        
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "tasktype=|" + tasktype);
        }

        return tasktype;
    }

    /**
     *  Get the server Command string from the .cmdext file
     *  @return  Command String
     */
    public String getCommandStringServer()
    {
        final String METHOD = "CmdTaskData.getCommandStringServer: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        String cmdStringServer = null;
        if ( valid )
        {
            // On Linux the candidates are CommandString.Server.Linux, CommandString.Server.Unix
            // and CommandString.Server, preceded by a .RH or .SUSE form when os.name contains that
            // text.
            cmdStringServer = getOsSpecificValue("CommandString.Server", null);
            if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "value from getProperty, cmdStringServer=|" + cmdStringServer + "|");
             if( cmdStringServer != null && cmdStringServer.trim().length() == 0)
             {
                cmdStringServer = null;
             }
        }
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "cmdStringServer=|" + cmdStringServer + "|");
        }

        return cmdStringServer;
    }

    /**
     *  Get the Command string from the .cmdext file
     *  @return  Command String
     */
    public String getCommandString()
    {
        final String METHOD = "CmdTaskData.getCommandString: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        String cmdString = null;
        if ( valid )
        {
            // The candidate names are built from the exact base key CommandString plus a platform
            // suffix, such as CommandString.Windows, so CommandString.Server keys never match
            // here.
            cmdString = getOsSpecificValue("CommandString", null);
            if (TWGRas.isTraceEAL) TWGRas.exit(576460752303423488L, METHOD + "value from getProperty, cmdString=|" + cmdString + "|");
             if( cmdString != null && cmdString.trim().length() == 0 )
             {
                cmdString = null;
             }
        }
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "cmdString=|" + cmdString + "|");
        }

        return cmdString;
    }



    /**
     * Private helper for buildTWGTaskProperties following the icon fallback rule, with default
     * cmdtask24r.gif.
     */
    private String getIconToolbarRollover()
    {
        final String METHOD = "CmdTaskData.getIconToolbarRollover: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        String iconToolbarRollover = "/com/ibm/sysmgt/cmdtask/images/cmdtask24r.gif";
        if ( valid )
        {
            iconToolbarRollover = cmdExtProperties.getProperty("Icon.Toolbar.Rollover");
            if (TWGRas.isTraceEAL) TWGRas.exit(576460752303423488L, METHOD + "value from getProperty, iconToolbarRollover=|" + iconToolbarRollover + "|");
            if( iconToolbarRollover == null  || iconToolbarRollover.trim().length() == 0 )
            {
                iconToolbarRollover = "/com/ibm/sysmgt/cmdtask/images/cmdtask24r.gif";
            }
        }
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "iconToolbarRollover=|" + iconToolbarRollover + "|");
        }

        return iconToolbarRollover;
    }
        
    /**
     * Private helper for buildTWGTaskProperties following the icon fallback rule, with default
     * cmdtask24.gif.
     */
    private String getIconToolbar()
    {
        final String METHOD = "CmdTaskData.getIconToolbar: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        String iconToolbar = "/com/ibm/sysmgt/cmdtask/images/cmdtask24.gif";
        if ( valid )
        {
            iconToolbar = cmdExtProperties.getProperty("Icon.Toolbar");
            if (TWGRas.isTraceEAL) TWGRas.exit(576460752303423488L, METHOD + "value from getProperty, iconToolbar=|" + iconToolbar + "|");
            if( iconToolbar == null  || iconToolbar.trim().length() == 0 )
            {
                iconToolbar = "/com/ibm/sysmgt/cmdtask/images/cmdtask24.gif";
            }
        }
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "iconToolbar=|" + iconToolbar + "|");
        }
        return iconToolbar;
    }
   
    private String getHideTaskIcon()
    {
        final String METHOD = "CmdTaskData.getHideTaskIcon: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        String hideTaskIcon = "false";

        if ( valid )
        {
            // CheckFileExistsNow is resolved per platform and defaults to false; any value other
            // than true, in any case, yields false.
            hideTaskIcon  = getOsSpecificValue("CheckFileExistsNow", "false");
            if (TWGRas.isTraceEAL) TWGRas.exit(576460752303423488L, METHOD + "value from getOsSpecificValue, hideTaskIcon=|" + hideTaskIcon + "|");
            hideTaskIcon = hideTaskIcon.trim();
            if( !hideTaskIcon.equalsIgnoreCase("true") )
            {
                    hideTaskIcon = "false";//set it to false
            }
            else
            {
                // When the check is requested the result stays true unless FileExists names a path
                // that exists right now; a missing FileExists key or an absent file keeps true,
                // e.g. CheckFileExistsNow=true with FileExists naming an absent file hides the
                // task icon.
                String filename = getFileExists();
                if( filename != null )
                {
                    // A relative name resolves against the JVM's working directory, as
                    // java.io.File does.
                    File f = new File(filename);
                    if( f.exists())
                    {
                        hideTaskIcon = "false";
                    }
                }
            }
        }

        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD +"hideTaskIcon =|" + hideTaskIcon + "|");
        }
        return hideTaskIcon;
    }
    
    /**
     *  Called to get the Check File exists key value
     *  @return boolean  true indicates we should hide task when file exists fails
     **/
    public boolean getHideTaskWhenFileExistsFails()
    {
        final String METHOD = "CmdTaskData.getHideTaskWhenFileExistsFails: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }
        boolean hide = false;
        if ( valid )
        {
            // Reuses getHideTaskIcon, so the file-system check is repeated on each call and the
            // answer can change between calls.
            String hideString = getHideTaskIcon();
            if( hideString != null )
            {
               hideString = hideString.trim();
                if (hideString.equalsIgnoreCase("true"))
                {
                    hide = true;
                }
            }
        }
        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "hide=|" + hide + "|");
        }
        return hide;
    }
     
    private String getOsSpecificValue(String baseKey, String defaultValue)
    {
        final String METHOD = "CmdTaskData.getOsSpecificValue: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD + "baseKey =|" + baseKey + "|, defaultValue = |" + defaultValue + "|");
        }
        // Candidate keys come most specific first and end with the bare baseKey.
        ArrayList keyList = getOSExtensionList(baseKey);
        String value = null;
        boolean found = false;
        int numOfKeys = keyList.size();
        // The first candidate with non-blank text wins and is returned trimmed, and more generic
        // keys are not read: on Windows XP with Cwd.Windows set and Cwd set, Cwd.WindowsXP is
        // absent, so the trimmed Cwd.Windows value is returned.
        for (int i=0; i<numOfKeys; i++)
        {
             value = cmdExtProperties.getProperty((String)keyList.get(i));
             if (value != null && value.trim().length() > 0)
             {
                value = value.trim();
                found = true;
                break;
             }
        }
        // With no candidate holding text, defaultValue is returned as passed, including null.
        if( !found )
        {
            value = defaultValue;
        }
        if (TWGRas.isTraceEAL)
        {
            TWGRas.debug(576460752303423488L, METHOD + "found =|" + found + "|");
            TWGRas.exit(576460752303423488L, METHOD + "value =|" + value + "|");
        }
        return value;
    }
    
    private ArrayList getOSExtensionList(String baseKey)
    {
        final String METHOD = "CmdTaskData.getOSExtensionList: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD + "baseKey =|" + baseKey + "|");
        }
        ArrayList list = new ArrayList();
        
        // os.name is matched by substring to add the finer Windows and Linux suffixes.
        String osName = System.getProperty("os.name");
        if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "osName =|" + osName + "|");
        
       //  Make sure the generic key is at the end of the list; more specific keys are added in front
        list.add(0, baseKey);

        // Each add at index 0 pushes earlier entries back, so the final order is the reverse of
        // insertion: on Windows XP the list is base.WindowsXP, base.Windows, base.
        if( TWGEnvironment.isWindows() )
        {
            list.add(0, new String(baseKey + "." + "Windows"));
            if( osName.indexOf("Windows 2000") >=0 )
            {
                list.add(0, new String(baseKey + "." + "Windows2000"));
            }
            else if( osName.indexOf("Windows XP") >=0 )
            {
                list.add(0, new String(baseKey + "." + "WindowsXP"));
            }
            else if( osName.indexOf("Windows 2003") >=0 )
            {
                list.add(0, new String(baseKey + "." + "Windows2003"));
            }
        }
        else if ( TWGEnvironment.isUNIX() )
        {
            // UNIX platforms get .Unix, then .Linux or .Aix as reported by TWGEnvironment, and on
            // Linux a further .RH or .SUSE entry when os.name contains that text, up to four keys
            // in all.
            list.add(0, new String(baseKey + "." + "Unix"));
            if( TWGEnvironment.isLinux() )
            {
                list.add(0, new String(baseKey + "." + "Linux"));
                if( osName.indexOf("RH") >=0 )
                {
                    list.add(0, new String(baseKey + "." + "RH"));
                }
                else if( osName.indexOf("SUSE") >=0 )
                {
                    list.add(0, new String(baseKey + "." + "SUSE"));
                }
            }
           else if ( TWGEnvironment.isAix() )
            {
                list.add(0, new String(baseKey + "." + "Aix"));
            }
        }

        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "list =|" + list + "|");
        }
        // On a platform TWGEnvironment reports as neither Windows nor UNIX the list holds only the
        // base key.
        return list;
    }

    
    public String getCmdExtFileName()
    {
        // The short name without path and extension, or CmdTask for root data; it is the default
        // title and the raw part of the task id.
        return cmdExtFileName;
    }

    public void setCmdExtFileName(String string)
    {
        cmdExtFileName = string;
    }

  /**
     *  valid is set to true if the .cmdext file was read successfully in the CmdTaskData()
     *
     **/
    public boolean isValid()
    {
        // False for objects from the no-argument constructor until setValid is called.
        return valid;
    }

    public int getGeneration()
    {
        return generation;
    }
    
    public String toString()
    {
        // Prints the task id, which is null for unreadable data; detailString lists all fields
        // instead.
        return getTaskId();
    }
    
    public String detailString()
    {
        // Concatenates every field, including the whole properties table, for trace output.
        String buf = "CmdTaskData=[";
        buf += "generation=|" + generation + "|, ";
        buf += "valid=|" + valid + "|, ";
        buf += "priority=|" + priority + "|,";
        buf += "cmdExtFileName=|" + cmdExtFileName + "|, ";
        buf += "cmdExtFilePath=|" + cmdExtFilePath + "|, ";
        buf += "parentTaskId=|" + parentTaskId + "|, ";
        buf += "modified=|" + modified + "|, ";
        buf += "cmdExtProperties=|" + cmdExtProperties + "|]";
        return buf;
    }

    public int getPriority()
    {
        // -1 unless set by the File constructor or setPriority; this class only stores it.
        return priority;
    }

    public void setPriority(int i)
    {
        priority = i;
    }
    
    public String getCmdExtFilePath()
    {
        return cmdExtFilePath;
    }

    public void setCmdExtFilePath(String string)
    {
        cmdExtFilePath = string;
    }

    public boolean isModified()
    {
        // Only stored and reported by detailString here.
        return modified;
    }

    public void setModified(boolean b)
    {
        modified = b;
    }

    public void setGeneration(int i)
    {
        generation = i;
    }

    public void setValid(boolean b)
    {
        // Changing valid switches every getter that checks it between file values and defaults.
        valid = b;
    }

	public boolean isValidServerConsoleTask()
	{
		final String METHOD = "CmdTaskData.isValidServerConsoleTask: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }

		boolean isValidServerConsoleTask = false;
		// Combines the type derived from all keys with the command strings resolved for this
		// platform.
		String taskType = getTaskType();
		if (taskType == null)
		{
			taskType = "Grouping";
		}

		// A file with CommandString.Windows and CommandString.Server is ServerConsole on every
		// system, but on Linux getCommandString returns null there, so this check also depends on
		// the platform.
		if ( (taskType.equals("ServerConsole")) &&
				 (CMDTaskCommonUtilities.hasText(getCommandString())) &&
				 (CMDTaskCommonUtilities.hasText(getCommandStringServer())))
		{
			isValidServerConsoleTask = true;
		}

        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "isValidServerConsoleTask=|" + isValidServerConsoleTask);
        }	

		return isValidServerConsoleTask;											   
	}

    public boolean isAnyCommandString() 
    {
        final String METHOD = "CmdTaskData.isAnyCommandString: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }

        // Unlike getCommandString this ignores the current platform: it asks whether any
        // CommandString key, bare or with a suffix listed in CMDTASK_VALID_OS_NAMES, holds text.
        boolean yesCommandString = false;
        Enumeration enu = cmdExtProperties.propertyNames();
        if (enu != null)
        {
            while (enu.hasMoreElements())
            {
                String key = (String)enu.nextElement();
                if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "checking key=|" + key + "|");

                // Server keys are excluded here and handled by isAnyCommandStringServer.
                if (key.startsWith("CommandString") && 
                   !key.startsWith("CommandString.Server") )
                {
                    boolean foundValidOsName = false;
                    // The text after CommandString decides: empty means the bare key and is
                    // accepted; .Name is accepted only when Name exactly equals a listed OS name,
                    // case included; anything else, such as CommandStringX or a lone dot, is
                    // rejected.
                    String osName = key.substring("CommandString".length());
                    if( osName != null && osName.trim().length() != 0 )
                    {
                        if (osName.charAt(0) == '.')
                        {
                            osName = osName.substring(1);
                            if( osName != null && osName.trim().length() > 0 )
                            {
                                
                                // The loop bound is CMDTASK_NUM_OF_VALID_OS_NAME rather than the
                                // array length, so the two constants must agree.
                                for (int i=0; i< CMDTASK_NUM_OF_VALID_OS_NAME; i++)
                                {
                                    if( osName.equals(CMDTASK_VALID_OS_NAMES[i]) )
                                    {
                                        foundValidOsName = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        //.cmdext ==> CommandString, default
                        foundValidOsName = true;
                    }
                    
                    // The first accepted key with non-blank text ends the scan with true.
                    if( foundValidOsName )
                    {
                        String value = cmdExtProperties.getProperty(key);
                        if (value != null && value.trim().length() > 0)
                        {
                            yesCommandString = true;
                            break;
                        }
                    }
                }
            }
        }

        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "yesCommandString=|" + yesCommandString);
        }
        return yesCommandString;
    }
    
    
    public boolean isAnyCommandStringServer() 
    {
        final String METHOD = "CmdTaskData.isAnyCommandStringServer: ";
        if (TWGRas.isTraceEAL)
        {
            TWGRas.entry(576460752303423488L, METHOD);
        }

        // Mirror of isAnyCommandString for server keys: bare CommandString.Server counts, and
        // CommandString.Server.Name counts only when Name is in CMDTASK_VALID_OS_NAMES, e.g.
        // CommandString.Server.Linux only if Linux is listed.
        boolean yesCommandStringServer = false;
        Enumeration enu = cmdExtProperties.propertyNames();
        if (enu != null)
        {
            while (enu.hasMoreElements())
            {
                String key = (String)enu.nextElement();
                if (TWGRas.isTraceEAL) TWGRas.debug(576460752303423488L, METHOD + "checking key=|" + key + "|");

                if( key.startsWith("CommandString.Server") )
                {
                    boolean foundValidOsName = false;
                    // The suffix is taken after CommandString.Server, so the same empty, dot-name
                    // and rejected cases apply as in isAnyCommandString.
                    String osName = key.substring("CommandString.Server".length());
                    if( osName != null && osName.trim().length() != 0 )
                    {
                        if (osName.charAt(0) == '.')
                        {
                            osName = osName.substring(1);
                            if( osName != null && osName.trim().length() > 0 )
                            {
                                
                                for (int i=0; i< CMDTASK_NUM_OF_VALID_OS_NAME; i++)
                                {
                                    if( osName.equals(CMDTASK_VALID_OS_NAMES[i]) )
                                    {
                                        foundValidOsName = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        //.cmdext ==> CommandString.Server, default
                        foundValidOsName = true;
                    }
                    
                    if( foundValidOsName )
                    {
                        String value = cmdExtProperties.getProperty(key);
                        if (value != null && value.trim().length() > 0)
                        {
                            yesCommandStringServer = true;
                            break;
                        }
                    }
                }
            }
        }

        if (TWGRas.isTraceEAL)
        {
            TWGRas.exit(576460752303423488L, METHOD + "yesCommandStringServer=|" + yesCommandStringServer + "|");
        }
        return yesCommandStringServer;
    }

}
