/*
 * Runs a console command task: it asks the server for the task's command data over a service node,
 * launches that command locally, and shows the launch messages and status in a window with an OK
 * button. The constructor creates the service node and loads the resource bundle. pInit then
 * fetches and unpacks the server's reply, runs CmdLauncher, and collects text in msg and
 * statusMsg. buildView puts msg into a text area that both launcher streams also write to. The OK
 * button stops both streams and cancels the task, and pCleanUp detaches the view. Two nested
 * command classes handle completion of process manager start and execute requests and show their
 * results in their own dialogs.
 */
package com.ibm.sysmgt.cmdtask;

import com.ibm.sysmgt.cmdtaskcommon.CMDTaskCommonUtilities;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.procman.ExecuteCommand;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ObjectStreamException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

/**
 * Task frame that is also the OK button's listener. Text gathered in msg before buildView ends up
 * in msgTA, the same area both launcher streams write into.
 */
public class CmdTaskGUI extends TWGTaskFrame implements ActionListener, CmdTaskConstants {

    private static String CLASSNAME = "CmdTaskGUI";
    /**
     * Output of the last successful SubExecuteCommand; it is static, so every instance shares it.
     */
    private static String agentCommandOutput = null;
    /**
     * Cleared by StartProgramCommand when the process manager start returns a nonzero code.
     */
    private static boolean active_run = false;
    /**
     * Node StartProgramCommand forwards its execute command through; that nested class is static,
     * so it cannot reach the instance serviceNode.
     */
    private static ServiceNode sn = null;
    /**
     * Platform line separator, appended after each exception message that is added to msg.
     */
    public static String newline = System.getProperty("line.separator");

    /**
     * Created once in the constructor. It stays null if that creation threw, and
     * getGetCmdStringCommandFromServer then returns null.
     */
    private ServiceNode serviceNode = null;
    public static final String SERVICE_NODE_NAME = "CmdTaskAgent";
    private static final String execDestination = "ProcMgr";
    /**
     * Static so SubExecuteCommand can use it as its dialog title; pInit sets it from the console
     * task's name.
     */
    private static String cmdTaskName = null;
    /**
     * Collects every error, warning and launch message. pInit's return value depends on whether it
     * has text, and buildView appends it to msgTA.
     */
    private String msg = new String("");
    /**
     * Stays null when the constructor fails before loading it, and getString then returns each key
     * unchanged.
     */
    private ResourceBundle rb = null;
    private JTextArea msgTA = new JTextArea();
    /**
     * Both streams wrap the same text area, so error and normal output are mixed in one view.
     */
    private CmdTaskStream errStream = new CmdTaskStream(msgTA);
    private CmdTaskStream outStream = new CmdTaskStream(msgTA);
    private TWGDialogPanel returnPanel = null;
    private TWGDialogPanel buttonPane = null;
    private JButton okBtn = null;
    private JPanel msgPane = null;
    /**
     * Set to the ready text in the constructor, replaced in pInit by the running, failed or
     * warning text, and shown by buildView.
     */
    private String statusMsg = null;


