/*
 * Runs the console side of the software package subtasks. consoleStart reads the task and subtask
 * IDs from the task activator, derives the package ID, and calls one handler for each subtask
 * name. Most handlers open a ServiceNode and call launchServer to activate the remote package task
 * and record its remoteId. They then send a numbered Command to "TWGPackageTaskServer" and
 * deactivate that remote task afterwards; failures become localized JOptionPane messages. Rename,
 * edit, delete and both exports first pass through checkAccess, which holds the action back behind
 * a credential check when the task has stored credentials. The shared fields remoteId and sn carry
 * state from one of these steps to the next.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgCustom;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPkgCfg;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.filetransfer.FSTObject;
import com.syrerio.twg.guilibs.EmptyDocumentListener;
import com.syrerio.twg.guilibs.TWGFileDialog;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.procman.ProcManCrypt;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 *  SPESubtaskGUILauncher contains the console side code for the
 *  software distribution package subtasks.
 */

public class SPESubtaskGUILauncher extends TWGTaskFrame {


	// Constants
	private static final String RESOURCE_BUNDLE = "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";
	/**
	 * Source of the OK/Cancel button labels and descriptions used by rename; every other message
	 * comes from RESOURCE_BUNDLE.
	 */
	private static final String GENERAL_RESOURCE_BUNDLE = "com.syrerio.twg.guilibs.GeneralResources";

	// NLS Strings and resource bundles
	private static ResourceBundle _bundle = null;
	/**
	 * Stays null when the general bundle can't be loaded; each lookup still passes the bundle name
	 * to NLSUtilities together with it.
	 */
	private ResourceBundle _generalBundle = null;


	
	/**
	 * Must be set through setTaskActivator before consoleStart runs, because consoleStart and
	 * every handler dereference it; consoleCancel clears it again.
	 */
	private TWGTaskActivator twgTA = null;

	//Locale we're working with
	private Locale loc;

	//Long to store our remote task id.
	long remoteId = -1;

	/**
	 * Filled by consoleStart; renamePackage, the credential checks and the listener use it to find
	 * the task object ID on the server.
	 */
	private String taskId = null;   //Unique id for this task instance
	private String pkgId = null;    //Package task is working with
	/**
	 * Assigned by checkAccess and security. edit, editCommFailed, closeServiceNode and a denied
	 * SPEDialogListener reuse this field, while delete, both exports, summary, rename and
	 * uninstall each work on their own local node.
	 */
	private ServiceNode sn = null;  //Service node we're using for the connection to the server.

