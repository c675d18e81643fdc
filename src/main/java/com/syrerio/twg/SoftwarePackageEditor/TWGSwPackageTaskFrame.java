/*
 * Task frame that chooses what to show from the subtask ID in pInit. The history subtask starts a
 * background thread that builds a history log view, the category rename and delete subtasks hand
 * the frame to PkgCategoryDeleteRename, and the two check subtasks only query the task; each of
 * these returns false without creating a panel. Any other ID is looked up in a properties file to
 * find a panel class, which is built by reflection and then receives the later view, size, window
 * attribute, closing and cleanup calls.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.log.TWGRas;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Properties;

/**
 * Task frame for the Software Distribution subtasks; the panel shown is
 * chosen by subtask ID from the tasks properties file.
 */
public class TWGSwPackageTaskFrame
        extends TWGTaskFrame
        implements WindowAttributeListener
{

    public final static String FRAME_ICON = "/com/syrerio/twg/SoftwarePackageEditor/images/swdist_t.gif";
    public final static String FRAME_ICON_DESC_KEY = "image.desc.com.tivoli.twg.SoftwarePackageEditor.images.swdist_t.gif";

    /**
     * Builds the history log view off the caller's thread, so pInit returns at once.
     */
    private class HistoryGUIThread
            implements Runnable
    {

        private String taskID;

        private HistoryGUIThread(String t)
        {
            taskID = t;
        }

        public void run()
        {
            TWGSwDistHistoryLog dhl = new TWGSwDistHistoryLog(taskID);
            dhl.buildView();
        }
    }

    /**
     * Like buildView and windowAttributesChanged, this relies on pInit having created the panel;
     * only getFrameSize and windowClosing check for null.
     */
    public void pCleanUp()
    {
        _panel.pCleanUp();
    }

    public Container buildView()
    {
        Container c = _panel.buildView();
        // The panel receives the console's current window attributes once its view is built; later
        // changes arrive through windowAttributesChanged.
        _panel.setWindowAttributes(getTaskActivator().getMainConsole().getWindowAttributes());
        return c;
    }

    public boolean pInit()
    {
        BufferedInputStream in = null;
        Exception excp = null;

        if (this.getTaskActivator().getSubtask().getID().toString().equals("distributeHistorySubtask"))
        {
            HistoryGUIThread ht = new HistoryGUIThread(this.getTaskActivator().getTask().getID());
            Thread thrt = new Thread(ht);
            thrt.start();

            // No panel is created on this path, so _panel stays null.
            return false;
        }

        String subtaskID = this.getTaskActivator().getSubtask().getID();
        if ((subtaskID.equals("renameCatTask")) || (subtaskID.equals("deleteCatTask")))
        {
            // The object is constructed only for its effect; the reference is not kept.
            PkgCategoryDeleteRename rnp = new PkgCategoryDeleteRename(this);
            return false;
        }
        if (subtaskID.equals("swhCheck"))
        {
            getTaskActivator().getTask().getID();
            getTaskActivator().getTask().getName();
            getTaskActivator().getTask().ObjectID();
            return false;

        }
        if (subtaskID.equals("swhCheckReport"))
        {
            getTaskActivator().getTask().getID();
            getTaskActivator().getTask().getName();
            getTaskActivator().getTask().ObjectID();
            return false;

        }

        // TASKS is a relative path opened with FileInputStream, so it resolves against the process
        // working directory, not the classpath.
        try
        {
            in = new BufferedInputStream(new FileInputStream(TASKS));

            Properties props = new Properties();
            props.load(in);

            // The panel class needs a public constructor taking a TWGTaskFrame, and this frame is
            // passed to it; the result is cast to TWGSwPkgTaskPanel.
            Class types[] =
            {
                TWGTaskFrame.class
            };

            Object parms[] =
            {
                this
            };

            Object className = props.get(this.getTaskActivator().getSubtask().getID());
            if (className == null)
            {
                // A subtask ID with no entry is reported as ClassNotFoundException carrying the
                // ID, so it joins the common error path.
                throw new ClassNotFoundException(this.getTaskActivator().getSubtask().getID());
            }
            Class c = Class.forName(className.toString());

            _panel = (TWGSwPkgTaskPanel) c.getConstructor(types).newInstance(parms);

        }
        catch (ClassNotFoundException e)
        {
            excp = e;
        }
        catch (FileNotFoundException e)
        {
            excp = e;
        }
        catch (IllegalAccessException e)
        {
            excp = e;
        }
        catch (IllegalArgumentException e)
        {
            excp = e;
        }
        catch (InstantiationException e)
        {
            excp = e;
        }
        catch (InvocationTargetException e)
        {
            excp = e;
        }
        catch (IOException e)
        {
            excp = e;
        }
        catch (NoSuchMethodException e)
        {
            excp = e;
        }
        catch (SecurityException e)
        {
            excp = e;
        }
        finally
        {
            // The stream is closed whether or not loading succeeded; a close failure is only
            // logged.
            try
            {
                if (in != null)
                {
                    in.close();
                }
            }
            catch (IOException e)
            {
                TWGRas.error(262144L, "TWGSwPackageTaskFrame.pInit() Error\n" + DumpStackTrace.getStackTraceAsString(e));
            }
        }

        if (excp != null)
        {
            // Any caught failure leaves _panel unset, is logged and printed, and ends init with
            // false.
            TWGRas.error(262144L, "TWGSwPackageTaskFrame.pInit() Error\n" + DumpStackTrace.getStackTraceAsString(excp));
            excp.printStackTrace();

            return false;
        }
        else
        {
            // On success, the frame's init result is the panel's own pInit result.
            return _panel.pInit();
        }
    }

    public Dimension getFrameSize()
    {
        if (_panel != null)
        {
            return _panel.getFrameSize();
        }
        else
        {
            // Without a panel the reported size is 0 by 0.
            return new Dimension(0, 0);
        }
    }

    public void windowAttributesChanged(WindowAttributeEvent ev)
    {
        super.windowAttributesChanged(ev);

        _panel.setWindowAttributes(ev.getWindowAttributes());
    }

    public void windowClosing(WindowEvent ev)
    {
        if (_panel != null)
        {
            _panel.windowClosing(ev);
        }
    }

    private TWGSwPkgTaskPanel _panel = null;

    /**
     * Properties file mapping subtask IDs to fully qualified panel class names.
     */
    private static final String TASKS =
            "com/syrerio/twg/SoftwarePackageEditor/data/tasks.prp";
}