    /**
     * Constructs a CmdTaskGUI object.
     */
    public CmdTaskGUI() {
        super(true);

        String METHOD = CLASSNAME + ".CmdTaskGUI: ";

        if (TWGRas.isTraceEAL)
            TWGRas.entry(576460752303423488L, METHOD);

        if (serviceNode == null) {
            try {
                //  Register the service node.
                serviceNode = new ServiceNode();
                // The bundle is loaded only after the node is created, so any service node
                // exception leaves rb null and every later getString falls back to the raw key.
                MultiLocaleBundle mlb = MultiLocaleBundle.getSharedBundle("com.ibm.sysmgt.cmdtask.CmdTaskResources");
                rb = mlb.GetBundleForLocale(Locale.getDefault());
            }
            catch(BadServiceNodeImplException bsnie) {
                // Exception text is kept in msg as well as logged, so it can appear in the task
                // view later.
                msg += METHOD + " BadServiceNodeImplException :" + bsnie.getMessage() + newline;
                TWGRas.error(576460752303423488L, METHOD + "BadServiceNodeImplException :" + bsnie.getMessage());
            }
            catch(ServiceNodeClosedException snce) {
                msg += METHOD + "Service Node: " + SERVICE_NODE_NAME +"  closed :" + snce.getMessage() + newline;
                TWGRas.error(576460752303423488L, METHOD + "Service Node: " + SERVICE_NODE_NAME +"  closed");
                TWGRas.error(576460752303423488L, METHOD + snce.getMessage());
            }
            catch(ServiceNodeException sne) {
                msg += METHOD + "Service Node: " + SERVICE_NODE_NAME +" exception :" + sne.getMessage() + newline;
                TWGRas.error(576460752303423488L, METHOD + "Service Node: " + SERVICE_NODE_NAME +" exception :");
                TWGRas.error(576460752303423488L, METHOD + sne.getMessage());
            }
        }
        // With rb null this is the literal key "ReadyStatus".
        statusMsg = getString("ReadyStatus");

        if (TWGRas.isTraceEAL) {
            TWGRas.debug(576460752303423488L, METHOD + "statusMsg=|" + statusMsg + "|");
            TWGRas.exit(576460752303423488L, METHOD);
        }
    }

