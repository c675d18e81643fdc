/*
 * Copies or synchronizes file-system tree nodes from a drag view into a drop view of the task
 * frame, running as one job on its own thread through run(). For a plain copy, copyObjects walks
 * the selection and copyObject recurses into directories, checks overwrites in isCopyable, and
 * sends each file through copyObjectLocal (a stream copy with a progress display) or
 * copyObjectServerV1 (one server command per file). Jobs with neither a local nor a V1 server side
 * go to an FTRemoteProgressHandler thread. Synchronization follows the same path through
 * synchObject, replacing files whose size or timestamp differ and optionally deleting drop-side
 * nodes that the drag side lacks. Instance fields carry the shared state: the cancel flag, the
 * pending-node counter lowered by nodeWasAdded, the yes-to-all answer and the per-node target path
 * set by the isSynch methods.
 */
package com.syrerio.twg.filetransfer;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.filetransfer.console.TWGFtransTaskFrame;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.FileSysFuncs;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGFile;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.swing.tree.TreePath;

/**
 * Implements ProgressHandler so the progress dialog, the progress handler thread and the remote
 * handler can be built with this instance.
 */
public class TransferHandler
implements Runnable, FTConstants, ProgressHandler {
	private TWGFtransTaskFrame _taskFrame;
	/**
	 * Set by cancelAllTransfers; cleared at the start of copyObjects, synchObjects and each
	 * copyObjectServerV1 call. copyObject, copyObjectLocal, synchObject and deleteSynchObject
	 * return early once it is set, and the copy loops stop at their next check.
	 */
	private boolean _cancelAllTransfers;
	/**
	 * Bytes written for the current file only: copyObjectLocal resets it to zero at the start of
	 * each file and getSizeSent returns it.
	 */
	private long _sizeSent = 0;
	
	/**
	 * The drop view receives files and the drag view supplies them. Both file sources are read
	 * from the views when the handler is built, so the job keeps them even if a view switches
	 * source later.
	 */
	private FileSystemTreeView _dropView;
	private FileSystemTreeView _dragView;
	private FileSource _dropSource;
	private FileSource _dragSource;
	/**
	 * Node named in error dialogs by showErrorMessage; copyObject, synchObject, deleteSynchObject
	 * and finishedCopy set it before a failure can be reported.
	 */
	private FSTObject _sourceObject;
	private FSTObject _targetObject;
	private FSTObject[] _selectedSourceNodes;
	private FTProgressDialog _progressDialog;
	private FTProgressHandler _progressHandler;
	/**
	 * Pending-node counter. copyObjects starts it at the selection length, each directory adds its
	 * child count, and each nodeWasAdded call or skipped node subtracts one. Example: one
	 * directory holding three files gives 1 + 3 = 4; the directory and the three files each reach
	 * nodeWasAdded, leaving 0, so copyObjects calls finishedAllCopies.
	 */
	private int _filesToSendCount = 0;
	/**
	 * Set when the user answers yes to all in isCopyable, so later name collisions in the same job
	 * are overwritten without a dialog.
	 */
	private boolean _yesToAll;
	
	private boolean _isSynch;
	/**
	 * Per-node scratch state written by isSynchable and isSynchDeleteable and read right
	 * afterwards by synchObject, deleteSynchObject and removeDropObject. A recursive call
	 * overwrites it, so it only holds for the node checked last.
	 */
	private boolean _targetFileExists;
	private String  _targetFilename = "";
	/**
	 * Synch mode. With zero, synchObject deletes the first selected drop node before copying a
	 * file that is missing on the drop side. With any other value, synchObjects also runs the
	 * deletion pass over _selectedTargetNodes.
	 */
	private int     _isOfType = 0;
	private FSTObject _synchSource;
	private FSTObject[] _selectedTargetNodes;
	private FSTObject _targetCloneObject;
	private int       _filesToDelete = 0;
	/**
	 * Cleared by any failed delete during synchronization; synchObjects then shows one
	 * synch-failed dialog. Nothing in the class sets it back to true.
	 */
	private boolean   _totalSynchronize = true;

	/**
	 * One 64 KiB buffer shared by every copyObjectLocal call; each read fills part of it, and the
	 * following write sends only the count of bytes just read.
	 */
	private byte[] buffer = new byte[(int)65536];
	private boolean _refreshDir;  //Used in nodeWasAdded method
	
	
	/**
	 * Drop tree expansion state saved by copyObjects and passed back to the tree in
	 * finishedAllCopies; synchObjects does not fill it.
	 */
	ArrayList _expansionPaths;


	/**
	 * Plain-copy form: the drag view is whichever of the frame's two views is not the drop view.
	 */
	public TransferHandler(TWGFtransTaskFrame console, FileSystemTreeView dropView,
			FSTObject target, FSTObject[] selected) {
		_taskFrame = console;
		_dropView = dropView;
		_targetObject = target;
		_selectedSourceNodes = selected;

		if (_dropView == _taskFrame.getTargetView()) {
			_dragView = _taskFrame.getSourceView();
		} else {
			_dragView = _taskFrame.getTargetView();
		}

		_dropSource = _dropView.getCurrentFileSource();
		_dragSource = _dragView.getCurrentFileSource();

		_isSynch = false;
	}


	/**
	 * Plain-copy form in which the caller names the drag view rather than having it derived from
	 * the drop view.
	 */
	public TransferHandler(TWGFtransTaskFrame console, FileSystemTreeView dragView,
			FileSystemTreeView dropView, FSTObject target, FSTObject[] selected) {
		_taskFrame = console;
		_dragView = dragView;
		_dropView = dropView;
		_targetObject = target;
		_selectedSourceNodes = selected;

		_dropSource = _dropView.getCurrentFileSource();
		_dragSource = _dragView.getCurrentFileSource();

		_isSynch = false;
	}


	/**
	 * Synchronization form: synchSource is the parent that the deletion pass passes to
	 * deleteSynchObject, dropselected holds the drop nodes for that pass, and isoftype is stored
	 * as the mode in _isOfType.
	 */
	public TransferHandler(TWGFtransTaskFrame console, FileSystemTreeView dropView,
			FSTObject target, FSTObject[] selected, boolean isSynch, 
			FSTObject synchSource, FSTObject dropselected[], int isoftype) {
		_taskFrame = console;
		_dropView = dropView;
		_targetObject = target;
		_selectedSourceNodes = selected;
		_synchSource = synchSource;
		_selectedTargetNodes = dropselected;

		if (_dropView == _taskFrame.getTargetView()) {
			_dragView = _taskFrame.getSourceView();
		} else {
			_dragView = _taskFrame.getTargetView();
		}

		_dropSource = _dropView.getCurrentFileSource();
		_dragSource = _dragView.getCurrentFileSource();

		_isSynch = isSynch;
		_isOfType = isoftype;
	}

	public Frame getFrame() {
		return _taskFrame;
	}

	/**
	 * Completion callback: a zero code is ignored; any other code is reported for currentNode
	 * through showErrorMessage.
	 */
	public void finishedCopy(int returnCode, FSTObject currentNode) {
		if (returnCode != 0) {	/* if no success -- report reason */
			_sourceObject = currentNode;
			showErrorMessage(returnCode);
		}
	}


	/**
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		// Cleared before and after the job so a yes-to-all answer never carries over to another
		// run of this handler.
		_yesToAll = false;
		if (_isSynch == true) {
			synchObjects();
		} else {
			copyObjects();
		}
		_yesToAll = false;
	}


	/**
	 * At most one progress display is shut down, and the dialog takes precedence over the handler
	 * thread. The field is nulled, so the next file copied by copyObjectLocal builds a new one.
	 */
	private void finishedAllCopies() {
		if (_progressDialog != null) {
			_progressDialog.pShutdown();
			_progressDialog = null;
		} else if(_progressHandler != null) {
			_progressHandler.pShutdown();
			_progressHandler = null;
		}
		
		//Restore the expansion info saved before the transfer started
		if ((_dropView != null) && (_dropView.getTree() != null)) {
			_dropView.getTree().restoreExpansionInfo(_expansionPaths);
		}
		
		if (_taskFrame != null)
		    _taskFrame.finishedAllCopies();
	}


	/**
	 * Zeroing the counter and setting the flag stops the loops and recursive copy steps at their
	 * next check; finishedAllCopies then closes the progress display and restores the tree at
	 * once.
	 */
	public void cancelAllTransfers() {
		_filesToSendCount = 0;
		_cancelAllTransfers = true;
		finishedAllCopies();
	}


	public long getSizeSent() {
		return _sizeSent;
	}
	
	
	/**
	 * Maps a return code to a message built from resource strings plus the name of _sourceObject,
	 * or an empty name when there is none. Codes 1009, 1037, 1056 and 1058 share the writing
	 * message; 8195 and 8199 pair the generic copy text with the transport text. Any unlisted code
	 * is printed and shown with the generic copy message.
	 */
	public void showErrorMessage(int error) {
		String filename = "";
		if (_sourceObject != null) {
			filename = _sourceObject.getName();
		}
		
		switch (error) {
		case 1008 :
			TWGOptionPane.showMessageDialog(
				_taskFrame,
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.open_file")
					+ "  "
					+ filename
					+ ".\n"
					+ NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.open_file2"),
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.title"),
				TWGOptionPane.ERROR_MESSAGE);
			break;
		case 1009 :
		case 1037 :
		case 1056 :
		case 1058 :
			TWGOptionPane.showMessageDialog(
				_taskFrame,
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.writing_file")
					+ "  "
					+ filename
					+ ".\n"
					+ NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.writing_file2"),
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.title"),
				TWGOptionPane.ERROR_MESSAGE);
			break;
		case 1062 :
			TWGOptionPane.showMessageDialog(
				_taskFrame,
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.generic_copy_file")
					+ "  "
					+ filename
					+ ".\n"
					+ NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.generic_copy_file2"),
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.title"),
				TWGOptionPane.ERROR_MESSAGE);
			break;
		
		
		case 8195 :
		case 8199 :
			TWGOptionPane.showMessageDialog(
				_taskFrame,
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.generic_copy_file")
					+ "  "
					+ filename
					+ ".\n"
					+ NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.transport"),
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.title"),
				TWGOptionPane.ERROR_MESSAGE);
			break;
		
		case 8448 :
			TWGOptionPane.showMessageDialog(
				_taskFrame,
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.cancel_transfer")
					+ "  "
					+ filename
					+ ".\n"
					+ NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.transport"),
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.title"),
				TWGOptionPane.ERROR_MESSAGE);
			break;
		default:
			TWGOutput.println("Error defaulted: +RC: " + error);
			TWGOptionPane.showMessageDialog(
				_taskFrame,
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.generic_copy_file")
					+ "  "
					+ filename
					+ ".\n"
					+ NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.generic_copy_file2"),
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.title"),
				TWGOptionPane.ERROR_MESSAGE);
			break;
		}
	}
	
	
	/**
	 * Returns true when selected may be written under target. That holds when the drop source has
	 * no file of that name, or when the user agreed to overwrite and the existing file was
	 * deleted. A "no" answer returns false; a cancel or an access error also stops the whole job.
	 */
	public boolean isCopyable(FSTObject target, FSTObject selected) {
		boolean rc = false;
		// The clone only serves to build the full drop-side path from the selected name and the
		// target's path.
		FSTObject cloneObj = new FSTObject(selected.getName(), target.toString());
		String filename = cloneObj.toString();

		try {
			if (!_dropSource.exists(filename)) {
				rc = true;
			} else {
				String name = selected.getName();
				String text = NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"mbox.overwrite.text1")
					+ " "
					+ name
					+ "\n"
					+ NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"mbox.overwrite.text2");
						
				int confirm;
				if(_yesToAll){
					confirm = TWGOptionPane.YES_OPTION;
				}else{
					Object[] objarray = {
						NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"button.yes"), 
						new TWGOptionPane.AccessibleOptionString(
							NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"button.yesAccessibleDesc")),
						NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"button.yesall"),
						new TWGOptionPane.AccessibleOptionString(
							NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"button.yesallAccessibleDesc")),
						NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"button.no"), 
						new TWGOptionPane.AccessibleOptionString(
							NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"button.noAccessibleDesc")),
						NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"button.cancel"),
						new TWGOptionPane.AccessibleOptionString(
							NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"button.cancelAccessibleDesc"))
					};
					confirm =
						TWGOptionPane.showOptionDialog(
							_taskFrame,
							text,
							NLSUtilities.getNLSString(
								_taskFrame.getTaskResourcesBundleName(),
								_taskFrame.getTaskResources(),
								"mbox.overwrite.title"),
							TWGOptionPane.YES_NO_CANCEL_OPTION,
							TWGOptionPane.WARNING_MESSAGE,
							null,
							objarray,
							null,
							null, null);
				}//end if-else
				// The flag stays set for the rest of the job, and confirm becomes YES_OPTION so
				// the overwrite branch below runs for this file too.
				if (confirm == TWGOptionPane.NO_OPTION) { //button option list index one ("yes to all")
					_yesToAll = true;
					confirm = TWGOptionPane.YES_OPTION;
				}
				if (confirm == TWGOptionPane.YES_OPTION) {
					// The matching tree child is looked up case-insensitively. If one is shown, it
					// is deleted through the frame so the tree updates; otherwise the file is
					// removed straight from the drop source. The delete result becomes the return
					// value, so a failed delete skips the copy.
					int numChildren = target.getChildCount();
					FSTObject toOverwrite = null;
					FSTObject child = null;

					for (int i = 0; i < numChildren; i++) {
						child = (FSTObject) target.getChildAt(i);

						if (child.getName().equalsIgnoreCase(cloneObj.getName())) {
							toOverwrite = child;
							break;
						}
					}

					if (toOverwrite == null) {
						rc = _dropSource.deleteFile(filename);
					} else {
						rc = _taskFrame.deleteFileNow(toOverwrite);
					}
				} else if (confirm == 3) {	//button option list index three ("cancel")
					cancelAllTransfers();
				}
			}
		} catch (FTException ftx) {
			TWGOptionPane.showMessageDialog(
				_taskFrame,
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.access_system"),
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.title"),
				TWGOptionPane.ERROR_MESSAGE);

			cancelAllTransfers();
		}

		return rc;
	}	/* isCopyable */


	/**
	 * This method gets called by transfer methods once a file has been added to
	 * the drop (target) view of the user interface. It expands and/or
	 * refreshes the given parent directory so that the given child file shows up
	 * in the drop window.
	 * If after the expansion and/or refresh the given child file does not 
	 * actually exist in the file system, then the job is cancelled and the user 
	 * is notified via a dialog.
	 * @param parent	Parent object in drop view (FSTObject)
	 * @param child		'Child' object in drop view -- object that should show
	 * 					to user after expand/refresh of its parent (FSTObject)
	 */
	public void nodeWasAdded(FSTObject parent, FSTObject child) {
		FileSystemTreeView dropView = _dropView;

		if ((dropView == null) || (dropView.getTree() == null))
		{
			dropView = null;
			return;
		} else {
			// The counter drops once for every call, for directories as well as files; copyObjects
			// compares it with zero to decide whether all copies are done.
			_filesToSendCount--;
			if (parent != null && child != null) {
				// Make sure the child actually gets added to the drop view.
				// IsEmpty is being used as an indication that the parent's
				//  subdirectory information has been retrieved.
				ArrayList usrObj = (ArrayList) parent.getUserObject();
				// A non-null listing means the parent's contents are already loaded, so the child
				// can be inserted in place unless the check below finds it missing on disk.
				if (usrObj != null && (usrObj.size() != 0 || parent.isEmpty())) {
					_refreshDir = false;
					if (child.getName().length() > 12) {
						// If the name of the child is longer than 12 characters
						// then check the file system again.
						boolean exists = false;
						try {
							exists = _dropSource.exists(child.toString());
						} catch (FTException ftx) {
							// Existence unknown: treated as missing, so the dir is refreshed.
						}
						
						if (exists) {
							_refreshDir = false;
						} else {
							_refreshDir = true;
						}
					}
	
					// A refresh reloads the whole parent from the file system, while the add
					// inserts just the child into the loaded listing. Names of 12 characters or
					// fewer always take the add path.
					if (_refreshDir) {
						dropView.refresh(parent);
					} else if (_dropView.getTree() != null) {
						dropView.getTree().addFileSystemObject(parent, child);
					}
				} else {
					// The listing is not loaded, or it is empty without the parent being flagged
					// empty: reload it and then check below that the child appeared.
					dropView.refresh(parent);
					usrObj = (ArrayList)parent.getUserObject();

					// If the refresh gave no listing, check the file system directly.
					if(usrObj == null) {
						try {
							if (_dropSource.exists(child.toString())) {
								dropView.getTree().addFileSystemObject(parent, child);
							}
						} catch (FTException ftx) {
							if(TWGRas.isTraceFILE_XFER) { TWGRas.error(256L, "Unable to add file system object: "+child, ftx); }
						}
					}
					
					usrObj = (ArrayList)parent.getUserObject();
					// A listing that is still missing or empty after the refresh and the direct
					// check means the child never reached the drop side, so the user is told and
					// the job is cancelled.
					if (usrObj == null || usrObj != null && usrObj.size()==0) {
						TWGOptionPane.showMessageDialog(
							_taskFrame,
							NLSUtilities.getNLSString(
								_taskFrame.getTaskResourcesBundleName(),
								_taskFrame.getTaskResources(),
								"error.writing_file")
								+ "  "
								+ FSTObject.toDisplay(child.getName())
								+ ".\n"
								+ NLSUtilities.getNLSString(
									_taskFrame.getTaskResourcesBundleName(),
									_taskFrame.getTaskResources(),
									"error.writing_file2"),
							NLSUtilities.getNLSString(
								_taskFrame.getTaskResourcesBundleName(),
								_taskFrame.getTaskResources(),
								"error.title"),
							TWGOptionPane.ERROR_MESSAGE);
						cancelAllTransfers();
					}
				}

				// Expanding the parent makes the new child visible in the drop tree.
				dropView.getTree().expandPath(new TreePath(parent.getPath()));
			}
			dropView = null;
		}
	}


	/**
	 * Sends command 513 to the task server with source, target and tdest as serialized input
	 * parameters. Returns true only when the send succeeds, the command return code is 0, and the
	 * unsigned short read first from output parameter 0 is 0. Each exception is logged and leaves
	 * false.
	 */
	private boolean server_put(String source, String target, String tdest){
		boolean rc = false;
		
		Command cmd = new Command(513L);
		cmd.SetDestinationAddress("TWGNewFtransTaskServer");
		try{
			cmd.AddObjectAsInputParm(source);
			cmd.AddObjectAsInputParm(target);
			cmd.AddObjectAsInputParm(tdest);
		}catch (NotSerializableException x){
			TWGRas.debug(256L, "NotSerializableException");
		}
		
		try{
			if(_taskFrame.getServiceNode().SendCommand(cmd) && cmd.ReturnCode() == 0 && cmd.NumOutputParms() > 0) {
				int cmdrc = 0;
				byte[] temp = (byte[])cmd.OutputParm(0);
				IntelByteBuffer buff = new IntelByteBuffer(temp);
				cmdrc = buff.ReadUSHORT();			
				if (cmdrc == 0) {
					rc = true;
				}
			}
		
		} catch (InterruptedException e) {
			TWGRas.debug(256L, "Interrupted");
		} catch (ServiceNodeClosedException sncx) {
			TWGRas.debug(256L, "Service Node Closed");
		} catch (ServiceNodeException snx) {
			TWGRas.debug(256L, "ServiceNodeException");
		}
		return rc;
	}
	
	/**
	 * Sends command 514 with the same three parameters; the reply must be exactly one output
	 * parameter holding a serialized Boolean, which becomes the result. Any other output count, a
	 * deserialization error or a send failure leaves false.
	 */
	private boolean server_get(String source, String target, String tdest) {
		boolean rc = false;
		
		Command cmd = new Command(514L);
		cmd.SetDestinationAddress("TWGNewFtransTaskServer");
		try{
			cmd.AddObjectAsInputParm(source);
			cmd.AddObjectAsInputParm(target);
			cmd.AddObjectAsInputParm(tdest);
		}catch (NotSerializableException x){
			TWGRas.debug(256L, "Not Serializable Exception");
		}
		
		try{
			if (_taskFrame.getServiceNode().SendCommand(cmd) 
			  && cmd.NumOutputParms() != 0)
			{
					if (cmd.NumOutputParms() == 1) 
					{
						try{
							Boolean tmp = (Boolean)cmd.GetObjectFromOutputParm(0);
							rc = tmp.booleanValue();
						}catch (ObjectStreamException e){
							TWGRas.debug(256L, "ObjectStreamException");
						}catch (ClassNotFoundException e){ 
							TWGRas.debug(256L, "ClassNotFoundException");
						}
					} 
			}
		}catch (InterruptedException e) {
			TWGRas.debug(256L, "Interrupted");
		}catch (ServiceNodeClosedException sncx) {
			TWGRas.debug(256L, "Service Node Closed");
		}catch (ServiceNodeException snx) {
			TWGRas.debug(256L, "ServiceNodeException");
		}

		return rc;
	}
	
	
	/**
	 * Copies one file with a single task server command and adds the clone to the drop tree on
	 * success. The drop side sets the direction: a V1 server drop source uses server_get with the
	 * drag agent's address, and anything else uses server_put with the drop agent's address. The
	 * side being cast must be an FSAgent.
	 */
	private void copyObjectServerV1(FSTObject target, FSTObject selected) {
		_cancelAllTransfers = false;
		boolean complete = false;

		String strSource = selected.toString();
		String strTarget = target.toString();
		strSource = FSTObject.toSend(strSource);
		strTarget = FSTObject.toSend(strTarget);
		
		// Convert path separators after the drive prefix to '/'
		String s = strSource;
		String t = strTarget;
		// The first three characters are kept as they are and only later backslashes become
		// slashes. Example: C:\dir\a.txt becomes C:\dir/a.txt. Strings of two characters or fewer
		// are sent unchanged.
		if(strSource.length() > 2) {
			String s0 = strSource.substring(0, 3);
			String s1 = strSource.substring(3);
			s1 = s1.replace('\\', '/');
			s = s0 + s1;
		}
		
		if(strTarget.length() > 2) {
			String t0 = strTarget.substring(0, 3);
			String t1 = strTarget.substring(3);
			t1 = t1.replace('\\', '/');
			t = t0 + t1;
		}
		
		if (_dropSource instanceof FSServerV1){
			complete = server_get(s, t, ((FSAgent)_dragSource).getDestinationAddress());
		} else {
			complete = server_put(s, t, ((FSAgent)_dropSource).getDestinationAddress());
		}
		
		// Only a successful command adds the clone, which carries the target's path, so
		// nodeWasAdded both updates the tree and counts the file as done.
		if (complete){
			FSTObject cloneObj = (FSTObject)selected.clone();
			cloneObj.setFileSystemPath(target.toString());
			nodeWasAdded(target,cloneObj);
		}
			
	}
	
	
	/**
	 * Streams selected from the drag source into a clone under target in the drop source, through
	 * the shared buffer, while reporting progress. A stream that fails to open, or any read or
	 * write error, shows a dialog and cancels the whole job. On success the clone is added to the
	 * drop tree. For targets that are not an FSOutputStream, the attributes are then applied with
	 * local_set_attributes.
	 */
	private void copyObjectLocal(
		FSTObject target,
		FSTObject selected,
		FileAttrs attrs) {
			
		boolean transferSuccess = false;
		// _sizeSent restarts at zero for each file; ivLastSizeSent starts at -1, so the first
		// write always updates the dialog.
		_sizeSent=0;
		long ivLastSizeSent=-1;
		long filesize=0;

		if (_cancelAllTransfers) {
			return;
		}
		FSTObject cloneObj = (FSTObject) selected.clone();
		cloneObj.setFileSystemPath(target.toString());

		// Declare the input and output streams
		InputStream is = null;
		OutputStream os = null;

		try {
			// Get the input stream for the selected object -- either a local or
			// remote file
			is = _dragSource.getInputStream(selected);

			// Get the output stream for the target object -- also -- either a
			//  local or remote file
			os = _dropSource.getOutputStream(cloneObj);

			// Either stream can come back null; the one that did open is closed before the job is
			// cancelled.
			if (is == null) {
				TWGOptionPane.showMessageDialog(
					_taskFrame,
					NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.inputstream_open_failed")
						+ "\n"
						+ NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"error.reading_file2"),
					NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.title"),
					TWGOptionPane.ERROR_MESSAGE);

				if (os != null) {
					try {
						os.close();
					} catch (IOException iox) {
						TWGRas.error(256L, "Unable to close output stream for file: "+cloneObj);
					}

					os = null;
				}

				cancelAllTransfers();
				return;
			}

			if (os == null) {
				TWGOptionPane.showMessageDialog(
					_taskFrame,
					NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.outputstream_open_failed")
						+ "\n"
						+ NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"error.writing_file2"),
					NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.title"),
					TWGOptionPane.ERROR_MESSAGE);

				try {
					is.close();
				} catch (IOException iox) {
					TWGRas.error(256L, "Unable to close input stream for file: "+selected);
				}

				is = null;
				cancelAllTransfers();

				return;
			}

			filesize = _dragSource.getFileSize(selected);

			// An FSOutputStream carries the attributes itself and reports progress to an
			// FTProgressHandler thread. Any other stream is tracked by an FTProgressDialog that
			// the copy loop updates. Either display is built once per job and reinitialised for
			// each later file.
			if(os instanceof FSOutputStream) {
				// Attributes are sent through the output stream
				if(attrs != null) {
					((FSOutputStream)os).setAttributesToSend(attrs);
				}
				// Use a separate thread to track the progress
				if(_progressHandler == null) {
					_progressHandler = new FTProgressHandler(this, ((FSOutputStream)os), selected.getName(), filesize);
					Thread statusHandler = new Thread(_progressHandler, "FTStatusHandler.Local");
					statusHandler.start();
				} else {
					_progressHandler.init(((FSOutputStream)os), selected.getName(), filesize);
				}

			} else {
				if(_progressDialog == null) {
					_progressDialog = new FTProgressDialog(this, selected.getName(), filesize);
				} else { 
					_progressDialog.init(selected.getName(), filesize);
				}
			}

			// For each read from the source, perform a write to the
			//  destination. Note that the same buffer is used for in
			//  memory storage between read and write.
			int tmp = 0;
			// The first read sits outside the loop, so a failure to start reading can shut down
			// the progress display before the error dialog appears.
			try {
				tmp = is.read(buffer);
			} catch (FTException ftx) {
				if (_progressDialog != null) {
					_progressDialog.pShutdown();	//terminates the dialog thread
				} else if (_progressHandler != null) {
					_progressHandler.pShutdown();	//terminates the FTProgressHandler thread
				}

				TWGOptionPane.showMessageDialog(
					_taskFrame,
					NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.reading_file")
						+ "  "
						+ FSTObject.toDisplay(selected.getName())
						+ ".\n"
						+ NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"error.reading_file2"),
					NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.title"),
					TWGOptionPane.ERROR_MESSAGE);

				try {
					is.close();
					os.close();
				} catch (IOException iox) {
					TWGRas.error(256L, "Unable to close streams.", iox);
				}

				is = null;
				os = null;
				cancelAllTransfers();

				return;
			} catch (IOException e) {
				if (_progressDialog != null) {
					_progressDialog.pShutdown();	//terminates the dialog thread
				} else if (_progressHandler != null) {
					_progressHandler.pShutdown();	//terminates the FTProgressHandler thread
				}
				String msg = null;
				if(is != null) {
					if(is instanceof FSInputStream) {
						// The code that showErrorMessage reports as an open failure selects the
						// open-file text here; every other failure shows the read-stopped text.
						if(((FSInputStream)is).getCommandReturnCode() == 1008) {
							msg = NLSUtilities.getNLSString( _taskFrame.getTaskResourcesBundleName(), _taskFrame.getTaskResources(), "error.open_file")	//cannot open file
									+ "  "
									+ selected.getName()
									+ "\n"
									+ NLSUtilities.getNLSString( _taskFrame.getTaskResourcesBundleName(), _taskFrame.getTaskResources(), "error.open_file2");
						}
					}
				}
				if(msg == null)
					msg = NLSUtilities.getNLSString(_taskFrame.getTaskResourcesBundleName(), _taskFrame.getTaskResources(), "file_editor.read_stopped");//read stopped

				TWGOptionPane.showMessageDialog(_taskFrame, msg,
					NLSUtilities.getNLSString(_taskFrame.getTaskResourcesBundleName(),	_taskFrame.getTaskResources(), "error.title"),
					TWGOptionPane.ERROR_MESSAGE);
				try {
					is.close();
					os.close();
				} catch (IOException iox) {
					TWGRas.error(256L, "Unable to close streams.", iox);
				}
				is = null;
				os = null;
				cancelAllTransfers();
				return;
			}//end try-catch


		// Each pass writes the bytes read last and then reads the next block; -1 ends the loop.
		// Example: with a stream that fills the buffer, a 100000-byte file is read as 65536 and
		// then 34464 bytes, then -1, leaving _sizeSent at 100000.
		while ((tmp != -1) && (!_cancelAllTransfers)) {

				try {
					os.write(buffer, 0, tmp);

					_sizeSent += (long) tmp;

				if(_progressDialog != null)
				{
					// The dialog is updated only when the total changed, so a zero-length read
					// causes no repeat update.
					if (ivLastSizeSent != _sizeSent) {
						_progressDialog.setProgress(_sizeSent);
						ivLastSizeSent = _sizeSent;
					}
				}
				} catch (FTException ftx) {
					TWGOptionPane.showMessageDialog(
						_taskFrame,
						NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"error.writing_file")
							+ "  "
							+ FSTObject.toDisplay(selected.getName())
							+ ".\n"
							+ NLSUtilities.getNLSString(
								_taskFrame.getTaskResourcesBundleName(),
								_taskFrame.getTaskResources(),
								"error.writing_file2"),
						NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"error.title"),
						TWGOptionPane.ERROR_MESSAGE);

					cancelAllTransfers();

					break;
				} catch (IOException e) {
					TWGOptionPane.showMessageDialog(
						_taskFrame,
						NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"error.writing_file")
							+ "  "
							+ FSTObject.toDisplay(selected.getName())
							+ ".\n"
							+ NLSUtilities.getNLSString(
								_taskFrame.getTaskResourcesBundleName(),
								_taskFrame.getTaskResources(),
								"error.writing_file2"),
						NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"error.title"),
						TWGOptionPane.ERROR_MESSAGE);

					cancelAllTransfers();

					break;
				}

				// A failed read cancels without a break; the loop condition sees the cancel flag
				// and stops before the next write.
				try {
					tmp = is.read(buffer);
				} catch (FTException ftx) {
					TWGOptionPane.showMessageDialog(
						_taskFrame,
						NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"error.reading_file")
							+ "  "
							+ FSTObject.toDisplay(selected.getName())
							+ ".\n"
							+ NLSUtilities.getNLSString(
								_taskFrame.getTaskResourcesBundleName(),
								_taskFrame.getTaskResources(),
								"error.reading_file2"),
						NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"error.title"),
						TWGOptionPane.ERROR_MESSAGE);

					cancelAllTransfers();
				} catch (IOException e) {
					TWGOptionPane.showMessageDialog(
						_taskFrame,
						NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"error.reading_file")
							+ "  "
							+ FSTObject.toDisplay(selected.getName())
							+ ".\n"
							+ NLSUtilities.getNLSString(
								_taskFrame.getTaskResourcesBundleName(),
								_taskFrame.getTaskResources(),
								"error.reading_file2"),
						NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"error.title"),
						TWGOptionPane.ERROR_MESSAGE);

					cancelAllTransfers();
				}
			}	//end of while loop

			// Flush only after a clean finish; after a cancel the streams are just closed below.
			if (!_cancelAllTransfers) {
				try {
					os.flush();
				} catch (IOException e) {
					TWGOptionPane.showMessageDialog(
						_taskFrame,
						NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"error.writing_file")
							+ "  "
							+ FSTObject.toDisplay(selected.getName())
							+ ".\n"
							+ NLSUtilities.getNLSString(
								_taskFrame.getTaskResourcesBundleName(),
								_taskFrame.getTaskResources(),
								"error.writing_file2"),
						NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"error.title"),
						TWGOptionPane.ERROR_MESSAGE);

					cancelAllTransfers();
				}
			}
		} catch (FTException ftx) {
			
			// Reached when an FTException escapes, for example from opening a stream or reading
			// the file size. A null input stream means the source side failed; otherwise the write
			// side is named in the message.
			ftx.printStackTrace();

			if (is == null) {
				TWGOptionPane.showMessageDialog(
					_taskFrame,
					NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.read_file")
						+ "  "
						+ FSTObject.toDisplay(selected.getName())
						+ ".\n"
						+ NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"error.reading_file2"),
					NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.title"),
					TWGOptionPane.ERROR_MESSAGE);
			} else {
				TWGOptionPane.showMessageDialog(
					_taskFrame,
					NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.write_file")
						+ "  "
						+ FSTObject.toDisplay(selected.getName())
						+ ".\n"
						+ NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"error.writing_file2"),
					NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.title"),
					TWGOptionPane.ERROR_MESSAGE);
			}

			cancelAllTransfers();
		}

		if (is != null) {
			try {
				is.close();
			} catch (IOException iox) {
				TWGRas.error(256L, "Unable to close input stream for file: "+selected);
			}
		}

		if (os != null) {
			try {
				os.close();
			} catch (IOException iox) {
				TWGRas.error(256L, "Unable to close output stream for file: "+cloneObj);
			}
		}

		// Begin LOCAL file transfer set attributes modification (set date & time, where possible)
		if(!(os instanceof FSOutputStream)) {
			if (!_cancelAllTransfers) {
				if (attrs != null) {
					if(local_set_attributes(FSTObject.toSend(cloneObj.toString()), attrs)) { //obj and attrs are both not null
						// SUCCESS!
						TWGRas.debug(256L,"Local Set Attributes Worked");
					}
				}
			}
		}
		// End LOCAL file transfer set attributes modification
		
		// Add the object to the target window if a file was sent successfully
		if(_progressDialog != null) {
			// The clone is added when bytes were sent or when the source size is zero or less, so
			// a zero-byte file that sends nothing still counts as copied. For an FSOutputStream,
			// the stream's own sent count is used, read after close.
			if (_sizeSent > 0 || filesize <= 0 )
			nodeWasAdded(target, cloneObj);
		} else if(os instanceof FSOutputStream) {
			if(((FSOutputStream)os).getSizeSent() > 0 || filesize <= 0 ) {
				nodeWasAdded(target, cloneObj);
			}
		}
		
		is = null;
		os = null;
	}	// copyObjectLocal


	/**
	 * Copies one node, and for a directory its subtree depth-first. A node refused by isCopyable
	 * or rejected by the name filter counts as done by lowering the counter. A directory adds its
	 * child count, and each child then lowers the counter again.
	 */
	private void copyObject(FSTObject target, FSTObject selected) {
		if (_cancelAllTransfers) {
			return;
		}

		if (isCopyable(target, selected)) {
			_sourceObject = selected;
			FSTObject cloneObj;
			FSTObject child;

			FileAttrs attrs = null;
			try { 
				// Attributes are optional: a failure is logged and the copy goes on with null, so
				// no timestamp or flags are applied.
				attrs = (FileAttrs)_dragSource.getFileAttributes(selected);
			} catch (FTException ftx) {
				TWGRas.error(256L, "Unable to get file attributes for: "+selected);
			} 
			
			if (selected.getType() == 1) { // directory
				cloneObj = new FSTObject(selected.getName(), target.toString(), 1);

				if(attrs != null) { //obj and attrs are both not null
					cloneObj.setFileAttributes(attrs);
				}

				try {
					// The new directory is added to the drop tree first, and then each child is
					// copied with the new directory as its target.
					if (_dropSource.mkdir(cloneObj)) {
						nodeWasAdded(target, cloneObj);
						_filesToSendCount += selected.getChildCount();

						for (int i = 0; i < selected.getChildCount(); i++) {
							child = (FSTObject) selected.getChildAt(i);
							copyObject(cloneObj, child);
						}
					} else {
						TWGOptionPane.showMessageDialog(
							_taskFrame,
							NLSUtilities.getNLSString(
								_taskFrame.getTaskResourcesBundleName(),
								_taskFrame.getTaskResources(),
								"error.writing_file")
								+ "  "
								+ cloneObj.getName()
								+ ".\n" + NLSUtilities.getNLSString(
									_taskFrame.getTaskResourcesBundleName(),
									_taskFrame.getTaskResources(),
									"error.writing_file2"),
							NLSUtilities.getNLSString(
								_taskFrame.getTaskResourcesBundleName(),
								_taskFrame.getTaskResources(),
								"error.title"),
							TWGOptionPane.ERROR_MESSAGE);

						cancelAllTransfers();
					}
				} catch (FTException ftx) {
					TWGOptionPane.showMessageDialog(
						_taskFrame,
						NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"error.writing_file")
							+ "  "
							+ cloneObj.getName()
							+ ".\n" + NLSUtilities.getNLSString(
								_taskFrame.getTaskResourcesBundleName(),
								_taskFrame.getTaskResources(),
								"error.writing_file2"),
						NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"error.title"),
						TWGOptionPane.ERROR_MESSAGE);

					cancelAllTransfers();
				}
			} else if (selected.getType() == 0) { // file
				if (_dragView
					.getFileNameFilter()
					.match(selected.getName())) {
						// copyObjects runs this path only when one side is FSConsole or
						// FSServerV1. So when neither side is FSConsole, one side is a V1 server
						// and the server command copy is used; otherwise the local stream copy
						// runs.
						if(!(_taskFrame.getSourceView().getCurrentFileSource() instanceof FSConsole) 				   // If neither source or target is Local
						   && !(_taskFrame.getTargetView().getCurrentFileSource() instanceof FSConsole))
						{
							if(_taskFrame.getSourceView().getCurrentFileSource() instanceof FSServerV1 ||  // If EITHER source or target is a V1 Server
							   _taskFrame.getTargetView().getCurrentFileSource() instanceof FSServerV1)
							{
								copyObjectServerV1(target, selected);
							}//inner-if server
						}
						else //At least one side is Local
						{
							copyObjectLocal(target, selected, attrs);							
						}//end else-if		

				} else {
					// A file rejected by the drag view's name filter counts as done without being
					// copied.
					_filesToSendCount--;
				}
			} else {
				TWGOptionPane.showMessageDialog(
					_taskFrame,
					NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.invalid_source"),
					NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.title"),
					TWGOptionPane.ERROR_MESSAGE);
				cancelAllTransfers();
			}
		} else //if !isCopyable()
		{	
			_filesToSendCount--;
		}
	}	/* copyObject */


	/**
	 * Runs a plain copy of every selected source node into _targetObject. Jobs with a local or V1
	 * server side run here, on this thread, one node at a time. Remote-to-remote jobs go whole to
	 * an FTRemoteProgressHandler on a new thread, which is given this handler.
	 */
	private void copyObjects() {
		if (_targetObject == null) {
			TWGOptionPane.showMessageDialog(
				_taskFrame,
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.no_target")
					+ " 2",
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.title"),
				TWGOptionPane.ERROR_MESSAGE);
			return;
		}

		//Save expansion info; it is restored in finishedAllCopies.
		_expansionPaths = _dropView.getTree().getExpansionInfo();
		
		_cancelAllTransfers = false;
		// Loads the target's listing first, so the overwrite check in isCopyable can find existing
		// children in the tree.
		fillTargetSubdirectories();

		_filesToSendCount = 0;
		
		if((_taskFrame.getSourceView().getCurrentFileSource() instanceof FSConsole ||  // If either source or target is Local
			_taskFrame.getTargetView().getCurrentFileSource() instanceof FSConsole) ||
		
		   (_taskFrame.getSourceView().getCurrentFileSource() instanceof FSServerV1 ||  // If either source or target is V1 Server
			_taskFrame.getTargetView().getCurrentFileSource() instanceof FSServerV1))
		{
		 	
			// The counter starts at the selection size. The loop bound is copied because
			// copyObject and nodeWasAdded change the counter during the loop.
			_filesToSendCount = _selectedSourceNodes.length;
			
			int locFilesToSend = _filesToSendCount;
			for (int i = 0; i < locFilesToSend; i++) {
				if (!_cancelAllTransfers) {
					// Loads the drag node's subtree before copying, so copyObject can recurse
					// through its children.
					_dragView.fillSubdirectories(_selectedSourceNodes[i]);
					copyObject(_targetObject, _selectedSourceNodes[i]);				
				}		
			}//end for
			
			// Zero or less means every node was added or skipped; cancelAllTransfers also leaves
			// it at zero.
			if(_filesToSendCount <= 0) {
				finishedAllCopies();
			}
			
		}
		else //In this case it must be Remote -> Remote
		{
			Thread statusHandler =
				new Thread(
					new FTRemoteProgressHandler(

						this,
						_dragView,
						_dropView,
						_targetObject,
						_selectedSourceNodes),

					"FTStatusHandler.Remote");
					
			statusHandler.start();
		}
	}
