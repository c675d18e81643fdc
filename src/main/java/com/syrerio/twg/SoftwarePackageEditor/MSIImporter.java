/*
 * Runs a three-page Swing wizard that builds or edits a package around a Windows Installer (.msi)
 * file, an optional transform (.mst) and extra msiexec parameters. Page one takes the package
 * name, the file location and the install program. Page two takes the transform, the parameters
 * and the credentials, and page three shows a summary that next() fills in. On finish the form
 * values go into the shared PkgMSI model, and a background FileListBuilder walks the directory
 * holding the .msi and adds each file it finds. A PkgWriter thread then writes the package and
 * reports back through pkgWriteFinished. A ServiceNode session, plus an activated remote subtask
 * for new packages, is held for the wizard's lifetime and released in cancel().
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFile;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgMSI;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOSWin9X;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOSWinNT;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.UserNotAuthorizedException;
import com.syrerio.twg.filetransfer.FSConsole;
import com.syrerio.twg.filetransfer.FSServer;
import com.syrerio.twg.filetransfer.FSTObject;
import com.syrerio.twg.filetransfer.FTException;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.QuickGridLayPanel;
import com.syrerio.twg.guilibs.TWGFileDialog;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.io.NotSerializableException;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Wizard that handles its own Browse and Advanced buttons, the closing of AdvancedDialog, and
 * PkgWriter completion. Every page widget is a field, so the validation, summary and creation code
 * all read the same components.
 */