    /**
     * Initialize everything we are going to need.
     *
     * @return  false if we should not proceed with this program invocation.
     *          true if we should proceed with this program invocation.
     */
    public boolean pInit() {

        String METHOD = CLASSNAME + ".pInit: ";
        if (TWGRas.isTraceEAL)
            TWGRas.entry(576460752303423488L, METHOD);

        // Task launch variables.
        int status = 0;
        int serverStatus = 0;
        String serverErrorKey = null;
        String[] serverErrorParms = null;

        // Get everything we need to know about the task target.
        boolean pInit = true;

        // A refresh subtask skips the whole launch and returns false, so this invocation does not
        // proceed.
        if (getTaskActivator().getSubtask().getID().equals("refreshAction")) {
            if (TWGRas.isTraceEAL)
                TWGRas.exit(576460752303423488L, METHOD + "pInit=|" + pInit + "|");
          pInit = false;
        }


        if (pInit) {

            TWGConTask consoleTask =
                getTaskActivator().getTask();
            String taskID = consoleTask.getID();
            // Stored in the static field so the execute completion dialog can use it as its title.
            cmdTaskName = consoleTask.getName();

            if (TWGRas.isTraceEAL) {
                TWGRas.debug(576460752303423488L, METHOD + "taskID=|" + taskID + "|");
                TWGRas.debug(576460752303423488L, METHOD + "cmdTaskName=|" + cmdTaskName + "|");
            }

            // Connect to the server and send the command.
            CmdTaskData taskData = null;

            // Get the command string from the server.
            GetCmdStringCommand gcmd = getGetCmdStringCommandFromServer(taskID);
            // A null reply means there was no node or the send threw. The block is then skipped
            // and pInit stays true, so the frame opens with whatever exception text msg already
            // holds.
            if (gcmd != null) {

                int numOutputParameters = gcmd.NumOutputParms();
                TWGRas.debug(576460752303423488L, METHOD + "MARKER1");
                // Get the output parameters from the server.
                try {
                    // Reply layout: parm 0 is task data, 1 is the status Integer, 2 is an error
                    // key, 3 is a count n, and 4 to 3+n are the message arguments. For example, 6
                    // parms with parm 3 equal to 2 reads parms 4 and 5. These are read before the
                    // return code is checked so the key is available on failure.
                    if (numOutputParameters > 2) {
                        serverErrorKey = (String)gcmd.GetObjectFromOutputParm(2);
                        if (numOutputParameters > 3) {
                            int parmsLen = ((Integer)gcmd.GetObjectFromOutputParm(3)).intValue();
                            if (parmsLen > 0) {
                                serverErrorParms = new String[parmsLen];
                                for (int i = 0; i < parmsLen; i++) {
                                    serverErrorParms[i] = (String)gcmd.GetObjectFromOutputParm(4 + i);
                                }
                            }
                        }
                    }
                }
                catch (ObjectStreamException e) {
                    TWGRas.error(576460752303423488L, METHOD + "ObjectStreamException " + e);
                    TWGRas.debug(576460752303423488L, METHOD + "MARKER2");
                    // A decode failure replaces msg with the communication error text, which
                    // guarantees msg has text at the final decision.
                    msg = getString("CmdTaskServerLaunchCommunicationError");
                }
                catch (ClassNotFoundException e) {
                    TWGRas.error(576460752303423488L, METHOD + "ClassNotFoundException " + e);
                    msg = getString("CmdTaskServerLaunchCommunicationError");
                }

                // A zero return code means the server answered, but task data and status are still
                // checked before launching.
                if (gcmd.ReturnCode() == 0L) {

                    try {
                        // With fewer than two output parms there is no task data, and status 1
                        // forces the failure path below.
                        if (numOutputParameters >= 2) {
                            taskData = (CmdTaskData)gcmd.GetObjectFromOutputParm(0);
                            serverStatus = ((Integer)gcmd.GetObjectFromOutputParm(1)).intValue();
                        }
                        else {
                            TWGRas.error(576460752303423488L, METHOD + "Invalid number of Output Parameters. " +
                                         "numOutputParameters=|" + numOutputParameters + "|");
                            serverStatus = 1;
                        }
                    }
                    catch (ObjectStreamException e) {
                        TWGRas.error(576460752303423488L, METHOD + "ObjectStreamException " + e);
                        TWGRas.debug(576460752303423488L, METHOD + "MARKER2");
                        msg = getString("CmdTaskServerLaunchCommunicationError");
                    }
                    catch (ClassNotFoundException e) {
                        TWGRas.error(576460752303423488L, METHOD + "ClassNotFoundException " + e);
                        msg = getString("CmdTaskServerLaunchCommunicationError");
                    }

                    // On failure an earlier message is kept if it has text. Otherwise the server's
                    // key is used, or the generic launch failure key. Because msg then has text,
                    // the final check sets pInit back to true so the message is displayed.
                    if (taskData == null || serverStatus != 0) {
                        pInit = false;
                        if (!CMDTaskCommonUtilities.hasText(msg))
                            msg = getString(serverErrorKey != null ? serverErrorKey : "CmdTaskServerTaskLaunchFailed");
                    }

                    if (pInit) {

                        // set the current resource as the target
                        LongValueSet setOfManagedObjectIds = getTaskActivator().getMoid();

                        // Build the agent command and launch it locally.
                        CmdLauncher cl = new CmdLauncher(errStream, outStream, taskData, setOfManagedObjectIds, serviceNode);
                        // The launcher receives both streams, so anything it writes lands in
                        // msgTA.
                        boolean launch = cl.launch();

                        if (launch) {
                            // only add a space to msg if the text area contains something.
                            try {
                                // A single space is added only when the launcher already wrote
                                // text, so msg becomes non-empty and the window opens. With no
                                // output and an empty msg, pInit ends false. Any exception from
                                // getText is ignored.
                                if (! (msgTA.getText()).equals(""))
                                    msg += " ";
                            }
                            catch (Exception e) {}
                            statusMsg = getString("RunningStatus");
                        }
                        else if (cl.getErrorMsg() != null) {
                            if (cl.getErrorParms() != null) {
                                msg += MessageFormat.format(getString(cl.getErrorMsg()), cl.getErrorParms());
                            }
                            else {
                                msg += getString(cl.getErrorMsg());
                            }
                            statusMsg = getString("LaunchFailedStatus");
                        }
                        else if (cl.getWarningMsg() != null) {
                            if (cl.getWarningParms() != null) {
                                msg += MessageFormat.format(getString(cl.getWarningMsg()), cl.getWarningParms());
                            }
                            else {
                                msg += getString(cl.getWarningMsg());
                            }
                            statusMsg = getString("LaunchWarningStatus");
                        }
                        if (!pInit) {
                            if (errStream != null)
                                errStream.setRun(false);
                            if (outStream != null)
                                outStream.setRun(false);
                        }
                    }
                } // end if gcmd.ReturnCode
                else if (gcmd.ReturnCode() == 291L) {
                    TWGRas.error(576460752303423488L, METHOD + "server task launch timeout error");
                    msg = getString("CmdTaskTimeoutError");
                }
                else if (serverErrorKey != null) {
                    TWGRas.error(576460752303423488L, METHOD + "server task launch error key " + serverErrorKey);
                    if (serverErrorParms != null) {
                        msg = MessageFormat.format(getString(serverErrorKey), serverErrorParms);
                    }
                    else {
                        msg = getString(serverErrorKey);
                    }
                }
                else {
                    msg = getString("CmdTaskServerTaskLaunchFailed");
                }

                // true if the message has a value and should be displayed, false otherwise.
                pInit = CMDTaskCommonUtilities.hasText(msg);
            } // end if gcmd != null

            TWGRas.exit(576460752303423488L, METHOD + "pInit=|" + pInit + "|");

        } // end if pInit

        TWGRas.exit(576460752303423488L, METHOD + "pInit returns=|" + pInit + "|");

        return pInit;
    }