	/**
	 * Constructor.  
	 */
	public SPESubtaskGUILauncher() {
		super(true);
		
		//Get the bundle
		try {
			// Both bundles use the default locale, and a missing bundle leaves its field null
			// rather than failing construction.
			_generalBundle = ResourceBundle.getBundle(GENERAL_RESOURCE_BUNDLE, Locale.getDefault());
		} catch (MissingResourceException mrx) {
			_generalBundle = null;
		}
		
		try {
			// _bundle is static, so each new instance reloads it for every instance and for the
			// nested listeners, and pCleanUp clears it for all of them.
			_bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE, Locale.getDefault());
		} catch (MissingResourceException mrx) {
			_bundle = null;
		}
	}

	/**
	 * Set the task activator for this instance.
	 */
	@Override
	public void setTaskActivator(TWGTaskActivator t) {
		twgTA = t;
	}

	/**
	 * Get the task activator for this instance.
	 */
	@Override
	public TWGTaskActivator getTaskActivator() {
		return twgTA;
	}

	
	@Override
	public void consoleStart () {
		// An ID that matches none of the branches below runs no handler; only the trailing status
		// reset and exit notice happen.
		String  subTask = twgTA.getSubtask().getID();
		//Get the task and package id
		taskId = twgTA.getTask().getID();					    //Task Id of package
		// The package ID is derived from the task ID by PkgUtilities; the server commands below
		// identify the package by pkgId.
		pkgId = PkgUtilities.taskIdToPkgId(taskId);           //Package Id of package

		if (TWGOutput.outputEnabled) {
			TWGOutput.println("   Task:" + taskId);            //Dump task and subtask ids for debugging
			TWGOutput.println("Subtask:" + subTask);
		}
		
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.debug(262144L, "SPESubtaskGUILauncher.consoleStart() - taskID = " + taskId + " subTask = " + subTask);
		}
		
		if (subTask.equals("summarySubtask")) {
			summary();
		} else if (subTask.equals("renameSubtask")) {
			// These five actions go through checkAccess, which may defer the real work until a
			// credential dialog is answered.
			checkAccess(subTask);
		} else if (subTask.equals("editSubtask")) {
			checkAccess(subTask);
		} else if (subTask.equals("deleteSubtask")) {
			checkAccess(subTask);
		} else if (subTask.equals("exportSubtask")) {
			checkAccess(subTask);
		} else if (subTask.equals("exportTivoliFmtSubtask")) {
			checkAccess(subTask);
		} else if (subTask.equals("uninstallSubtask")) {
			uninstall();
		} else if (subTask.equals("distributeHistorySubtask")) {
			history();
		} else if (subTask.equals("preDeliverySubtask")) {
			preDeliveryOptions(twgTA.getTask());
		} else if (subTask.equals("securitySubtask")) {
			security();
		} else if (subTask.equals("swhCheck")) {
			softwareHealthCheck();
		} else if (subTask.equals("swhCheckReport")) {
			softwareHealthCheckReport();
		}
		
		// Runs as soon as the handler returns, which for the non-modal credential dialog is before
		// the user has answered it.
		twgTA.resetGuiStatus();
		//Communicate with the console that we're done.
		twgTA.guiExiting();
		
	} 
	
	@Override
	public void consoleCancel() {
		// Only the activator reference is dropped; no node is closed and no remote task is
		// deactivated here.
		TWGOutput.println("In console cancel");

		//Release the task activator.
		twgTA = null;
	}
	
	@Override
	public void consoleCancel(int rc) {
		//Always call the non-parm version of consoleCancel().
		consoleCancel();
	}
	
	/**
	 * Both serverTaskEnded overloads are empty, so nothing here reacts when the server side ends.
	 */
	public void serverTaskEnded() {
	}
	
	@Override
	public void serverTaskEnded(int rc) {
	}

	/**
	 * Uses activateSubtaskAndWait for the "StartServ" subtask on the given node and stores the
	 * resulting ID in the shared remoteId field, overwriting any earlier value. Callers test
	 * remoteId != -1 before sending work or deactivating.
	 */
	private void launchServer(ServiceNode sn) {
		PkgUtilities.ActivatorListener lock =
			PkgUtilities.activateSubtaskAndWait(sn, "Tivoli|TWGSwPackageTask", "StartServ");
	
		remoteId = lock.remoteId;
	}

	/**
	 * Proceeds without asking when isDeletePromptingSet(3) is false; otherwise only a Yes answer
	 * (option 0) lets the delete go ahead.
	 */
	private void delete() {
		//Prompt for delete if it is enabled
		if (!twgTA.getMainConsole().getGUIAttributes().isDeletePromptingSet(3) ||
		  JOptionPane.showConfirmDialog(twgTA.getMainConsole().getFrame(),
			                    NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "deletePackageConfirm"),
			                    NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "confirmTitle"),
			                    JOptionPane.YES_NO_OPTION) == 0) {
			
			

			//Create a service node and launch the server.
			try {
				// A fresh local node, because checkAccess has already closed the sn field before
				// it calls delete.
				ServiceNode sn = new ServiceNode();
				launchServer(sn);

				//Delete the package asynchronously; the listener reports the result.
				if (remoteId != -1) {
					// The node goes to PkgDeleterListener, which deactivates the remote task and
					// closes the node once the deletion reports back, so this method must not
					// close it on success.
					PkgDeleter pkgDeleter = new PkgDeleter(sn, pkgId);
					pkgDeleter.addPkgDeleterListener(new PkgDeleterListener(sn, remoteId, twgTA));
					pkgDeleter.start();
				} else {
					JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
				                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "deleteFailGeneralError"),
				                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
				                   JOptionPane.ERROR_MESSAGE);
					// With no remote task no listener will ever run, so the node is closed here.
					sn.Close();
				}
			} catch (ServiceNodeException e) {
				// Reached when the node can't be created or the server can't be activated; only
				// the communication-error message is shown.
				TWGRas.error(262144L , "SPESubtaskGUILaunher.delete() - Error\n" + DumpStackTrace.getStackTraceAsString(e));
				JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
			                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "deleteFailCommunicationError"),
			                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
			                   JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Reads the task's "securitySubtask" data to decide whether the action needs a credential
	 * check. The stored layout is two length-prefixed encrypted fields, user then password, each
	 * decrypted and read as UTF-8.
	 */
	private void checkAccess(String actionCode) {
		//Create service node
		try {
			// Kept in the field so edit can go on using it and a denied credential check can close
			// it.
			sn = new ServiceNode();
		} catch (ServiceNodeException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
			                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "editFailGeneralError"),
			                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
			                   JOptionPane.ERROR_MESSAGE);
			// No dialog and no action follow a failed node creation.
			return;
		}


		//Check to see if we require security
		int len = 0;
		byte[] buf = null;
		
		long toid = TWGRemoteTaskManager.getToid(sn, taskId);
		// The data belongs to the task object on the server, found through the toid that getToid
		// returns for taskId.
		byte[] data = TWGRemoteTaskManager.getSubtaskData(sn, toid, "securitySubtask");
		
		String user = null;
		String passwd = null;
		
		//Check to see if we have security turned on for this package.
		if (data != null && data.length > 0) {
			//yes, prompt for user and password
			IntelByteBuffer buffer = new IntelByteBuffer(data);
			
		    // Each field is a length read with ReadLONG followed by that many bytes. For example,
		    // a 10-byte encrypted user name takes the length field plus 10 bytes, and the password
		    // field starts right after it.
		    len = buffer.ReadLONG();
		    buf = buffer.ReadCHARArray(len);
		    user = IntelByteBuffer.ReadUTF8(ProcManCrypt.decrypt(buf), 0);
		    
		    len = buffer.ReadLONG();
		    buf = buffer.ReadCHARArray(len);
		    passwd = IntelByteBuffer.ReadUTF8(ProcManCrypt.decrypt(buf), 0);
		    
		    // The dialog is non-modal, so checkAccess returns at once; the action runs later from
		    // SPEDialogListener.dialogClosed, and only if the entered user and password equal the
		    // stored ones.
		    AdvancedDialog advDialog = new AdvancedDialog(twgTA.getMainConsole().getFrame(), 
		    		  NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "security.request"),
		    		  false); //modal false
		    advDialog.addSPEDialogListener(new SPEDialogListener(this, taskId, user, passwd, actionCode));
		    advDialog.setUsername(user);
		    advDialog.setVisible(true);
		} else {
			//No security, just execute the action
			if (!actionCode.equals("editSubtask")) {
				closeServiceNode();
			}
			if (actionCode.equals("editSubtask")) {
				edit();
			} else if (actionCode.equals("renameSubtask")) {
				rename();
			} else if (actionCode.equals("deleteSubtask")) {
				delete();
			} else if (actionCode.equals("exportSubtask")) {
				export();
			} else if (actionCode.equals("exportTivoliFmtSubtask")) {
				exportTivoliFmt();
			}
		}
	}
		
	/**
	 * Fetches the package definition with command 4 and opens the editor that matches its
	 * package_type. rc 1 carries the definition bytes in output parm 0, while rc 5 and any other
	 * code only show an error.
	 */
	private void edit() {			
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering SPESubtaskGUILauncher.edit()");
		}

		try {
			//Launch the server
			launchServer(sn);

			Command cmd = new Command(4L);
			cmd.SetTimeOut(60000);
			cmd.SetDestinationAddress("TWGPackageTaskServer");
			cmd.AddObjectAsInputParm(pkgId);

			if (sn.SendCommand(cmd)) {
				int rc = (int) cmd.ReturnCode();
				if (rc == 1) { //Success
					byte[] packBytes = cmd.OutputParm(0);

					ByteArrayInputStream packIS = new ByteArrayInputStream(packBytes);
					BufferedReader br = null;
					try {
						TWGPkgCfg packCfg = new TWGPkgCfg(packIS);

						// Both keys are read from the parsed configuration; a read-only package
						// opens no editor at all.
						boolean editable = !(Boolean)packCfg.get("read_only");
						int packType = ((Integer)packCfg.get("package_type")).intValue();

						if (TWGRas.isTraceSW_DIST) {
							TWGRas.debug(262144L, "SPESubtaskGUILauncher.edit() - editable = " + editable + " packType = " + packType);
						}
						
						if (editable) {
							// get the file list
							br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(packBytes), "UTF8"));
							String tmp;
							tmp = br.readLine();
							
							//skip param specs
							while (tmp != null && !tmp.equals("%")) {
								tmp = br.readLine();
							}
							
							Vector theFiles = new Vector();
							//now get file specs
							tmp = br.readLine();
							while (tmp != null && !tmp.equals("%")) {
								theFiles.addElement(tmp);
								tmp = br.readLine();
							}

							//Dispatch based on package type
							switch (packType) {
								case 0:
								case 7: {
									// Types 0 and 7 branch again on custom_pkg_type; only the one
									// PkgCustom constant tested below uses output parm 1 of
									// command 4.
									int customPkgType = 0;
									customPkgType = ((Integer)packCfg.get("custom_pkg_type")).intValue();
									if (TWGRas.isTraceSW_DIST) {
										TWGRas.debug(262144L, "SPESubtaskGUILauncher.edit() - custom_pkg_type = " + customPkgType);
									}
									if (customPkgType == PkgCustom.IBM_UPDATE_CUSTOM_PKG) {
										if (TWGRas.isTraceSW_DIST) {
											TWGRas.debug(262144L, "SPESubtaskGUILauncher.edit() - Staring IBM Update Pkg edit gui.");
										}
										// Output parm 1 is read only on this branch; the other
										// editors get just the configuration and the file list.
										byte[] xmlBytes = cmd.OutputParm(1);
								 	 	(new IBMUpdateImporter(sn, packCfg, theFiles, taskId, pkgId, xmlBytes)).setVisible(true);
									} else {
										if (TWGRas.isTraceSW_DIST) {
											TWGRas.debug(262144L, "SPESubtaskGUILauncher.edit() - Starting Custom Pkg gui.");
										}
										new SPEMainEditor(sn, packCfg, theFiles, taskId, pkgId).setVisible(true);
									}
									break;
								}

								case 1: {
									// This editor receives the task ID straight from the activator
									// and no pkgId, unlike the importers below.
									new InstallShieldEdit.EditFrame(packCfg, theFiles, sn, twgTA.getTask().getID()).setVisible(true);
									break;
								}

								case 13:
								case 17: {
									new AIXImporter(sn, packCfg, theFiles, taskId, pkgId).setVisible(true);
									break;
								}

								case 14:
								case 20: {
									new SolarisImporter(sn, packCfg, theFiles, taskId, pkgId).setVisible(true);
									break;
								}

								case 15:
								case 18: {
									new HPUXImporter(sn, packCfg, theFiles, taskId, pkgId).setVisible(true);
									break;
								}

								case 16: {
									new MSIImporter(sn, packCfg, theFiles, taskId, pkgId).setVisible(true);
									break;
								}
								
								case 9:
								case 19: {
									new RPMImporter(sn, packCfg, theFiles, taskId, pkgId).setVisible(true);	
									break;
								}

								//OS/400 native object packages
								case 10: {
									new OS400Importer(sn, packCfg, theFiles, taskId, pkgId).setVisible(true);									
									break;
								}

								case 11: {
									new OS400ImporterRstLicPgm(sn, packCfg, theFiles, taskId, pkgId).setVisible(true);									
									break;
								}

								case 12: {
									new OS400ImporterRstObj(sn, packCfg, theFiles, taskId, pkgId).setVisible(true);					
									break;
								}

								case 5: {
									// Type 5 also needs file headers, so a second command, 25 with
									// block type byte 0, is sent over the same node before
									// SPEMainEditor opens; uninstall sends the same command with
									// byte 1.
									Command cmdUnInf = new Command(25L);	
									cmdUnInf.SetTimeOut(60000);
									cmdUnInf.SetDestinationAddress("TWGPackageTaskServer");
									cmdUnInf.AddObjectAsInputParm(pkgId);
									byte[] blkType = new byte[1];
									blkType[0] = 0x00;
									cmdUnInf.AddInputParm(blkType);
									if (sn.SendCommand(cmdUnInf)) {
										int rcUnInf = (int) cmdUnInf.ReturnCode();
										if (rcUnInf == 1) { //Success
											try {
												// Output parm 1 holds a serialized Vector; any
												// deserialization failure is reported as an edit
												// error and opens no editor.
												Vector theFileHeaders = (Vector) cmdUnInf.GetObjectFromOutputParm(1);															
												twgTA.resetGuiStatus();
												new SPEMainEditor(sn, packCfg, theFiles, theFileHeaders, taskId, pkgId).setVisible(true);																															
											} catch (IllegalArgumentException e) {
												e.printStackTrace();
												showEditError();
											} catch (IOException e) {
												e.printStackTrace();
												showEditError();
											} catch (ClassNotFoundException e) {
												e.printStackTrace();
												showEditError();
											}
											twgTA.resetGuiStatus();
										} else if (rcUnInf == 5) { //Failure

										JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
																			NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "editFailAccess"),
																			NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
																			JOptionPane.ERROR_MESSAGE);
										} else {

										JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
																			NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "editFailGeneralError"),
																			NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
																			JOptionPane.ERROR_MESSAGE);
										}		
									} else { //Comms failure

									JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
																		NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "editFailGeneralError"),
																		NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
																		JOptionPane.ERROR_MESSAGE);

									}
									break;
								}
								
								default: {
									JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
							   									NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "unknownPackageTypeError"),
							   									NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
							   									JOptionPane.ERROR_MESSAGE);

									//If the package is unknown to us, just release the packages lock immediately.
									(new PkgCloser(sn, pkgId)).start();
									break;
								}
							}
						} else {
							JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
						   									NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "readOnlyWarning"),
						   									NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
						   									JOptionPane.WARNING_MESSAGE);
							(new PkgCloser(sn, pkgId)).start();
						}
							
					} catch (IllegalArgumentException e) {
						// Parse failures from TWGPkgCfg or the line reader also start a PkgCloser
						// for the package, as in the unknown-type case, so the package fetched by
						// command 4 is released.
						e.printStackTrace();
						showEditError();
						(new PkgCloser(sn, pkgId)).start();
					} catch (IOException e) {
						e.printStackTrace();
						showEditError();
						(new PkgCloser(sn, pkgId)).start();
					} finally {
						// Only the line reader needs closing; closing a ByteArrayInputStream has
						// no effect.
						try	{
							if (br != null) {
								br.close();
							}
						} catch (IOException e) {
							TWGRas.error(262144L , "SPESubtaskGUILaunher.edit() - Error\n" + DumpStackTrace.getStackTraceAsString(e));
						}
					}
						
				} else if (rc == 5) { //Failure
					JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
					                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "editFailAccess"),
					                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
					                   JOptionPane.ERROR_MESSAGE);
				} else {
					JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
					                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "editFailGeneralError"),
					                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
					                   JOptionPane.ERROR_MESSAGE);
				}
			} else { //Comms failure
				JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
				                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "editFailGeneralError"),
				                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
				                   JOptionPane.ERROR_MESSAGE);
			}

			//Dismiss the server
			if (remoteId != -1) {
				// Deactivation happens on every path that reaches here, including after an editor
				// has opened; edit never closes the node in sn.
				TWGRemoteTaskManager.deactivateSubtask(sn, remoteId);
			} 
					
		} catch (BadServiceNodeImplException e) {
			// Every communication exception goes to editCommFailed, which also deactivates the
			// remote task when one was recorded.
			e.printStackTrace();
			editCommFailed();
		} catch (ServiceNodeClosedException e) {
			e.printStackTrace();
			editCommFailed();
		} catch (ServiceNodeException e) {
			e.printStackTrace();
			editCommFailed();
		} catch (InterruptedException e) {
			e.printStackTrace();
			editCommFailed();
		} catch (NotSerializableException e) {
			e.printStackTrace();
			editCommFailed();
		}
		
	}


	/**
	 * Exports the package to a user-chosen .spb file through the exporter started below, then
	 * blocks on an ExportListener until it reports back.
	 */
	private void exportTivoliFmt() {
		final String methodName = "exportTivoliFmt()";
		
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering SPESubtaskGUILauncher." + methodName);
		}
		
		TWGFileDialog fd = new TWGFileDialog(twgTA.getMainConsole().getFrame(), NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "exportFilePrompt"),
			2);
		fd.setInitialFileFilter("*.spb");
		fd.setFileFilterChangeable(true);
		fd.setInitialFileSource(1);
		fd.setLocationChangeable(false);
		
		fd.setVisible(true);

		// A null file means the dialog was dismissed, so nothing is launched.
		if (fd.getFile() == null) {
			return;
		}

		// The extension check looks only at the chosen file name: "pkg" becomes directory +
		// separator + "pkg.spb", while a name such as "pkg.v2" is kept as typed.
		String exportedFilename = fd.getDirectory() + File.separator + fd.getFile();
		if (fd.getFile().lastIndexOf(".") == -1) {
			exportedFilename = exportedFilename.trim() + ".spb";
		}

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.debug(262144L, "SPESubtaskGUILauncher." + methodName + " - exportedFileName = " + exportedFilename);
		}
	
		ServiceNode sn = null;
		try {
	
			sn = new ServiceNode();
			
			launchServer(sn);
			
	    	
			ExportListener listener = new ExportListener();
			TivoliPkgExporter exp = new TivoliPkgExporter(sn, pkgId, exportedFilename);
			exp.addPkgExportFinishedListener(listener);
			// The loop below re-checks done while holding the listener's lock, so a notification
			// that comes before wait is called is not missed; an interrupt just ends the waiting.
			exp.startExport();

			synchronized (listener) {
				try
				{
					while (!listener.done)
					{
						if (TWGRas.isTraceSW_DIST) {
							TWGRas.debug(262144L, "SPESubtaskGUILauncher." + methodName + " - waiting....");
						}
						listener.wait();
					}
				} catch (InterruptedException e) { }
			}
			if (TWGRas.isTraceSW_DIST) {
				TWGRas.debug(262144L, "SPESubtaskGUILauncher." + methodName + " - past lock...");
			}
	
			// Any nonzero rc shows the general export error, including the initial 2 that is left
			// when the wait ended without a callback.
			if (listener.rc != 0) {
				JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
											   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "exportGeneralError"),
											   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
											   JOptionPane.ERROR_MESSAGE);

				TWGRas.error(262144L, "SPESubtaskGUILauncher." + methodName + " - Error, listerner.rc = " + listener.rc);
	
			} 
		} catch (ServiceNodeClosedException e) {
			JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
			                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "exportGeneralError"),
			                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
			                   JOptionPane.ERROR_MESSAGE);
			TWGRas.error(262144L,"SPESubtaskGUILauncher." + methodName + " - Error ServiceNodeCloseExecption " + e);
		} catch (ServiceNodeException e) {
			JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
			                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "exportGeneralError"),
			                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
			                   JOptionPane.ERROR_MESSAGE);
			TWGRas.error(262144L,"SPESubtaskGUILauncher." + methodName + " - Error ServiceNodeExcpetion " + e);
		}
	
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.debug(262144L, "SPESubtaskGUILauncher." + methodName + " - remoteId = " + remoteId);
		}
		
		// Runs on success and on failure alike, after the exceptions above have been reported.
		if (remoteId != -1) {
			TWGRemoteTaskManager.deactivateSubtask(sn, remoteId);
		}

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.debug(262144L, "SPESubtaskGUILauncher." + methodName + " - closing service node");
		}

		// Unlike edit, this method closes its own node after the wait, on every path where one was
		// created.
		try {
			if (sn != null) {
				sn.Close();
			}
		} catch (ServiceNodeException e) {
			TWGRas.error(262144L,"SPESubtaskGUILauncher." + methodName + " - Error ServiceNodeExecption: " + e);
		}
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting SPESubtaskGUILauncher." + methodName);
		}
	}

	/**
	 * Exports to a .bfp file with PkgExporter, calling its run method directly on this thread, and
	 * then waits on the listener as the .spb export does.
	 */
	private void export() {
		TWGFileDialog fd = new TWGFileDialog(twgTA.getMainConsole().getFrame(), NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "exportFilePrompt"),
									2);
		fd.setInitialFileFilter("*.bfp");
		fd.setFileFilterChangeable(true);
		fd.setVisible(true);

		// The processing status is set even when the dialog was cancelled; the ready status is
		// restored after the try in both cases.
		setStatusText(NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "processingString"));
		//Need to form the fully qualified path
		ServiceNode sn = null;
		
		try {
			if (fd.getFile() != null) {
				setStatusText(NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "exportingStatMessage"));
				startStatusIndicator();

				//Create service node
				sn = new ServiceNode();
				//Launch server
				launchServer(sn);
				
		    	// FSTObject.toDisplay converts the joined path before the extension check, and
		    	// that check again tests only the chosen file name, so "out" becomes the converted
		    	// path plus ".bfp".
		    	String expName = FSTObject.toDisplay(fd.getDirectory() + File.separator + fd.getFile());
		    	
		    	if (fd.getFile().lastIndexOf(".") == -1) 
					expName = expName.trim() + ".bfp";
		    	ExportListener listener = new ExportListener();
		    	PkgExporter exp = new PkgExporter(sn, pkgId, expName, (fd.getSourceLocation() == 1));
		    	exp.addPkgExportFinishedListener(listener);
		    	exp.run();

		    	// If run has already delivered pkgExportFinished, done is true and the loop ends
		    	// without waiting.
		    	synchronized (listener) {
		    		try {
		    			while (!listener.done) {
		    				listener.wait();
		    			}
		    		} catch (InterruptedException e) {}
		    	}

		    	if (TWGRas.isTraceSW_DIST) {
		    		TWGRas.debug(262144L,"SPESubtaskGUILauncher.export() - *****************************************************");
		    	}
				if (listener.rc != 0) {
					JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
		   									NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "exportGeneralError"),
		   									NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
		   									JOptionPane.ERROR_MESSAGE);
				}
			}
		} catch (ServiceNodeClosedException e) {
			TWGRas.error(262144L , "SPESubtaskGUILauncher.export() - Error\n" + DumpStackTrace.getStackTraceAsString(e));
			JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
			                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "exportGeneralError"),
			                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
			                   JOptionPane.ERROR_MESSAGE);
		} catch (ServiceNodeException e) {
			TWGRas.error(262144L , "SPESubtaskGUILauncher.export() - Error\n" + DumpStackTrace.getStackTraceAsString(e));
			JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
			                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "exportGeneralError"),
			                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
			                   JOptionPane.ERROR_MESSAGE);
		}
		setStatusText(NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "readyStatus"));
		stopStatusIndicator();
					
		
		//Dismiss the server
		if (remoteId != -1) {
			// Cleanup runs whether or not a file was chosen; the node close below is guarded
			// against the null left by a cancelled dialog.
			TWGRemoteTaskManager.deactivateSubtask(sn, remoteId);
		}

		//close the service node.
		try {
			if (sn != null) {
				sn.Close();
			}
		} catch (ServiceNodeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shared by both exports. rc starts at 2, so a wait that ends without a callback still counts
	 * as a failure, and done is set before notifyAll so a waiter that wakes sees the final rc.
	 */
	private static class ExportListener implements PkgExporter.Listener
	{
		public String pkgId = null;
		public int rc = 2;
		public boolean done = false;

		public void pkgExportFinished(String pkgId, int rc) {
			if (TWGRas.isTraceSW_DIST) {
				TWGRas.entry(262144L, "Entering SPESubtaskGUILauncher.pkgExportFinished() pkgId = " + pkgId + " rc = " + rc);
			}
			this.pkgId = pkgId;
			this.rc = rc;
			done = true;
			// notifyAll needs the monitor, hence the synchronized block; the waiting side holds
			// the same lock while it tests done.
			synchronized (this)
			{
				this.notifyAll();
			}
			if (TWGRas.isTraceSW_DIST) {
				TWGRas.exit(262144L, "Exiting SPESubtaskGUILauncher.pkgExportFinished()");
			}
		}
	}

	
	/**
	 * Builds an option pane with the name field and its own OK and Cancel buttons, so those
	 * buttons, not the pane, decide when the dialog closes.
	 */
	private void rename() {
		String name = twgTA.getTask().getName();
		SWDPackageTextField nameTF = new SWDPackageTextField(name, 20);
		nameTF.getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "renamePackagePrompt"));
		nameTF.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "packageNameAccessibleDesc"));
		
		JButton ok = new JButton(NLSUtilities.getNLSString(GENERAL_RESOURCE_BUNDLE, _generalBundle, "OKButton"));
		ok.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(GENERAL_RESOURCE_BUNDLE, _generalBundle, "OKButtonAccessibleDesc"));
		JButton cancel = new JButton(NLSUtilities.getNLSString(GENERAL_RESOURCE_BUNDLE, _generalBundle, "CancelButton"));
		cancel.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(GENERAL_RESOURCE_BUNDLE, _generalBundle, "CancelButtonAccessibleDesc"));
		
		EmptyDocumentListener edl = new EmptyDocumentListener(ok);
		edl.addDocument(nameTF.getDocument());
		
		Object[] renameArray = { nameTF, ok, cancel};
		//Prompt for the new name
		JOptionPane pane = new JOptionPane(NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "renamePackagePrompt"),
			                   			   JOptionPane.INFORMATION_MESSAGE, 
			                                JOptionPane.YES_NO_OPTION,
			                                null, renameArray);
		final JDialog dlg = pane.createDialog(twgTA.getMainConsole().getFrame(),
								NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "renamePackageTitle"));
		// OK and Enter both call renamePackage and close the dialog only when it returns true, so
		// a rejected name leaves the dialog open for another try.
		ok.addActionListener(new ActionListener() {
		        public void actionPerformed(ActionEvent e) {
			       if (renamePackage(dlg, nameTF.getText())) {
			       	dlg.dispose();
			       }
		        }
		});
		cancel.addActionListener(new ActionListener() {
		        public void actionPerformed(ActionEvent e) {
			       dlg.dispose();
		        }
		});
		nameTF.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent ev) {
				if (ev.getKeyCode() == KeyEvent.VK_ENTER) {
					if (renamePackage(dlg, nameTF.getText())) {
						dlg.dispose();
					}
				}
			}
		});
						
		// A dialog from createDialog is modal, so rename returns only after the dialog has been
		// disposed.
		dlg.show();
	}

	/**
	 * Returns false, which keeps the dialog open, for a null or blank name, a name PkgUtilities
	 * reports as existing, or a name that fails TWGPackageDefinition.validateStringValue. Once a
	 * server request has been tried it returns true, even if the server refused or a call threw,
	 * because the error has already been shown.
	 */
	private boolean renamePackage(JDialog dlg, String name) {
		if (name == null) {
			return false;
		}

		if (name.trim().length() > 0) {
			//See if the name already exists
			if (PkgUtilities.pkgNameExists(taskId, name, false)) {
				JOptionPane.showMessageDialog(dlg, 
				                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "dupPkgNameErr"),
				                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
				                   JOptionPane.ERROR_MESSAGE);
				return false;
			} else {

				//If we contain reserved characters, bomb
				if (!TWGPackageDefinition.validateStringValue(name)) {
					// This warning's parent is the launcher frame, not the rename dialog as for
					// the duplicate-name message.
					JOptionPane.showMessageDialog(this,
		  								   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "invalidNameCharacter"),
		  								   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "alertTitle"),
		  								   JOptionPane.WARNING_MESSAGE);
					return false;
				}

				try {
				

					// The shared console node is used here and never closed by this method.
					ServiceNode sn = TWGConsoleServiceNode.getConsoleServiceNode();
					launchServer(sn);

					// The task object ID is fetched first so that the console title can be updated
					// once the server accepts.
					long toid = TWGRemoteTaskManager.getToid(sn, taskId);
		
					// Command 36 carries pkgId, the new name and taskId, in that order.
					Command cmd = new Command(36L);
					cmd.SetDestinationAddress("TWGPackageTaskServer");
					cmd.AddObjectAsInputParm(pkgId);
					cmd.AddObjectAsInputParm(name);
					cmd.AddObjectAsInputParm(taskId);

					//Send the command
					if (sn.SendCommand(cmd)) {
						if (cmd.ReturnCode() == 1) {
							// The console task title changes only after the server accepts the
							// rename with rc 1.
							TWGRemoteTaskManager.setTaskTitle(sn, toid, name);
						} else if (cmd.ReturnCode() == 5) { //Access denied
							JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
				                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "renameErrorAccess"),
				                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
				                   JOptionPane.ERROR_MESSAGE);
						} else {
							JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
				                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "renameErrorGeneral"),
				                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
				                   JOptionPane.ERROR_MESSAGE);
						}
					} else {
						JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
					                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "renameErrorGeneral"),
					                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
					                   JOptionPane.ERROR_MESSAGE);
					}
					
					//Dismiss the server
					if (remoteId != -1) {
						TWGRemoteTaskManager.deactivateSubtask(sn, remoteId);
					}
									               
				} catch (ServiceNodeException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
				                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "renameErrorGeneral"),
				                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
				                   JOptionPane.ERROR_MESSAGE);
				} catch (NotSerializableException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
				                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "renameErrorGeneral"),
				                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
				                   JOptionPane.ERROR_MESSAGE);
				} catch (InterruptedException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
				                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "renameErrorGeneral"),
				                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
				                   JOptionPane.ERROR_MESSAGE);
				}

				return true;
			}
		} else {
			return false;
		}
	} 

	/**
	 * Requests the package definition with command 37 over the console node. rc 1 shows it in
	 * SPEPackageSummaryDialog, rc 5 shows the access message, any other code the general message,
	 * and a failed send the communications message.
	 */
	private void summary() {
		try {
			ServiceNode sn = TWGConsoleServiceNode.getConsoleServiceNode();
			launchServer(sn);

			Command cmd = new Command(37L);
			cmd.SetDestinationAddress("TWGPackageTaskServer");
			cmd.AddObjectAsInputParm(pkgId);

			//Send the command
			if (sn.SendCommand(cmd)) {
				if (cmd.ReturnCode() == 1) {
					//Turn it into an object
					SPEPackageSummaryDialog docDialog = 
						new SPEPackageSummaryDialog(taskId, new TWGPackageDefinition(new ByteArrayInputStream(cmd.OutputParm(0))));
					docDialog.setVisible(true);
					
				} else if (cmd.ReturnCode() == 5) { //Access error
					JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
		                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "summaryAccessError"),
		                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
		                   JOptionPane.ERROR_MESSAGE);
				} else {
					JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
		                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "summaryGeneralError"),
		                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
		                   JOptionPane.ERROR_MESSAGE);
				}
			} else {
					JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
		                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "summaryCommunicationsError"),
		                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
		                   JOptionPane.ERROR_MESSAGE);
			}
			
			//Dismiss the server
			if (remoteId != -1) {
				// The remote task is deactivated only after setVisible on the summary dialog has
				// returned.
				TWGRemoteTaskManager.deactivateSubtask(sn, remoteId);
			}

		} catch (ServiceNodeException e) {
			TWGRas.error(262144L , "SPESubtaskGUILauncher.summary() - Error\n" + DumpStackTrace.getStackTraceAsString(e));
			JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
		                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "summaryCommunicationsError"),
		                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
		                   JOptionPane.ERROR_MESSAGE);
		} catch (NotSerializableException e) {
			TWGRas.error(262144L , "SPESubtaskGUILauncher.summary() - Error\n" + DumpStackTrace.getStackTraceAsString(e));
			JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
		                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "summaryGeneralError"),
		                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
		                   JOptionPane.ERROR_MESSAGE);
		} catch (InterruptedException e) {
			TWGRas.error(262144L , "SPESubtaskGUILauncher.summary() - Error\n" + DumpStackTrace.getStackTraceAsString(e));
			JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
		                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "summaryGeneralError"),
		                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
		                   JOptionPane.ERROR_MESSAGE);
		} catch (IOException e) {
			// Parse errors from TWGPackageDefinition land here and get the general message.
			TWGRas.error(262144L , "SPESubtaskGUILauncher.summary() - Error\n" + DumpStackTrace.getStackTraceAsString(e));
			JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
		                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "summaryGeneralError"),
		                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
		                   JOptionPane.ERROR_MESSAGE);
		}
	}


	/**
	 * Opens SPEMainEditor in its uninstall form, and only for writable packages of type 0. Command
	 * 25 with block type byte 1 returns the definition in output parm 0 and a Vector of file
	 * headers in parm 1.
	 */
	private void uninstall () {
		ServiceNode sn = null;
		// Set on every path where no editor opened; only then is the node closed at the end,
		// because an opened editor keeps using it.
		boolean err = false;

			try {
				//Create service node
				sn = new ServiceNode();

				//Launch server
				launchServer(sn);

				Command cmd = new Command(25L);	
				cmd.SetTimeOut(60000);
				cmd.SetDestinationAddress("TWGPackageTaskServer");
				cmd.AddObjectAsInputParm(pkgId);
				byte[] blkType = new byte[1];
				blkType[0] = 0x01;
				cmd.AddInputParm(blkType);

			//Send the command
			if (sn.SendCommand(cmd)) {
				int rc = (int) cmd.ReturnCode();
				if (rc == 1) { //Success
					try {
						byte[] packBytes = cmd.OutputParm(0);						

 						// Two streams over the same bytes, because TWGPackageDefinition and
 						// TWGPkgCfg each consume one.
 						ByteArrayInputStream packIS = new ByteArrayInputStream(packBytes);
 						ByteArrayInputStream packIS2 = new ByteArrayInputStream(packBytes);
			  			TWGPackageDefinition pkgDef = new TWGPackageDefinition(packIS); 

			  			int packType = ((Integer)pkgDef.keywords.get("package_type")).intValue();

			  			// Type 0 and writable opens the editor; a read-only package of any type
			  			// gets the read-only warning; any other writable type gets the custom-only
			  			// message.
			  			if (packType == 0 && 
			  			   (Boolean)pkgDef.keywords.get("read_only") == false) {

			  				TWGPkgCfg packCfg = new TWGPkgCfg(packIS2);

			  				//Get the files
			  				ArrayList fl = pkgDef.getFiles();
				
			  				//Create a Vector from it.
			  				Vector theFiles = new Vector(fl.size());

			  				// Each FileEntry is passed to the editor in its string form.
			  				for (int i = 0; i < fl.size(); i++) {
			  					theFiles.addElement(((TWGPackageDefinition.FileEntry) fl.get(i)).toString());
			  				}
							Vector theFileHeaders = (Vector) cmd.GetObjectFromOutputParm(1);
			  				twgTA.resetGuiStatus();
			  				(new SPEMainEditor(sn, packCfg, theFiles, theFileHeaders)).setVisible(true);
	
			  			} else if ((Boolean)pkgDef.keywords.get("read_only") == true) {
			  				err = true;
			  				JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
					  									NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "readOnlyWarningUninstall"),
					  									NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "alertTitle"),
					  									JOptionPane.WARNING_MESSAGE);
			  			} else { 
			  				err = true;
			  				JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
		  										NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "uninstallCustomOnlyMessage"),
		  										NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "alertTitle"),
		  										JOptionPane.WARNING_MESSAGE);
						}
					} catch (IllegalArgumentException e) {
						err = true;
						e.printStackTrace();
						JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
								       				NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "deleteFailGeneralError"),
								       				NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
								       				JOptionPane.ERROR_MESSAGE);
					} catch (IOException e) {
						err = true;
						e.printStackTrace();
						JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
								       				NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "deleteFailGeneralError"),
								       				NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
								       				JOptionPane.ERROR_MESSAGE);
					} catch (ClassNotFoundException e) {
			  			err = true;
						e.printStackTrace();
						JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
								       				NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "deleteFailGeneralError"),
								       				NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
								       				JOptionPane.ERROR_MESSAGE);
					}

				} else if (rc == 5) { //Failure
					err = true;
					JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
					                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "deleteFailAccess"),
					                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
					                   JOptionPane.ERROR_MESSAGE);
				} else {
					err = true;
					JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
					                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "deleteFailGeneralError"),
					                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
					                   JOptionPane.ERROR_MESSAGE);
				}
			} else { //Comms failure
				err = true;
				JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
				                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "deleteFailGeneralError"),
				                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
				                   JOptionPane.ERROR_MESSAGE);
			}

			//Dismiss the server
			if (remoteId != -1) {
				// Deactivation happens whether or not the editor opened.
				TWGRemoteTaskManager.deactivateSubtask(sn, remoteId);
			} 
									              
		} catch (ObjectStreamException e) {
			err = true;
			TWGRas.error(262144L , "SPESubtaskGUILauncher.uninstall() - Error\n" + DumpStackTrace.getStackTraceAsString(e));
			JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(),	
					                        NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "deleteFailCommunicationError"),
					                        NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
					                        JOptionPane.ERROR_MESSAGE);
		} catch (ServiceNodeClosedException e) {
			err = true;
			TWGRas.error(262144L , "SPESubtaskGUILauncher.uninstall() - Error\n" + DumpStackTrace.getStackTraceAsString(e));
			JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
					                        NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "deleteFailCommunicationError"),
					                        NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
					                        JOptionPane.ERROR_MESSAGE);
		} catch (ServiceNodeException e) {
			err = true;
			TWGRas.error(262144L , "SPESubtaskGUILauncher.uninstall() - Error\n" + DumpStackTrace.getStackTraceAsString(e));
			JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
					                        NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "deleteFailCommunicationError"),
					                        NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
					                        JOptionPane.ERROR_MESSAGE);
		} catch (InterruptedException e) {
			err = true;
			TWGRas.error(262144L , "SPESubtaskGUILauncher.uninstall() - Error\n" + DumpStackTrace.getStackTraceAsString(e));
			JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
					                        NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "deleteFailCommunicationError"),
					                        NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
					                        JOptionPane.ERROR_MESSAGE);
		}

		//close the service node.
		try {
			// A node is closed only when err is set, so an opened editor keeps its node.
			if (err && sn != null) {
				sn.Close();
			}
		} catch (ServiceNodeException e) {
			TWGRas.error(262144L , "SPESubtaskGUILauncher.uninstall() - Error\n" + DumpStackTrace.getStackTraceAsString(e));
		}
	}	

	private void history() {
		// Hands the task ID to TWGSwDistHistoryLog and lets buildView do the rest; no node or
		// remote task is involved.
		TWGSwDistHistoryLog dhl = new TWGSwDistHistoryLog(taskId);
		dhl.buildView();
	}

	private void preDeliveryOptions(TWGConTask task) {
		SwPkgDeliveryWiz deliveryWiz = new SwPkgDeliveryWiz(task);
		deliveryWiz.setVisible(true);
	}

	private void softwareHealthCheck() {
		final String methodName = "softwareHealthCheck()";

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering SPESubtaskGUILauncher." + methodName);
		}

		twgTA.getTask().getName();
		twgTA.getTask().ObjectID();

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting SPESubtaskGUILauncher." + methodName);
		}
	}


	private void softwareHealthCheckReport() {
		final String methodName = "softwareHealthCheckReport()";

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering SPESubtaskGUILauncher." + methodName);
		}

		twgTA.getTask().getName();
		twgTA.getTask().ObjectID();

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting SPESubtaskGUILauncher." + methodName);
		}
	}


	/**
	 * Lets the user set the package's stored credentials. When credentials already exist, the user
	 * must first re-enter them in a non-modal dialog whose listener opens the modal set dialog
	 * through showSetSecurityDialog on a match; otherwise the set dialog opens directly.
	 */
	private void security() {
		try {
			sn = new ServiceNode();
		} catch (ServiceNodeException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
			                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "editFailGeneralError"),
			                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
			                   JOptionPane.ERROR_MESSAGE);
			return;
		}

		long toid = TWGRemoteTaskManager.getToid(sn, taskId);
		byte[] data = TWGRemoteTaskManager.getSubtaskData(sn, toid, "securitySubtask");
		
		String user = null;
		String passwd = null;
		
		// Closed straight after the data is read and before any dialog, because the listener opens
		// its own node when it saves.
		closeServiceNode();
		if (data != null && data.length > 0) {
			//There's a user and password set, prompt for it
			IntelByteBuffer buffer = new IntelByteBuffer(data);
			
		    int len = 0;
		    byte[] buf = null;
		    
		    len = buffer.ReadLONG();
		    buf = buffer.ReadCHARArray(len);
		    user = IntelByteBuffer.ReadUTF8(ProcManCrypt.decrypt(buf), 0);

		    
		    len = buffer.ReadLONG();
		    buf = buffer.ReadCHARArray(len);
		    passwd = IntelByteBuffer.ReadUTF8(ProcManCrypt.decrypt(buf), 0);
		    

			AdvancedDialog advDialog = new AdvancedDialog(twgTA.getMainConsole().getFrame(), 
				NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "security.request"),
				false); //modal false
			// The boolean constructor puts this listener in verify-then-set mode rather than
			// verify-then-act.
			advDialog.addSPEDialogListener(new SPEDialogListener(this, taskId, user, passwd, true));
			advDialog.setUsername(user);
			advDialog.setVisible(true);
		} else {
			//No user and password set.
			AdvancedDialog advDialog = 
				new AdvancedDialog(twgTA.getMainConsole().getFrame(), 
				  NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "security.set"),
				  true); //modal true

			advDialog.addSPEDialogListener(new SPEDialogListener(this, taskId));
			advDialog.setVisible(true);
		}
	}

	/**
	 * Closes the sn field; the callers reach it only after checkAccess or security has assigned a
	 * node.
	 */
	private void closeServiceNode() {
		try {
			sn.Close();
		} catch (ServiceNodeException e) {
			e.printStackTrace();
		}
	}

	private void showEditError() {
		JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
		                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "editFailGeneralError"),
		                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
		                   JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Works on the sn field, so it matches edit's node; the node itself is left open.
	 */
	private void editCommFailed() {
		showEditError();
		if (remoteId != -1) {
			TWGRemoteTaskManager.deactivateSubtask(sn, remoteId);
		}
	}

	/**
	 * Shown after a verified identity; its two-argument listener saves whatever the user enters.
	 */
	private void showSetSecurityDialog() {
		AdvancedDialog advDialog = 
			new AdvancedDialog(twgTA.getMainConsole().getFrame(), 
			  NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "security.set"),
			  true); //modal true

		advDialog.addSPEDialogListener(new SPEDialogListener(this, taskId));
		advDialog.setVisible(true);
	}
	
	/**
	 * Clean up per subtask canvas resources.
	 */
	@Override
	public void pCleanUp() {
		// Clears the static bundle that every instance and the nested listeners share.
		_bundle = null;
	}

	/**
	 * Handles the credential dialog in one of three modes fixed by the constructor: save (two
	 * arguments), verify then run an action (actionCode), or verify then open the set dialog
	 * (boolean). Only events of type 1 are acted on; for any other type the dialog is left as it
	 * is.
	 */
	private static class SPEDialogListener implements SPEDialog.Listener {

		private String _taskId = null;
		private String _user = null;
		private String _passwd = null;
		private boolean _edit = false;
		private boolean _verify_pkg_authorization = false;
		private String _actionCode = null;
		private SPESubtaskGUILauncher _launcher = null;

		SPEDialogListener(SPESubtaskGUILauncher launcher, String taskId) {
			super();
			_launcher = launcher;
			_taskId = taskId;
		}

		/**
		 * _edit true selects the verify-then-act mode.
		 */
		SPEDialogListener(SPESubtaskGUILauncher launcher, String taskId, String user, String passwd, String actionCode) {
			super();
			_launcher = launcher;
			_taskId = taskId;
			_user = user;
			_passwd = passwd;
			_edit = true;
			_actionCode = actionCode;
		}
		
		SPEDialogListener(SPESubtaskGUILauncher launcher, String taskId, String user, String passwd, boolean verify_pkg_auth) {
			super();
			_launcher = launcher;
			_taskId = taskId;
			_user = user;
			_passwd = passwd;
			_edit = false;
			_verify_pkg_authorization = verify_pkg_auth;
		}

		public void dialogClosed(SPEDialog.Event ev) {
			// The cast relies on the event source being the AdvancedDialog this listener was added
			// to.
			AdvancedDialog advDialog = (AdvancedDialog)ev.getSource();

			// Both user and password must equal the decrypted stored values exactly, compared as
			// plain strings, case included.
			if (ev.getType() == 1L && _verify_pkg_authorization) {
				//user has requested to proceed on after verifying her identity
				if (_user.equals(advDialog.getUsername()) && _passwd.equals(advDialog.getPassword())) {
					advDialog.dispose();
					_launcher.showSetSecurityDialog();
				} else {
					//deny; bad user ID or password
					JOptionPane.showMessageDialog(_launcher.twgTA.getMainConsole().getFrame(), 
					              NLSUtilities.getNLSString(RESOURCE_BUNDLE, _launcher._bundle, "security.badLogon"),
					              NLSUtilities.getNLSString(RESOURCE_BUNDLE, _launcher._bundle, "errorTitle"),
					              JOptionPane.ERROR_MESSAGE);
					advDialog.dispose();
				}
			} else if (ev.getType() == 1L) {
				// Save mode: the user name and the password are each encrypted on their own and
				// stored with the task.
				if (!_edit) {
					//Set the values in the user data of the task
					//No validation is done on the user name and password here.
					byte[] user = null;
					byte[] passwd = null;
					byte[] data = null;
					int offset = 0;
					boolean err = false;
					
					// A blank user name leaves data null, and that null is what gets passed to
					// setSubtaskData.
					if (advDialog.getUsername().trim().length() > 0) {
						user = ProcManCrypt.encrypt(IntelByteBuffer.GetUTF8(advDialog.getUsername()));
						passwd = ProcManCrypt.encrypt(IntelByteBuffer.GetUTF8(advDialog.getPassword()));

						// The layout matches what checkAccess and security read back: length,
						// encrypted user, length, encrypted password. The 8 extra bytes hold the
						// two length fields, so a 16-byte encrypted user and a 16-byte password
						// give a 40-byte array.
						data = new byte[user.length + passwd.length + 8];
						offset = IntelByteBuffer.WriteLONG(data, user.length, offset);
						offset = IntelByteBuffer.WriteCHARArray(data, user, offset);
						offset = IntelByteBuffer.WriteLONG(data, passwd.length, offset);
						offset = IntelByteBuffer.WriteCHARArray(data, passwd, offset);
					}
					
					try {
						// A short-lived node of its own, closed right after the write; a false
						// result from setSubtaskData counts as an error.
						ServiceNode sn = new ServiceNode();
						long toid = TWGRemoteTaskManager.getToid(sn, _taskId);
						if (!TWGRemoteTaskManager.setSubtaskData(sn, toid, "securitySubtask", data)) {
							err = true;
						}
						sn.Close();
					} catch (ServiceNodeException e) {
						e.printStackTrace();
						err = true;
					}
					
					if (err) {
						JOptionPane.showMessageDialog(_launcher.twgTA.getMainConsole().getFrame(), 
							                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _launcher._bundle, "security.commErr"),
							                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _launcher._bundle, "errorTitle"),
							                   JOptionPane.ERROR_MESSAGE);
					}
					
					advDialog.dispose();
				} else {
					//Verify user name and password
					if (_user.equals(advDialog.getUsername()) && _passwd.equals(advDialog.getPassword())) {
						//dispose of the dialog and perform the action
						advDialog.dispose();
						// As in checkAccess, every action except edit runs on its own node, so the
						// launcher's node is closed first.
						if (!_actionCode.equals("editSubtask")) {
							_launcher.closeServiceNode();
						}
						if (_actionCode.equals("editSubtask")) {
							_launcher.edit();
						} else if (_actionCode.equals("renameSubtask")) {
							_launcher.rename();
						} else if (_actionCode.equals("deleteSubtask")) {
							_launcher.delete();
						} else if (_actionCode.equals("exportSubtask")) {
							_launcher.export();
						} else if (_actionCode.equals("exportTivoliFmtSubtask")) {
							_launcher.exportTivoliFmt();
						}
					} else {
						//deny access
						try {
							// On a mismatch the launcher's node is closed here and no action runs.
							_launcher.sn.Close();
						} catch (ServiceNodeException e) {
							e.printStackTrace();
						}
						JOptionPane.showMessageDialog(_launcher.twgTA.getMainConsole().getFrame(), 
							                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _launcher._bundle, "security.badLogon"),
							                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _launcher._bundle, "errorTitle"),
							                   JOptionPane.ERROR_MESSAGE);
					}
				}
			}
		}
		
	}

	/**
	 * Receives the delete result. It shows the access message for rc 1, the general message for rc
	 * 2 or 3, and nothing for any other rc. It then always deactivates the remote task and closes
	 * the node, which delete leaves open for it.
	 */
	private static class PkgDeleterListener implements PkgDeleter.Listener {
		ServiceNode sn;
		long locRemoteID;
		TWGTaskActivator twgTA;

		PkgDeleterListener(ServiceNode sn, long locRemoteID, TWGTaskActivator twgTA) {
			this.sn = sn;
			this.locRemoteID = locRemoteID;
			this.twgTA = twgTA;
		}

		public void pkgDeleteFinished(String pkgId, int rc) {

			switch (rc) {
				case 1: {
					// _bundle here is the launcher's static field, which this static nested class
					// can reach directly.
					JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
						                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "deleteFailAccess"),
						                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
						                   JOptionPane.ERROR_MESSAGE);
					break;
				}
		
				case 2:
				case 3: {
						JOptionPane.showMessageDialog(twgTA.getMainConsole().getFrame(), 
						                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "deleteFailGeneralError"),
						                   NLSUtilities.getNLSString(RESOURCE_BUNDLE, _bundle, "errorTitle"),
						                   JOptionPane.ERROR_MESSAGE);
					break;
				}
			}
		
			TWGRemoteTaskManager.deactivateSubtask(sn, locRemoteID);
		
			try {
				sn.Close();
			} catch (ServiceNodeException e) {
				e.printStackTrace();
			}
		}
	}
}