// The following methods are used to attempt to synchronize the contents of two folders

// First verify whether the target file exists

	public boolean isSynchable(FSTObject target, FSTObject selected) {
		boolean rc = false;

		_targetCloneObject = new FSTObject(selected.getName(), target.toString());
		_targetFilename = _targetCloneObject.toString();

		try {
			if (!_dropSource.exists(_targetFilename)) {
				_targetFileExists = false;

			} else {
				_targetFileExists = true;

			}
			rc = true;

		} catch (FTException ftx) {
			TWGOptionPane.showMessageDialog(
				_taskFrame,
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.access_system"),
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.title"),
				TWGOptionPane.ERROR_MESSAGE);

			cancelAllTransfers();
		}

		return rc;
	}	/* isSynchable */

	/**
	 * Deletes the drop file at _targetFilename, as set by the last isSynchable call. On success it
	 * removes the first tree child of target whose name matches exactly; this match is
	 * case-sensitive, unlike the lookup in isCopyable.
	 */
	private boolean removeDropObject(FSTObject target, FSTObject selected) {
		boolean rc = false;

		try {
			rc = _dropSource.deleteFile(_targetFilename);

			if (rc) {
				int numChildren = target.getChildCount();
				FSTObject[] children = new FSTObject[1];
				int[] ind = new int[1];
				children[0] = null;

				// The one-element array doubles as the found marker: the loop ends once the entry
				// stays non-null after a match.
				for (int i = 0; (children[0]) == null && (i < numChildren); i++) {
					children[0] = (FSTObject) target.getChildAt(i);

					if (children[0].getName().equals(selected.getName()))
						//Found it
						{
							_dropView.getTree().removeFileSystemObject(target, children[0]);
					} else {
						children[0] = null;
					}
				}
			}

		} catch (FTException ftx) {
			TWGRas.error(256L, "Exception caught while removing object.", ftx);
		}

		return rc;
	}
	/**
	 * Counterpart of isSynchable for the deletion pass: checks whether a drop-side name also
	 * exists on the drag side under target and stores the answer in _targetFileExists.
	 */
	public boolean isSynchDeleteable(FSTObject target, FSTObject selected){
		boolean rc = false;
		
		_targetCloneObject = new FSTObject(selected.getName(), target.toString());
		_targetFilename = _targetCloneObject.toString();

		try{
			if(_dragSource.exists(_targetFilename)) {  // It exists on the drag side
				_targetFileExists = true;
			} else {
				_targetFileExists = false;
				
			}
			rc = true;
		} catch (FTException ftx) {
			TWGOptionPane.showMessageDialog(
				_taskFrame,
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.access_system"),
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.title"),
				TWGOptionPane.ERROR_MESSAGE);

			cancelAllTransfers();
		}
		return rc;
		
	}/* isSynchDeleteable */
	
	/**
	 * Deletes a subtree through the frame, children before their directory, each by deleting
	 * selected itself. Any failed delete clears _totalSynchronize; nodes of other types are left
	 * alone.
	 */
	private void delsubdirectory(FSTObject target, FSTObject selected){
			
		if(selected.getType() == 1){ // directory
			
			FSTObject delcloneObj = new FSTObject(selected.getName(), target.toString());
			String filename = delcloneObj.toString();

			for(int i=0; i < selected.getChildCount(); i++){
				delsubdirectory(delcloneObj,(FSTObject)selected.getChildAt(i));				
			}

			boolean rc = _taskFrame.deleteFileNow(selected);
			if(!rc){
				_totalSynchronize = false;
			}
		} else if(selected.getType() == 0) { // file
			FSTObject delcloneObj = new FSTObject(selected.getName(), target.toString());
			String filename = delcloneObj.toString();

			boolean rc = _taskFrame.deleteFileNow(selected);
			if(!rc){
				_totalSynchronize = false;
			}
		}	
	}
	/**
	 * Removes drop-side nodes that have no counterpart on the drag side. A directory present on
	 * both sides is walked child by child. A directory missing from the drag side is deleted
	 * whole, with delsubdirectory as the fallback if that fails. A file present on both sides is
	 * kept.
	 */
	private void deleteSynchObject(FSTObject target, FSTObject selected){
		
		boolean rc = true;
		
	
		if (_cancelAllTransfers) {
			return;
		}
		
		if (isSynchDeleteable(target, selected)) {

			_sourceObject = selected;

			FSTObject cloneObj;
			FSTObject child;

			if (selected.getType() == 1) { // directory
				cloneObj = new FSTObject(selected.getName(), target.toString(), 1);

				if(_targetFileExists) {
					_filesToSendCount += selected.getChildCount();
					for (int i = 0; i < selected.getChildCount(); i++) {
						child = (FSTObject) selected.getChildAt(i);
						deleteSynchObject(cloneObj, child);
					}
				} else {
					rc = _taskFrame.deleteFileNow(selected);
					if(!rc){
						delsubdirectory(_targetObject,selected);
					}																										 
				}

			} else if (selected.getType() == 0) { // file
				if(_targetFileExists) {

				} else {
					rc = _taskFrame.deleteFileNow(selected);
					if(!rc){
						_totalSynchronize = false;
					}															
				}
		
			} else { // If not a file or a directory something weird is going on

				_filesToSendCount--;
				_filesToDelete--;
			}
		}
	}