    /**
     * Sends a GetCmdStringCommand for the task ID synchronously and returns it with its reply
     * filled in. It returns null when there is no node or the send throws, and in the throwing
     * case it first appends the exception text to msg.
     */
    private GetCmdStringCommand getGetCmdStringCommandFromServer(String taskID) {

        String METHOD = CLASSNAME + ".getGetCmdSringCommandFromServer: ";
        if (TWGRas.isTraceEAL)
            TWGRas.entry(576460752303423488L, METHOD + "taskID=|" + taskID + "|");



        // No message is added here, because the constructor already recorded why the node is
        // missing.
        if (serviceNode == null)
            return null;

        GetCmdStringCommand gcmd = new GetCmdStringCommand(taskID);

        try {
            // Blocks until the server replies, so output parameters and the return code are ready
            // when this returns.
            serviceNode.SendCommand(gcmd);
        }
        catch (ServiceNodeClosedException e) {
            msg += "ServiceNodeClosedException " + e + newline;
            TWGRas.error(576460752303423488L, METHOD + "ServiceNodeClosedException " + e);
            gcmd = null;
        }
        catch (ServiceNodeException e) {
            msg += "ServiceNodeException " + e + newline;
            TWGRas.error(576460752303423488L, METHOD + "ServiceNodeException " + e);
            gcmd = null;
        }
        catch (InterruptedException e) {
            msg += "InterruptedException " + e + newline;
            TWGRas.error(576460752303423488L, METHOD + "InterruptedException " + e);
            gcmd = null;
        }

        if (TWGRas.isTraceEAL)
            TWGRas.exit(576460752303423488L, METHOD + "gcmd=|" + gcmd + "|");

        return gcmd;
    }


    /**
     * CleanUp everything built for the task view.
     */
    public void pCleanUp() {

        TWGRas.debug(576460752303423488L, "CmdTaskGUI.pCleanUp()");

        // remove action listeners from the buttons
        okBtn.removeActionListener(this);
        returnPanel.removeAll();
        returnPanel = null;
        buttonPane.removeAll();
        buttonPane = null;
    }

    /**
     * Listen for server disconnect information.
     * This is top level method server sends us.
     */
	public void serverTaskEnded() {

        String METHOD = CLASSNAME + ".serverTaskEnded: ";
        if (TWGRas.isTraceEAL)
            TWGRas.entry(576460752303423488L, METHOD);

        if (TWGRas.isTraceEAL)
            TWGRas.exit(576460752303423488L, METHOD);
	}


    /**
     * Allow the task to verify with the user(usually in dialog panels) whether closing this task has any negative implications.
     *
     * @return  true if there are no reasons to keep the task open.
     */
    public boolean verifyOnClose(int cancelType) {
            return true;
    }


