/*
 * When the console starts the task, consoleStart reads the managed object's "MO.IPhosts" attribute
 * to get a host name, then sends a command to a pConsoleAgentNode at that host's resolved address.
 * When that command finishes, CommandComplete opens a browser at an HTTPS logon page on the host
 * if the return code is 0; otherwise it turns the code into a localized message. Every error goes
 * through _displayErrMsg, which builds a panel with a label and a Cancel button in a shared frame
 * the first time it is needed. Cancel cancels the task and hides that frame. The fields _moName,
 * form and args are shared by these methods, so consoleStart must set _moName before the
 * completion callback reads it.
 */
package com.ibm.sysmgt.pconsole;

import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.guilibs.BrowserLauncher;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class pConsoleDirectorGui extends TWGTaskFrame implements
        CommandCompleteListener, ActionListener {

    public pConsoleDirectorGui() {
        super();
    }
    
    /**
     * The locale is read once, when the class loads, and the message bundle below is loaded for
     * that locale.
     */
    public static Locale currentLocale = Locale.getDefault();
    /************************** 
     ** Load the National Language Support ResourceBundle.
     **/
    public static ResourceBundle msgs = ResourceBundle.getBundle("com.ibm.sysmgt.pconsole.pConsoleDirectorGuiMessages", currentLocale);

    JPanel _errPanel;

    JLabel _errLabel = new JLabel(); // label for displaying msg in world; 

    JFrame _frame = new JFrame();

    /**
     * Holds the host name, with three characters trimmed from each end. CommandComplete uses it to
     * build the browser address and to fill in messages.
     */
    String _moName = null;

    ServiceNode sn = null;

    MessageFormat form;

    /**
     * This array is reused for every message, and each branch overwrites both slots before
     * formatting. In the code here, slot 1 is always null.
     */
    Object[] args = new Object[2]; // 2 because 2 message format variables

    /**
     * Called when the server task ends; nothing to do here.
     */
    public void serverTaskEnded(int endingType) {
    }

    /**
     * Called when the TaskActivator object informs the plugin GUI to start.
     */
    public void consoleStart() {
        // Get the MOID from the plugin.
        LongValueSet lvs = getTaskActivator().getMoid();
        // Only the first MOID in the set is used.
        long moid = lvs.GetValue(0);

        TWGRas.entryExit(2147483648L,
                "pConsoleDirectorGui.consoleStart: sending command");
        try {

            TWGGetAttributeCommand tgac = new TWGGetAttributeCommand(moid,
                    "MO.IPhosts");

            // send command
            ServiceNode csn = TWGConsoleServiceNode.getConsoleServiceNode();
            csn.SendCommand(tgac);
            // retrieve results
            DataValue[] rslt = tgac.getAttributeValues(moid);
            // Only the first attribute value is used. If the result array is empty, the exception
            // lands in the catch below.
            this._moName = rslt[0].toNLSString(null);
            // Strips three characters from each end, so "abcHOSTxyz" becomes "HOST". A string
            // shorter than six characters throws, and the catch below reports it.
            this._moName = _moName.substring(3, this._moName.length() - 3);
            TWGRas.debug(2147483648L,
                    "In consoleStart() the FQHN is " + _moName);
            Command cmd = new Command(20481L);
            // Registering here means CommandComplete is called on this object when the command
            // finishes.
            cmd.setCommandCompleteListener(this);

            // The name is resolved to a numeric IP. If the host is unknown, getByName throws and
            // the general error message is shown.
            cmd.SetDestinationAddress("TCPIP::"
                    + InetAddress.getByName(_moName).getHostAddress()
                    + "::pConsoleAgentNode");
            // construct service node 
            this.sn = new ServiceNode();
            // If Create fails, the code returns early so the command is never sent on a service
            // node that does not exist, and the GUI status is still reset.
            if (!sn.Create()) {
                _displayErrMsg(msgs.getString("COULD_NOT_CREATE_SERVICENODE"));
                this.getTaskActivator().resetGuiStatus();
                return;
            }
            // send command
            sn.SendCommand(cmd);

        } catch (Exception e) {
            e.printStackTrace();
            // ERR_GENERAL takes the exception message as its first argument.
            this.form = new MessageFormat(msgs.getString("ERR_GENERAL"));
            this.args[0] = e.getMessage();
            this.args[1] = null;
            _displayErrMsg(this.form.format(this.args));
            this.getTaskActivator().resetGuiStatus();
        }
    }

    /**
     * invoked by remote command library when command completes
     */
    public void CommandComplete(Command c) {
        // The status is reset before the return code is looked at, so every outcome clears it.
        this.getTaskActivator().resetGuiStatus();
        if (c.ReturnCode() == 0) {
            // launch package
            try {
                // The browser address is built from the trimmed host name on port 5336.
                BrowserLauncher
                        .launchURL("https://" + _moName + ":5336/ibm/console/logon.jsp");

            } catch (Exception e) {
                e.printStackTrace();
                this.form = new MessageFormat(msgs.getString("ERR_GENERAL"));
                this.args[0] = e.getMessage();
                this.args[1] = null;
                _displayErrMsg(this.form.format(this.args));
            }
        } else if (c.ReturnCode() == CM_RC_INSTALL_REQUIRED) {
            // NOT_INSTALLED names the host whose agent reported that an install is required.
            this.form = new MessageFormat(msgs.getString("NOT_INSTALLED"));
            this.args[0] = _moName;
            this.args[1] = null;
            _displayErrMsg(this.form.format(this.args));
        } else if (c.ReturnCode() == CM_RC_OBJECT_ALREADY_STOPPED) {
            // nothing to report
        } else if (c.ReturnCode() == CM_RC_OBJECT_STARTUP_FAILED) {
            // Several different return codes share the TIMED_OUT message, which is filled in with
            // the host name.
            this.form = new MessageFormat(msgs.getString("TIMED_OUT"));
            this.args[0] = _moName;
            this.args[1] = null;
            _displayErrMsg(this.form.format(this.args));
        } else if (c.ReturnCode() == CM_RC_OBJECT_STARTSTOP_IN_PROGRESS) {
            this.form = new MessageFormat(msgs.getString("TIMED_OUT"));
            this.args[0] = _moName;
            this.args[1] = null;
            _displayErrMsg(this.form.format(this.args));
        } else if (c.ReturnCode() == CM_RC_ACTIVE_NODE_NOT_AVAILABLE
                || c.ReturnCode() == CM_RC_NODE_NOT_FOUND) {
            // nothing to report
        } else if (c.ReturnCode() == CM_RC_SERVER_FORK_FAILED) {
            this.form = new MessageFormat(msgs.getString("TIMED_OUT"));
            this.args[0] = _moName;
            this.args[1] = null;
            _displayErrMsg(this.form.format(this.args));
        } else if (c.ReturnCode() == CM_RC_SERVER_INITIALIZATION_FAILED) {
            this.form = new MessageFormat(msgs.getString("TIMED_OUT"));
            this.args[0] = _moName;
            this.args[1] = null;
            _displayErrMsg(this.form.format(this.args));
        } else if (c.ReturnCode() == CM_RC_SUCCESS) {
            // already handled above
        } else {
            this.form = new MessageFormat(msgs.getString("FAILED_TO_START"));
            // For any unlisted code, the raw numeric return code is boxed as the argument to
            // FAILED_TO_START.
            this.args[0] = new Long(c.ReturnCode());
            this.args[1] = null;
            _displayErrMsg(this.form.format(this.args));
        }
    }

    /**
     * handle button presses
     */
    public void actionPerformed(ActionEvent evt) {
        // The only listener this class registers is the Cancel button built in buildView.
        consoleCancel();
        _frame.setVisible(false);

    }

    /**
     * display a text message for user's viewing pleasure
     */
    private void _displayErrMsg(String msg) {
        // build the view only when needed
        if (_errPanel == null) {
            // buildView puts the current _errLabel into the panel, so text set on that label below
            // shows in the frame.
            buildView();
        }

        if (_frame == null) {
            _frame = new JFrame();
        }
        // The panel is added to the content pane on every call, not only the first.
        _frame.getContentPane().add(_errPanel);

        // update label
        if (_errLabel == null) {
            _errLabel = new JLabel();
        }
        _errLabel.setText(msg);
        // display
        _errPanel.setVisible(true);
        // The frame uses a fixed size rather than a packed one.
        _frame.setSize(300, 200);
        _frame.setVisible(true);
    }

    /**
     * simple construction of a panel to house the error in world
     */
    public Container buildView() {

        _errPanel = new JPanel();
        _errPanel.setLayout(new BorderLayout());

        // add description
        _errPanel.add("Center", _errLabel);

        // cancel button 
        JPanel buttonPane = new JPanel();
        JButton cancelBtn = new JButton(msgs.getString("CANCEL"));
        buttonPane.add(cancelBtn);
        // A press on this button reaches actionPerformed, which cancels the task and hides the
        // frame.
        cancelBtn.addActionListener(this);
        _errPanel.add("South", buttonPane);

        _errPanel.setVisible(true);
        return _errPanel;

    }

    /**
     * These return codes are compared with Command.ReturnCode() in CommandComplete to choose which
     * message to show.
     */
    private static final long CM_RC_INSTALL_REQUIRED = 99;

    private static final long CM_RC_OBJECT_ALREADY_STOPPED = 4294901761L;

    private static final long CM_RC_OBJECT_STARTUP_FAILED = 4294901762L;

    private static final long CM_RC_OBJECT_STARTSTOP_IN_PROGRESS = 4294901760L;

    private static final long CM_RC_ACTIVE_NODE_NOT_AVAILABLE = 4294901763L;

    private static final long CM_RC_NODE_NOT_FOUND = 4294934536L;

    private static final long CM_RC_SERVER_FORK_FAILED = 15000L;

    private static final long CM_RC_SERVER_INITIALIZATION_FAILED = 1L;

    /**
     * Zero matches the first test in CommandComplete, so this constant's branch there is never
     * reached.
     */
    private static final long CM_RC_SUCCESS = 0L;
}
