package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import com.syrerio.twg.SoftwarePackageEditor.PkgUtilities;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFactory;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskException;
import com.syrerio.twg.itech.NotifyWRSDAboutPkgsCmd;
import com.syrerio.twg.itech.TWGWRSDConstants;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Used to save large files (packages) being uploaded.
 */
class LargeFileWriterServiceNode extends ServiceNode 
{
	private String fileName;
	private String packageName;
	private String destDir;
	private String taskId = null;
	private BufferedOutputStream fos;
	private TWGSwPackageAccessManager twgAccessManager;
	private boolean inEditMode;
	private boolean initSuccess = false;
	private String pkgDesc;
	private boolean workToDo = true;
	private long lastPacketID;	
	private int pkgReboot = 0;
	private int canDoSWHCheck = 0;
	private boolean avoidVM = false;
	private boolean updateAssistantPkg = false;

	/**
	 * 
	 * @param name The name being used as the basis for the file (without extension).
	 * @param destDir The location where the package file should be placed.
	 * @param pkgDesc The package description
	 */
	LargeFileWriterServiceNode(String name, String destDir, String pkgDesc, boolean updateAssistantPkg) throws IOException, BadServiceNodeImplException, ServiceNodeClosedException, ServiceNodeException
	{
		if(TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering TWGPackageTaskServer.LargeFileWriterServiceNode() - file to write = " + name + " destination dir = " + destDir);
		}
		this.pkgDesc = pkgDesc;
		this.updateAssistantPkg = updateAssistantPkg;
		this.inEditMode = false;
		twgAccessManager = new TWGSwPackageAccessManager();
		packageName = name;
		this.destDir = destDir;   	
		// destDir is joined by plain concatenation, so it must already end with a separator, e.g.
		// "/tmp/swd/" plus "pkg" gives "/tmp/swd/pkg.blk".
		fileName = destDir + name + ".blk";
		// Checked before the FileOutputStream is opened, because opening creates or truncates the
		// file. A name such as "../x" would resolve outside destDir and is rejected here.
		checkInsideDestDir(destDir, fileName);
		fos = new BufferedOutputStream(new FileOutputStream(fileName));
		// A new-package node uses a period of 6000; the edit-mode constructor uses 30000.
		SetPeriodicCallback(6000);	
		lastPacketID = -1;

		// Set only after the stream is open. While this is false, PeriodicCallback closes the
		// node.
		initSuccess = true;
		if(TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.LargeFileWriterServiceNode()");
		}
	}
	
	/**
	 * 
	 * @param name The name being used as the basis for the file (without extension).
	 * @param destDir The location where the package file should be placed.
	 * @param pkgDesc The package description
	 * @param pkgReboot The package reboot setting.
	 * @param canDoSWHCheck The software check setting passed on when the package is registered.
	 * @param avoidVM Whether virtual machines should be avoided.
	 */
	LargeFileWriterServiceNode(String name, String destDir, String pkgDesc, boolean updateAssistantPkg, int pkgReboot, int canDoSWHCheck, boolean avoidVM) throws IOException, BadServiceNodeImplException, ServiceNodeClosedException, ServiceNodeException
	{
		// All file and stream setup happens in the delegated constructor; this one only records
		// the extra settings used at registration.
		this(name, destDir, pkgDesc, updateAssistantPkg);

		if(TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering TWGPackageTaskServer.LargeFileWriterServiceNode() - file to write = " + name + " destination dir = " + destDir);
		}
		this.pkgReboot = pkgReboot;		
		this.canDoSWHCheck = canDoSWHCheck;
		this.avoidVM = avoidVM;
		
		if(TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.LargeFileWriterServiceNode()");
		}
	}