    /**
     * Default buildView method.
     *
     * @return  Container with the root of the task view inside.
     */
    public Container buildView() {

        String METHOD = CLASSNAME + ".buildView: ";
        if (TWGRas.isTraceEAL)
            TWGRas.entry(576460752303423488L, METHOD);


	// Set frame icon
    setIconImage(UFImageLoader.getImage("/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif"));

        // Create the return panel for the following panels to be inserted into.
        returnPanel = new TWGDialogPanel();
        returnPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        returnPanel.setLayout(new BorderLayout());

        // Set the frame title.     

        TWGTaskActivator ta = getTaskActivator();
        // The task name and target title are joined with no separator, and a null part is skipped.
        // For example, "A" and "B" give "AB", and a null title gives "A".
        StringBuffer titleBuffer = new StringBuffer();
        if (ta.getTask().getName() != null) {
            titleBuffer.append(ta.getTask().getName());
        }
        if (ta.getTargetTitle() != null) {
            titleBuffer.append(ta.getTargetTitle());  
        }
        
        setTitle(titleBuffer.toString());

        // The managed object ids are only traced here and are not used to build the view.
        LongValueSet moidset = ta.getMoid();
        if (moidset != null) {
            if (TWGRas.isTraceEAL)
                TWGRas.debug(576460752303423488L, METHOD + "moidset.Length()=" + moidset.Length());
            for (int i = 0; i < moidset.Length(); i++) {
                if (TWGRas.isTraceEAL)
                    TWGRas.debug(576460752303423488L, METHOD + "moidset.GetValue(" + i + ")=" + moidset.GetValue(i));
            }
        }

            if (TWGRas.isTraceEAL)
                TWGRas.debug(576460752303423488L, METHOD + "msg=" + msg);


        msgPane = new JPanel();

        msgPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
        msgPane.setLayout(new BoxLayout(msgPane, BoxLayout.X_AXIS));
        // append rather than setText keeps any launcher text already in the area ahead of pInit's
        // messages.
        msgTA.append(msg);

        msgTA.getAccessibleContext().setAccessibleName(getString("MsgPanelAccessibleName"));
        msgTA.getAccessibleContext().setAccessibleDescription(getString("MsgPanelAccessibleDesc"));
        msgTA.setBorder(new EmptyBorder(10, 10, 10, 10));
        // Word wrapping keeps long messages inside the fixed frame width without horizontal
        // scrolling.
        msgTA.setLineWrap(true);
        msgTA.setWrapStyleWord(true);

        msgPane.add(new JScrollPane(msgTA));

        returnPanel.add(msgPane, BorderLayout.CENTER);

        // Create the button pane to initialize the panel.
        buttonPane = new TWGDialogPanel();
        buttonPane.setBorder(new EmptyBorder(10, 10, 0, 10));
        buttonPane.setLayout(new BoxLayout(buttonPane, BoxLayout.X_AXIS));

        // The glue takes up the free space, pushing the OK button to the right edge.
        buttonPane.add(Box.createHorizontalGlue());

        okBtn = new JButton(getString("OKButton"));
        okBtn.getAccessibleContext().setAccessibleDescription(getString("OKButtonAccessibleDesc"));
        buttonPane.add(okBtn);
        okBtn.addActionListener(this);

        // Add the button pane to the return panel.
        returnPanel.add(buttonPane, BorderLayout.SOUTH);

        // Set the status text.
        setStatusText(statusMsg);

        if (TWGRas.isTraceEAL)
            TWGRas.exit(576460752303423488L, METHOD + "returnPanel=|" + returnPanel + "|");

        return returnPanel;
    }


    /**
     * Set the frame size before and after frame realization.
     *
     * @return      The largest size the frame can be.
     */
    public Dimension getFrameSize() {
        // The frame size is a fixed 550 by 450 pixels.
        return new Dimension(550, 450);   
    }

    /**
     * Only the OK button registers this listener. Both streams are told to stop running before
     * consoleCancel closes the task.
     */
    public void actionPerformed(ActionEvent evt) {
                if (errStream != null)
                    errStream.setRun(false);
                if (outStream != null)
                    outStream.setRun(false);
                consoleCancel();
    }


