/*
 * Runs the rename or delete subtask for a package category opened from the task frame. The
 * constructor reads the subtask ID, starts the server subtask, finds the category whose executable
 * task matches the launched task, loads it as a PkgCategoryTask, and then buildView shows either a
 * modal rename dialog or a delete confirmation. Each dialog outcome and each early exit ends in
 * pCleanUp, which deactivates the started subtask, closes the ServiceNode and nulls the fields, so
 * an instance serves a single run.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTaskCategory;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.guilibs.EmptyDocumentListener;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class PkgCategoryDeleteRename {
    /**
     * Supplies every title, label and message text; loaded once for the class.
     */
    private static final ResourceBundle          _bundle  =
    ResourceBundle.getBundle("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS");
    private ServiceNode                 _sn;
    private PkgCategoryTask                              _pkgCatTask = null;
    private String                               _catName    = null;
    /**
     * Selects which dialog buildView shows; null after cleanup.
     */
    private String                               _subtaskID;
    /**
     * Remote ID of the subtask started by launchServer; -1 means none was started, so pCleanUp
     * skips deactivation.
     */
    private long                                 _remoteId   = -1;
    private TWGSwPackageTaskFrame                _taskFrame;
    private SWDPackageTextField                  _catNameField = null;
    /**
     * creates the new dialogue depending on which sub task was executed
     * 
     */
    public PkgCategoryDeleteRename( TWGSwPackageTaskFrame taskFrame) {

        try {
            // If creation fails, the error is only logged and _sn stays null for the rest of the
            // run.
            _sn = new ServiceNode();
        } catch (ServiceNodeException sne) {
            TWGRas.debug(262144L, "PkgCategoryTaskPanel, Unable to create ServiceNode!", sne);
        }

        _taskFrame = taskFrame;

        _subtaskID = _taskFrame.getTaskActivator().getSubtask().getID().toString();

        // Any other subtask ID starts no server and shows no dialog; only the ServiceNode is closed.
        if (_subtaskID.equals("renameCatTask") || _subtaskID.equals("deleteCatTask") )
        {
            /************************************************************************
            * Launch the server if it is not already running.
            *************************************************************************/
            launchServer(_sn);
            // The launched task's object ID, compared below with each category's executable task
            // ID.
            long                task_id     = _taskFrame.getTaskActivator().getTask().ObjectID();
            String              catName     = null;
            long                tempTaskID  = 0;
            Enumeration         e           = TWGConObject.AllObjects(TWGConTaskCategory.class);
            TWGConTaskCategory      cat         = null;

            // Stops at the first match; if none matches, catName stays null and so does _catName.
            while (e.hasMoreElements()) {
                cat = (TWGConTaskCategory) e.nextElement();
                tempTaskID = (long) cat.getExecutableTaskID();
                if (task_id == tempTaskID) {
                    catName = cat.getName();
                    break;
                }
            }

            _catName = catName;
            // The category is loaded by the launched task's name, not by the category name found
            // above; if loading fails, an error dialog has already been shown and _pkgCatTask is
            // null.
            setPkgCategoryTask(_taskFrame.getTaskActivator().getTask().getName());
            if (_pkgCatTask == null) {
                pCleanUp();
                return;
            }
            // Ties the loaded category to the launched task's object ID before either dialog can
            // rename or delete it.
            _pkgCatTask.setPkgCatTaskOID( _taskFrame.getTaskActivator().getTask().ObjectID());
            buildView();
        }
        else
        {
            pCleanUp();
            return;
        }
    }

    private void buildView() {
        if (_subtaskID.equals("renameCatTask")){
            _taskFrame.setTitle(_bundle.getString("RenamePackageCategory"));
            _catNameField = new SWDPackageTextField(_catName);
            _catNameField.getAccessibleContext().setAccessibleName(_bundle.getString("RenamePackageCategoryAccessibleName"));
            _catNameField.getAccessibleContext().setAccessibleDescription(_bundle.getString("RenamePackageCategoryAccessibleDesc"));
            _catNameField.setEditable(true);
            _catNameField.setColumns(20);
            JButton renameOKButton = new JButton(_bundle.getString("OK"));
            renameOKButton.getAccessibleContext().setAccessibleDescription(_bundle.getString("OKAccessibleDesc"));
            JButton renameCancelButton = new JButton(_bundle.getString("cancel"));
            renameCancelButton.getAccessibleContext().setAccessibleDescription(_bundle.getString("cancelAccessibleDesc"));

            // The OK button and the name field's document are both registered with the
            // EmptyDocumentListener.
            EmptyDocumentListener edl = new EmptyDocumentListener(renameOKButton);
            edl.addDocument(_catNameField.getDocument());

            Object renameArray[] =
            {  _catNameField, renameOKButton, renameCancelButton };

            JLabel renameQuestionLabel = new JLabel(_bundle.getString("RenamePackageCategoryQuestion"));
            renameQuestionLabel.getAccessibleContext().setAccessibleDescription(_bundle.getString("RenamePackageCategoryQuestionAccessibleDesc"));

            // Passing the field and both buttons as the options array puts them in the pane's
            // option row in place of the default YES/NO buttons.
            JOptionPane pane = new JOptionPane(renameQuestionLabel,
                    JOptionPane.INFORMATION_MESSAGE,JOptionPane.YES_NO_OPTION,null,renameArray);
            final JDialog dlg             = pane.createDialog(_taskFrame,
                    _bundle.getString("RenamePackageCategory"));

            renameOKButton.addActionListener
            (new ActionListener()
                    {
                public void actionPerformed(ActionEvent e)
                {
                    // On failure the dialog stays open so the user can correct the name; rename
                    // has already shown the reason.
                    if(rename())
                    {
                        dlg.dispose();
                        pCleanUp();
                    }
                }
                    });

            renameCancelButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    dlg.dispose();
                    pCleanUp();
                }
            });

            // Pressing Enter in the field does the same as OK.
            _catNameField.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent ev) {
                    if ((ev.getKeyCode() == KeyEvent.VK_ENTER)) {
                        if(rename())
                        {
                            dlg.dispose();
                            pCleanUp();
                        }
                    }

                }
            });
            // createDialog returns a modal dialog, so this blocks until it is closed; the listeners
            // clean up for OK and Cancel, and closing the window is cleaned up below.
            dlg.show();
            // pCleanUp nulls _taskFrame, so after OK or Cancel this check is false and cleanup
            // does not run a second time.
            if (_taskFrame != null) {
                pCleanUp();
            }
        }
        else if (_subtaskID.equals("deleteCatTask")){
            JLabel deleteCatConfirmLabel = new JLabel(_bundle.getString("DeleteCategoryConfirm"));
            deleteCatConfirmLabel.getAccessibleContext().setAccessibleDescription(_bundle.getString("DeleteCategoryConfirmAccessibleDesc"));
            // The confirm box is modal; the delete runs only on Yes, and any other answer,
            // including closing the box, only cleans up.
            if (  JOptionPane.showConfirmDialog(_taskFrame,
                    deleteCatConfirmLabel,
                    _bundle.getString("confirmTitle"),
                    JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION )
            {
                _pkgCatTask.deleteTask();
            }

            pCleanUp();
        }
    }

    private void pCleanUp()
    {
        if (_remoteId != -1) {
            TWGRemoteTaskManager.deactivateSubtask(_sn, _remoteId);
        }
        // A close error is printed and ignored, so the fields below are still cleared.
        if (null != _sn) try {_sn.Close();} catch(ServiceNodeException e){e.printStackTrace();}
        _sn     = null;
        _catNameField = null;
        _catName = null;
        _pkgCatTask = null;
        _subtaskID = null;
        _taskFrame = null;
    }

    /**
     * Invoke the StartServ subtask if it is not already loaded.
     * If this subtask is not already executing, it will be launched.
     * @param sn <code>ServiceNode</code> of the logged in user.
     */
    private void launchServer(ServiceNode sn) {
        // The returned listener's remoteId is kept so that pCleanUp can deactivate this subtask
        // later.
        PkgUtilities.ActivatorListener lock = PkgUtilities
        .activateSubtaskAndWait(sn, "Tivoli|TWGSwPackageTask", "StartServ");

        _remoteId = lock.remoteId;
    }

    private void setPkgCategoryTask(String taskName)
    
    {
        try {
            // avoidVMs is passed as false here. On failure _pkgCatTask stays null, which makes the
            // constructor clean up and return.
            _pkgCatTask = new PkgCategoryTask(taskName, _sn, false);
        } catch (InstantiationException ie) {
            TWGRas.error(262144L, "PkgCategoryDeleteRename.setPkgCategoryTask() Error -\n"+DumpStackTrace.getStackTraceAsString(ie));
            
            JOptionPane.showConfirmDialog(_taskFrame,
                    _bundle.getString("CannotOpenCategory"),
                    _bundle.getString("errorTitle"),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Returns true only when the new name is not taken and renameCategory succeeds; each failure
     * has already shown its own error dialog, and a false result keeps the rename dialog open.
     */
    private boolean rename(){
        boolean rc = true;

        if (catNameExists()){
            rc = false;
        }
        else {
            if (! _pkgCatTask.renameCategory(_catNameField.getText())){
                JOptionPane.showConfirmDialog(_taskFrame,
                        _bundle.getString("couldNotRenameCat"),
                        _bundle.getString("errorTitle"),
                        JOptionPane.DEFAULT_OPTION,
                        JOptionPane.ERROR_MESSAGE);
                rc = false;
            }
        }
        return rc;
    }

    private boolean catNameExists()
    {
        boolean rc = false;

        // The typed name is checked together with this category's own task ID; on a match an error
        // is shown and true is returned, which makes rename fail.
        if (PkgCategoryTask.catNameExists(_catNameField.getText(), _pkgCatTask.getTaskID()))
        {
            JOptionPane.showConfirmDialog(_taskFrame,
                    _bundle.getString("duplicateCatNameNotAllowed"),
                    _bundle.getString("errorTitle"),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.ERROR_MESSAGE);
            rc = true;
        }

        return rc;
    }
}