// The following methods are used to synchronize the contents of 2 folders.

	private void synchObject(FSTObject target, FSTObject source) {
		if (_cancelAllTransfers) {
			return;
		}

		if (isSynchable(target, source)) {
			// Recomputes the same path and clone that isSynchable just stored; the drop-side
			// attribute lookup below uses this clone.
			_targetCloneObject = new FSTObject(source.getName(), target.toString());
			_targetFilename = _targetCloneObject.toString();

			_sourceObject = source;
			FSTObject cloneObj;
			FSTObject child;

			FileAttrs srcattrs = null;
			FileAttrs tgtattrs = null;

			// Both attribute sets are cached on their nodes. If a lookup throws, the attributes
			// not yet fetched stay null, and the file is then treated as changed.
			try {
				srcattrs = (FileAttrs)_dragView.getCurrentFileSource().getFileAttributes(source);
				source.setFileAttributes(srcattrs);
				tgtattrs = (FileAttrs)_dropView.getCurrentFileSource().getFileAttributes(_targetCloneObject);
				_targetCloneObject.setFileAttributes(tgtattrs);
			} catch (FTException ftx) {
				TWGRas.debug(256L, "Exception Caught while updating table: " + ftx);
			}

			if (source.getType() == 1) { // directory
				cloneObj = new FSTObject(source.getName(), target.toString(), 1);
				if(srcattrs != null) // obj and attrs are both not null
					cloneObj.setFileAttributes(srcattrs);
				try {
					// An existing directory is only descended into; a missing one is created first
					// and added to the tree.
					if(_targetFileExists) {
						_filesToSendCount += source.getChildCount();
						for (int i = 0; i < source.getChildCount(); i++) {
							child = (FSTObject) source.getChildAt(i);
							synchObject(cloneObj, child);
						}
					} else {
						if (_dropSource.mkdir(cloneObj)) {
							nodeWasAdded(target, cloneObj);
							_filesToSendCount += source.getChildCount();
							for (int i = 0; i < source.getChildCount(); i++) {
								child = (FSTObject) source.getChildAt(i);
								synchObject(cloneObj, child);
							}
						} else {
							TWGOptionPane.showMessageDialog(
								_taskFrame,
								NLSUtilities.getNLSString(
									_taskFrame.getTaskResourcesBundleName(),
									_taskFrame.getTaskResources(),
									"error.writing_file")
									+ "  "
									+ cloneObj.getName()
									+ ".\n" + NLSUtilities.getNLSString(
										_taskFrame.getTaskResourcesBundleName(),
										_taskFrame.getTaskResources(),
										"error.writing_file2"),
								NLSUtilities.getNLSString(
									_taskFrame.getTaskResourcesBundleName(),
									_taskFrame.getTaskResources(),
									"error.title"),
								TWGOptionPane.ERROR_MESSAGE);
							cancelAllTransfers();
						}//end else-if
					} //else - if
				} catch (FTException ftx) {
					TWGOptionPane.showMessageDialog(
						_taskFrame,
						NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"error.writing_file")
							+ "  "
							+ cloneObj.getName()
							+ ".\n" + NLSUtilities.getNLSString(
								_taskFrame.getTaskResourcesBundleName(),
								_taskFrame.getTaskResources(),
								"error.writing_file2"),
						NLSUtilities.getNLSString(
							_taskFrame.getTaskResourcesBundleName(),
							_taskFrame.getTaskResources(),
							"error.title"),
						TWGOptionPane.ERROR_MESSAGE);

					cancelAllTransfers();
				}
			} else if (source.getType() == 0) { // file
				if (_dragView.getFileNameFilter().match(source.getName())) {
					if(!_targetFileExists) {
						// In mode zero, a missing target file first triggers deletion of the first
						// selected drop node through the frame, before the copy.
						if(_isOfType==0){
							boolean rc = _taskFrame.deleteFileNow(_selectedTargetNodes[0]);
							if(!rc){
								_totalSynchronize = false;
							}
						}
						
						// synchObjects calls this method only when one side is FSConsole, so with
						// the same sources this check leads to the local copy branch.
						if(!(_taskFrame.getSourceView().getCurrentFileSource() instanceof FSConsole) 				   // If neither source or target is Local
						   && !(_taskFrame.getTargetView().getCurrentFileSource() instanceof FSConsole))
						{
							if(_taskFrame.getSourceView().getCurrentFileSource() instanceof FSServerV1 ||  // If EITHER source or target is a V1 Server
							   _taskFrame.getTargetView().getCurrentFileSource() instanceof FSServerV1)
							{
								copyObjectServerV1(target, source);
							}//inner-if server
						}
						else //At least one side is Local
						{
							copyObjectLocal(target, source, srcattrs);							
						}//end else-if		
						
					} else {  // The file already exists on the target we may need to synchronize it
					
						boolean doSynch = true;
						if (srcattrs != null && tgtattrs != null)
						{						
							long srcfsize;
							int srcyr, srcmth, srcday;
							int srchr, srcmin, srcsec;
							long tgtfsize;
							int tgtyr, tgtmth, tgtday;
							int tgthr, tgtmin, tgtsec;												
												
							srcfsize = srcattrs.size;
							srcyr = srcattrs.year;
							srcmth = srcattrs.month;
							srcday = srcattrs.day;
							srchr = srcattrs.hours;
							srcmin = srcattrs.minutes;
							srcsec = srcattrs.seconds;
												
							tgtfsize = tgtattrs.size;
							tgtyr = tgtattrs.year;
							tgtmth = tgtattrs.month;
							tgtday = tgtattrs.day;
							tgthr = tgtattrs.hours;
							tgtmin = tgtattrs.minutes;
							tgtsec = tgtattrs.seconds;
												
												
							// All seven fields must match for the file to be skipped. Example:
							// both files are 2048 bytes with the same date and time, except the
							// seconds are 10 versus 12, so the target is replaced. Identical size
							// and date-time leave it alone, and nothing is copied.
							if ((tgtfsize == srcfsize) && (srchr == tgthr) && (srcmin == tgtmin) && (srcsec == tgtsec)
							&& (srcmth == tgtmth) && (srcyr == tgtyr) && (srcday == tgtday)){
								doSynch = false;
							} 
						}
												
						if(doSynch){
							// The old drop file and its tree node are removed before the fresh
							// copy is written; a failed delete is recorded, but the copy is still
							// attempted.
							boolean rc = removeDropObject(target, source);

							if(!rc){
								_totalSynchronize = false;
							}

						if(!(_taskFrame.getSourceView().getCurrentFileSource() instanceof FSConsole) 				   // If neither source or target is Local
						   && !(_taskFrame.getTargetView().getCurrentFileSource() instanceof FSConsole))
						{
							if(_taskFrame.getSourceView().getCurrentFileSource() instanceof FSServerV1 ||  // If EITHER source or target is a V1 Server
							   _taskFrame.getTargetView().getCurrentFileSource() instanceof FSServerV1)
							{
								copyObjectServerV1(target, source);
							}//inner-if server
						}
						else //At least one side is Local
						{
							copyObjectLocal(target, source, srcattrs);							
						}//end else-if									
						}//Inner - if 
						
					}//else - if
				} else { //If this file does not meet the file name filter criteria
					_filesToSendCount--;
				}//end else-outer-if
			} else {
				TWGOptionPane.showMessageDialog(
					_taskFrame,
					NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.invalid_source"),
					NLSUtilities.getNLSString(
						_taskFrame.getTaskResourcesBundleName(),
						_taskFrame.getTaskResources(),
						"error.title"),
					TWGOptionPane.ERROR_MESSAGE);
				cancelAllTransfers();
			}
		} else
		{			
	_filesToSendCount--;
		}
	}	


	/**
	 * Runs a synchronization. Local jobs pass each source node to synchObject; when _isOfType is
	 * nonzero they then pass the drop selection to deleteSynchObject under _synchSource, and they
	 * end with finishedAllCopies regardless of the counter. Jobs with no FSConsole side go to an
	 * FTRemoteProgressHandler thread together with the synch settings.
	 */
	private void synchObjects() {

		if (_targetObject == null) {
			TWGOptionPane.showMessageDialog(
				_taskFrame,
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.no_target"),
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.title"),
				TWGOptionPane.ERROR_MESSAGE);

			return;
		}

		_cancelAllTransfers = false;
		fillTargetSubdirectories();
		
		_filesToSendCount = 0;

		if((_taskFrame.getSourceView().getCurrentFileSource() instanceof FSConsole ||  // If either source or target is Local
			_taskFrame.getTargetView().getCurrentFileSource() instanceof FSConsole)) 
		{		 
			_filesToSendCount = _selectedSourceNodes.length;
			int locFilesToSend = _filesToSendCount;
			for (int i = 0; i < locFilesToSend; i++) {
				_dragView.fillSubdirectories(_selectedSourceNodes[i]);
				synchObject(_targetObject, _selectedSourceNodes[i]);
			}
		
			if (_isOfType != 0) {
				_filesToDelete = _selectedTargetNodes.length;
				for (int i = 0; i < _filesToDelete; i++) {
					if (!_cancelAllTransfers) {
						_dropView.fillSubdirectories(_selectedTargetNodes[i]);
						deleteSynchObject(_synchSource, _selectedTargetNodes[i]);
					}
				}
			}
			finishedAllCopies();		
		} else {
			Thread statusHandler = new Thread(new FTRemoteProgressHandler(this, _dragView,
				_dropView,
				_targetObject,
				_selectedSourceNodes,
				_isSynch,
				_synchSource,
				_selectedTargetNodes,
				_isOfType),
				"FTStatusHandler.Remote");
			statusHandler.start();
		}
		
		// Delete failures from both passes are collected in _totalSynchronize and reported once
		// here.
		if(!_totalSynchronize){
			TWGOptionPane.showMessageDialog(
				_taskFrame,
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.synchfailed"),
				NLSUtilities.getNLSString(
					_taskFrame.getTaskResourcesBundleName(),
					_taskFrame.getTaskResources(),
					"error.title"),
				TWGOptionPane.ERROR_MESSAGE);
		}
	}	/* synchObjects */


	/**
	 * Loads the target's listing only when it has no children and is not flagged empty, then adds
	 * the loaded entries to the drop tree through the drop view's name filter. An FTException is
	 * ignored, and the job continues with whatever the tree holds.
	 */
	public void fillTargetSubdirectories() {

		if (_targetObject.getChildCount() == 0 && !_targetObject.isEmpty()) {
			try {
				_dropSource.getDirectoryTree(_targetObject);
				_dropView.getTree().fileSystemObjectsAdded(_targetObject, _dropView.getFileNameFilter());
			} catch (FTException ftx) {}
		}
	}	/* fillTargetSubdirectories */

				//This method is for setting attributes on files
				//being copied to local machine
				private boolean local_set_attributes(String filename, FileAttrs attributes)
				{
					// Applies a copied file's timestamp and attribute flags to the local file. The
					// date is set first, and the flags only if that worked. If either step fails
					// on UNIX, permissions and the date are set again through TWGFile. Returns
					// whether the flags were set, or on the UNIX fallback whether the second date
					// change worked; on other systems a failure returns false.
					boolean rc = false;
					boolean brc = false;
					int attrflags = (int)attributes.flags;
					// Begin LOCAL set file/directory date/time modifications
					File f = new File(filename);
					if (f != null)
					{
						if (f.exists())
						{
							// Calendar months are zero-based, so month 3 in the attributes is set
							// as 2. The resulting Date goes through getLocalTimeFromGMTTime before
							// it becomes the last-modified time.
							Calendar cal = Calendar.getInstance(); 
							//Be sure to call the set method with the default local time.
							cal.set( attributes.year, (attributes.month - 1), attributes.day, 
								 attributes.hours, attributes.minutes, attributes.seconds);
							Date oldDate = (cal.getTime());
							Date newDate = FileTransferAgentUtilities.getLocalTimeFromGMTTime(oldDate);
							brc = f.setLastModified(newDate.getTime());
						}
				}

					// End LOCAL set file/directory date/time modifications

					// Set the file attribute flags once the date has been set
					if  (brc)
					{
						// The flags go to the native helper as the int taken from the attributes'
						// flags field.
						rc = FileSysFuncs.setFileAttributes(filename,attrflags);
				}//brc true

					// Otherwise set permissions (user, group, world) and date using TWGFile on UNIX
					if (!rc)
				{
						if (TWGEnvironment.isUNIX())
						{
							try 
							{
								// Backslashes become the platform separator, so a path built with
								// them also resolves on UNIX.
								String fileName2 = filename.replace('\\', File.separator.charAt(0));
								TWGFile twgf = new TWGFile(fileName2);
								if (twgf != null)
								{
									if (twgf.exists())
									{
										// A mode of zero or more is applied as given. A negative
										// mode falls back to read access plus optional write for
										// user, group and world, never execute.
										if (attributes.mode > -1)
										{
											twgf.setMode(attributes.mode);
										}
										else                   
										{          
											// Writable unless the read-only flag is set
											boolean write = false;
											if ((attributes.flags & 1L) == 0)
												write = true;
											twgf.setUserMode(true, write, false);
											twgf.setGroupMode(true, write, false);
											twgf.setWorldMode(true, write, false);
										}
									
										twgf.flush();
									}
								}
								// The date is set again on the converted path, and that result
								// becomes the return value.
								f = new File(fileName2);
								if (f != null && f.exists())
								{
									Calendar cal = Calendar.getInstance();
									cal.set( attributes.year, (attributes.month - 1), attributes.day,
										 attributes.hours, attributes.minutes, attributes.seconds);
									Date oldDate = (cal.getTime());
									Date newDate = FileTransferAgentUtilities.getLocalTimeFromGMTTime(oldDate);
									rc = f.setLastModified(newDate.getTime());
								}
							}
							catch (IOException iox)
				{
								rc = false;
							}
							catch (Exception exc) 
				{
								rc = false;
							}
							
						}  // if UNIX
				else
				{
							rc = false;
						}
			}

					return rc;

				}

}	//end of class definition