    /**
     * Uses the service node created by the constructor. Returns true only when SendCommand
     * returns without throwing.
     */
    public boolean sendToServer(Command cmd) {

        String METHOD = CLASSNAME + ".sendToServer: ";
        if (TWGRas.isTraceEAL)
            TWGRas.entry(576460752303423488L, METHOD);

        boolean rc = false;
		try {
		    // Send the command synchronously.
			serviceNode.SendCommand(cmd);
            rc = true;
		}
		catch (BadServiceNodeImplException snix) {
			TWGRas.error(576460752303423488L, METHOD + "BadServiceNodeImplException while sending command to server");
		}
		catch (ServiceNodeClosedException sncx) {
			TWGRas.error(576460752303423488L, METHOD + "ServiceNodeClosedException while sending command to server");
		}
		catch (ServiceNodeException snx) {
			TWGRas.error(576460752303423488L, METHOD + "ServiceNodeException while sending command to server");
        }
		catch (InterruptedException ix) {
			TWGRas.error(576460752303423488L, METHOD + "InterruptedException while sending command to server");
		}

        if (TWGRas.isTraceEAL)
            TWGRas.exit(576460752303423488L, METHOD + "rc=|" + rc + "|");

        return rc;
    }

    /**
     * true means only that SendAsynchCommand did not throw. The command's outcome arrives later
     * through its own CommandComplete.
     */
    public boolean sendAsynchToServer(Command cmd) {

        String METHOD = CLASSNAME + ".sendAsynchToServer: ";
        if (TWGRas.isTraceEAL)
            TWGRas.debug(576460752303423488L, METHOD + "cmd=|" + cmd + "|");

        boolean rc = false;
		try {
		    // Send the command asynchronously.
			serviceNode.SendAsynchCommand(cmd);
            rc = true;
		}
		catch (BadServiceNodeImplException snix) {
			TWGRas.error(576460752303423488L, METHOD + "BadServiceNodeImplException while sending command to server");
		}
		catch (ServiceNodeClosedException sncx) {
			TWGRas.error(576460752303423488L, METHOD + "ServiceNodeClosedException while sending command to server");
		}
		catch (ServiceNodeException snx) {
			TWGRas.error(576460752303423488L, METHOD + "ServiceNodeException while sending command to server");
        }
		catch (InterruptedException ix) {
			TWGRas.error(576460752303423488L, METHOD + "InterruptedException while sending command to server");
		}

        if (TWGRas.isTraceEAL)
            TWGRas.exit(576460752303423488L, METHOD + "rc=|" + rc + "|");

        return rc;
    }

    /**
     * Returns the bundle text for id, or the id itself when rb is null or the key is missing. For
     * example, "OKButton" with no bundle labels the button "OKButton".
     */
    private String getString(String id) {

        String name = id;
        if (rb != null) {
            try {
                name = rb.getString(id);
            }
            catch (MissingResourceException mrx) {
                name = id;
            }
        }
        return name;

    }

    /* Completion handler for the process manager start request */
    private static class StartProgramCommand extends Command {

        private static String CLASSNAME = "StartProgramCommand";

        /* keep a reference to the exec_cmd */
        SubExecuteCommand exec_cmd;

        StartProgramCommand(SubExecuteCommand exec) {

            // Passes the fixed command code 257 to the Command constructor.
            super(257L);

            exec_cmd = exec;
        }