	/**
	 * 
	 * @param name The name being used as the name of the file (without extension).
	 * @param destDir The location where the package file should be placed.
	 * @param pkgDesc The package description
	 */
	LargeFileWriterServiceNode(String name, String destDir, String pkgDesc, String taskId) throws IOException, BadServiceNodeImplException, ServiceNodeClosedException, ServiceNodeException
	{
		if(TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering TWGPackageTaskServer.LargeFileWriterServiceNode() - file to write = " + name + " dsetination dir = " + destDir + " taskId = " + taskId);
		}
		this.pkgDesc = pkgDesc;
		this.inEditMode = true;
		this.taskId = taskId;
		twgAccessManager = new TWGSwPackageAccessManager();
		packageName = name;
		this.destDir = destDir;   	
		fileName = destDir + name + ".blk";
		checkInsideDestDir(destDir, fileName);
		fos = new BufferedOutputStream(new FileOutputStream(fileName));
		// Edit mode registers no lock release; see the send-complete and abort handling.
		SetPeriodicCallback(30000);	
		lastPacketID = -1;

		initSuccess = true;
		if(TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.LargeFileWriterServiceNode()");
		}
	}
	/**
	 * Ensures that the given file lies within the destination directory.
	 */
	private static void checkInsideDestDir(String dir, String file) throws IOException
	{
		String basePath = new File((dir == null || dir.length() == 0) ? "." : dir).getCanonicalPath();
		// The trailing separator stops a sibling such as "/a/swd2/x.blk" from matching the prefix
		// "/a/swd".
		if(!basePath.endsWith(File.separator)) {
			basePath = basePath + File.separator;
		}
		// Canonical paths resolve ".." and symbolic links before the prefix test.
		String targetPath = new File(file).getCanonicalPath();
		if(!targetPath.startsWith(basePath)) {
			throw new IOException("Package file is outside the destination directory: " + file);
		}
	}

	/**
	 * Called periodically; closes the ServiceNode once there is no work left.
	 * Returns whether or not the ServiceNode should continue to run.
	 */
	public synchronized boolean PeriodicCallback()
	{
		if(TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering TWGPackageTaskServer.PeriodicCallback() - large file write ... doing periodic callback..");
		}
		// When the node has finished or never initialised, it closes itself from inside the
		// callback.
		if(workToDo == false || initSuccess == false) {
			if(TWGRas.isTraceSW_DIST) {
				TWGRas.debug(262144L, "TWGPackageTaskServer.PeriodicCallback() - closing service node. ");
			}
			try {
				this.Close();
			} catch(ServiceNodeException e) {
				TWGRas.error(262144L, "TWGPackageTaskServer.PeriodicCallback() - Error ServiceNodeException - unable to close service node. " + e);
			}
		}
		if(TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting TWGPackageTaskServer.PeriodicCallback()");
		}
		// Returning false tells the caller to stop running this node.
		return (workToDo && initSuccess);
	}