class MSIImporter 		extends SPEWizard 
								implements PkgWriter.Listener, SPEDialog.Listener {

	/**
	 * Returns the name of the wizard as it is shown to the user.
	 * @return the name of the wizard
	 */
	public static String getWizardName() {
		return PkgLibs.getString("msiTypeString");
	}

	/**
	 * Create a new wizard
	 */
	MSIImporter() {
		super("msiImporter", true);
		
		// New-package path: the wizard opens its own ServiceNode. If that throws, the constructor
		// returns before any page is built and _sn stays null.
		try {
			_sn = new ServiceNode();
			
		} catch (ServiceNodeException e) {
			e.printStackTrace();
			return;
		}
		
		// Activates the remote package subtask and keeps its id so cancel() can deactivate it. The
		// edit constructor never sets this, so remoteId stays -1 there.
		PkgUtilities.ActivatorListener lock = PkgUtilities.activateSubtaskAndWait(_sn, "Tivoli|TWGSwPackageTask", "StartServ");
		remoteId = lock.remoteId;

		initialize(PkgLibs.getString("build") + " " + PkgLibs.getString("msiTypeString"));
	}
	
	/**
	 * Constructor for Editing Package
	 * @param sn
	 * @param cfg
	 * @param files
	 * @param taskId
	 * @param pkgId
	 */
	MSIImporter(ServiceNode sn, TWGPkgCfg cfg, Vector files, String taskId, String pkgId) {
		super("msiImporter", true);
		
		// The model is loaded before initialize() builds the pages, so the widgets set below can
		// be filled from it.
		TWGPackageDefinition def = new TWGPackageDefinition(cfg, files);
		_pkg.load(def);
		_filesForEdit = files;
		_pkgId = pkgId;
		_sn = sn;
		_taskId = taskId;
		
		initialize(PkgLibs.getString("edit") + " " + PkgLibs.getString("msiTypeString"));
		
		// These widgets exist only after initialize() has run. Moving these lines above it would
		// dereference null fields.
		_pkgName.setText(_pkg.getName());				  
		_server.setSelected(_pkg.isServerCreated());
		// Uninstall must be selected explicitly because _newPage1 creates _install already
		// selected.
		if (_pkg.isInstall()) {
			_install.setSelected(true);
		} else {
			_uninstall.setSelected(true);
		}
		_parms.setText(_pkg.getAdditionalParms());
		
		// Fills the program and transform fields from the stored file list, after checking that
		// those files still exist.
		editInit();
	}
	
	/**
	 * Called from each of the constructors to build this reference
	 */
	protected void initialize(String title) {
		setPicture(NATIVE_IMAGE);
		setTitle(title);

		// Page order matters: _newPage2 lays out _transformFile, _parms and
		// _transformBrowseButton, which are created in _newPage1. Each page is wrapped in a scroll
		// pane and registered with its own key string.
		addPage(new JScrollPane(_newPage1(), JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED), "TWGSwDistMgr.MSI");
		addPage(new JScrollPane(_newPage2(), JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED), "TWGSwDistMgr.MSI2");
		addPage(new JScrollPane(_newPage3(), JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED), "TWGSwDistMgr.MSI3");

		//updates look and feel to the current window attributes
		updateWithNewAttributes(TWGMainGUI.getMainConsole().getWindowAttributes());
	}
	
	/**
	 * Initialize the contents of the page for editing.
	 */
	public boolean editInit() {
		
		// Get the program name, transform file and file list.
		String strPgm 			= _pkg.getProgramFile();
		String strMST 			 = _pkg.getTransformFile();
		String[] strToValidate = new String[_filesForEdit.size()];
		
		// Each stored entry is parsed into a chain of FSTObjects. The string of the last one is
		// taken as the file path to validate and to search below.
		for (int i=0; i < _filesForEdit.size(); i++) {
			FSTObject[] fstObj = SPEMainEditor.parseFileEntry((String)_filesForEdit.elementAt(i));
			strToValidate[i] = fstObj[fstObj.length-1].toString();
		}
		
		// Files are checked where the package was first created: on the server file system for
		// server-created packages, otherwise on the console. A missing authorization and a
		// communication failure show different messages, and both refuse the edit.
		FileSource fileSrc = null;
		if (_pkg.isServerCreated()) {
			try {
				fileSrc = new FSServer();
			} catch (UserNotAuthorizedException e) {
				if (TWGRas.isTraceSW_DIST) 
					TWGRas.debug( 262144L, "MSIImporter.editInit() Warning\n"+DumpStackTrace.getStackTraceAsString(e));
				JOptionPane.showMessageDialog(this, PkgLibs.getString("cannotEditPackageNoServerFSAccess"), PkgLibs.getString("errorTitle"), JOptionPane.ERROR_MESSAGE);
				return false;
			} catch (FTException e) {
				TWGRas.error( 262144L, "MSIImporter.editInit() Error\n"+DumpStackTrace.getStackTraceAsString(e));
				JOptionPane.showMessageDialog(this, PkgLibs.getString("unableToCommunicateError"), PkgLibs.getString("errorTitle"), JOptionPane.ERROR_MESSAGE);
				return false;
			}
		} else {
			try {
				fileSrc = new FSConsole();
			} catch (FTException e) {
				e.printStackTrace();
				return false;
			}
		}

		// If any listed file is missing, the edit is refused with a warning and the program and
		// transform fields stay blank.
		if (SPEMainEditor.validateFileList(strToValidate, fileSrc)) {
			if (TWGRas.isTraceSW_DIST) 
				TWGRas.debug( 262144L, "MSIImporter.editInit() - All files are valid, edit may proceed");
		} else {
			JOptionPane.showMessageDialog(this, PkgLibs.getString("filesNoLongerExistWarning"), PkgLibs.getString("alertTitle"), JOptionPane.WARNING_MESSAGE);
			return false;
		}
		
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.debug( 262144L, "MSIImporter.editInit() - install program = " + strPgm.toLowerCase());
			TWGRas.debug( 262144L, "MSIImporter.editInit() - transform file  = " + (strMST == null ? null : strMST.toLowerCase()));
			TWGRas.debug( 262144L, "MSIImporter.editInit() - total pkg files = " + strToValidate.length);
		}

		// We need to search the entire directory for the install program and the
		// transform file in order to display them in the right places.
		boolean bFoundPgm = false;
		boolean bFoundMST = false;
		// Matching ignores case and is anchored on '/', so a stored name setup.msi matches
		// .../app/setup.msi but not .../app/mysetup.msi. With no transform, bFoundMST never
		// becomes true, so every entry is scanned and the last match for the program wins.
		for (int i=0; i < strToValidate.length; i++) {
			
			// Check the install program.
			if (strToValidate[i].toLowerCase().endsWith("/" + strPgm.toLowerCase())) {
				if (TWGRas.isTraceSW_DIST) TWGRas.debug( 262144L, "MSIImporter.editInit() - Found install program: " + strToValidate[i]);
				// Scroll offset 0 shows the start of a long path rather than its end.
				_installPgm.setText(FSTObject.toDisplay(strToValidate[i]));
				_installPgm.setScrollOffset(0);
				bFoundPgm = true;
			}
			
			// Check the transform file.
			if (strMST != null && strToValidate[i].toLowerCase().endsWith("/" + strMST.toLowerCase())) {
				if (TWGRas.isTraceSW_DIST) TWGRas.debug( 262144L, "MSIImporter.editInit() - Found transform file " + strToValidate[i]);
				_transformFile.setText(FSTObject.toDisplay(strToValidate[i]));
				_transformFile.setScrollOffset(0);
				bFoundMST = true;
			}
			
			// We found both the program and the transform.
			if (bFoundPgm && bFoundMST) break;
		}
		
		return true;
	}
	
	/**
	 * Handles the Advanced and Browse buttons, then passes off to the
	 * parent to handle Next, Back and Finish as appropriate.
	 * @param ev the event caused by the action
	 */
	public void actionPerformed(ActionEvent ev) {
		if (ev.getSource() == _advBtn) {
			// The dialog is seeded with the package's current credentials. The listener is removed
			// as soon as setVisible returns, and dialogClosed copies any accepted values back into
			// _pkg.
			_advDialog = new AdvancedDialog(this, PkgLibs.getString("advancedDialog.title"));
			_advDialog.addSPEDialogListener(this);
			_advDialog.setPassword(_pkg.getPassword());
			_advDialog.setConfirmPassword(_pkg.getPassword());
			_advDialog.setUsername(_pkg.getUsername());
			_advDialog.setVisible(true);
			_advDialog.removeSPEDialogListener(this);
		} else if (ev.getSource() == _installBrowseButton) {
			TWGFileDialog fd = new TWGFileDialog(this, PkgLibs.getString("msiInstallExeDialog"), 1);
			// The dialog's initial file source follows the radio buttons: source 0 when Local is
			// selected, otherwise source 1.
			if (_local.isSelected())
				fd.setInitialFileSource(0);
			else
				fd.setInitialFileSource(1);
			String program = _installPgm.getText().trim();
			if (program.length() > 0) {
				// Example: C:\pkgs\app\setup.msi has its colon at index 1, which gives drive C and
				// directory \pkgs\app\. For C:setup.msi, Math.max keeps the end index at 2 and the
				// directory becomes empty. A path without a drive, such as pkgs\setup.msi, gives
				// pkgs\.
				program = program.replace('/','\\');
				if (program.indexOf(COLON) == 1) {
					fd.setInitialDrive(program.charAt(0));
					fd.setInitialDirectory(program.substring(2, Math.max(2, program.lastIndexOf('\\')+1)));
				} else {
					fd.setInitialDirectory(program.substring(0, program.lastIndexOf('\\')+1));
				}
			}
			fd.setLocationChangeable(false);
			fd.setInitialFileFilter("*.msi");
			fd.setFileFilterChangeable(true);
			fd.setVisible(true);
			// A null file means the dialog was dismissed and the field is left as it was.
			// Otherwise the directory and the file name are joined with '/' and converted to
			// display form.
			if (fd.getFile() != null)
				_installPgm.setText(FSTObject.toDisplay(fd.getDirectory() + "/" + fd.getFile()));
			_installPgm.requestFocus();
		} else if (ev.getSource() == _transformBrowseButton) {
			// Mirrors the program browser but filters on *.mst, and it does not move focus back to
			// the text field afterwards.
			TWGFileDialog fd = new TWGFileDialog(this, PkgLibs.getString("msiTransformFileDialog"), 1);
			if (_local.isSelected())
				fd.setInitialFileSource(0);
			else
				fd.setInitialFileSource(1);
			String transform = _transformFile.getText().trim();
			if (transform.length() > 0) {
				transform = transform.replace('/','\\');
				if (transform.indexOf(COLON) == 1) {
					fd.setInitialDrive(transform.charAt(0));
					fd.setInitialDirectory(transform.substring(2, Math.max(2, transform.lastIndexOf('\\')+1)));
				} else {
					fd.setInitialDirectory(transform.substring(0, transform.lastIndexOf('\\')+1));
				}
			}
			fd.setLocationChangeable(false);
			fd.setInitialFileFilter("*.mst");
			fd.setFileFilterChangeable(true);
			fd.setVisible(true);
			if (fd.getFile() != null)
				_transformFile.setText(FSTObject.toDisplay(fd.getDirectory() + "/" + fd.getFile()));
		} else {
			super.actionPerformed(ev);
		}
	}

	public void dialogClosed(SPEDialog.Event ev) {
		// Only event type 1 copies the dialog's username and password into the package. Any other
		// kind of close keeps the stored credentials.
		if (ev.getType() == 1L) {
			_pkg.setUsername(_advDialog.getUsername());
			_pkg.setPassword(_advDialog.getPassword());
		}
	}
	
	/**
	 * Called either from the user actionPerformed or external Task, cancels
	 * out of creation of  package
	 */
	public void cancel() {
		// Any open Advanced dialog is disposed first, so it is gone before the session it depends
		// on is closed.
		if (_advDialog != null) {
			_advDialog.dispose();
			_advDialog.removeSPEDialogListener(this);
			_advDialog = null;
		}
		
		// Only an edited package has a _pkgId. For one, command 8 carrying that id goes to
		// TWGPackageTaskServer with a 10 second timeout. Failures are only printed, so cancelling
		// carries on. This also runs after a successful write, because pkgWriteFinished calls
		// cancel().
		if(_pkgId != null){
			try {
				Command cmd = new Command(8L);
				cmd.SetTimeOut(10000); // 10 second timeout
				cmd.SetDestinationAddress("TWGPackageTaskServer");
				cmd.AddObjectAsInputParm(_pkgId);
				_sn.SendCommand(cmd);
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (NotSerializableException e) {
				e.printStackTrace();
			} catch (ServiceNodeException e) {
				e.printStackTrace();
			}
		}
		// remoteId is -1 in edit mode, where no subtask was activated here.
		if (remoteId!=-1) {
			TWGRemoteTaskManager.deactivateSubtask(_sn, remoteId);
		}
		try {
			// _sn can be null when the default constructor failed to open a ServiceNode.
			if (_sn != null) _sn.Close();
		} catch (ServiceNodeException e) {
			e.printStackTrace();
		}
		// The superclass cancel runs last, after the session resources above have been released.
		super.cancel();
	}
	
	/**
	 * Indicates that the Next button was pressed, to move to the next page, and
	 * performs any validation for the current page when it is left
	 */
	public void next() {
		// Validation runs for the page being left, and an early return keeps the wizard on that
		// page. Page 0 checks the name and the program, and page 1 checks the transform and fills
		// the summary labels. Any other index, the summary page, never advances.
		int iPageIndex = getCurrentPageIndex();
		if (iPageIndex == 0) {
			if (!validatePackageName()) return;
			if (!validateInstallProgram()) return;
		} else if (iPageIndex == 1) {
			if (!validateTransformFile()) return;
			// Configure the final summary page.
			_labelPkgName.setText(_pkgName.getText().trim());
			// The <html> prefix lets the JLabel wrap the long command. The accessible name gets
			// the plain text without the tag.
			_labelMSICmd.setText("<html>" + getMSICmdLine());
			_labelMSICmd.getAccessibleContext().setAccessibleName(getMSICmdLine());
			if (_install.isSelected())
				_labelInstalling.setText(PkgLibs.getString("installPackage_colon"));
			else
				_labelInstalling.setText(PkgLibs.getString("uninstallPackage_colon"));
			
		} else return;
		super.next();
	}
	
	/**
	 * Called when Finish button is pressed, ends the wizard
	 */
	public void finish() {
		// All three checks run again here, whichever page is currently showing.
		if (!validatePackageName()) return;
		if (!validateInstallProgram()) return;
		if (!validateTransformFile()) return;

		statusTaskStarted(PkgLibs.getString("createPackageStatus"));
				
		// Files and OSes are cleared so that an edited package is rebuilt from the current form
		// instead of being appended to its loaded lists.
		_pkg.clearFiles();
		_pkg.clearOSes();
		_pkg.setName(_pkgName.getText().trim());
		_pkg.setServerCreated(_server.isSelected());
		// The executable is fixed to msiexec.exe; createPackage stores the .msi itself as the
		// program file.
		_pkg.setExecutable("msiexec.exe");
		_pkg.setInstall(_install.isSelected());
		_pkg.setWebRequestable(false);
		_pkg.setAdditionalParms(_parms.getText().trim());

		// Both the NT and the 9x OS entries are always added.
		PkgOSWinNT osNT = new PkgOSWinNT();
		PkgOSWin9X os9x = new PkgOSWin9X();
		_pkg.addOS(osNT);
		_pkg.addOS(os9x);

		// createPackage returns true as soon as the listing thread starts. The status indicator
		// keeps running until FileListBuilder reports a failure or pkgWriteFinished is called.
		if (!createPackage()) {
			statusTaskStopped();
			return;
		}
	}

	/**
	 * Called when Package creation is finished, indicates many messages, fail or not
	 */
	public void pkgWriteFinished(String taskId, int result) {
		// Result 0 closes the wizard through cancel(), which releases the session. Results 1, 3
		// and 8 each show their own message and any other value shows a generic error, leaving the
		// wizard open so the user can change the input.
		statusTaskStopped();

		if (result == 0) {
			cancel();
		} else if (result == 1) {
			JOptionPane.showMessageDialog(this, PkgLibs.getString("importerCommunicationError"), PkgLibs.getString("errorTitle"), JOptionPane.ERROR_MESSAGE);
		} else if (result == 8) {
			JOptionPane.showMessageDialog(this, PkgLibs.getString("dupPkgNameErr"), PkgLibs.getString("errorTitle"), JOptionPane.ERROR_MESSAGE);
		} else if(result == 3){
			JOptionPane.showMessageDialog(this, PkgLibs.getString("importerIOError"), PkgLibs.getString("errorTitle"), JOptionPane.ERROR_MESSAGE);
		} else {
			JOptionPane.showMessageDialog(this, PkgLibs.getString("importerErrorMessage"), PkgLibs.getString("errorTitle"), JOptionPane.ERROR_MESSAGE);
		}
	}

	public void statusTaskStarted(String taskText) {
		startStatusIndicator(taskText);
		setBusy(true);
	}

	public void statusTaskStopped() {
		stopStatusIndicator(PkgLibs.getString("readyStatus"));
	}

	/**
	 * Builds the summary command from file names only. For display paths C:\pkgs\app\setup.msi and
	 * C:\mst\site.mst with parameters REBOOT=R and Install selected, the result is msiexec.exe /q
	 * /i setup.msi TRANSFORMS="site.mst" REBOOT=R.
	 */
	protected String getMSICmdLine() {
		StringBuffer buf = new StringBuffer();
		
		buf.append(MSI_EXECUTABLE);
		if (_install.isSelected())
			buf.append(" /q /i ");
		else
			buf.append(" /q /x ");

		String strPgm = FSTObject.toDisplay(_installPgm.getText().trim());
		// Everything up to the last backslash is dropped, and a value without one is used whole.
		int iPgm = strPgm.lastIndexOf('\\');
		if (iPgm != -1) strPgm = strPgm.substring(iPgm+1);
		buf.append(strPgm);

		if (_transformFile.getText().trim().length() > 0) {
			String strMST = FSTObject.toDisplay(_transformFile.getText().trim());
			int iMST = strMST.lastIndexOf('\\');
			if (iMST != -1) strMST = strMST.substring(iMST+1);
			buf.append(" TRANSFORMS=\"").append(strMST).append("\"");
		}
		if (_parms.getText().trim().length() > 0)
			buf.append(' ').append(_parms.getText().trim());
		return buf.toString();
	}
	
	/////////////////////////// PACKAGE CREATION METHODS /////////////////////////
	
	private boolean createPackage() {
		
		// Find the pieces of the program path.
		String strPgm 				  = FSTObject.toStore(_installPgm.getText().trim());
		String strAbsPgmDir 		  = null;
		String strSourceDir 		  = null;
		String strSourceDirParent = null;
		String strMst 				  = FSTObject.toStore(_transformFile.getText().trim());
		String strAbsMstDir 		  = null;

		// Extract the values.
		int iPgm = strPgm.lastIndexOf('/');
		// For a stored path C:/pkgs/app/setup.msi this gives directory C:/pkgs/app, source
		// directory app, parent C:/pkgs and program file setup.msi. With no '/' none of these are
		// set and the program file keeps its earlier value.
		if (iPgm != -1) {
			strAbsPgmDir = strPgm.substring(0, iPgm);
			int iDir = strAbsPgmDir.lastIndexOf('/');
			if (iDir != -1) {
				strSourceDirParent = strAbsPgmDir.substring(0, iDir);
				strSourceDir 		 = strAbsPgmDir.substring(iDir+1);
			}
			_pkg.setProgramFile(strPgm.substring(iPgm+1));
		}
		// An empty field clears the stored transform. A non-empty value with no '/' leaves both
		// the stored transform and strAbsMstDir unchanged, so no transform file is added below.
		if (_transformFile.getText().trim().length() > 0) {
			int iMst = strMst.lastIndexOf('/');
			if (iMst != -1) {
				strAbsMstDir = strMst.substring(0, iMst);
				_pkg.setTransformFile(strMst.substring(iMst+1));
			}
		} else
			_pkg.setTransformFile(null);
		
		FileSource fileSrc = null;
		// Same choice of file source as in editInit, but taken from the current radio button
		// rather than from the loaded package.
		if (_server.isSelected()) {
			try {
				fileSrc = new FSServer();
			} catch (UserNotAuthorizedException e) {
				if (TWGRas.isTraceSW_DIST) 
					TWGRas.debug( 262144L, "MSIImporter.createPackage() Warning\n"+DumpStackTrace.getStackTraceAsString(e));
				JOptionPane.showMessageDialog(this, PkgLibs.getString("cannotCreateNoServerFSAccess"), PkgLibs.getString("errorTitle"), JOptionPane.ERROR_MESSAGE);
				return false;
			} catch (FTException e) {
				TWGRas.error( 262144L, "MSIImporter.createPackage() Error\n"+DumpStackTrace.getStackTraceAsString(e));
				JOptionPane.showMessageDialog(this, PkgLibs.getString("unableToCommunicateError"), PkgLibs.getString("errorTitle"), JOptionPane.ERROR_MESSAGE);
				return false;
			}
		} else {
			try {
				fileSrc = new FSConsole();
			} catch (FTException e) {
				e.printStackTrace();
				return false;
			}
		}

		// Add the MST file only if it is outside of the install directory.
		if ((strAbsPgmDir != null) && (strAbsMstDir != null)) {
			// The trailing '/' on both sides stops a sibling such as C:/pkgs/app2 from counting as
			// inside C:/pkgs/app. A transform under C:/pkgs/app/sub is picked up by the directory
			// walk instead.
			if (!(strAbsMstDir + "/").startsWith(strAbsPgmDir + "/")) {
				if (TWGRas.isTraceSW_DIST) { 
					TWGRas.debug( 262144L, "MSIImporter.createPackage() - Transform file, "+strMst+", NOT in director tree of install programs");
					TWGRas.debug( 262144L, "MSIImporter.createPackage() - Adding transform file to package");
				}
				// Added under its bare file name, so it sits at the top of the package's relative
				// paths.
				_pkg.addFile(new PkgFile(strMst, _pkg.getTransformFile()));
				
			} else {
				if (TWGRas.isTraceSW_DIST) 
					TWGRas.debug( 262144L, "MSIImporter.createPackage() - Transform file, "+strMst+" in directory tree of install program");
			}
	    }
	 
		// Add the entire directory list.
		FSTObject msiDir = new FSTObject(strSourceDir, strSourceDirParent, 1);
		// The length of the directory's string lets each file get a path relative to it. The walk
		// runs on its own thread and hands over to fileListBuilt when it is done.
		new Thread(new FileListBuilder(msiDir, msiDir.toString().length(), fileSrc)).start();
		return true;
	}
	
	/**
	 * Recursively lists the source directory through the chosen FileSource and adds every file to
	 * _pkg. It then starts the writer unless any listing failed.
	 */
	private class FileListBuilder implements Runnable {
		FileSource fs;
		FSTObject topDirectory;
		int sourceDirectoryLength;
		/**
		 * Set by any failed listing and never cleared, so a single failure anywhere in the tree
		 * stops the write.
		 */
		boolean listingFailed = false;
		
		FileListBuilder(FSTObject topDirectory, int sourceDirectoryLength, FileSource fs) {
			this.topDirectory = topDirectory;
			this.sourceDirectoryLength = sourceDirectoryLength;
			this.fs = fs;
		}
		
		public void run(){
			populateAllSubdirectories(topDirectory, fs);
			// The error is shown only after the whole walk has finished, and no package is
			// written.
			if (listingFailed) {
				statusTaskStopped();
				JOptionPane.showMessageDialog(MSIImporter.this, PkgLibs.getString("unableToCommunicateError"), PkgLibs.getString("errorTitle"), JOptionPane.ERROR_MESSAGE);
				return;
			}
			fileListBuilt();
		}
		
		private void populateAllSubdirectories(FSTObject parent, FileSource fs) {
			// If a directory listing fails, the error is printed and recorded. The loop then
			// continues with whatever children the node already has, but the package is not
			// written.
			try {
				fs.getDirectoryTree(parent);
			} catch (FTException e) {
				e.printStackTrace();
				listingFailed = true;
			}
			// Depth-first: each subdirectory is fully listed before the next sibling is looked at.
			for(int i = 0; i < parent.getChildCount(); i++){
				// type 1 is a directory, type 0 a file
				if(((FSTObject)parent.getChildAt(i)).getType() == 1){
					populateAllSubdirectories((FSTObject)parent.getChildAt(i), fs);
				}else if(((FSTObject)parent.getChildAt(i)).getType() == 0){
					FSTObject tempFST = (FSTObject)parent.getChildAt(i);
					String tmp = tempFST.getFileSystemPath();
					tmp = FSTObject.toStore(tmp);
					String tmp2;
					// With a top directory string C:/pkgs/app of length 11, ind is 12. A file
					// whose stored directory is C:/pkgs/app/sub gets the prefix sub/. A file
					// directly in C:/pkgs/app has a directory string no longer than 11 and gets an
					// empty prefix.
					int ind = sourceDirectoryLength + 1;
					if(ind < tmp.length()){
						tmp2 = tmp.substring(ind) + "/";
					}else{
						tmp2 = "";
					}
					// The source is the full directory plus name and the target is the relative
					// prefix plus name, for example C:/pkgs/app/sub/a.cab and sub/a.cab.
					_pkg.addFile(new PkgFile(tmp + "/" + tempFST.getName(), tmp2 + tempFST.getName()));
				}
			}
		}
	}
	
	/**
	 * Runs on the listing thread. A selected Local button picks mode 1, otherwise mode 0, and an
	 * edited package (non-null _pkgId) also passes _taskId. The writer runs on its own thread and
	 * reports to pkgWriteFinished.
	 */
	protected void fileListBuilt(){
		PkgWriter pkgWriter;
		if (_local.isSelected()){
			if(_pkgId == null){
				pkgWriter = new PkgWriter(_pkg.getName(), _pkg, 1, null);
			}else{
				pkgWriter = new PkgWriter(_pkg.getName(), _pkg, 1, _taskId, null);
			}
		}else{
			if(_pkgId == null){
				pkgWriter = new PkgWriter(_pkg.getName(), _pkg, 0, null);
			}else{
				pkgWriter = new PkgWriter(_pkg.getName(), _pkg, 0, _taskId, null);
			}
		}
		pkgWriter.addPkgWriterListener(this);
		(new Thread(pkgWriter)).start();
	}

	/////////////////////////// VALIDATION METHODS ///////////////////////////////

	private boolean validatePackageName() {
		boolean bValid = true;
		String strPkgName = _pkgName.getText().trim();
		// An empty name and a name with invalid characters each get their own warning, and both
		// block moving on.
		if (strPkgName.length() == 0) {
			JOptionPane.showMessageDialog(this, PkgLibs.getString("noNameMessage"), PkgLibs.getString("alertTitle"), JOptionPane.WARNING_MESSAGE);
			bValid = false;
		} else {
			if (!TWGPackageDefinition.validateStringValue(strPkgName)) {
				JOptionPane.showMessageDialog(this, PkgLibs.getString("invalidNameCharacter"), PkgLibs.getString("alertTitle"), JOptionPane.WARNING_MESSAGE);
				bValid = false;			
			}
		}
		return bValid;
	}

	private boolean validateTransformFile() {
		boolean valid = true;
		String tempPath = _transformFile.getText().trim();    
		// The transform is optional, so an empty field is valid. Otherwise the raw text must exist
		// on the selected file source.
		if (tempPath == null || tempPath.length() <= 0) {
			return true;
		} else if (!PkgUtilities.isFileExists(tempPath, _server.isSelected())) {
			JOptionPane.showMessageDialog(this, PkgLibs.getString("invalidMSITransformFile"), PkgLibs.getString("invalidMSIParmsTitle"), JOptionPane.ERROR_MESSAGE);
			valid = false;
		}
		return valid;
	}
	
	private boolean validateInstallProgram(){
		boolean bValid = true;
		String tempPath = _installPgm.getText().trim().toLowerCase();

		// The lowercased copy makes the .msi test ignore case; the extension may appear anywhere
		// in the path.
		if ((tempPath.length() == 0) || (tempPath.indexOf(".msi") == -1)) {
			JOptionPane.showMessageDialog(this, PkgLibs.getString("invalidMSIParmsMessage"), PkgLibs.getString("invalidMSIParmsTitle"), JOptionPane.ERROR_MESSAGE);
			bValid = false;
		} else if ((tempPath == null) || (tempPath.length() <= 0)) {
			return true;
		} else {
			// When the path contains a backslash, a second one must follow and .msi must not lie
			// between the first two. So c:\setup.msi and c:\setup.msi\x\y.msi are rejected, while
			// c:\pkgs\setup.msi passes. This keeps the program at least one directory below the
			// top, which createPackage splits into a source directory and its parent.
			int firstSep = tempPath.indexOf("\\");
			if (firstSep >= 0) {
				int secondSep = tempPath.indexOf("\\", firstSep + 1);
				int msiPos = tempPath.indexOf(".msi");
				if ((secondSep == -1) || ((msiPos > firstSep) && (msiPos < secondSep))) {
					JOptionPane.showMessageDialog(this, PkgLibs.getString("invalidMSIPath"), PkgLibs.getString("invalidMSIParmsTitle"), JOptionPane.ERROR_MESSAGE);
					bValid = false;
				}
			}
			// The existence check uses the original casing, not the lowercased copy. It runs even
			// after a path error, so one call can show both messages.
			if (!PkgUtilities.isFileExists(_installPgm.getText().trim(), _server.isSelected())){
				JOptionPane.showMessageDialog(this, PkgLibs.getString("invalidMSIParmsMessage"), PkgLibs.getString("invalidMSIParmsTitle"), JOptionPane.ERROR_MESSAGE);
				bValid = false;
			}
		}
		return bValid;
	}
	
	////////////////////////// PANEL CREATION METHODS ////////////////////////////

	private NativeImporterPanel _newPage1() {

		// Setup components.
		_local = new JRadioButton(PkgLibs.getString("filesAreLocal"));
		// The wizard starts with files on the local system and with Install selected.
		_local.setSelected(true);

		_server = new JRadioButton(PkgUtilities.getProductString(bundle,"filesAreServer"));
		
		// Two separate groups make location and install/uninstall independent choices; bg is
		// reused for the second group.
		ButtonGroup bg = new ButtonGroup();
		bg.add(_local);
		bg.add(_server);
		
		_install	 = new JRadioButton(PkgLibs.getString("install")  , true);
		_uninstall = new JRadioButton(PkgLibs.getString("uninstall"));
		
		bg = new ButtonGroup();
		bg.add(_install);
		bg.add(_uninstall);
		
		_pkgName				= new SWDPackageTextField();
		_installPgm			= new JTextField();
		// _transformFile and _parms are created here although page two lays them out, which is why
		// this page must be built first.
		_transformFile		= new JTextField();
		_parms				= new JTextField();
	
		_installBrowseButton	 = new JButton(PkgLibs.getString("browseBtn"));
		_transformBrowseButton = new JButton(PkgLibs.getString("browseBtn"));
		
		// Both Browse buttons are dispatched by actionPerformed, which compares the event source
		// against these fields.
		_installBrowseButton.addActionListener(this);
		_transformBrowseButton.addActionListener(this);
		
		// Create the layout.
		GridBagLayout grid 			   = new GridBagLayout();
		GridBagConstraints gbc        = new GridBagConstraints();
		NativeImporterPanel pane = new NativeImporterPanel(grid);
	
		int row = 0;
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.fill   = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		
		_installInstructions = new JLabel("<html>" + PkgLibs.getString("msiInstructions1"));
		_installInstructions.getAccessibleContext().setAccessibleName(PkgLibs.getString("msiInstructions1"));
		_installInstructions.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("instructionsAccessibleDesc"));
		pane.add(_installInstructions, grid, gbc, 0, row++, 2, 1, 5, 5, 5, 5);
		
		_pkgNameLabel = new JLabel(PkgLibs.getString("packageName_colon"));
		_pkgNameLabel.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("packageNameAccessibleDesc"));
		_pkgName.getAccessibleContext().setAccessibleName(_pkgNameLabel.getText());
		_pkgName.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("packageNameAccessibleDesc"));
		pane.add(_pkgNameLabel, grid, gbc, 0, row++, 2, 1, 5, 5, 0, 0);
		pane.add(_pkgName, grid, gbc, 0, row++, 2, 1, 5, 10, 5, 5);
		
		_local.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("filesAreLocalAccessibleDesc"));
		pane.add(_local, grid, gbc, 0, row++, 2, 1, 0, 5, 5, 5);
		Object[] args = {TWGMainGUI.getProductInfo().getProductName()};
		_server.getAccessibleContext().setAccessibleDescription(MessageFormat.format(PkgLibs.getString("filesAreServerAccessibleDesc"), args));
		pane.add(_server, grid, gbc, 0, row++, 2, 1, 0, 5, 5, 5);
		
		_installLocLabel = new JLabel(PkgLibs.getString("msiInstallLoc"));
		_installLocLabel.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("msiInstallLocAccessibleDesc"));
		_installPgm.getAccessibleContext().setAccessibleName(PkgLibs.getString("msiInstallLoc"));
		_installPgm.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("msiInstallLocAccessibleDesc"));
		pane.add(_installLocLabel, grid, gbc, 0, row++, 2, 1, 0, 5, 0, 0); 
		// The field and its Browse button share one row because row is not incremented for the
		// field. weightx 0 on the button gives the field all the extra width, and weightx is set
		// back to 1.0 afterwards.
		pane.add(_installPgm, grid, gbc, 0, row  , 1, 1, 5, 10, 5, 5); 
		gbc.weightx = 0.0;                    
		_installBrowseButton.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("msiBrowseBtnAccessibleDesc"));
		pane.add(_installBrowseButton   , grid, gbc, 1, row++, 1, 1, 5, 0, 5, 5);
		
		gbc.weightx = 1.0;                    
		// NONE with NORTHWEST keeps the radio buttons at their natural size and on the left.
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill   = GridBagConstraints.NONE;
		_install.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("installAccessibleDesc"));
		pane.add(_install  				, grid, gbc, 0, row++, 1, 1, 5, 5, 5, 5);		
		_uninstall.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("uninstallAccessibleDesc"));
		pane.add(_uninstall 				, grid, gbc, 0, row++, 1, 1, 0, 5, 10, 5);		

		// The glue takes all leftover height, so the rows above stay packed at the top.
		gbc.weighty = 1.0;
		pane.add(Box.createGlue(), grid, gbc, 0, row++, 2, 1);
		
		// Kept so updateComponentPaneUI and updateWithNewAttributes can resize and recolour the
		// page later.
		_page1 = pane;
		return pane;
	}

	private NativeImporterPanel _newPage2() {
		
		//create buttons
		_advBtn = new JButton(PkgLibs.getString("advancedBtn"));
		// Add action listeners
		_advBtn.addActionListener(this);

		GridBagLayout grid = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		NativeImporterPanel pane = new NativeImporterPanel(grid);
		
		// Arrange components.
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.fill   = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		
		int row = 0;
		_installInstructions2 = new JLabel("<html>" + PkgLibs.getString("msiInstructions2"));
		_installInstructions2.getAccessibleContext().setAccessibleName(PkgLibs.getString("msiInstructions2"));
		_installInstructions2.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("installInstructionsAccessibleDesc"));
		pane.add(_installInstructions2, grid, gbc, 0, row++, 2, 1, 5, 5, 5, 5);
		
		_transformLocLabel = new JLabel(PkgLibs.getString("msiTransformLoc"));
		_transformLocLabel.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("msiTransformLocAccessibleDesc"));
		_transformFile.getAccessibleContext().setAccessibleName(PkgLibs.getString("msiTransformLoc"));
		_transformFile.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("msiTransformLocAccessibleDesc"));
		pane.add(_transformLocLabel, grid, gbc, 0, row++, 2, 1, 5, 5, 0, 0);
		// Same shared-row pattern as page one: the field and the transform Browse button sit on
		// one row, and only the field grows.
		pane.add(_transformFile, grid, gbc, 0, row  , 1, 1, 5, 10, 10, 5);
		gbc.weightx = 0.0;
		_transformBrowseButton.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("msiTransformBtnAccessibleDesc"));
		pane.add(_transformBrowseButton   , grid, gbc, 1, row++, 1, 1, 5, 0, 10, 5);

		gbc.weightx = 1.0;
		_parmsLabel = new JLabel(PkgLibs.getString("msiParms"));
		_parmsLabel.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("msiParmsAccessibleDesc"));
		_parms.getAccessibleContext().setAccessibleName(PkgLibs.getString("msiParms"));
		_parms.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("msiParmsAccessibleDesc"));
		pane.add(_parmsLabel, grid, gbc, 0, row++, 2, 1, 5, 5, 0, 0);
		pane.add(_parms, grid, gbc, 0, row++, 2, 1, 5, 10, 10, 5);

		gbc.anchor = GridBagConstraints.NORTH;
		// weighty 1 applies to both the button panel and the glue, so the two share the leftover
		// height below the fields.
		gbc.weighty = 1.0;

		_advAndWebPane = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		_advBtn.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("msiAdvancedBtnAccessibleDesc"));
		_advAndWebPane.add(_advBtn);
		
		pane.add(_advAndWebPane, grid, gbc, 0, row++, 2, 1, 10, 0, 10, 5);
		pane.add(Box.createGlue(), grid, gbc, 0, row++, 2, 1);
		
		_page2 = pane;
		return pane;
	}

	private NativeImporterPanel _newPage3() {
		
		// These labels stay empty until next() fills them on leaving page two.
		_labelInstalling = new JLabel();
		_labelPkgName 	  = new JLabel();
		_labelMSICmd	  = new JLabel();

		GridBagLayout grid = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		NativeImporterPanel pane = new NativeImporterPanel(grid);
		
		// Arrange components.
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.fill   = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		
		int row = 0;
		_labelInstalling.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("msiPkgNameAccessibleDesc"));
		_labelPkgName.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("msiPkgNameAccessibleDesc"));
		pane.add(_labelInstalling, grid, gbc, 0, row++, 2, 1, 5,5,5,5);
		pane.add(_labelPkgName   , grid, gbc, 0, row++, 1, 1, 0, 10,5,5);
		
		_msiCmd = new JLabel(PkgLibs.getString("msiCmd")); 
		_msiCmd.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("msiInstallerCmdAccessibleDesc"));
		_labelMSICmd.getAccessibleContext().setAccessibleDescription(PkgLibs.getString("msiInstallerCmdAccessibleDesc"));
		pane.add(_msiCmd	   , grid, gbc, 0, row++, 2, 1, 5,5,5, 5);		
		pane.add(_labelMSICmd, grid, gbc, 0, row++, 1, 1, 0, 10,5, 5);		

		gbc.weighty = 1.0;		
		pane.add(Box.createGlue(), grid, gbc, 0, row++, 2, 1);

		_page3 = pane;
		return pane;
	}

	///////////////////////////// APPEARANCE METHODS /////////////////////////////

	/**
	 * Update the attributes with new window attributes.
	 */
	public void updateWithNewAttributes(WindowAttributes wa) {
		super.updateWithNewAttributes(wa);

		// consoles and labels are empty, so only the components in panels are recoloured.
		JComponent consoles[] = {
		};
		ImageLabel	labels[] 	  = {
		};
		JComponent   panels[] = {
			_pkgNameLabel,
			_installLocLabel,
			_installInstructions,
			_installInstructions2,
			_transformLocLabel,
			_parmsLabel,
			_msiCmd,
			_labelInstalling,
			_labelPkgName,
			_labelMSICmd,
			_local,
			_server,
			_install,
			_uninstall,
			_page1,
			_page2,
			_page3,
			_advAndWebPane,
		};
		
		// Remove all null components to prevent a crash.
		Vector vecPanels = new Vector();
		for (int i=0; i < panels.length; i++) {
			if (panels[i] != null) vecPanels.add(panels[i]);
		}
		JComponent[] nonNullPanels = new JComponent[vecPanels.size()];
		vecPanels.copyInto(nonNullPanels);
		
		// Only non-null components are passed, because pages or labels that have not been built
		// yet are still null.
		wa.applyColors(consoles, labels, nonNullPanels);

		this.invalidate();
		this.validate();
		this.repaint();
	}
	
	protected void updateComponentPaneUI() {
		// Each page that has been built gets the same fixed size; pages not yet built are skipped.
		// pack() then fits the window to them before the superclass update runs.
		if (_page1 != null) {
			_page1.setPreferredSize(getPanelSize());
			_page1.setSize(getPanelSize());
			_page1.setMaximumSize(getPanelSize());
			_page1.invalidate();
			_page1.validate();
			_page1.repaint();
		}
		if (_page2 != null) {
			_page2.setPreferredSize(getPanelSize());
			_page2.setSize(getPanelSize());
			_page2.setMaximumSize(getPanelSize());
			_page2.invalidate();
			_page2.validate();
			_page2.repaint();
		}
		if (_page3 != null) {
			_page3.setPreferredSize(getPanelSize());
			_page3.setSize(getPanelSize());
			_page3.setMaximumSize(getPanelSize());
			_page3.invalidate();
			_page3.validate();
			_page3.repaint();
		}
		pack();
		super.updateComponentPaneUI();
	}
	
	public static Dimension getPanelSize() {
		FontMetrics fm = new JLabel().getFontMetrics(NLSUtilities.getPlainFont());
		Dimension dim = null;
		dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);
		
		// Font height picks the size: 25 gives 550 by 520, 31 gives 800 by 660, and 20 or less
		// gives 360 by 370.
		if (fm.getHeight() > 30) {
			dim = new Dimension(INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);
		} else if (fm.getHeight() > 20) {
			dim = new Dimension(INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);
		}
		return dim;
	}
	
	// private inner class NativeImporterPanel	
	private class NativeImporterPanel extends QuickGridLayPanel {

		public NativeImporterPanel(GridBagLayout layout) {
			super(layout);
		} 

		/**
		 * The preferred size ignores the page's content. The scroll panes from initialize() show
		 * bars when the content is larger.
		 */
		public Dimension getPreferredSize() {
			return getPanelSize();
		}
	}
	
	// Constants
	private static final char   COLON = ':';
	/**
	 * Picture shown by the wizard, set in initialize().
	 */
	private static final String NATIVE_IMAGE = "/com/syrerio/twg/SoftwarePackageEditor/images/bossman_task1.gif";
	private static final String MSI_EXECUTABLE = "msiexec.exe";
	
	// Components
	private JButton 		_installBrowseButton   	= null;
	private JButton 		_transformBrowseButton  = null;
	private JButton 		_advBtn 						  = null;

	private JRadioButton	_local 			= null;
	private JRadioButton _server 			= null;
	private JRadioButton _install 		= null;
	private JRadioButton _uninstall 		= null;
	
	private SWDPackageTextField 		_pkgName 	 	= null;
	private JTextField	_installPgm 	= null;
	private JTextField _transformFile = null;
	private JTextField _parms			= null;

	private JLabel			_pkgNameLabel 				 = null;
	private JLabel	 		_installLocLabel           	= null;
	private JLabel			_installInstructions    	 = null;
	private JLabel			_installInstructions2      = null;
	private JLabel			_transformLocLabel	 		 = null;
	private JLabel       _parmsLabel 					 = null;
	private JLabel 		_msiCmd          			 = null;
	
	private NativeImporterPanel _page1 	=  null;
	private NativeImporterPanel _page2   =  null;
	private NativeImporterPanel _page3 	=  null;
	
	private JPanel			_advAndWebPane    		 = null;

	private JLabel			_labelInstalling	 = null;
	private JLabel			_labelPkgName 		 = null;
	private JLabel	 	    _labelMSICmd 		 = null;
	
	/**
	 * -1 means no remote subtask was activated, so cancel() skips the deactivation.
	 */
	private long remoteId =-1L;
	/**
	 * Session used for the subtask, for the command sent on cancel, and closed in cancel().
	 */
	private ServiceNode _sn = null;
	
	/**
	 * Raw file entries of a package being edited, parsed by editInit; null for a new package.
	 */
	private Vector	_filesForEdit = null;
	/**
	 * Non-null only in edit mode. It decides whether cancel() sends its command and which
	 * PkgWriter constructor fileListBuilt uses.
	 */
	private String	_pkgId = null;
	private String	_taskId = null;
	
	/**
	 * Shared model written by the edit constructor, dialogClosed, finish, createPackage and the
	 * listing thread, then handed to PkgWriter.
	 */
	private PkgMSI			_pkg = new PkgMSI();
	/**
	 * Set while the Advanced dialog exists, so dialogClosed and cancel() can reach it.
	 */
	private AdvancedDialog _advDialog = null;

	// Panel sizes
	private static final int INITIAL_WIDTH   = 360;
	private static final int INITIAL_HEIGHT  = 370;
	/**
	 * Page sizes returned by getPanelSize, stepped by font height.
	 */
	private static final int INITIAL_WIDTH_LARGE   = 550;
	private static final int INITIAL_HEIGHT_LARGE  = 520;
	private static final int INITIAL_WIDTH_XLARGE   = 800;
	private static final int INITIAL_HEIGHT_XLARGE  = 660;
}