        /** 
         * When the process manager returns from the start service
         * request, the ExecuteCommand object is sent to it.
         *
         */
        public void CommandComplete() {

            String METHOD = CLASSNAME + ".CommandComplete: ";
            TWGRas.entry(576460752303423488L, METHOD);

            String msg = new String("");
            // On a zero return code the saved execute command is forwarded asynchronously, and its
            // result comes back in SubExecuteCommand.CommandComplete.
            if (this.ReturnCode() == 0L) {

                // send the command to the proc mgr
                try {
                    sn.SendAsynchCommand(exec_cmd);
                } catch (InterruptedException ie) {
                    // The return code is zero in this branch, so Long.toHexString gives "0" and
                    // the text reads X'0'.
                    msg += "Interrupted Exeception : Connection failed " +
                           "while sending command to process manager X'"+
                           Long.toHexString(this.ReturnCode()) + "'";
                    TWGRas.debug(576460752303423488L, METHOD + "msg=|" + msg + "|");
                    TWGRas.debug(576460752303423488L, METHOD + "InterruptedException- " + ie.getMessage());
                } catch (ServiceNodeException sne) {
                    msg += "Service Node Exception : Connection failed " +
                           "while sending command to process manager X'"+
                           Long.toHexString(this.ReturnCode()) + "'";
                    TWGRas.debug(576460752303423488L, METHOD + "msg=|" + msg + "|");
                    TWGRas.debug(576460752303423488L, METHOD + "ServiceNodeException- " + sne.getMessage());
                }
            } /* end if process manager evaled command ok */
            else {

                /* process manager could not be started, write the error */
                msg += "Process manager could not be started " +
                       "X'"+ Long.toHexString(this.ReturnCode()) + "'";
                TWGRas.debug(576460752303423488L, METHOD + "msg=|" + msg + "|");
                active_run = false;
            }


            // msg always starts as an empty string, so a dialog appears only when one of the
            // branches above added text.
            if ((msg != null) && (!msg.equals(""))) {
                JDialog dialog = new JDialog();
                // Builds a new CmdTaskGUI only to copy its root pane UI. That runs the full
                // constructor, including creating another ServiceNode.
                dialog.getRootPane().setUI(new CmdTaskGUI().getRootPane().getUI());
                dialog.setTitle("CmdTask.StartProgramCommand error");
                JTextArea jta = new JTextArea(msg);
                dialog.getContentPane().add(jta);
                dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                // The empty windowClosing adds no behavior; DISPOSE_ON_CLOSE releases the dialog.
                dialog.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent we) {
                    }
                });
                dialog.pack();
                dialog.setVisible(true);
                dialog.show();
            }

            TWGRas.exit(576460752303423488L, METHOD);
        } // end CommandComplete
    }


    /**
     * ExecuteCommand whose completion shows the agent command's output in a dialog.
     */
    private static class SubExecuteCommand extends ExecuteCommand {

        private static final String CLASSNAME = "SubExecuteCommand";      

        public SubExecuteCommand() {
        }

        public void CommandComplete() {

            String METHOD = CLASSNAME + ".CommandComplete: ";
            TWGRas.entry(576460752303423488L, METHOD);

            // set exec cmd return code
            long agentRC = this.ReturnCode();
            TWGRas.debug(576460752303423488L, METHOD + "Results cmd.rc:0x" + Long.toHexString(agentRC));
            // Only a zero return code shows output; any other code is traced in hex and nothing is
            // displayed.
            if (agentRC == 0L) {
                TWGRas.debug(576460752303423488L, METHOD + "ExecRC:0x" + Long.toHexString(getExecRC()));
                agentCommandOutput = new String(getOutput());
                // On Windows each carriage return becomes a space, so "a\r\nb" displays as "a \nb"
                // in the text area.
                agentCommandOutput = (TWGEnvironment.isWindows() ?
                                             agentCommandOutput.replace('\r', ' ') :
                                             agentCommandOutput);
                TWGRas.debug(576460752303423488L, METHOD + "CmdTask agent output");
                TWGRas.debug(576460752303423488L, METHOD + agentCommandOutput);
                TWGRas.debug(576460752303423488L, METHOD + "CmdTask end agent output");

                JDialog dialog = new JDialog();
                dialog.getRootPane().setUI(new CmdTaskGUI().getRootPane().getUI());
                // The title is the static name from the most recent pInit, which may be null if
                // pInit never ran.
                dialog.setTitle(cmdTaskName);
                JTextArea jta = new JTextArea(agentCommandOutput);
                dialog.getContentPane().add(jta);
                dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                dialog.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent we) {
                    }
                });
                dialog.pack();
                dialog.setVisible(true);
                dialog.show();

            }
            TWGRas.exit(576460752303423488L, METHOD);
        }
    }
}