	/**
	 * Handles the commands of the file transfer: file packets, send complete, abort and close.
	 */
	public boolean CommandReceived(Command cmd)
	{  	  
		if(TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - cmd code = " + (int) cmd.CommandCode());
		}
		// Read up front so every branch can write its audit message.
		String user = TWGPackageTaskServer.getUser(cmd.DestinationAddress());
		switch((int) cmd.CommandCode())
		{
		case 1:
			if(TWGRas.isTraceSW_DIST) {
				TWGRas.debug(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - in PACKET_FOR_FILE. ");
			}
			/* Write a packet of the file, skipping a repeated packet. */
			try {
				// Input parm 1 holds a 64-bit little-endian packet ID at offset 0. Only the
				// immediately preceding ID is remembered, so just a back-to-back resend is
				// skipped.
				long pktID = com.syrerio.twg.libs.IntelByteBuffer.ReadLong64(cmd.InputParm(1), 0);
				if(pktID != lastPacketID) {
					lastPacketID = pktID;
					fos.write(cmd.InputParm(0));
				} else {
					if(TWGRas.isTraceSW_DIST) {
						TWGRas.debug(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - duplicate packet. ");
					}
				}
				// Duplicates also report success, so the sender moves on to the next packet.
				cmd.SetReturnCode(1);
			} catch (IOException e) {
				TWGRas.error(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - Error IOException." + e);
				// A write failure leaves workToDo set, so the sender may still abort or retry.
				cmd.SetReturnCode(6);
			}
			break;
		case 2:
			/* Handle a command to indicate that the file has been completely written to the ServiceProxy */
			if(TWGRas.isTraceSW_DIST) {
				TWGRas.debug(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - in FILE_SEND_COMPLETE. ");
			}
			try {
				// Parm 0 is the title and parm 1 an Integer reboot value. This local pkgReboot,
				// not the field set by the constructor, is what gets stored and registered below.
				String pkgTitle = (String)cmd.GetObjectFromInputParm(0);
				int pkgReboot = ((Integer)cmd.GetObjectFromInputParm(1)).intValue();
				if(TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L, " LargeFileWriterServiceNode -File Send Complete: Released lock");
				}
				/* Close the file */
				fos.flush();
				fos.close();
				if(TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - file send complete: released lock. ");
				}

				boolean taskSaved = true;
				if(inEditMode) { /* This is package file for an existing package. */
					if(TWGRas.isTraceSW_DIST) {
						TWGRas.debug(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - entering edit mode area... ");
					}
					// Deleting the .bk0/.bk1 backups commits the edit; after this, an abort has
					// nothing to restore.
					File fp = new File(destDir + packageName + ".bk0");
					fp.delete();
					fp = new File(destDir + packageName + ".bk1");
					fp.delete();
					if(TWGRas.isTraceSW_DIST) {
						TWGRas.debug(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - deleted files... ");
					}
					// Run the deleteSrvSubtask subtask of the task and wait for it.
					PkgUtilities.activateSubtaskAndWait(com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageTaskServer.defSN, taskId, "deleteSrvSubtask");

					if(TWGRas.isTraceSW_DIST) {
						TWGRas.debug(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - deleting job. ");
					}
					/* Update the task with the new package data */
					long toid;
					// A local task lookup is tried first; on InvalidObjectIDException the ID is
					// resolved through the remote task manager.
					try{
						toid = TWGTask.getTask(taskId).ObjectID();
					}
					catch(InvalidObjectIDException invoide){
						toid = TWGRemoteTaskManager.getToid(TWGPackageTaskServer.defSN,taskId);
					}
					String uniqId = TWGPackageTaskServer.buildUniqueID(TWGPackageTaskServer.defSN);

					// Layout: the compressed-unicode unique ID, then a 2-byte reboot value at the
					// offset just past it, hence the +2.
					byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(uniqId) + 2];
					IntelByteBuffer.WriteCompUnicode(buf,uniqId,0);
					IntelByteBuffer.WriteSHORT(buf,pkgReboot,IntelByteBuffer.GetCompUnicodeLength(uniqId));
					TWGTask task = TWGTask.getTask(toid);                
					task.setTaskData(buf);
					task.setTitleKey(pkgTitle);
					TWGSubtask subTask = task.getSubtask("distributeHistorySubtask");
					subTask.setSubtaskData(null);
					cmd.AddObjectAsOutputParm(taskId);

					// A save failure is logged and fails the command below.
					try {
						if(PkgFactory.isInstall(TWGPackageTaskServer.getType(pkgDesc))) {
							task.setImageSet(TWGPackageTaskServer.INSTALL_ICONS);
						} else {
							task.setImageSet(TWGPackageTaskServer.UNINSTALL_ICONS);
						}
						task.save();

					} catch (TWGPersistentObjectSaveException e) {
						taskSaved = false;
						TWGRas.error(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - Error TWGPersistentObjectSaveException. " + e);
						e.printStackTrace();
					} catch (TWGTaskException e) {
						taskSaved = false;
						TWGRas.error(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - Error TWGTaskException. " + e);
						e.printStackTrace();
					}

					if(TWGRas.isTraceSW_DIST) {
						TWGRas.debug(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - got toid. ");
					}			    
					/*Notify WRSD that the package is updated */
					try  {
						NotifyWRSDAboutPkgsCmd nc = new NotifyWRSDAboutPkgsCmd(TWGWRSDConstants.UPDATE_PKG, taskId,null);
						TWGPackageTaskServer.defSN.SendAsynchCommand(nc);
					} catch (ServiceNodeException se) {
						TWGRas.error(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - Error ServiceNodeException - unable to register pkg with itech. Precceding with deregistration. " + se);
					} catch (InterruptedException e) {
						TWGRas.error(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - Error InterruptedException - unable to register pkg with itech. Preceeding with deregistration. " + e);
					}

				} else {/* This is a new package file. Register the package. */ 
					/* Release the lock on the writing of the file */
					twgAccessManager.releaseLockForWrite(packageName, cmd.DestinationAddress());

					// This local taskId shadows the field, which is null for new packages. If
					// registration returns null, no output parm is added but the return code is
					// still 1.
					String taskId = TWGPackageTaskServer.registerPackage(pkgTitle, packageName, TWGPackageTaskServer.defSN, TWGPackageTaskServer.getType(pkgDesc), updateAssistantPkg, pkgReboot, avoidVM, this.canDoSWHCheck);
					if(taskId != null) {
						cmd.AddObjectAsOutputParm(taskId);
					}
				}
				if(TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - file send compliete. Registered package. ");
				}
				if(inEditMode) {
					if(taskSaved) {
						TWGPackageTaskServer.LogAuditMsg("swpkgEditOpenGood|" + user + "|" + pkgTitle);
					}
				} else {
					TWGPackageTaskServer.LogAuditMsg("swpkgAddPkgGood|" + user + "|" + pkgTitle);
				}
				cmd.SetReturnCode(taskSaved ? 1 : 2);
				if(TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - file send complete. Sent success. ");
				}
			} catch(java.io.ObjectStreamException e) {
				TWGRas.error(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - Error ObjectStreamException,exception reading parms. " + e);
				cmd.SetReturnCode(7);
			} catch (IOException e) {
				TWGRas.error(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - Error IOException. " + e);
				cmd.SetReturnCode(6);
			} catch (ServiceNodeException e) {
				TWGRas.error(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - Error ServiceNodeException, command failure. " + e);
				cmd.SetReturnCode(2);
			} catch (InterruptedException e) {
				TWGRas.error(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - Error InterruptedException, command failure. " + e);
				cmd.SetReturnCode(2);
			} catch (ClassNotFoundException e) {
				TWGRas.error(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - Error ClassNotFoundException, error reading parms. " + e);
				cmd.SetReturnCode(7);
			}
			// The generic "unknownPkg" name is used because the failure may occur before the title
			// has been read.
			if(cmd.ReturnCode() != 1) {
				if(inEditMode) {
					TWGPackageTaskServer.LogAuditMsg("swpkgEditSaveBad|" + user + "|" + TWGPackageTaskServer.getNlsString("unknownPkg"));				    
				} else {
					TWGPackageTaskServer.LogAuditMsg("swpkgAddPkgBad|" + user + "|" + TWGPackageTaskServer.getNlsString("unknownPkg"));				    			 
				}
			}
			if(cmd.ReturnCode() != 1 && !inEditMode) {
				try {
					fos.close();
				} catch (IOException e) {
					TWGRas.error(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - Error IOException. " + e);
				}
				/* Release the lock on the writing of the file */
				twgAccessManager.releaseLockForWrite(packageName, cmd.DestinationAddress());
			}
			/* All work has been done for this LargeFileWriterServiceNode. */
			workToDo = false;
			break;
		case 3:
			if(TWGRas.isTraceSW_DIST) {
				TWGRas.debug(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - in ABORTING_FILE_SEND. ");
			}
			/* Handle a command to cause the file transfer operation to be aborted */
			try {
				// Drops the current .fp and .blk, then renames the .bk0 backup to .fp and the .bk1
				// backup to .blk.
				if(inEditMode) { // in this case, we need to restore the original values of the package.
					try {
						fos.close();
					} catch (IOException e) {
						TWGRas.error(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - Error IOException. " + e);
					}
					File fp = new File(destDir + packageName + ".fp");
					fp.delete();
					fp = new File(destDir + packageName + ".blk");
					fp.delete();
					fp = new File(destDir + packageName + ".bk0");
					fp.renameTo(new File(destDir + packageName + ".fp"));
					fp = new File(destDir + packageName + ".bk1");
					fp.renameTo(new File(destDir + packageName + ".blk"));
				} else {	/* This is a file save for a new package. */
					/* Release the lock on the writing of the file */
					twgAccessManager.releaseLockForWrite(packageName, cmd.DestinationAddress());
					fos.close();
					File file = new File(fileName);
					file.delete();
				}

				workToDo = false;
			} catch (IOException e) {
				// Only the stream close can throw here. The partial file is still deleted and the
				// lock released.
				TWGRas.error(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - Error IOException. " + e);
				File file = new File(fileName);
				file.delete();
				/* Release the lock on the writing of the file */
				twgAccessManager.releaseLockForWrite(packageName, cmd.DestinationAddress());
				/* All work has been done for this LargeFileWriterServiceNode. */
				workToDo = false;
			}
			// An abort is always audited as a failed save or add.
			if(inEditMode) {
				TWGPackageTaskServer.LogAuditMsg("swpkgEditSaveBad|" + user + "|" + TWGPackageTaskServer.getNlsString("unknownPkg"));				    
			} else {
				TWGPackageTaskServer.LogAuditMsg("swpkgAddPkgBad|" + user + "|" + TWGPackageTaskServer.getNlsString("unknownPkg"));				    			 
			}
			break;
		// This only flags the node as finished; the following PeriodicCallback closes it.
		case 5:
			/* Handle a command to close the file writer */
			if(TWGRas.isTraceSW_DIST) {
				TWGRas.debug(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - in CLOSE_FILE_WRITER. ");
			}
			cmd.SetReturnCode(1);
			/* All work has been done for this LargeFileWriterServiceNode. */
			workToDo = false;
			break;
		default:
			if(TWGRas.isTraceSW_DIST) {
				TWGRas.debug(262144L, "TWGPackageTaskServer.LargeFileWriterServiceNode.CommandReceived() - unreconized command. ");
			}
			// An unknown code fails the command but leaves the node running.
			cmd.SetReturnCode(2);
			break;
		}

		// Always true, whatever the command's return code.
		return true;
	}
}
