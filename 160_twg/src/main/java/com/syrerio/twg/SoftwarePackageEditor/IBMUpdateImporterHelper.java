/*
 * Turns the updates listed in an XML bill of materials into software distribution packages, one at
 * a time, and then groups them into per-OS categories. The constructor chosen sets the mode flags,
 * and those flags decide throughout whether errors go to dialogs, to listeners or to the editor
 * panel. Callers run validateXMLFile, optionally processSIpkg, then buildTree and finish. Each
 * package write runs on its own thread and reports to pkgWriteFinished, whose jar upload ends in
 * finishedSendingJar calling createPkg for the next node. When the shared enumeration is used up,
 * categories are created and, outside the editor, stopCliCmd releases the service node and wakes
 * lock waiters.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgCustom;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFactory;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFile;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgFileMode;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOS;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOSRebootable;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgOSUnix;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgProgram;
import com.syrerio.twg.SoftwarePackageEditor.pkg.PkgProgramOS400;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.cli.CLIUtilities;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.engine.TWGConServer;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.UserNotAuthorizedException;
import com.syrerio.twg.filetransfer.FSConsole;
import com.syrerio.twg.filetransfer.FSServer;
import com.syrerio.twg.filetransfer.FSTObject;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.FileSysFuncs;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.awt.Frame;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.event.EventListenerList;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xml.serialize.XMLSerializer;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class IBMUpdateImporterHelper implements PkgWriter.Listener, SendJarFileListener {

	/**
	 * Locale for command-line and update manager messages; only the last two constructors set it,
	 * so it stays null in the editor modes.
	 */
	private Locale cliLocale;
	/**
	 * Mode flags set once by the constructors: cliCall for the command line, umUpdatesImporterCall
	 * for the update manager importer, editCall for both editor constructors. No constructor sets
	 * more than one of them to true.
	 */
	private boolean cliCall = false;
	private boolean umUpdatesImporterCall = false;
	private boolean editCall = false;
	/**
	 * Path of the imported XML, jar or zip file; the edit constructor leaves it null because the
	 * package already exists.
	 */
	private String inputFile;
	/**
	 * Path whose directory becomes pathToXMLFile in finish; buildTree sets it from the SI
	 * processor's unpacked IUDD path when there is one, otherwise from inputFile.
	 */
	private String inputPath;
	/**
	 * True when input files are read through the server file source rather than the console.
	 * validateXMLFile overwrites it, so the command-line constructor leaves it false until that
	 * call.
	 */
	private boolean filesOnServer;
	/**
	 * Chooses write mode 0 over write mode 1 in prepareAndWritePkg and is copied into the
	 * package's server-created flag.
	 */
	private boolean crtPkgOnServer;
	/**
	 * Overall outcome returned by getPkgCreateResult; it starts true and is only ever set to
	 * false, mostly on command-line and update manager failures.
	 */
	private boolean pkgCreateResult = true;
	private ResourceBundle speBundle = null;
	/**
	 * Service node used for server commands; the editor constructors receive it, the other two
	 * create it and stopCliCmd closes it.
	 */
	private ServiceNode sn = null;
	/**
	 * Id of the package task subtask started by the non-editor constructors; -1 means none was
	 * started, and stopCliCmd then skips deactivation.
	 */
	private long remoteID = -1;
	/**
	 * Parsed bill of materials from buildTree; addCategory appends its overall info to every
	 * category name.
	 */
	private IBMUpdateBOM updateBOM = null;
	private IBMUpdateEdit updateEditPanel = null;
	private Frame callerFrame = null;
	private Frame importDialog = null;
	private Frame parentFrame = null;
	private boolean categoryPrivate = false;
	/**
	 * True when only one package is built, either because the BOM holds one package or because an
	 * existing package is edited. It keeps createPkg from creating categories and makes the write
	 * callbacks finish instead of moving on to the next node.
	 */
	private boolean singleNewPackageImport = false;
	/**
	 * Alternate response file applied to leaves in non-editor modes. The command line passes it
	 * in, and for a single package buildTree falls back to the SI processor's response file.
	 */
	private String altRspFile = null;
	/**
	 * Set by the Ignore All choice in the duplicate dialog so that later duplicates are accepted
	 * without asking; every createPackagesAndCategories run resets it.
	 */
	private boolean ignoreDuplicatePkgs = false;
	/**
	 * One package definition reused for every node: prepareAndWritePkg clears or trims it before
	 * filling it, so it only describes the node being written now.
	 */
	private PkgCustom pkg = new PkgCustom();
	/**
	 * Maps each written package name to its package id. A name is put with a null id before its
	 * write starts, which keeps a duplicate title from being written twice. The id is filled in
	 * once the write succeeds or a duplicate is accepted, and names still mapped to null are left
	 * out of categories.
	 */
	private HashMap pkgNamePkgIdMap = null;
	/**
	 * Cursor over the nodes to write, shared across the asynchronous createPkg calls so each call
	 * resumes where the last one stopped; it is set to null once exhausted.
	 */
	private Enumeration pkgTreeEnum = null;
	/**
	 * 0 when importing new packages and 1 when re-saving an existing one; it decides how
	 * pkgWriteFinished continues and which lookForSIpkg branch runs.
	 */
	private int editMode = 0;
	/**
	 * The editor's package tree, fetched in buildTree for editor calls only; the other modes use
	 * pkgsToBeBuilt instead.
	 */
	private UFTreeListView pkgTree = null;
	/**
	 * Node being written. SendJarFileToServer and lookForSIpkg read its alternate file and driver
	 * directory, so it has to be set before a write starts.
	 */
	private IBMPkgTreeNode currentSelectedNode = null;
	/**
	 * Directory of the input, ending with its separator, against which install file names are
	 * resolved; finish and createPackagesAndCategories set it.
	 */
	String pathToXMLFile = null;
	/**
	 * SI package processor created by processSIpkg. When it is set, buildTree takes the input path
	 * and response file from it, and the upload jars it up instead of searching for an SI jar.
	 */
	private SIPackageProcessor siPkgProc = null;
	/**
	 * Builder created by createxSeriesDOM; deleteTempFiles removes its temporary files.
	 */
	private SItoxSeriesUpdateDOMBuilder xSeriesDOM = null;
    /**
     * Jar path produced by the most recent upload thread, which sends it to the server in the same
     * run.
     */
    private String siJarFile = null;
	/**
	 * Object supplied through setLockObject that a caller waits on. stopCliCmd sets stopped and
	 * notifies it, and createPkg notifies it when an update manager write cannot start. stopCliCmd
	 * synchronizes on it, so it has to be set before any path reaches that method.
	 */
	private Object lockObj = null;
	/** Set under lockObj when the command has stopped, so that a waiter that comes late does not wait. */
	private boolean stopped = false;
	/**
	 * Flat list of nodes for the non-editor modes, in the order buildTree added them: each folder
	 * node followed by its leaves. createCategoriesAndAssociations groups the leaves under the
	 * folder that comes before them.
	 */
	private Vector pkgsToBeBuilt = new Vector();
	/**
	 * Listener lists for progress and error text; only command-line runs fire messages into them.
	 */
	private EventListenerList statusMsglisteners = new EventListenerList();
	private EventListenerList errorMsglisteners = new EventListenerList();
	/**
	 * File names of the two style sheets applied by xmlTranslateToSI, looked up under the classes
	 * directory.
	 */
	private String iuddfnstring = "iudd.xsl";
	private String artifactfnstring = "artifact.xsl";

	// constructor used by the SPE editor panel when importing from a file
	IBMUpdateImporterHelper(Frame parent, String pkgFile, IBMUpdateEdit editPanel, ServiceNode sn) {
		// Editor import: keeps the caller's service node and starts no subtask, so remoteID stays
		// -1. filesOnServer and crtPkgOnServer keep their defaults until validateXMLFile and
		// setServerCreated change them.
		this.parentFrame = parent;
		this.inputFile = pkgFile;
		this.updateEditPanel = editPanel;
		this.sn = sn;
		this.editMode = 0;
		this.cliCall = false;
		this.editCall = true;

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.debug(262144L, "IBMUpdateImporterHelper.init 1");
		}

		// A missing bundle is logged and leaves speBundle null; the message lookups below still
		// receive the bundle name along with it.
		try {
			this.speBundle = ResourceBundle.getBundle("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", Locale.getDefault());
		} catch (MissingResourceException e) {
			TWGRas.error(262144L, "IBMUpdateImporterHelper.init 1 - MissingResourceException\n"+e.getMessage());
			this.speBundle = null;
		}
	}

	// constructor used by the SPE editor panel when editing an existing package
	IBMUpdateImporterHelper(Frame parent, IBMUpdateEdit editPanel, ServiceNode sn, IBMPkgTreeNode node, PkgCustom pkg) {
		// Editor edit of an existing package: the package object is reused, and editMode 1 makes
		// savePackage rewrite it under its task id. Its server-created flag decides both where its
		// files are read and how it is written.
		this.parentFrame = parent;
		this.updateEditPanel = editPanel;
		this.sn = sn;
		this.currentSelectedNode = node;
		this.pkg = pkg;
		this.editMode = 1;
		// Editing works on one package, so no categories are built afterwards.
		this.singleNewPackageImport = true;
		this.cliCall = false;
		this.editCall = true;
		this.crtPkgOnServer = pkg.isServerCreated();
		this.filesOnServer = pkg.isServerCreated();

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.debug(262144L, "IBMUpdateImporterHelper.init 2");
		}

		try {
			this.speBundle = ResourceBundle.getBundle("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", Locale.getDefault());
		} catch (MissingResourceException e) {
			TWGRas.error(262144L, "IBMUpdateImporterHelper.init 2 - MissingResourceException\n"+e.getMessage());
			this.speBundle = null;
		}
	}

	// constructor for the update manager importer; packages are built on the server
	public IBMUpdateImporterHelper(Locale loc, String pkgFile, Frame caller) {
		// Update manager importer: input and package both live on the server, and errors are shown
		// in dialogs over the caller's frame.
		cliLocale = loc;
		this.inputFile = pkgFile;
		this.callerFrame = caller;
		this.cliCall = false;
		this.editCall = false;
		this.umUpdatesImporterCall = true;
		this.importDialog = callerFrame;
		this.editMode = 0;
		this.crtPkgOnServer = true;
		this.filesOnServer = true;

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.debug(262144L, "IBMUpdateImporterHelper.init 3");
		}

		try {
			this.speBundle = ResourceBundle.getBundle("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", loc);
		} catch (MissingResourceException e) {
			TWGRas.error(262144L, "IBMUpdateImporterHelper.init 3 - MissingResourceException\n"+e.getMessage());
			this.speBundle = null;
		}

		// If the service node cannot be created the constructor returns early, so no subtask is
		// started and remoteID stays -1.
		try {
			sn = new ServiceNode();
		} catch (ServiceNodeException e) {
			TWGRas.error(262144L, "IBMUpdateImporterHelper.init 3 - ServiceNodeException\n"+e.getMessage());
			e.printStackTrace();
			return;
		}
		// start the package task server
		PkgUtilities.ActivatorListener lock = PkgUtilities.activateSubtaskAndWait(sn, "Tivoli|TWGSwPackageTask", "StartServ");
		this.remoteID = lock.remoteId;
	}

	// this is a constructor for the cli version of importing an ibmupdate package
	IBMUpdateImporterHelper(Locale loc, String pkgFile, String rspFile) {
		// Command-line import: messages go to the status and error listeners, and rspFile, when
		// given, becomes the alternate response file of every leaf.
		cliLocale = loc;
		this.inputFile = pkgFile;
		this.altRspFile = rspFile;
		this.cliCall = true;
		this.editCall = false;
		this.editMode = 0;
		// filesOnServer is not set here; validateXMLFile decides it later.
		this.crtPkgOnServer = true;

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.debug(262144L, "IBMUpdateImporterHelper.init 4");
		}

		try {
			this.speBundle = ResourceBundle.getBundle("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", loc);
		} catch (MissingResourceException e) {
			TWGRas.error(262144L, "IBMUpdateImporterHelper.init 4 - MissingResourceException\n"+e.getMessage());
			this.speBundle = null;
		}
		try {
			sn = new ServiceNode();
		} catch (ServiceNodeException e) {
			TWGRas.error(262144L, "IBMUpdateImporterHelper.init 3 - ServiceNodeException\n"+e.getMessage());
			e.printStackTrace();
			return;
		}
		// start the package task server
		PkgUtilities.ActivatorListener lock = PkgUtilities.activateSubtaskAndWait(sn, "Tivoli|TWGSwPackageTask", "StartServ");
		this.remoteID = lock.remoteId;
	}

	public void addStatusMsgListener(StatusMsgListener l) {
		this.statusMsglisteners.add(StatusMsgListener.class, l);
	}

	public void removeStatusMsgListener(StatusMsgListener l) {
		this.statusMsglisteners.remove(StatusMsgListener.class, l);
	}

	/**
	 * Walks the listener list from the end. EventListenerList stores pairs of class and listener,
	 * so each class sits at an even index with its listener right after it.
	 */
	private void fireStatusMessage(String msg) {
		Object[] l = this.statusMsglisteners.getListenerList();
		for (int i=l.length-2; i>=0; i-=2) {
			if (l[i] == StatusMsgListener.class) {
				((StatusMsgListener)l[i+1]).statusMsg(msg);
			}
		}
	}

	public void addErrorMsgListener(ErrorMsgListener l) {
		this.errorMsglisteners.add(ErrorMsgListener.class, l);
	}

	public void removeErrorMsgListener(ErrorMsgListener l) {
		this.errorMsglisteners.remove(ErrorMsgListener.class, l);
	}

	/**
	 * Same pair walk as fireStatusMessage, over the error listeners.
	 */
	private void fireErrorMessage(String msg) {
		Object[] l = this.errorMsglisteners.getListenerList();
		for (int i=l.length-2; i>=0; i-=2) {
			if (l[i] == ErrorMsgListener.class) {
				((ErrorMsgListener)l[i+1]).errorMsg(msg);
			}
		}
	}

	/**
	 * Checks the input name and whether the file exists. The suffix test ignores case, so UPD.JAR
	 * passes, while upd.txt returns false without touching the file system. The method also stores
	 * onServer as filesOnServer, which every later file lookup uses.
	 */
	public boolean validateXMLFile(String fileName, boolean onServer) {
		boolean rc = false;
		this.filesOnServer = onServer;

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering IBMUpdateImporterHelper.validateXMLFile(fileName = " + fileName + " , onServer = "+onServer+")");
		}

		if (this.cliCall) {
			this.fireStatusMessage(CLIUtilities.getString("com.syrerio.twg.SoftwarePackageEditor.SwPkgEditorCliNLS","impuapkg.status.validatingInput", fileName, this.cliLocale));
		}

		if (!fileName.toLowerCase().endsWith(".xml") && !fileName.toLowerCase().endsWith(".jar") && !fileName.toLowerCase().endsWith(".zip")) {
			if (TWGRas.isTraceSW_DIST) {
				TWGRas.debug(262144L, "IBMUpdateImporterHelper.validateXMLFile() - Invalid package");
			}
		} else {
			rc = PkgUtilities.isFileExists(fileName, onServer);
		}

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "IBMUpdateImporterHelper.validateXMLFile() rc = "+rc);
		}

		return rc;
	}
	
	/**
	 * Unpacks and checks the input as an SI package and returns the processor's validity code. The
	 * processor stays in siPkgProc, which changes where buildTree finds the input path and how the
	 * upload later jars the package.
	 */
	public int processSIpkg() {
		this.siPkgProc = new SIPackageProcessor(this.inputFile, this.filesOnServer, false);
		this.siPkgProc.processSIPackage();
		
		return this.siPkgProc.getPkgValidityCode();
	}

	/**
	 * Builds a DOM from the processed SI package, writes it to a file and returns the path the
	 * builder reports. processSIpkg has to run first because the builder reads siPkgProc.
	 */
	public String createxSeriesDOM() {
		this.xSeriesDOM = new SItoxSeriesUpdateDOMBuilder(this.siPkgProc, this.filesOnServer);
		this.xSeriesDOM.createDOM();

		return this.xSeriesDOM.writeDOMtoFile();
	}
	
	/**
	 * Read only when a new category is created; a category that already exists keeps its own
	 * setting.
	 */
	public void setCategoryPrivate(boolean priv) {
		this.categoryPrivate = priv;
	}
	
	/**
	 * Read after the run has ended; command-line failures and update manager failures are what
	 * clear it.
	 */
	public boolean getPkgCreateResult() {
		return this.pkgCreateResult;
	}
	
	/**
	 * Returns the first queued node, which after a single-package non-editor buildTree is the only
	 * leaf. On an empty list Vector.get throws.
	 */
	public IBMPkgTreeNode getPpkgsToBeBuilt() {
		return (IBMPkgTreeNode)this.pkgsToBeBuilt.get(0);
	}

	/**
	 * Derives the directory of inputPath and builds all selected packages from it. The directory
	 * keeps its trailing separator, so /tmp/upd/bom.xml gives /tmp/upd/, and a name with no
	 * separator gives an empty string because lastIndexOf returns -1. buildTree has to run first
	 * because it sets inputPath.
	 */
	public void finish() {
	
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering IBMUpdateImporterHelper.finish()");
		}

		this.pathToXMLFile = this.inputPath;	
		int index = -1;
		
		// Forward slashes win when present; only a path without any is split on backslashes.
		if (this.pathToXMLFile.indexOf("/") >=0) {
			index = this.pathToXMLFile.lastIndexOf("/");
		} else {
			index = this.pathToXMLFile.lastIndexOf("\\");
		}

		this.pathToXMLFile = this.pathToXMLFile.substring(0, index+1);
				
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.debug(262144L, "IBMUpdateImporterHelper.finish() - path to XML file = " + this.pathToXMLFile);
		}
				
		this.createPackagesAndCategories(this.pathToXMLFile);

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting IBMUpdateImporterHelper.finish()");
		}
	}

	/**
	 * Ends a run: deactivates the subtask, closes the service node and removes temporary files,
	 * then marks the helper stopped and wakes the threads waiting on lockObj.
	 */
	public void stopCliCmd() {
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering IBMUpdateImporterHelper.stopCliCmd()");
		}

		// deactivate the sub-task
		if (this.remoteID != -1) {
			TWGRemoteTaskManager.deactivateSubtask(sn, this.remoteID);
		}
		
		if (sn != null) {
			try {
				sn.Close();
			} catch (ServiceNodeException e) {
				TWGRas.error(262144L, "IBMUpdateImporterHelper.stopCliCmd() - ServiceNodeException, " + e.getMessage());
			}
		}

		this.deleteTempFiles();
		
		// wake up whoever is waiting on the lock object
		synchronized (this.lockObj) {
			// stopped is set inside the same lock as notifyAll, so a thread that checks it under
			// the lock before waiting either sees true or is woken.
			this.stopped = true;
			this.lockObj.notifyAll();
		}
		
		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "Exiting IBMUpdateImporterHelper.stopCliCmd()");
	}

	/**
	 * Reads without synchronization the flag that stopCliCmd sets under lockObj.
	 */
	public boolean isStopped() {
		return this.stopped;
	}

	/**
	 * @param taskId
	 */
	public void savePackage(String taskId) {
		// Editor save of an existing package under taskId. The edit panel first decides whether a
		// save is needed and allowed. doStopProcessing(2) is sent when saving is refused or the
		// write cannot start, and doStopProcessing(0) when there is nothing to save. A write that
		// does start finishes later in pkgWriteFinished.
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "IBMUpdateImporterHelper.savePackage(taskId) - taskId = " + taskId);
		}
		
		if (this.editCall) {
			if (this.updateEditPanel.mustSavePkg()) {
				if (this.updateEditPanel.canSavePkg()) {
					if (!this.prepareAndWritePkg(this.currentSelectedNode, taskId)) {
						// there was a problem - cancel the editing of this package
						if (!this.cliCall)
							this.updateEditPanel.doStopProcessing(2);
					}
				} else {
					if (!this.cliCall)
						this.updateEditPanel.doStopProcessing(2);
				}
			} else {
				if (!this.cliCall)
					this.updateEditPanel.doStopProcessing(0);
			}
		}

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "IBMUpdateImporterHelper.savePackage()");
		}
	}


	/**
	 * Removes the unpacked SI directory and the DOM builder's temporary files; each part is
	 * skipped when its object was never created.
	 */
	public void deleteTempFiles() {
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "IBMUpdateImporterHelper.deleteTempFiles");
		}

		if (this.siPkgProc != null) {
			this.siPkgProc.deleteUnJarPath();
		}

		if (this.xSeriesDOM != null) {
			this.xSeriesDOM.deleteTempFiles();
		}

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "IBMUpdateImporterHelper.deleteTempFiles");
		}
	}
	
	/**
	 * @param xmlFileToLoad
	 * @param onServer
	 * @return the parsed document, or null on error
	 */
	private Document loadCIMXML(String xmlFileToLoad, boolean onServer) {
		// Parses an XML file read through the server or console file source. External general and
		// parameter entities are turned off. The resolver maps any system id containing cimv20.dtd
		// to the copy in the product data directory, or to an empty DTD when that copy is missing.
		// Parser, I/O and authorization errors are logged and give null.
		FileSource fsin = null;
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		Document doc = null;
		
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L,"Entering IBMUpdateImporterHelper.loadCIMXML( "+xmlFileToLoad+ ","+onServer+")");
		}
		
		try {
			if (onServer) {
				fsin = new FSServer();
			} else {
				fsin = new FSConsole();
			}
			
			// do not resolve external entities
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			
			db.setEntityResolver
			( // attempt to redirect to locally found .dtd files
	                new EntityResolver() 
	                {
	                    public InputSource resolveEntity ( String publicId, String systemId )
	                    	throws SAXException, IOException 
	                    {
	                        // Matched in lower case, so a system id naming CIMV20.DTD is
	                        // redirected as well.
	                        String dtd = systemId.toLowerCase();
	                        InputSource inputSource; // used when we handle dtd ourselves
	                        
	              		if (TWGRas.isTraceSW_DIST) {
	                			TWGRas.debug(262144L,"IBMUpdateInporterHelper.loadCIMXML.resolveEntity() "+publicId+", "+systemId);
	                		}
	                                            
	                        if (dtd.indexOf("cimv20.dtd") >= 0)
	                        {
	                            String dtdFileName = new String(TWGEnvironment.getProdDataDirectory()+File.separator+"cimv20.dtd");
	                            
	                            try
	                            {
	                                inputSource = new InputSource(new FileInputStream(dtdFileName)); // wrap stream
	                                if (TWGRas.isTraceSW_DIST) {
	                        			TWGRas.debug(262144L,"IBMUpdateInporterHelper.loadCIMXML.resolveEntity() - Set dtd to  " + dtdFileName);
	                        		}
	                                // and return it to the caller
	                                return inputSource;
	                            } catch (FileNotFoundException exc) { // use an empty dtd
	                                ByteArrayInputStream in = new ByteArrayInputStream("".getBytes());
	                                inputSource = new InputSource(in);
	                                if (TWGRas.isTraceSW_DIST) {
	                        			TWGRas.debug(262144L,"IBMUpdateImporterHelper.loadCIMXML.resolveEntity() - could not find dtd "+dtdFileName);
	                        		}
	                              	return inputSource;                            
	                            }// catch
	                        } // if (dtd.indexOf("cimv20.dtd") >= 0)
	                    
	                        // Every other system id gets the parser's default resolution.
	                        return null; // allow default processing
	                    } // resolveEntity 
	                } 
	                ); // end set
			
			// use document builder
			doc = db.parse(fsin.getInputStream(xmlFileToLoad));

		} catch (SAXException e) {
			TWGRas.error(262144L, "IBMUpdateImporterHelper.loadCIMXML Parser error ", e);
		} catch (ParserConfigurationException e) {
			TWGRas.error(262144L, "IBMUpdateImporterHelper.loadCIMXML Parser error ", e);
		} catch (IOException e) {
			TWGRas.error(262144L, "IBMUpdateImporterHelper.loadCIMXML Parser error ", e);
		} catch (UserNotAuthorizedException noAuthExc) {
			TWGRas.error(262144L, "IBMUpdateImporterHelper.loadCIMXML UserNotAuthorizedException\n"+DumpStackTrace.getStackTraceAsString(noAuthExc));
		}

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L,"IBMUpdateImporterHelper.loadCIMXML");
		}
		
		return doc;
	}

	/*
	 * Translates the xml into the SI packagedIU and install artifact files in tmpPath.
	 */
	private short xmlTranslateToSI(String xmlFileToLoad, String tmpPath, boolean inputOnServer, boolean outputOnServer) {
		// Runs the two style sheets over the XML: first the one producing ux_packagedIU.xml, then,
		// only if that returned 0, the one producing uxInstallArtifact.xml. The result is 0 or the
		// code of the first pass that failed.
		String iuddfn = new String(TWGEnvironment.getClassesDirectory()+File.separator+
				 "com"+File.separator+"tivoli"+File.separator+"twg"+File.separator+"SoftwarePackageEditor"+File.separator+iuddfnstring);
		String artifactfn = new String(TWGEnvironment.getClassesDirectory()+File.separator+
									   "com"+File.separator+"tivoli"+File.separator+"twg"+File.separator+"SoftwarePackageEditor"+File.separator+artifactfnstring);
		short retv = 0;
		
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L,"Entering IBMUpdateImporterHelper.xmlTranslateToSI( "+xmlFileToLoad+ ","+tmpPath+","+inputOnServer+", "+outputOnServer+")");
		}

		retv = xmlTranslateToSI(iuddfn, xmlFileToLoad, tmpPath+File.separator+"ux_packagedIU.xml", inputOnServer, outputOnServer);
		if (retv == 0){
			retv = xmlTranslateToSI(artifactfn, xmlFileToLoad, tmpPath+File.separator+"uxInstallArtifact.xml", inputOnServer, outputOnServer);
		} 

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L,"IBMUpdateImporterHelper.xmlTranslateToSI");
		}
		return retv;
	}
	
	/*
	 * Applies the xsl file to the xml and writes the result to xmlFileToSave.
	 */
	private short xmlTranslateToSI(String xslFile, String xmlFileToLoad, String xmlFileToSave, boolean inputOnServer, boolean outputOnServer) {
		// Applies one style sheet to the parsed XML and writes the output through the server or
		// console file source. It returns 0 on success, 1 for a style sheet configuration error, 2
		// for a transform error, 3 for I/O errors and 4 when the user is not authorized.
		FileSource fsout = null;
		short retv = 0;
				
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L,"Entering IBMUpdateImporterHelper.xmlTranslateToSI("+xslFile+","+xmlFileToLoad+","+xmlFileToSave+","+inputOnServer+", "+outputOnServer+")");
		}
		
		try {
			if (outputOnServer) {
				fsout = new FSServer();
			} else {
				fsout = new FSConsole();
			}
			
			TransformerFactory factory = TransformerFactory.newInstance();
			// The style sheet is read from the local file system, while the XML input and the
			// output go through file sources that may be on the server.
			FileInputStream xslIn = new FileInputStream (xslFile);
			Templates template;
			try {
				template = factory.newTemplates(new StreamSource(xslIn));
			} finally {
				// Closed in finally so that a failed compile does not leave the file open.
				xslIn.close();
			}
			Transformer transform = template.newTransformer();
			DOMSource in = new DOMSource(this.loadCIMXML(xmlFileToLoad, inputOnServer));
			OutputStream xmlOut = fsout.getOutputStream(xmlFileToSave);
			try {
				transform.transform (in, new StreamResult(xmlOut));
			} finally {
				xmlOut.close();
			}
			transform.setOutputProperty("indent","yes");     
			transform.setOutputProperty("method","xml");
		} catch (TransformerConfigurationException e) {
			TWGRas.error(262144L,  " IBMUpdateImporterHelper.xmlTranslateToSIError Exception ", e);
			retv = 1;
		} catch (TransformerException e) {
			TWGRas.error(262144L,  "IBMUpdateImporterHelper.xmlTranslateToSIError Exception ", e); 
			retv = 2;
		} catch (IOException e) {
			TWGRas.error(262144L, "IBMUpdateImporterHelper.xmlTranslateToSIParser error ", e);
			retv = 3;
		} catch (UserNotAuthorizedException noAuthExc) {
			TWGRas.error(262144L, "IBMUpdateImporterHelper.xmlTranslateToSI UserNotAuthorizedException\n"+DumpStackTrace.getStackTraceAsString(noAuthExc));
			retv = 4;
		}
		
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L,"IBMUpdateImporterHelper.xmlTranslateToSI");
		}
		return retv;
	}

	/**
	 * 
	 * @param xmlFileToLoad
	 */
	public short buildTree(String xmlFileToLoad) {
		// Parses the bill of materials and turns it into tree nodes, either in the editor tree or
		// in pkgsToBeBuilt. It returns 2 when parsing fails or yields no data, 1 when the BOM
		// fails its validity check, 4 when every package found has update type 9, 3 when only some
		// do, and 0 otherwise. Type 9 leaves are counted but never added, so three packages of
		// which one is type 9 give 3.
		int typeNineCount = 0;

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering IBMUpdateImporterHelper.buildTree("+xmlFileToLoad+")");
		}

		// An unpacked SI package has its own IUDD path, and file names are later resolved against
		// that directory instead of the input file's.
		if (this.siPkgProc != null) {
			this.inputPath = this.siPkgProc.getIUDDpath();
		} else {
			this.inputPath = this.inputFile;
		}

		if (this.cliCall) {
			this.updateBOM = new IBMUpdateBOM();
		} else {
			this.updateBOM = new IBMUpdateBOM(IBMUpdateEdit.LEAF_NOT_CHECKED_ICON);
		}

		// The file source is passed as 1 for the server and 0 for the console.
		if (!this.updateBOM.parseBOMFile(xmlFileToLoad, (this.filesOnServer?1:0))) {
			TWGRas.error(262144L, "IBMUpdateImporterHelper.buildTree() - Error, parsing XML BOM file");
			return 2; 
		}

		if (this.updateBOM.isValidBOM()) {
			String key = null;
			TreeMap treeData = this.updateBOM.getData();
			Iterator keyIterator = null;

			if ((treeData == null) || (treeData.isEmpty())) {
				TWGRas.error(262144L, "IBMUpdateImporterHelper.buildTree() - Error, no data loaded from XML BOM file");
				return 2;
			}

			if (!this.cliCall && this.editCall) {
				this.pkgTree = this.updateEditPanel.getPkgTree();
			}

			// With one package its leaf is added without a folder and marked for building, and no
			// category is built later.
			if (this.updateBOM.getNumPkgsFound() == 1) {
				this.singleNewPackageImport = true;
				key = (String)treeData.firstKey();
				ArrayList productList = (ArrayList)treeData.get(key);

				if (TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L, "IBMUpdateImporterHelper.buildTree() - single pkg");
				}

				IBMPkgTreeNode leafNode = (IBMPkgTreeNode)productList.get(0);

				leafNode.setAllowsChildren(false);
				leafNode.setNodeSelectedToBeBuilt(true);
				if (leafNode.getUpdateType() == 9) {
					typeNineCount++;
				} else {
					if (!this.cliCall) {
						leafNode.setImage(IBMUpdateEdit.LEAF_CHECKED_ICON);
					}
					// In the editor the leaf is added under the root and a select event is sent to
					// the tree listener, as a user click would; the other modes only queue it.
					if (this.editCall) {
						this.pkgTree.addNode(this.pkgTree.getRoot(), leafNode);
						this.updateEditPanel.getPkgTreeListener().processSelectEvent(leafNode);
					} else {
						this.pkgsToBeBuilt.add(leafNode);
					}
					// When the caller gave no response file, the one inside the SI package, if
					// any, becomes the alternate file.
					if (this.altRspFile == null && this.siPkgProc != null) {
						this.altRspFile = this.siPkgProc.getIUrespFilePath();
					}
					if (this.altRspFile != null) {
						leafNode.setAlternateFile(this.altRspFile);
					}
				}
			} else { // more than 1 pkg has been chosen
				// With several packages each BOM key becomes a folder node followed by its leaves.
				// TreeMap keys iterate in sorted order, so folders come in alphabetical order.
				this.singleNewPackageImport = false;
				keyIterator = treeData.keySet().iterator();
				if (TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L, "IBMUpdateImporterHelper.buildTree() - before keyIterator loop ");
				}

				boolean firstiteration = true;

				while (keyIterator.hasNext()) {
					IBMPkgTreeNode folderNode = null;
					key = (String)keyIterator.next();
					if (TWGRas.isTraceSW_DIST) {
						TWGRas.debug(262144L, "IBMUpdateImporterHelper.buildTree() - working on key " + key);
					}
					// Command line and update manager queue the folder node itself, which keeps
					// the folder-then-leaves order that category grouping depends on.
					if (this.cliCall) {
						folderNode = new IBMPkgTreeNode(key, 0, null, false);
						this.pkgsToBeBuilt.add(folderNode);
					} else if (this.editCall) {
						folderNode = new IBMPkgTreeNode(key, 0, IBMUpdateEdit.FOLDER_CLOSED_ICON, false);
						// Only the first folder is selected in the editor tree.
						if (firstiteration) {
							this.pkgTree.selectNode(folderNode);
						}
						this.pkgTree.addNode(this.pkgTree.getRoot(), folderNode);
					} else { // not cli and not editCall
						folderNode = new IBMPkgTreeNode(key, 0, IBMUpdateEdit.FOLDER_CLOSED_ICON, false);
						this.pkgsToBeBuilt.add(folderNode);
					}
					Iterator leafIterator = ((ArrayList)treeData.get(key)).iterator();

					while (leafIterator.hasNext()) {
						IBMPkgTreeNode leafNode=(IBMPkgTreeNode)leafIterator.next();
						leafNode.setAllowsChildren(false);
						if (TWGRas.isTraceSW_DIST) {
							TWGRas.debug(262144L, "IBMUpdateImporterHelper.buildTree() - working on key inside key " + leafNode.getNodeTitle());
						}
						if (leafNode.getUpdateType() == 9) {
							typeNineCount++;
						} else if (this.editCall) {
							this.pkgTree.addNode(folderNode, leafNode);
						} else {
							leafNode.setNodeSelectedToBeBuilt(true);
							if (this.altRspFile != null) {
								leafNode.setAlternateFile(this.altRspFile);
							}
							this.pkgsToBeBuilt.add(leafNode);
						}
					}		
					firstiteration = false; //for tree selection
				}
			}

			// Redraws the editor tree once all nodes are in place.
			if (!this.cliCall && this.editCall) {
				this.pkgTree.refresh();
				this.updateEditPanel.doRefreshView();
			}
		} else {
			TWGRas.error(262144L, "IBMUpdateImporterHelper.buildTree() - Error XML BOM failed security check.");
			this.updateBOM.cleanUp();
			return 1;
		}

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting IBMUpdateImporterHelper.buildTree()");
		}
		
		// A BOM whose packages are all type 9 gives 4 even though nothing could be built from it.
		if (typeNineCount == this.updateBOM.getNumPkgsFound())
			return 4;
		else if (typeNineCount >= 1)
			return 3;
		else
			return 0;
	}

	/**
	 * Starts the write chain. It first looks for any selected leaf. In the editor, finding none
	 * clears the busy frame, shows an error and returns, while the other modes go on regardless.
	 * It then resets duplicate handling and the name-to-id map, opens a fresh enumeration of nodes
	 * and calls createPkg, which returns after starting the first write.
	 */
	public void createPackagesAndCategories(String pathToXMLFile) {
		boolean proceedToBuild = false;
		Enumeration e = null;
		IBMPkgTreeNode treeNode = null;

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering IBMUpdateImporterHelper.createPackagesAndCategories()");
		}

		if (this.editCall) {
			// Editor nodes are found by walking the whole tree; the other modes use the flat list
			// built by buildTree.
			e = this.pkgTree.getRoot().breadthFirstEnumeration();
		} else {
			e = this.pkgsToBeBuilt.elements();
		}

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.debug(262144L, "IBMUpdateImporterHelper.createPackagesAndCategories(). size of vector is "+this.pkgsToBeBuilt.size());
		}

		while (e.hasMoreElements()) {
			DefaultMutableTreeNode aNode = (DefaultMutableTreeNode)e.nextElement();

			if (!(aNode instanceof IBMPkgTreeNode)) {
				continue;
			}
			treeNode = (IBMPkgTreeNode)aNode;
			if (treeNode.isLeaf() && treeNode.nodeSelectedToBeBuilt()) {
				proceedToBuild = true;
				break;
			}
		}

		if (!this.cliCall && this.editCall && !proceedToBuild) {
			if (this.parentFrame instanceof SPEFrame) {
	    		((SPEFrame)this.parentFrame).setBusy(false);
			}
			JOptionPane.showMessageDialog(this.updateEditPanel, NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "selectPackages"),
		            NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "errorTitle"),
		            JOptionPane.ERROR_MESSAGE);
			return;
		}
		this.pathToXMLFile = pathToXMLFile;

		if (!this.cliCall && this.editCall) {
			this.updateEditPanel.doStartStatusPopup(NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "createPackageStatus"));
		} 

		// Each run starts with an empty map, so names written in an earlier run are not treated as
		// already written.
		this.ignoreDuplicatePkgs = false;
		this.pkgNamePkgIdMap = new HashMap();

		if (this.editCall) {
			this.pkgTreeEnum = this.pkgTree.getRoot().breadthFirstEnumeration();
		} else {
			this.pkgTreeEnum = this.pkgsToBeBuilt.elements();
		}

		this.createPkg();

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting IBMUpdateImporterHelper.createPackagesAndCateogries()");
		}
	}
	
	/**
	 * Advances the shared enumeration to the next selected leaf whose title is not yet in the map,
	 * starts its write and returns; pkgWriteFinished or finishedSendingJar call it again for the
	 * next one. When nothing was started and the enumeration is empty, a multi-package run moves
	 * on to categories. Example: leaves A, A and B start writes for A and B only, and the third
	 * call finds nothing left and builds the categories.
	 */
	private void createPkg() {
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering IBMUpdateImporterHelper.createPkg()");
		}
		IBMPkgTreeNode treeNode = null;
		boolean writtingPkg = false;
		
		while (this.pkgTreeEnum.hasMoreElements()) {
			if (TWGRas.isTraceSW_DIST) {
				TWGRas.debug(262144L, "IBMUpdateImporterHelper.createPkg() more elements");
			}
			DefaultMutableTreeNode aNode = (DefaultMutableTreeNode)this.pkgTreeEnum.nextElement();
			if (!(aNode instanceof IBMPkgTreeNode)) {
				continue;
			}
			treeNode = (IBMPkgTreeNode)aNode;
			if (TWGRas.isTraceSW_DIST) {
				TWGRas.debug(262144L, "IBMUpdateImporterHelper.createPkg() processing node");
			}
			if (treeNode.isLeaf() && treeNode.nodeSelectedToBeBuilt()) { 
				// write each pkg name only once
				if (!this.pkgNamePkgIdMap.containsKey(treeNode.getNodeTitle())) {
					// The title is reserved with a null id before the write, so a second leaf with
					// the same title is skipped even while the first write is still running.
					this.pkgNamePkgIdMap.put(treeNode.getNodeTitle(), null);
					writtingPkg = true;
					this.currentSelectedNode = treeNode;
					boolean writeOK = this.prepareAndWritePkg(treeNode, null);
					// A write that cannot start ends the chain: the editor gets
					// doStopProcessing(2) and the update manager caller is woken through the lock.
					// For the command line the method just returns.
					if (!writeOK) {
						if (!this.cliCall && this.editCall) {
							this.updateEditPanel.doStopProcessing(2);
						} else if (!this.cliCall && !this.editCall && this.umUpdatesImporterCall) {
							synchronized (this.lockObj) {
								this.lockObj.notifyAll();
							}
						}
						return;
					}
					// Only one write runs at a time; the callbacks resume the rest of the
					// enumeration.
					break;
				}
			} 
		}
		
		// writtingPkg is still false only when the loop ran out without starting a write, so
		// categories are built once, after the callback of the last write.
		if (!writtingPkg && !this.pkgTreeEnum.hasMoreElements()) {
			this.pkgTreeEnum = null;
			// A single-package import builds no categories.
			if (!this.singleNewPackageImport) {
				this.createCategoriesAndAssociations();
			}
		}
	
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting IBMUpdateImporterHelper.createPkg()");
		}
	}

	/**
	 * Groups the written packages into categories per folder and per target OS. Nodes are read so
	 * that each folder node comes before its leaves. Reaching the next folder, or the end, flushes
	 * the collected leaves into a Windows category for target 58 and a Linux category for target
	 * 36; leaves with other targets are not grouped. Afterwards the editor is told that creation
	 * has finished, the name-to-id map is dropped and non-editor runs are stopped.
	 */
	private void createCategoriesAndAssociations() {
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering IBMUpdateImporterHelper.createCategoriesAndAssociations()");
		}
					
		Enumeration aEnum = null;
		IBMPkgTreeNode treeNode = null;
		String categoryName = null;
		ArrayList pkgsInLinuxCategory = new ArrayList();
		ArrayList pkgsInWindowsCategory = new ArrayList();
		boolean windowsRebootAfterPkgsInCategoryInstalled = false;
		boolean linuxRebootAfterPkgsInCategoryInstalled = false;
		
		// These flags are set when a package is found that CAN be checked by the version utility
		// for its OS.
		boolean windowsCatCanDoHealthCheck = false;
		boolean linuxCatCanDoHealthCheck = false;  
		// Sticky across the whole walk: once any node asks to avoid virtual machines, every
		// category flushed after that node gets the flag too.
		boolean avoidVMs=false;

		if (this.editCall) {
			// Preorder keeps each folder directly before its leaves, which the grouping below
			// relies on; a breadth-first walk would list all folders before any leaf.
			aEnum = this.pkgTree.getRoot().preorderEnumeration();
		} else {
			aEnum = this.pkgsToBeBuilt.elements();
		}

		while (aEnum.hasMoreElements()) {
			DefaultMutableTreeNode aNode = (DefaultMutableTreeNode)aEnum.nextElement();
			if (!(aNode instanceof IBMPkgTreeNode)) {
				continue;
			}
			treeNode = (IBMPkgTreeNode)aNode;

			if (TWGRas.isTraceSW_DIST) {
				TWGRas.debug(262144L, "IBMUpdateImporterHelper.createCategoriesAndAssociations() - node title = " + treeNode.getNodeTitle());
			}
			
			// the avoid-VM flag is set if any node asks for it
			avoidVMs=(treeNode.avoidVMs()||avoidVMs);
			
			if (TWGRas.isTraceSW_DIST) {
				TWGRas.debug(262144L, "IBMUpdateImporterHelper.createCategoriesAndAssociations() - avoid flag = " + avoidVMs);
			}
			
			// A folder node starts a new category, so the packages collected so far are flushed
			// first, under the previous folder's title.
			if (!treeNode.isLeafNode()) { 
				// we found a category
				
                // add a category for pkgs up till now that were associated with a title (category)
				
				if (TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L, "IBMUpdateImporterHelper.createCategoriesAndAssociations() - Found a category - name = " + categoryName);
				}
				
				if (!pkgsInWindowsCategory.isEmpty()) { // we have a category to add 
					// The reboot option read from the last package in the list can clear the
					// category-wide reboot before the category is added.
					if ( unsetCategoryRebootOption((CatPkgInfo)pkgsInWindowsCategory.get(pkgsInWindowsCategory.size()-1))) {
						windowsRebootAfterPkgsInCategoryInstalled = false;
					}
					this.addCategory(categoryName + " - " + NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.targetOSWindows"), pkgsInWindowsCategory, windowsRebootAfterPkgsInCategoryInstalled, windowsCatCanDoHealthCheck, avoidVMs);
				}
				
				if (!pkgsInLinuxCategory.isEmpty()) { // we have a category to add
					if (unsetCategoryRebootOption((CatPkgInfo)pkgsInLinuxCategory.get(pkgsInLinuxCategory.size()-1))) {
						linuxRebootAfterPkgsInCategoryInstalled = false;
					}
					this.addCategory(categoryName + " - " + NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.targetOSLinux"), pkgsInLinuxCategory, linuxRebootAfterPkgsInCategoryInstalled, linuxCatCanDoHealthCheck, avoidVMs);
				}
					
				// start of a new category
				pkgsInWindowsCategory.clear();
				pkgsInLinuxCategory.clear();
				
				// reset these on category boundaries
				windowsCatCanDoHealthCheck = false;
				linuxCatCanDoHealthCheck = false;
				
				categoryName = treeNode.getNodeTitle();
				if (TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L, "IBMUpdateImporterHelper.createCategoriesAndAssociations() - treeNode.getRebootOption() = " + treeNode.getRebootOption());
				}
				// The folder title names the next category. A folder reboot option of 3 starts
				// both OS reboot flags as true, and any other value starts them as false.
				if (treeNode.getRebootOption() == 3) {
					windowsRebootAfterPkgsInCategoryInstalled = true;
					linuxRebootAfterPkgsInCategoryInstalled = true;
				} else {
					windowsRebootAfterPkgsInCategoryInstalled = false;
					linuxRebootAfterPkgsInCategoryInstalled = false;
				}
				
				if (TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L, "IBMUpdateImporterHelper.createCategoriesAndAssociations() - Found a category - name = " + categoryName);
				}
			} else { // it is a pkg tree node title
				if (treeNode.nodeSelectedToBeBuilt()) {
					// assign current pkg to current category
					CatPkgInfo swdPkgInfo = null;
					// A package whose write never produced an id, such as a failed or skipped one,
					// is left out with an error in the log.
					String packageID = (String)this.pkgNamePkgIdMap.get(treeNode.getNodeTitle());
					if (packageID == null) {
						TWGRas.error(262144L, "IBMUpdateImporterHelper.createCategoriesAndAssociations() - Error, packageID is null. Could not add pkg " + treeNode.getNodeTitle() + " to category " + categoryName);
						continue;
					}
					
					if (TWGRas.isTraceSW_DIST) {
						TWGRas.debug(262144L, "IBMUpdateImporterHelper.createCategoriesAndAssociations() - assigning \npkg: " + treeNode + "\npkg ID: "+ packageID + "\nto category: " + categoryName);
					}
					
					swdPkgInfo = new CatPkgInfo(packageID);
					swdPkgInfo.setName(treeNode.getNodeTitle());

					// The node's reboot option is translated for the category entry: 1 becomes 3,
					// 2 stays 2 and anything else becomes 0.
					int rebootOption = treeNode.getRebootOption();
					short rebootFlag = 0;

					switch (rebootOption) {
						case 1 :
							rebootFlag = 3;
							break;
						case 2:
							rebootFlag = 2;
							break;
						default:
							// no reboot for this pkg
							rebootFlag = 0;	
					}
					swdPkgInfo.setRebootOption(rebootFlag);
					// Target 58 goes to the Windows list and target 36 to the Linux list. A raw
					// option of 3 on any package turns on that list's category reboot, and one
					// package able to run a health check is enough for the whole category.
					if (treeNode.getTargetOSNumber() == 58) {
						pkgsInWindowsCategory.add(swdPkgInfo);
						if (rebootOption == 3) {
							windowsRebootAfterPkgsInCategoryInstalled = true;
						}
						if (treeNode.canPerformHealthCheck()) {
							windowsCatCanDoHealthCheck = true;
						}
					} else if (treeNode.getTargetOSNumber() == 36) {
						pkgsInLinuxCategory.add(swdPkgInfo);
						if (rebootOption == 3) {
							linuxRebootAfterPkgsInCategoryInstalled = true;
						}
						if (treeNode.canPerformHealthCheck()) {
							linuxCatCanDoHealthCheck = true;
						}
					}
				}
			}
		}
		// Flushes the last category, which no following folder node triggered.
		if (!pkgsInWindowsCategory.isEmpty()) { 
			// we have a category to add
			if (unsetCategoryRebootOption((CatPkgInfo)pkgsInWindowsCategory.get(pkgsInWindowsCategory.size()-1))) {
				windowsRebootAfterPkgsInCategoryInstalled = false;
			}
			this.addCategory(categoryName + " - " + NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.targetOSWindows"),
					pkgsInWindowsCategory, windowsRebootAfterPkgsInCategoryInstalled, windowsCatCanDoHealthCheck, avoidVMs);
			pkgsInWindowsCategory.clear();
		}
					
		if (!pkgsInLinuxCategory.isEmpty()) { 
			// we have a category to add
			if (unsetCategoryRebootOption((CatPkgInfo)pkgsInLinuxCategory.get(pkgsInLinuxCategory.size()-1))) {
				linuxRebootAfterPkgsInCategoryInstalled = false;
			}
			this.addCategory(categoryName + " - " + NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.targetOSLinux"), 
					pkgsInLinuxCategory, linuxRebootAfterPkgsInCategoryInstalled, linuxCatCanDoHealthCheck, avoidVMs);
			pkgsInLinuxCategory.clear();
		}

		pkgsInWindowsCategory = null;
		pkgsInLinuxCategory = null;
		
		// The editor's parent frame is cast to the importer window to report success, so this path
		// needs a parent frame of that type.
		if (!this.cliCall && this.editCall) {
            this.updateEditPanel.doStopStatusPopup(0);
	        IBMUpdateImporter caller = (IBMUpdateImporter)this.parentFrame;
	        caller.pkgAndCategoryCreationFinished(0);
		}
		
		// don't need any more entries in this map
		this.pkgNamePkgIdMap.clear();
		this.pkgNamePkgIdMap = null;

		// Command line and update manager runs end here once categories are built.
		if (this.cliCall || !this.editCall) {
			this.stopCliCmd();
		}
		
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting IBMUpdateImporterHelper.createCategoriesAndAssociations()");
		}
	}

	/**
	 * 
	 * @param categoryName
	 * @param pkgsInCategory
	 * @param avoid whether the category should avoid virtual machines
	 */
	private void addCategory(String categoryName, ArrayList pkgsInCategory, boolean rebootAfterPkgsInCategoryInstalled, boolean catCanDoHealthCheck, boolean avoid) {

		// Adds the packages to a category named categoryName followed by the BOM's overall info,
		// if any. A category that already exists under that name gets the packages and the reboot
		// flag added to its task. Otherwise a new category task is created with the private,
		// health check and avoid flags. Failures are logged; command-line runs also report them
		// and mark the result failed, and a failed new category in the update manager marks the
		// result failed too.
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering IBMUpdateImporterHelper.addCategory()");
		}
		
		TWGRas.entry(262144L, "Entering IBMUpdateImporterHelper.addCategory() avoid is "+avoid);
		
		if (this.cliCall) {
			this.fireStatusMessage(CLIUtilities.getString("com.syrerio.twg.SoftwarePackageEditor.SwPkgEditorCliNLS","impuapkg.status.creatingCat", categoryName, this.cliLocale));
		}

		String catName = null;
		StringBuffer catNameBuffer = new StringBuffer(categoryName);
		
		String overallInfo = this.updateBOM.getOverallInfo();
		if (overallInfo != null) {
			catNameBuffer.append(overallInfo);
		}
		catName = catNameBuffer.toString();
		
		if (PkgCategoryTask.catNameExists(catName, null)) {
			try {
				// category name already exists, so add the pkgs to it
				if (TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L, "IBMUpdateImporterHelper.addCategory() - category " + catName + " exists");
				}
		
				PkgCategoryTask category = new PkgCategoryTask(catName, this.sn, avoid);
				String catTaskID = PkgCategoryTask.catNameToCatTaskID(catName);
				// The existing category's task object id is looked up from its name before
				// packages can be added to it.
				category.setPkgCatTaskOID(TWGRemoteTaskManager.getToid(this.sn, catTaskID));
				category.addPackages(pkgsInCategory);
				category.setReboot(rebootAfterPkgsInCategoryInstalled);
			} catch (InstantiationException e) {
				TWGRas.error(262144L,"IBMUpdateImporterHelper.addCategory() - Error InstantiationException, "+e.getMessage(), e);
				if (this.cliCall) {
					String[] args = { catName };
					this.fireErrorMessage(CLIUtilities.getString("com.syrerio.twg.SoftwarePackageEditor.SwPkgEditorCliNLS","impuapkg.error.categoryCreate",args, this.cliLocale));
					this.pkgCreateResult = false;
				}
			}
		} else {
			if (TWGRas.isTraceSW_DIST) {
				TWGRas.debug(262144L, "IBMUpdateImporterHelper.addCategory() - category " + catName + "does not exist.");
			}
			try {
				new PkgCategoryTask(catName, pkgsInCategory, rebootAfterPkgsInCategoryInstalled, this.categoryPrivate,catCanDoHealthCheck, avoid, this.sn);
			} catch (InstantiationException e) {
				TWGRas.error(262144L,"IBMUpdateImporterHelper.addCategory() - Error InstantiationException, "+e.getMessage());
				e.printStackTrace();
				if (this.cliCall || !this.editCall) {
					this.pkgCreateResult = false;
				}
				if (this.cliCall) {
					String[] args = { catName };
					this.fireErrorMessage(CLIUtilities.getString("com.syrerio.twg.SoftwarePackageEditor.SwPkgEditorCliNLS","impuapkg.error.categoryCreate",args, this.cliLocale));
				}
			}
		}
		
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting IBMUpdateImporterHelper.addCategory()");
		}
	}
	
 	/**
   	 * Checks the reboot option of the last pkg in a category.  If it is
   	 * 1 or 2, the category reboot flag must be unset.
   	 * 
   	 * @param aPkg the last pkg in the category
   	 * @return true if the category reboot flag must be unset
   	 */
  	private boolean unsetCategoryRebootOption(CatPkgInfo aPkg) {
   		int pkgRebootOption = aPkg.getRebootOption();

   		// Any value other than 1 or 2, such as 0 or 3, keeps the category reboot.
   		if (pkgRebootOption != 1 && pkgRebootOption != 2) {
   			return false;
   		} 
   		
   		return true;	
   	}
 	
 	/**
	 * 
	 * @param aNode
	 * @param taskId If taskId is != null, it means the name of the pkg will be from an existing SPE pkg.
	 * @return false if the pkg could not be prepared
	 */
    private boolean prepareAndWritePkg(IBMPkgTreeNode aNode, String taskId) {

		// A non-null taskId re-saves an existing package. Its first OS and files are kept, with
		// the post programs, executable name, parameters and trailing response file removed;
		// otherwise the package is emptied and rebuilt from the node. Validation, file checks and
		// OS settings run in that order. The write starts on a new thread, so true only means it
		// started, and the result comes back through pkgWriteFinished.
		boolean saveExistingPkg = (taskId != null);
    	String altFile = null;
    	String altFileName = null;
    	
    	if (TWGRas.isTraceSW_DIST) {
    		TWGRas.entry(262144L, "Entering IBMUpdateImporterHelper.prepareAndWritePkg( ) - node title = " + aNode.getNodeTitle() + " Path = "+ this.pathToXMLFile + " taskId = " + taskId);
    	}

    	if (this.cliCall) {
    		this.fireStatusMessage(CLIUtilities.getString("com.syrerio.twg.SoftwarePackageEditor.SwPkgEditorCliNLS","impuapkg.status.importingPkg", aNode.getNodeTitle(), this.cliLocale));
    	}

    	if (TWGRas.isTraceSW_DIST) {
        	TWGRas.debug(262144L, "IBMUpdateImporterHelper.prepareAndWritePkg() - saveExistingPkg = " + saveExistingPkg);
        }
    	
    	PkgOS existingPkgOS = null;

    	if (saveExistingPkg) { 
    		existingPkgOS = (PkgOS)this.pkg.getOSes().get(0);
    		existingPkgOS.clearPostPrograms();
        	this.pkg.setImportedExeName("");
        	this.pkg.setCmdLineParms("");
        	// With more than one file the last one is taken to be the response file and removed,
        	// since a new alternate file may be added below.
        	if (this.pkg.getFiles().size() > 1) {  
        		// drop the last file (the response file)
        		int lastItemIndex = this.pkg.getFiles().size()-1;
        		this.pkg.removeFile((PkgFile)this.pkg.getFiles().get(lastItemIndex));
        	}
    	} else {
    		this.pkg.clearFiles();
    		this.pkg.clearOSes();
    	}

 		this.pkg.setName(aNode.getNodeTitle().trim());
 		// When editing, the package keeps the name encoded in its task id instead of the BOM
 		// title.
 		if (this.editCall && taskId != null) {
 			String shouldRenameTo = PkgUtilities.getPkgNameFromTaskID(taskId);
 			if (TWGRas.isTraceSW_DIST) {
 				TWGRas.debug(262144L, "IBMUpdateImporterHelper.prepareAndWritePkg() - This looks like a edit.  Using existing name instead of name from XML - Name is changing from "+this.pkg.getName() + " to " + shouldRenameTo);
 			}
 			this.pkg.setName(shouldRenameTo);
 		}
 			
 		this.pkg.setCustomPkgType(PkgCustom.IBM_UPDATE_CUSTOM_PKG);

 		if (!this.cliCall && this.parentFrame instanceof SPEFrame){ 
 			((SPEFrame)this.parentFrame).setStatusText(NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.processing") + " " + aNode.getNodeTitle());
 		}
 		if (this.crtPkgOnServer) {
 			this.pkg.setServerCreated(true);
 		} else {
 			this.pkg.setServerCreated(false);
 		}
 		this.pkg.setWebRequestable(false);

 		// Severity 99 marks the packages whose rpm command line is split after rpm and which get
 		// the response file added to their command line.
 		boolean directorInstallPkg = aNode.getSeverity() == 99;

 		int targetOS = aNode.getTargetOSNumber();

 		// Every missing-field message has been shown before this returns false; outside the editor
 		// the run is stopped as well.
 		if (!this.requiredDataInXML(aNode, this.pkg.getName())) {
			if (this.cliCall || !this.editCall) {
				this.pkgCreateResult = false;
				this.stopCliCmd();
 			}
 			// No use writing a pkg with invalid reqd xml data
 			return false;
 		}

 		altFile = aNode.getAltFile();
 		if (TWGRas.isTraceSW_DIST) {
 			TWGRas.debug(262144L, "Entering IBMUpdateImporterHelper.prepareAndWritePkg( ) alt file = "+altFile);
 		}
 		
 		// if we can't find the alternate file, fail (bring up a dialog)
 		boolean isPlusPack = false;
 		
 		// An element id starting with PLUSPACK= makes the alternate file a relocation target
 		// rather than a file to ship, so its existence is not checked and it is not added to the
 		// package.
 		if (aNode.getSoftwareElementID() != null) {
 			isPlusPack = aNode.getSoftwareElementID().startsWith("PLUSPACK=");
 		}
 		
 		// An empty alternate file is treated as none.
 		if ((altFile != null) && (altFile.length() == 0)) {
 			altFile = null;
 		}
 		if (altFile != null) {
 			if (!isPlusPack && !PkgUtilities.isFileExists(altFile, this.filesOnServer)) {
 				String [] args = { altFile, this.pkg.getName() };
 				TWGRas.error(262144L, "IBMUpdateImporterHelper.prepareAndWritePkg() - alternate response file not found");
 				if (this.cliCall) {
 					this.fireErrorMessage(CLIUtilities.getString("com.syrerio.twg.SoftwarePackageEditor.SwPkgEditorCliNLS","impuapkg.error.invalidRspFile",args, this.cliLocale));
 	        		this.pkgCreateResult = false;
 	        		this.stopCliCmd();
 				} else if (this.editCall) {
 					JOptionPane.showMessageDialog(this.updateEditPanel, MessageFormat.format(NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.responseFileNotFound"),args), 
 							NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.invalidFileTitle"),
 							JOptionPane.ERROR_MESSAGE);
 				} else { 
 					JOptionPane.showMessageDialog(this.callerFrame, MessageFormat.format(NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.responseFileNotFound"),args), 
	        				NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.invalidFileTitle"),
	        				JOptionPane.ERROR_MESSAGE);
	        		this.stopCliCmd();
 				}
 				return false;
 			}
 			altFile = FSTObject.toStore(altFile);
 			// Only the last path segment goes into the command line, so a stored form of
 			// /r/upd.rsp gives upd.rsp; plus packs keep the whole value.
 			if (!isPlusPack) {
 				altFileName = altFile.substring(altFile.lastIndexOf("/") + 1, altFile.length());
 			} else {
 				altFileName = altFile;
 			}
 		}

 		PkgOS os = null;
 		// Cleared again because the process methods below add the OS themselves; in edit mode the
 		// kept OS is passed to them and added back.
 		this.pkg.clearOSes(); // Always reset the OSes (ensure its empty)
 		// The target number picks the OS handler: 58 Windows, 36 Linux, 9 the AIX handler, 11 the
 		// OS400 handler and 0 no specific OS. Any other value leaves the package without an OS.
 		if (targetOS == 58) {
 			if (saveExistingPkg) {
 				os = existingPkgOS;
 			} else {
 				os = PkgFactory.createOS(4, true);
 			}
 			this.processWindowsOS(os, aNode, altFileName);
 		} else if (targetOS == 36) {
 			if (saveExistingPkg) {
 				os = existingPkgOS;
 			} else {
 				os = PkgFactory.createOS(256, true);
 			}
 			this.processLinuxOS(os, aNode, altFileName, directorInstallPkg);
 		}  else if (targetOS == 9) {
 			if (saveExistingPkg) {
 				os = existingPkgOS;
 			} else {
 				os = PkgFactory.createOS(64, true);
 			} 
 			this.processAixOS(os, aNode, altFileName);
 		}  else if (targetOS == 11) {
 			if (saveExistingPkg) {
 				os = existingPkgOS;
 			} else {
 				os = PkgFactory.createOS(32, true);
 			} 
 			this.processOS400OS(os, aNode, altFileName);
 		} else if (targetOS == 0) {
 			if (saveExistingPkg) {
 				os = existingPkgOS;
 			} else {
 				os = PkgFactory.createOS(0, true);
 			}
 			this.processNoOS(os, aNode, altFileName);
 		}
 		// The file to ship is derived from the install command line according to the target OS,
 		// unless the node names a payload.
 		String filename = aNode.getSilentInstallCmdLine(); // default filename if target OS is All
 		if (filename == null) {
 			filename = "";
 		}

 		switch (targetOS) {
 			case 0 : // no specific target OS
 				break;
 			// Example: qsh cmd('java -jar /inst/setup.jar') is unwrapped to java -jar
 			// /inst/setup.jar. Splitting on blanks, slashes and hyphens yields java, jar, inst and
 			// setup.jar, so setup.jar is shipped. Without both java and a .jar token, the text
 			// before the first space is used.
 			case 11 : 
 				// use the jar file that follows "java", else the first token of the command
 				String cmd = new String(filename);
 				
 				filename = this.geti5InstallCmd(cmd);
 				
 				StringTokenizer strTok = new StringTokenizer(filename, " \t\n\r\f\\/-");
 				
 				String jarFile = null;
 				boolean isJavaCmd = false;
 				
 				while (strTok.hasMoreTokens()) {
 					String tok = strTok.nextToken();
 					
 					if (tok.equals("java")) {
 						isJavaCmd = true;
 					}
 					
 					if (tok.endsWith(".jar")) {
 						jarFile = tok;
 					}
 				}
 				
 				if (isJavaCmd && (jarFile != null)) {
 					filename = new String(jarFile);
 				} else {
 					// Can't get name of file from "java -jar" so just take name of first command
 					int spaceIndex = filename.indexOf(" ");
 					if (spaceIndex != -1) {
 						filename = filename.substring(0, spaceIndex);
 					}
 				}
 				
 	 			if (TWGRas.isTraceSW_DIST) {
 					TWGRas.debug(262144L, "IBMUpdateImporterHelper.prepareAndWritePkg() - OS400 filename = " + filename);
 				}
 				break;	
 			case 9 : // intentionally the same thing
 			// For 9 and 58, setup.exe -s;reboot gives setup.exe, the first token when splitting on
 			// spaces and semicolons.
 			case 58 : // filename is the payload if given, else the first token of the cmd line
 				String payLoadFilename = aNode.getPayload();
 				if (payLoadFilename == null) {
					StringTokenizer strTok1 = new StringTokenizer(filename, " ;");
    				if (strTok1.countTokens() > 0 ) {
    					filename = strTok1.nextToken();
    				}
 				} else {
 					filename = payLoadFilename;
 				}
 				break;
 			// For 36, rpm -Uvh /u/pkg-1.0.rpm gives /u/pkg-1.0.rpm: the text from just after the
 			// last space before .rpm through .rpm itself.
 			case 36 :// filename is the payload if given, else the rpm name or the first token of the cmd line
    			String payloadFilename = aNode.getPayload();
    			if (payloadFilename == null) {
    				// use the name of the rpm only as the name with which to package it
    				int endIndex = filename.indexOf(".rpm");

    				if (endIndex != -1) {
    					int startIndex = filename.lastIndexOf(' ', endIndex);
    					filename = filename.substring(startIndex + 1, endIndex + 4);
    				} else {
    					StringTokenizer strTok2 = new StringTokenizer(filename, " ;");
    					if (strTok2.countTokens() > 0 ) {
    						filename = strTok2.nextToken();
    					}
    				}	
    			} else {
    				filename = payloadFilename;
    			}
				if (TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L, "IBMUpdateImporterHelper.prepareAndWritePkg() - linux filename = " + filename);
				}
				break;	
 			// Any other target only logs an error and keeps the whole command line as the file
 			// name.
 			default :
 				TWGRas.error(262144L, "IBMUpdateImporterHelper.prepareAndWritePkg() - Error, unknown target OS of " + targetOS);
 		}
 		
 		String fileLocationSrc = null;
 		// The install file is only checked and added for new packages; a re-saved package keeps
 		// its files.
 		if (!saveExistingPkg) { // existence of the install file
 			String driverDir = aNode.getDriverDirectory();
 			if ((driverDir != null) && (driverDir.length() > 0)) {
 				// Example: pathToXMLFile /tmp/upd/, driver directory drv and file setup.exe give
 				// /tmp/upd/drv, then the platform separator, then setup.exe.
 				fileLocationSrc = this.pathToXMLFile + driverDir + File.separator + filename;
 			} else {
 				fileLocationSrc = this.pathToXMLFile + filename;
 			}
 			
 			fileLocationSrc = FSTObject.toStore(fileLocationSrc);
 			if (TWGRas.isTraceSW_DIST) {
 				TWGRas.debug(262144L, "IBMUpdateImporterHelper.prepareAndWritePkg() - fileLocationSrc =  " + fileLocationSrc + " filename = " + filename);
 			}
 			if (!PkgUtilities.isFileExists(fileLocationSrc, this.filesOnServer)) {
 				// Update types 5 to 8 may have no install file; for them a missing file is passed
 				// over without an error and nothing is added.
 				if (!((aNode.getUpdateType() == 5) || 
 						(aNode.getUpdateType() == 6) ||
 						(aNode.getUpdateType() == 7) || 
 						(aNode.getUpdateType() == 8))) {
 					
 					String [] args = {fileLocationSrc,this.pkg.getName()};
 					TWGRas.error(262144L, "IBMUpdateImporterHelper.prepareAndWritePkg() - Install file, " + fileLocationSrc +", not found");
 					if (this.cliCall) {
 						this.fireErrorMessage(CLIUtilities.getString("com.syrerio.twg.SoftwarePackageEditor.SwPkgEditorCliNLS","impuapkg.error.invalidInstallFile", args, this.cliLocale));
 		        		this.pkgCreateResult = false;
 		        		this.stopCliCmd();
 					} else if (this.editCall) {
 						JOptionPane.showMessageDialog(this.updateEditPanel, MessageFormat.format(NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.installFileNotFound"),args), 
 						                                                    NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.invalidFileTitle"),
 						                                                    JOptionPane.ERROR_MESSAGE);
 					} else {
 						JOptionPane.showMessageDialog(this.callerFrame, MessageFormat.format(NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.installFileNotFound"),args), 
						        												NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.invalidFileTitle"),
						        												JOptionPane.ERROR_MESSAGE);
		        		this.stopCliCmd();
 					}
 					
 				    return false;
 				}
 			} else {
 				this.pkg.addFile(new PkgFile(fileLocationSrc, filename));
 			}
 		}

 		// The response file is added as the second package file, which is the one a later edit
 		// removes as the last file.
 		if (altFile != null) {
 			if (!isPlusPack) {
 				altFile = FSTObject.toStore(altFile);
 				filename = altFile.substring(altFile.lastIndexOf("/") + 1, altFile.length());
 				if (TWGRas.isTraceSW_DIST) {
 					TWGRas.debug(262144L, "IBMUpdateImporterHelper.prepareAndWritePkg() - altFile = " + altFile + " filename = " + filename);
 				}
 				this.pkg.addFile(new PkgFile(TWGPackageDefinition.prepareValue(altFile),TWGPackageDefinition.prepareValue(filename)));
 			}
 		}

 		// Write mode 0 creates the package on the server and mode 1 creates it locally and then on
 		// the server, as the trace texts name them.
 		int pkgWriteMode;
 		if (this.crtPkgOnServer) {
 			pkgWriteMode = 0;
 			if (TWGRas.isTraceSW_DIST) {
 				TWGRas.debug(262144L, "IBMUpdateImporterHelper.preapareAndWritePkg() - Write Mode - SERVER_CREATE");
 			}
 		} else {
 			pkgWriteMode = 1;
 			if (TWGRas.isTraceSW_DIST) {
 				TWGRas.debug(262144L, "IBMUpdateImporterHelper.prepareAndWritePkg() - Write Mode - LOCAL_TO_SERVER_CREATE");
 			}
 		}
 		if (TWGRas.isTraceSW_DIST) {
 			TWGRas.debug(262144L, "IBMUpdateImporterHelper.prepareAndWritePkg() - pkg =  " + this.pkg.toString());
 		}
 		
 		// The node's DOM element is serialized and handed to the writer; it is null if
 		// serialization failed.
 		char[] nodeXML = this.convertXMLToCharArray(aNode);
 		String pkgName = this.pkg.getName();
 		PkgWriter pkgWriter = null;
 		boolean avoid = false;
 		
		avoid=aNode.avoidVMs();

 		// New packages are written with the node's reboot and health check settings; re-saved ones
 		// are written under their existing task id.
 		if (taskId == null) {
 			if (TWGRas.isTraceSW_DIST) {
 				TWGRas.debug(262144L, "IBMUpdateImporterHelper.prepareAndWritePkg() - Creating a new package " + pkgName);
 			}
 			pkgWriter = new PkgWriter(pkgName, this.pkg, pkgWriteMode, nodeXML, aNode.getRebootOption(), aNode.canPerformHealthCheck(), null);	
 			pkgWriter.setAvoidVMFlag(avoid);
 		} else {
 			if (TWGRas.isTraceSW_DIST) {
 				TWGRas.debug(262144L, "IBMUpdateImporterHelper.prepareAndWritePkg() - Creating a pkg that already existed (Edit mode) - " + pkgName);
 			}
 			pkgWriter = new PkgWriter(pkgName, this.pkg, pkgWriteMode, taskId, null);
 			pkgWriter.setAvoidVMFlag(avoid);
 		}
 		pkgWriter.setCliCall(this.cliCall); 
		pkgWriter.addPkgWriterListener(this);
 		// The writer runs on its own thread and calls pkgWriteFinished on this helper when done,
 		// so nothing after this point can assume the package exists.
 		new Thread(pkgWriter).start();

 		if (TWGRas.isTraceSW_DIST) {
 			TWGRas.exit(262144L, "Exiting IBMUpdateImporterHelper.prepareAndWritePkg()");
 		}
		
		return true; // write started
 	}
    
    /**
     * Checks each required field of the node and shows a message for every missing or invalid one,
     * so the user sees all problems at once; it returns false if any check fails. A missing
     * severity is reported but does not change the result.
     */
    private boolean requiredDataInXML(IBMPkgTreeNode aNode, String pkgName) {
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering IBMUpdateImporterHelper.requiredDataInXML() pkgName = "+pkgName);
		}
		
		boolean rc = true;
		String [] args = {pkgName};
		
    	// print out errors if we hit invalid/missing input 
    	if (aNode.getTargetOSNumber() < 0) {
    		TWGRas.error(262144L, "IBMUpdateImporterHelper.requiredDataInXML() - target OS not defined");
    		this.displayMissingXMLMessages("impuapkg.error.noTargetOS","ibmUpdate.error.noTargetOS",args);
    		rc = false;
    	}
    		
    	// Valid targets are 58, 36, 9 and 11, and 0 only for update types 5 to 8. A negative
    	// target fails both this check and the one above, so two messages appear.
    	if  (aNode.getTargetOSNumber() != 58 && 
    		 aNode.getTargetOSNumber() != 36 &&
    		 aNode.getTargetOSNumber() != 9 &&
    		 aNode.getTargetOSNumber() != 11 &&
    		( (aNode.getTargetOSNumber() != 0) ||
    		   ( (aNode.getUpdateType() != 5) &&
    			 (aNode.getUpdateType() != 6) &&
    			 (aNode.getUpdateType() != 7) &&
    			 (aNode.getUpdateType() != 8)
    		   )
    		) ) {
    		
    		TWGRas.error(262144L, "IBMUpdateImporterHelper.requiredDataInXML() - invalid target OS");
    		this.displayMissingXMLMessages("impuapkg.error.invalidTargetOS","ibmUpdate.error.invalidTargetOS",args);
    		rc = false;
    	}
    	
    	String cmdLine = aNode.getSilentInstallCmdLine();
    	if ((cmdLine == null) || (cmdLine.length() == 0)) {
    		TWGRas.error(262144L, "IBMUpdateImporterHelper.requiredDataInXML() - Unattended install cmd line not defined");
    		this.displayMissingXMLMessages("impuapkg.error.noSilentInstallCmd","ibmUpdate.error.noSilentInstallCmd",args);
    		rc = false;
    	}
    		
    	ArrayList machineTypes = aNode.getMachineTypes();
    	if ((machineTypes == null) || (machineTypes.size() == 0)) {
    		TWGRas.error(262144L, "IBMUpdateImporterHelper.requiredDataInXML() Error - No applicable machine types are defined");
    		this.displayMissingXMLMessages("impuapkg.error.noApplicableMachineTypes","ibmUpdate.error.noApplicableMachineTypes",args);
    		rc = false;
    	}
    		
    	String version = aNode.getVersion();
    	if ((version == null) || (version.length() == 0)) {
    		TWGRas.error(262144L, "IBMUpdateImporterHelper.requiredDataInXML() Error - No version info defined");
    		this.displayMissingXMLMessages("ibmuapkg.error.noVersion","ibmUpdate.error.noVersion",args);
    		rc = false;
    	}
    		
    	String payloadPath = aNode.getDriverDirectory();
    	if ((payloadPath == null) || (payloadPath.length() == 0)){
    		TWGRas.error(262144L, "IBMUpdateImporterHelper.requiredDataInXML() Error - No installDirectory field specified");
    		this.displayMissingXMLMessages("ibmuapkg.error.noInstallDirectory","ibmUpdate.error.noInstallDirectory",args);
    		rc = false;
    	}
    	
    	if (aNode.getRebootOption() == -99) {
    		TWGRas.error(262144L, "IBMUpdateImporterHelper.requiredDataInXML() Error - No rebootRequired xml field specified");
    		this.displayMissingXMLMessages("ibmuapkg.error.noRebootField","ibmUpdate.error.noRebootField",args);
        	rc = false;
    	}
    	
    	if (aNode.getSeverity() == -99) {
    		TWGRas.error(262144L, "IBMUpdateImporterHelper.requiredDataInXML() Error - No serverity xml field defined");
    		this.displayMissingXMLMessages("ibmuapkg.error.noSeverityField","ibmUpdate.error.noSeverityField",args);
    	}
    		
    	// The reverse rule: update types 5 to 8 need target 0, so type 6 with target 58 is
    	// rejected here.
    	if (((aNode.getUpdateType() == 5) ||
    	    (aNode.getUpdateType() == 6) ||
    	    (aNode.getUpdateType() == 7) ||
    	    (aNode.getUpdateType() == 8))
    	    && aNode.getTargetOSNumber() != 0) {
    		
    		TWGRas.error(262144L, "IBMUpdateImporterHelper.requiredDataInXML() - invalid target OS");
    		this.displayMissingXMLMessages("impuapkg.error.invalidTargetOS","ibmUpdate.error.invalidTargetOS",args);
    		rc = false;
    	}
    	
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting IBMUpdateImporterHelper.requiredDataInXML() rc = "+rc);
		}
		
    	return rc;
    }
    
    /**
     * Routes a missing-data message by mode: the command-line text goes to the error listeners for
     * the command line, the editor gets a dialog over the edit panel, and the other modes get a
     * dialog over parentFrame.
     */
    private void displayMissingXMLMessages(String cliMsgToken, String guiMsgToken, String[] args) {
    	if (this.cliCall) {
			this.fireErrorMessage(CLIUtilities.getString("com.syrerio.twg.SoftwarePackageEditor.SwPkgEditorCliNLS",cliMsgToken, args, this.cliLocale));
    	} else if (this.editCall) {
			JOptionPane.showMessageDialog(this.updateEditPanel, MessageFormat.format(NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, guiMsgToken),args), 
                    NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.invalidFileTitle"),
					JOptionPane.ERROR_MESSAGE);
		} else {
			JOptionPane.showMessageDialog(this.parentFrame, MessageFormat.format(NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, guiMsgToken),args), 
					NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.invalidFileTitle"),
					JOptionPane.ERROR_MESSAGE);
		}
    }
    
    /**
     * Target 0: the whole command line becomes the imported executable name, and the OS gets no
     * post program.
     */
    private void processNoOS(PkgOS noOS, IBMPkgTreeNode aNode, String altFileName) {
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering IBMUpdateImporterHelper.processNoOS()");
		}

		String installCmdLine = this.buildInstallCmdLine(aNode, altFileName);
		this.pkg.setImportedExeName(installCmdLine);
		
		this.pkg.addOS(noOS);
		
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting IBMUpdateImporterHelper.processNoOS()");
		}
    }
    
    /**
     * Reboot option 1 builds a native package of type 7 whose executable and parameters are split
     * out of the command line; any other option adds the command line as a post program. The Unix
     * file mode sets all three user flags and only the first group and world flag.
     */
    private void processLinuxOS(PkgOS linuxOS, IBMPkgTreeNode aNode, String altFileName, boolean directorInstallPkg) {
    	if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering IBMUpdateImporterHelper.processLinuxOS() altFileName = " + altFileName + " directorInstallPkg = "+directorInstallPkg);
		}
    	

    	String installCmdLine = this.buildInstallCmdLine(aNode, altFileName);

    	if (TWGRas.isTraceSW_DIST) {
    		TWGRas.debug(262144L, "IBMUpdateImporterHelper.processLinuxOS() - installCmdLine = " + installCmdLine);        	
    	}

    	if (aNode.getRebootOption() == 1) { 
    		this.pkg.setType(7);
    		int rpmIndex = installCmdLine.indexOf("rpm");
    		int spaceIndex = installCmdLine.indexOf(" "); // searching from start
    		// For severity 99 packages the split comes after rpm, so rpm -Uvh x.rpm gives
    		// executable rpm and parameters -Uvh x.rpm. Others split at the first space and wrap
    		// the rest in double quotes, so /opt/inst -s gives /opt/inst and a quoted -s.
    		if (directorInstallPkg && rpmIndex != -1) {
    			rpmIndex = rpmIndex + 3; // the length of "rpm"
    			this.pkg.setImportedExeName(installCmdLine.substring(0, rpmIndex));
    			this.pkg.setCmdLineParms(installCmdLine.substring(rpmIndex+1, installCmdLine.length()));
    		} else if (spaceIndex == -1) {  
    			this.pkg.setImportedExeName(installCmdLine);
    		} else {
    			this.pkg.setImportedExeName(installCmdLine.substring(0, spaceIndex));
    			StringBuffer parms = new StringBuffer();
    			parms.append('"');
    			parms.append(installCmdLine.substring(spaceIndex + 1));
    			parms.append('"');
    			this.pkg.setCmdLineParms(parms.toString());
    		}
    	} else {
    		linuxOS.addPostProgram(new PkgProgram(installCmdLine, ""));
    	}
    	linuxOS.setPlatformPrefix(null);
	
    	PkgFileMode mode = new PkgFileMode();
		mode.setUserMode(true, true, true);	
		mode.setGroupMode(true, false, false);		
		mode.setWorldMode(true, false, false);		
		((PkgOSUnix)linuxOS).setFileMode(mode);
		this.pkg.addOS(linuxOS);
		
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting IBMUpdateImporterHelper.processLinuxOS()");
		}
    }
   
    /**
     * Reboot option 1 builds a native package of type 7 from the command line; other options add
     * the command line as a post program using the OS separator. Option 2 also sets the OS reboot
     * flag.
     */
    private void processWindowsOS(PkgOS windowsOS, IBMPkgTreeNode aNode, String altFileName) {
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering IBMUpdateImporterHelper.processWindowsOS()");
		}

		String installCmdLine = this.buildInstallCmdLine(aNode, altFileName);
		
		if (aNode.getRebootOption() == 1) { // build a native package
			this.pkg.setType(7);
			int index = installCmdLine.indexOf(" ");
			if (index == -1) {
				this.pkg.setImportedExeName(installCmdLine);
			} else {
				this.pkg.setImportedExeName(installCmdLine.substring(0, index));
				String cmdLine = installCmdLine.substring(index + 1);
				StringBuffer newCmdLine = new StringBuffer();
				int len = cmdLine.length();
				// quote the parameters, escaping backslashes and quotes
				newCmdLine.append('"');
				// Example: the parameters /p "a b" become one quoted string in which each inner
				// quote is written as a backslash and a quote, and each backslash likewise gets a
				// second one before it.
				for (int i = 0; i < len; i++) {
					char aChar = cmdLine.charAt(i);
					if (aChar == '\\' || aChar == '"') {
						newCmdLine.append('\\');
					}
					newCmdLine.append(aChar);
				}
				newCmdLine.append('"');
				this.pkg.setCmdLineParms(newCmdLine.toString());
			}
		} else { 
			windowsOS.addPostProgram(new PkgProgram(installCmdLine, windowsOS.getSeparator()));
		}

		windowsOS.setPlatformPrefix(null);
		
		if (aNode.getRebootOption() == 2) {
			((PkgOSRebootable)windowsOS).setReboot(true);
		}
		this.pkg.addOS(windowsOS);
		
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting IBMUpdateImporterHelper.processWindowsOS()");
		}
    }

    /**
     * Makes the same native or post program choice as the Linux handler, with the same file mode.
     * The parameters are quoted but not escaped, and there is no rpm special case.
     */
    private void processAixOS(PkgOS aixOS, IBMPkgTreeNode aNode, String altFileName) {
    	int spaceIndex = 0;
    	
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering IBMUpdateImporterHelper.processAixOS()");
		}

		String installCmdLine = this.buildInstallCmdLine(aNode, altFileName);

		if (aNode.getRebootOption() == 1) { // build a native package
			this.pkg.setType(7);

			if (TWGRas.isTraceSW_DIST) {
				TWGRas.debug(262144L, "IBMUpdateImporterHelper.processAixOS() - installCmdLine = " + installCmdLine);
			}
			spaceIndex = installCmdLine.indexOf(" "); // searching from start

			if (spaceIndex == -1) {
				this.pkg.setImportedExeName(installCmdLine);
			} else {
				this.pkg.setImportedExeName(installCmdLine.substring(0, spaceIndex));
				StringBuffer parms = new StringBuffer();
				parms.append('"');
				parms.append(installCmdLine.substring(spaceIndex + 1));
				parms.append('"');
				this.pkg.setCmdLineParms(parms.toString());
			}
		} else {
			aixOS.addPostProgram(new PkgProgram(installCmdLine, ""));
		}
		aixOS.setPlatformPrefix(null);
		
		PkgFileMode mode = new PkgFileMode();
		mode.setUserMode(true, true, true);
		mode.setGroupMode(true, false, false);
		mode.setWorldMode(true, false, false);
		((PkgOSUnix)aixOS).setFileMode(mode);
		this.pkg.addOS(aixOS);
		
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting IBMUpdateImporterHelper.processAixOS()");
		}
    }

    /**
     * Unwraps a qsh cmd wrapper first, then makes the same native or post program choice; the post
     * program is an OS400 program with its flag set to true.
     */
    private void processOS400OS(PkgOS i5OS, IBMPkgTreeNode aNode, String altFileName) {
    	String installCmdLine = null;
    	int spaceIndex;
    	
    	if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering IBMUpdateImporterHelper.processOS400OS.");
		}

		installCmdLine = this.buildInstallCmdLine(aNode, altFileName);

		installCmdLine = this.geti5InstallCmd(installCmdLine);
		
		if (aNode.getRebootOption() == 1) { // build a native package
			this.pkg.setType(7);
						
			if (TWGRas.isTraceSW_DIST) {
				TWGRas.debug(262144L, "IBMUpdateImporterHelper.processOS400OS - native borg");

			}
			spaceIndex = installCmdLine.indexOf(" "); // searching from start
			if (spaceIndex == -1) {
				this.pkg.setImportedExeName(installCmdLine);
			} else {
				this.pkg.setImportedExeName(installCmdLine.substring(0, spaceIndex));
				StringBuffer parms = new StringBuffer();
				parms.append('"');
				parms.append(installCmdLine.substring(spaceIndex + 1));
				parms.append('"');
				this.pkg.setCmdLineParms(parms.toString());
			}
		} else {
			i5OS.addPostProgram(new PkgProgramOS400(installCmdLine, true));
		}
		i5OS.setPlatformPrefix(null);
		this.pkg.addOS(i5OS);
		
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting IBMUpdateImporterHelper.processOS400OS");
		}
    }

    /**
	 * Strips a "qsh cmd('...')" wrapper from the command.
	 * @param cmd
	 * @return the command inside the wrapper, or the command itself
	 */
	private String geti5InstallCmd(String cmd) {
		String installCmdLine = new String(cmd);
		
		// The prefix test ignores case, so QSH CMD('x') is unwrapped too. The inner text runs to
		// the first closing parenthesis, and single quotes around it are removed. A wrapper
		// without parentheses is returned unchanged.
		if (installCmdLine.toLowerCase().startsWith("qsh cmd")) {
			int index = installCmdLine.indexOf("(");
			if (index != -1) {
				int endIndex = installCmdLine.indexOf(")", index);
				if (endIndex != -1) {
					installCmdLine = installCmdLine.substring(index+1,endIndex);
					if (installCmdLine.startsWith("'") && installCmdLine.endsWith("'")) {
						installCmdLine = installCmdLine.substring(1, installCmdLine.length()-1);
					}
				}
			}
		}
		return installCmdLine;
	}
    
    /**
     * Serializes the node's DOM element to characters for the package writer; on an I/O failure it
     * logs the error and returns null.
     */
    private char[] convertXMLToCharArray(IBMPkgTreeNode aNode) {
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering IBMUpdateImporterHelper.convertXMLToCharArray()");
		}

		CharArrayWriter writer = new CharArrayWriter();
		char[] returnData = null;
		try {
    		XMLSerializer serial = new XMLSerializer(writer, null);
    		serial.asDOMSerializer();
    		serial.serialize((Element)aNode.getDOMNode());

    		writer.flush();
    		returnData = writer.toCharArray();
    	} catch (IOException e) {
    		returnData = null;
    		TWGRas.error(262144L, "IBMUpdateImporterHelper.convertXMLToCharArray() - Error, IOException - " + e.getMessage());
    	} finally {
    		writer.close();
    	}
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting IBMUpdateImporterHelper.convertXMLToCharArray()");
		}
    	return returnData;
    }

	/**
	 * 
	 * @param aNode
	 * @param altFileName
	 * @return the install command line, with the response file added for director install pkgs
	 */
    private String buildInstallCmdLine(IBMPkgTreeNode aNode, String altFileName) {
    	if (TWGRas.isTraceSW_DIST) {
    		TWGRas.entry(262144L, "Entering IBMUpdateImporterHelper.buildInstallCmdLine() altFileName = " + altFileName);
    	}
    
    	String installCmdLine = null;
    	installCmdLine = aNode.getSilentInstallCmdLine();
    	if (installCmdLine == null) {
    		installCmdLine =  "";
    	}
    	// A missing command line becomes empty, and the result is trimmed, so callers always get a
    	// string.
    	installCmdLine = installCmdLine.trim();
    	if (TWGRas.isTraceSW_DIST) {
    		TWGRas.debug(262144L, "IBMUpdateImporterHelper.buildInstallCmdLine() - starting install cmd line = " + installCmdLine);
    	}
    	
    	// Only severity 99 nodes with a non-empty alternate file get it added, and only for
    	// targets 58 and 36.
    	if (altFileName != null && altFileName.length() > 0 && aNode.getSeverity() == 99) { 
    		// add the alternate/response file to the command line
    		if (TWGRas.isTraceSW_DIST) {
    			TWGRas.debug(262144L, "IBMUpdateImporterHelper.buildInstallCmdLine() - is a DIRECTOR_INSTALL_PKG");
    		}
    		if (aNode.getTargetOSNumber() == 58) {
    			int numberOfQuotes = 0;
    			int qIndex = 0;
    			
    			// Counts the double quotes to see whether the line ends inside an open quote.
    			while ((qIndex = installCmdLine.indexOf('"', qIndex)) != -1) {
    				numberOfQuotes++;
    				qIndex++;
    			}
    				
    			if ((numberOfQuotes == 0) || (numberOfQuotes % 2 == 0)) {
    				// no quotes or we have an even number of quotes
    				installCmdLine += " RSP=" + '"' + "&UNPKPATH\\" + altFileName + '"';	
    			} else {
    				installCmdLine += " RSP=" + '\\' + '"' + "&UNPKPATH\\" + altFileName + '\\' + '"';	
    			}
    		} else if (aNode.getTargetOSNumber() == 36) {
				// Plus packs relocate instead: with element id PLUSPACK=/opt/pp and alternate file
				// /dst, rpm -U x.rpm becomes rpm -U --relocate /opt/pp=/dst x.rpm. The character
				// right after -U is dropped and the inserted space takes its place. Without -U the
				// line is left as it is.
				if ((aNode.getSoftwareElementID() != null) && (aNode.getSoftwareElementID().startsWith("PLUSPACK="))) { // need to handle relocation of plus pack
					if (TWGRas.isTraceSW_DIST) {
						TWGRas.debug(262144L, "IBMUpdateImporterHelper.buildInstallCmdLine() - is a PLUS_PACK");
    				}
					StringBuffer tmpCmdLine = new StringBuffer();					
					int index = installCmdLine.indexOf("-U");
					if (index != -1) {
						tmpCmdLine.append(installCmdLine.substring(0, index+2));
						tmpCmdLine.append(" --relocate ");
						tmpCmdLine.append(aNode.getSoftwareElementID().substring("PLUSPACK=".length()));
						tmpCmdLine.append("=");
						tmpCmdLine.append(altFileName);
						tmpCmdLine.append(" ");
						tmpCmdLine.append(installCmdLine.substring(index+3));
						installCmdLine = tmpCmdLine.toString();
					}
				} else {
					// Other Linux packages get -r followed by the quoted alternate file name.
					installCmdLine += " -r " + '"' + altFileName + '"';
				}
			}
    	}
    	if (TWGRas.isTraceSW_DIST) {
    		TWGRas.exit(262144L, "Exiting IBMUpdateImporterHelper.buildInstallCmdLine() - installCmdLine = " + installCmdLine);
    	}
    	return installCmdLine;
    }

    /**
	 * Finds or builds the SI jar for the pkg.
	 */
	private String lookForSIpkg(String pkgId, boolean editMode) {
		// Returns the path of an SI jar for pkgId, or null. In edit mode it reads the jar from the
		// package store and only returns a path when the response file inside has to be replaced.
		// Otherwise it searches the META-INF directory under the input's driver directory: the
		// first jar or zip ends the search, and a packagediu.xml makes it jar up the parent
		// directory. With neither, it builds a new SI tree in a temporary directory from the
		// stored XML and its payload.
		String jarFile = null;
		
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "IBMUpdateImporterHelper.lookForSIpkg. "+pkgId+", "+editMode);
		}
		
		if (editMode) {
			String pkgJar = PkgUtilities.getFileFromSWDpkgStore(pkgId, ".jar", this.cliCall);
			
			if (pkgJar != null && pkgJar.length() > 0) {
				SIPackageProcessor siPkg = new SIPackageProcessor(pkgJar, true, true);
				siPkg.processSIPackage();
				siPkg.deleteUnJarPath();
				
				if (TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L, "IBMUpdateImporterHelper.lookForSIpkg. SI pkg validity code = "+siPkg.getPkgValidityCode());
				}
				
				boolean replaceRsp = false;
				// The response file is only replaced when the SI package is valid (code 0), holds
				// a response file and the current node names an alternate one.
				if (siPkg.getPkgValidityCode() == 0) {
					replaceRsp = (siPkg.getIUrespFileName() != null && siPkg.getIUrespFileName().length() > 0) &&
					             (this.currentSelectedNode.getAltFile() != null && this.currentSelectedNode.getAltFile().length() > 0); 
				}
				
				if (replaceRsp) {
					jarFile = PkgUtilities.replaceSIaltRspFile(pkgJar, siPkg.getIUrespFileName(), this.currentSelectedNode.getAltFile(), this.cliCall, this.filesOnServer);
				}
			}
		} else {
			FileSource fs = null;
			FileSource jarFs = null;
			BufferedInputStream bis=null;
			BufferedOutputStream bos=null;

			if (this.cliCall) {
				this.fireStatusMessage(CLIUtilities.getString("com.syrerio.twg.SoftwarePackageEditor.SwPkgEditorCliNLS","impuapkg.status.checkForSIpkg", this.cliLocale));
			}

			// check to see if we have a siPkg.  If we don't create one
			try {
				if (this.filesOnServer) {
					fs = new FSServer(true);
				} else {
					fs = new FSConsole();
				}
				
				FSTObject fstFile, parent;
				Enumeration zipEnum;
				String cwd, sep, filesDir, jarPath;
				SIPackageProcessor siPkg;
				boolean proceed;
				sep = File.separator;
				if (TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L,"IBMUpdateImporterHelper.lookForSIpkg() - inputFile = "+this.inputFile);
				}
				// Example: input /u/a/bom.xml with driver directory drv gives /u/a/drv/META-INF,
				// while an empty, dot or relative driver directory leaves /u/a. The separators
				// follow the style of the driver directory.
				cwd = new String(this.inputFile);
				int ifIndx1 = this.inputFile.lastIndexOf("/");
				int ifIndx2 = this.inputFile.lastIndexOf("\\");
				if (ifIndx1 != -1){
					cwd = this.inputFile.substring(0, this.inputFile.lastIndexOf("/"));
				} else if (ifIndx2 != -1){
					cwd = this.inputFile.substring(0, this.inputFile.lastIndexOf("\\"));
				} 
				if (TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L,"IBMUpdateImporterHelper.lookForSIpkg() - cwd = "+cwd);
				}
				filesDir = this.currentSelectedNode.getDriverDirectory();	
				int idx1, idx2;
				if (TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L, "IBMUpdateImporterHelper.lookForSIpkg. files dir is "+filesDir);
				}
				if ((filesDir.length() > 0) && (!filesDir.equals(".")) && (!filesDir.equals("..")) &&
					(!filesDir.startsWith("./")) && (!filesDir.startsWith(".\\")) && 
					(!filesDir.startsWith("../")) && (!filesDir.startsWith("..\\"))) {
					idx1 = filesDir.indexOf("/");
					idx2 = filesDir.indexOf("\\");
					if (idx1 != -1 ){
						cwd += "/"+filesDir + "/" + "META-INF"; 
					} else if (idx2 != -1 ){
						cwd += "\\"+filesDir + "\\" + "META-INF"; 
					} else {
						cwd += sep+filesDir + sep + "META-INF";
					}
				} 
				if (TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L, "IBMUpdateImporterHelper.lookForSIpkg. cwd is "+cwd);
				}
				// Lists the directory through the file source; only children of type 0 are
				// considered.
				parent = new FSTObject("", cwd, 1);
				if (parent != null) {
					fs.getDirectoryTree(parent);
					for (int i=0; i<parent.getChildCount(); i++) {
						fstFile = (FSTObject)parent.getChildAt(i);
						if (TWGRas.isTraceSW_DIST) {
							TWGRas.debug(262144L, "IBMUpdateImporterHelper.lookForSIpkg. processing file "+fstFile.toString());
						}
						if (fstFile.getType() != 0) {
							continue;
						}
						
						// A jar or zip counts as an SI package only if one of its entries ends in
						// packagediu.xml. Either way the first jar or zip ends the search, and a
						// plain one leaves jarFile null so that a new SI jar is built below.
						if (fstFile.getName().toLowerCase().endsWith(".jar") || fstFile.getName().toLowerCase().endsWith(".zip")) {
						    proceed = false;
						    zipEnum = PkgUtilities.enumerateZipFileContents(fstFile.toString(), this.filesOnServer);
						    while (zipEnum.hasMoreElements()) {
						    	String file = (String)zipEnum.nextElement();
						    	if (file.toLowerCase().endsWith("packagediu.xml")) {
						    		proceed = true;
						    		break;
						    	}
						     }
								
						    if (proceed) {
						    	siPkg = new SIPackageProcessor(fstFile.toString(), this.filesOnServer, true);
						    	siPkg.processSIPackage();
						    	siPkg.deleteUnJarPath();
						    
						    	if (TWGRas.isTraceSW_DIST) {
						    		TWGRas.debug(262144L, "IBMUpdateImporterHelper.lookForSIpkg. SI pkg validity code = "+siPkg.getPkgValidityCode());
						    	}
						    
						    	boolean replaceRsp = false;
						    	if (siPkg.getPkgValidityCode() == 0) {
						    		replaceRsp = (siPkg.getIUrespFileName() != null && siPkg.getIUrespFileName().length() > 0) &&
						    		             (this.currentSelectedNode.getAltFile() != null && this.currentSelectedNode.getAltFile().length() > 0); 
						    	}
						    
						    	// Command line and server-side input use the found jar where it
						    	// is, with its separators changed to the local or server
						    	// separator, unless replaceSIaltRspFile has to put the alternate
						    	// response file in.
						    	if (this.cliCall) {
						    		if (replaceRsp) {
						    			jarFile = PkgUtilities.replaceSIaltRspFile(fstFile.toString(), siPkg.getIUrespFileName(), this.currentSelectedNode.getAltFile(), this.cliCall, this.filesOnServer);
						    		} else { // we didn't have an rsp file specified so use the current zip file
						    			jarFile = fstFile.toString();
						    			jarFile = jarFile.replace('\\', File.separatorChar);
						    			jarFile = jarFile.replace('/', File.separatorChar);
						    		}
						    	} else if (this.filesOnServer && !this.cliCall) {
						    		if (replaceRsp) {
						    			jarFile = PkgUtilities.replaceSIaltRspFile(fstFile.toString(), siPkg.getIUrespFileName(), this.currentSelectedNode.getAltFile(), this.cliCall, this.filesOnServer);
						    		} else { // we didn't have an rsp file specified so use the current zip file
						    			jarFile = fstFile.toString();
						    			jarFile = jarFile.replace('\\', TWGConServer.getSeparator().charAt(0));
						    			jarFile = jarFile.replace('/', TWGConServer.getSeparator().charAt(0));
						    		}
						    	} else if (!this.filesOnServer && !this.cliCall) { // copy the zip to a server temp file
						    		byte buf[]=new byte[1024];
				    	    		int len;
	
				    	    		jarFs = new FSServer();	      
				    	    		jarFile = PkgUtilities.createUniqueTempFile(true, SIPackageProcessor.SI_JAR_FILE, 2);
	
				    	    		bis = new BufferedInputStream(fs.getInputStream(fstFile),buf.length);
				    	    		bos = new BufferedOutputStream(jarFs.getOutputStream(jarFile),buf.length);	
	
				    	    		while((len = bis.read(buf)) > 0)
		    	    				{
		    	    					bos.write(buf, 0, len);
		    	    				}
				    	    		bos.flush();
				    	    		bos.close();
				    	    		bos=null;
				    	    		if (replaceRsp) {
				    	    			jarFile = PkgUtilities.replaceSIaltRspFile(jarFile, siPkg.getIUrespFileName(), this.currentSelectedNode.getAltFile(), this.cliCall, this.filesOnServer);
				    	    		} 
				    	    	}
						    } // end of proceed
						    // the first jar or zip ends the search
						    break;
						} else if (fstFile.getName().toLowerCase().endsWith("packagediu.xml")) {
							// A bare packagediu.xml: the parent of the META-INF directory is
							// jarred up, so /u/a/drv/META-INF gives /u/a/drv. The split uses the
							// platform separator.
							jarPath = null;
							// jar up the parent of the META-INF directory
							int idx = cwd.lastIndexOf(sep);
							if (idx > 0){
								jarPath = new String(cwd.substring(0, idx));
							} else {	
								jarPath = new String(cwd);
							} 
							siPkg = new SIPackageProcessor(fstFile.toString(), this.filesOnServer, true);
							siPkg.processSIPackage();
							
					    	if (TWGRas.isTraceSW_DIST) {
					    		TWGRas.debug(262144L, "IBMUpdateImporterHelper.lookForSIpkg. SI pkg validity code = "+siPkg.getPkgValidityCode());
					    	}
					    	
					    	boolean replaceRsp = false;
					    	if (siPkg.getPkgValidityCode() == 0) {
					    		replaceRsp = (siPkg.getIUrespFileName() != null && siPkg.getIUrespFileName().length() > 0) &&
					    		             (this.currentSelectedNode.getAltFile() != null && this.currentSelectedNode.getAltFile().length() > 0); 
					    	}

					    	if (this.cliCall) {
						    	jarFile = PkgUtilities.createUniqueTempFile(false, SIPackageProcessor.SI_JAR_FILE, 2);
					    	} else {
					    		jarFile = PkgUtilities.createUniqueTempFile(true, SIPackageProcessor.SI_JAR_FILE, 2);
					    	}
						    PkgUtilities.jarItUp(jarPath, jarFile, this.filesOnServer, !this.cliCall);
						    
						    if (replaceRsp) {
						    	jarFile = PkgUtilities.replaceSIaltRspFile(jarFile, siPkg.getIUrespFileName(), this.currentSelectedNode.getAltFile(), this.cliCall, this.filesOnServer);
						    } 
					    	break;
						} // end if ends with packagediu.xml
					}
					// No usable SI package was found, so one is built: the stored package XML is
					// translated into META-INF and its payload is copied into FILES before the
					// temporary tree is jarred.
					if (jarFile == null) { // no SI jar found, construct one
						if (TWGRas.isTraceSW_DIST) {
							TWGRas.debug(262144L, "IBMUpdateImporterHelper.lookForSIpkg. No SI found, creating");
						}
						String tmpPath = PkgUtilities.makeTempSIdir(this.filesOnServer);
						String metaPath = tmpPath+File.separator+"META-INF"+File.separator;
						String filePath = tmpPath+File.separator+"FILES"+File.separator;
						String payloadSrcPath = new String(cwd); // contain files dir
						
						fs.mkdir(metaPath);
						fs.mkdir(filePath);
						
						// create the xml based from the xml from the pkg store
						String xSeriesXML = PkgUtilities.getFileFromSWDpkgStore(pkgId, ".xml", this.cliCall);
						
						short xslRc = this.xmlTranslateToSI(xSeriesXML, metaPath, !this.cliCall, this.filesOnServer);
						
						Document doc;
						// The payload is looked up in this order: the last payload property, the
						// command line before its first semicolon, the command line before its
						// first space, and finally the whole command line. Example: setup.exe -s
						// has no semicolon, so the second lookup is empty and the third gives
						// setup.exe.
						String xpexp = "string(.//PROPERTY[@NAME='payload'][last()]/VALUE)";
						doc = this.loadCIMXML(xSeriesXML, !this.cliCall);
						
						new XPathAPI();
						
						try {
							String payload = null;
							payload = XPathAPI.eval(doc, xpexp).str();
							if ((payload == null) || (payload.compareTo("") == 0)) {
								if (TWGRas.isTraceSW_DIST) {
									TWGRas.debug(262144L, "lookForSIpkg - payload not in xml, looking at unattendedInstallCommandLine value for ';'");
								}
								xpexp = "substring-before(.//PROPERTY[@NAME='unattendedInstallCommandLine']/VALUE,';')";
								payload = XPathAPI.eval(doc, xpexp).str();
								if (payload.compareTo("")!= 0){
									payload=payload.trim();
								}
							}
							if (payload == null || payload.compareTo("") == 0) {
								if (TWGRas.isTraceSW_DIST) {
									TWGRas.debug(262144L, "lookForSIpkg - payload not in xml, looking at  unattendedInstallCommandLine value for a space");
								}
								xpexp = "substring-before(.//PROPERTY[@NAME='unattendedInstallCommandLine']/VALUE,' ')";
								payload = XPathAPI.eval(doc, xpexp).str();
							}
							if ((payload == null) || (payload.compareTo("") == 0)) {
								if (TWGRas.isTraceSW_DIST) {
									TWGRas.debug(262144L, "lookForSIpkg - payload not in xml, using raw unattendedInstallCommandLine value");
								}
								xpexp = "string(.//PROPERTY[@NAME='unattendedInstallCommandLine']/VALUE)";
								payload = XPathAPI.eval(doc, xpexp).str();
							} 
							// Nothing is jarred when translation failed or no payload name was
							// found, and jarFile then stays null.
							if (xslRc != 0 || payload.compareTo("") == 0) {
								if (TWGRas.isTraceSW_DIST) {
									TWGRas.debug(262144L, "lookForSIpkg - payload not found in xml using payload or unattendedInstallCommandLine value");
								}
							} else {
								// copy the relevant payload file to the files directory
								if (payloadSrcPath.endsWith("META-INF")) {
									// payloadSrcPath is the search directory; a trailing META-INF
									// is cut so the payload is taken from the driver directory,
									// and /u/a/drv/META-INF becomes /u/a/drv/.
									payloadSrcPath = payloadSrcPath.substring(0, payloadSrcPath.lastIndexOf("META-INF"));
								}
								if (TWGRas.isTraceSW_DIST) {
									TWGRas.debug(262144L, "IBMUpdateImporterHelper.lookForSIpkg copying payload file "+payloadSrcPath+File.separator+payload+","+filePath+payload);
								}
								// The condition holds only for non-command-line runs with files on
								// the server. There the server copies the file through the command
								// the trace calls COPY_FILE, over a separate service node that is
								// closed afterwards. All other runs copy the file locally.
								if (!this.cliCall && (this.cliCall || this.filesOnServer)) {
									if (!this.cliCall && this.filesOnServer) {
										// the server does the copy
										try {
									    	Command cmd = new Command(54L);
									    	cmd.SetDestinationAddress("TWGPackageTaskServer");
									    	cmd.SetTimeOut(60000);
									    	cmd.AddObjectAsInputParm(payloadSrcPath+TWGConServer.getSeparator()+payload);
									    	cmd.AddObjectAsInputParm(filePath+payload);
											ServiceNode snode = new ServiceNode();
											try {
											if (snode.SendCommand(cmd)) {
												if (TWGRas.isTraceSW_DIST) {
													TWGRas.debug(262144L, "IBMUpdateImporterHelper.lookForSIpkg. COPY_FILE cmd sent");
												}
												long cmdRc = cmd.ReturnCode();
												if (TWGRas.isTraceSW_DIST) {
													TWGRas.debug(262144L, "IBMUpdateImporterHelper.lookForSIpkg. COPY_FILE cmd rc = "+cmdRc);
												}
											} 
											} finally {
												snode.Close();
											}
										} catch (NotSerializableException nseExc) {
							    			TWGRas.error(262144L, "IBMUpdateImporterHelper.lookForSIpkg. NotSerializableException "+nseExc.getMessage());
							    		} catch (ServiceNodeClosedException snClExc) {
							    			TWGRas.error(262144L, "IBMUpdateImporterHelper.lookForSIpkg. ServiceNodeClosedException "+snClExc.getMessage());
							    		} catch (ServiceNodeException snExc) {						    			
							    			TWGRas.error(262144L, "IBMUpdateImporterHelper.lookForSIpkg. ServiceNodeException "+snExc.getMessage());
							    		} catch (InterruptedException intExc) {
							    			TWGRas.error(262144L, "IBMUpdateImporterHelper.lookForSIpkg. InterruptedException "+intExc.getMessage());
							    		}
									}
								} else {
									FileSysFuncs.CopyFile(payloadSrcPath+File.separator+payload, filePath+payload, true);
								}
								
								if (this.cliCall) {
									jarFile = PkgUtilities.createUniqueTempFile(false, SIPackageProcessor.SI_JAR_FILE, 2);
								} else {
									jarFile = PkgUtilities.createUniqueTempFile(true, SIPackageProcessor.SI_JAR_FILE, 2);
								}
								PkgUtilities.jarItUp(tmpPath, jarFile, this.filesOnServer, !this.cliCall);
							}
						} catch (TransformerException e) {
							TWGRas.error(262144L,  "IBMUpdateImporterHelper.lookForSIpkg Error Exception ", e); 
						} finally {
							// The temporary tree is removed whatever the outcome, after any jar
							// has been built from it.
							fs.deleteFile(tmpPath);
						}
					}
				}
			} catch (UserNotAuthorizedException noAuthExc) {
				// Authorization and I/O failures give null, so the caller sends no jar.
				TWGRas.error(262144L, "IBMUpdateImporterHelper.lookForSIpkg. UserNotAuthorizedException\n"+DumpStackTrace.getStackTraceAsString(noAuthExc));
				jarFile = null;
			} catch (IOException ioExc) {
				TWGRas.error(262144L, "IBMUpdateImporterHelper.lookForSIpkg. IOException\n"+DumpStackTrace.getStackTraceAsString(ioExc));
				jarFile = null;
			} finally {
				// Closes the copy streams if an exception left them open; the normal path has
				// already closed the output stream and set it to null.
				try {
					if (bos!=null){
						bos.flush();
						bos.close();
					}
					if (bis != null) {
						bis.close();
					}
				} catch (IOException ioExc) {
					TWGRas.error(262144L, "IBMUpdateImporterHelper.lookForSIpkg. IOException "+ioExc.getMessage());
				}
			}
			if (TWGRas.isTraceSW_DIST) {
				TWGRas.exit(262144L, "IBMUpdateImporterHelper.lookForSIpkg. returning "+jarFile);
			}
			
			if (this.cliCall) {
				if (jarFile != null && jarFile.length() > 0) {
					this.fireStatusMessage(CLIUtilities.getString("com.syrerio.twg.SoftwarePackageEditor.SwPkgEditorCliNLS","impuapkg.status.siPkgFound", this.cliLocale));
				} else {
					this.fireStatusMessage(CLIUtilities.getString("com.syrerio.twg.SoftwarePackageEditor.SwPkgEditorCliNLS","impuapkg.status.siPkgNotFound", this.cliLocale));
				}
			}
		}
		
		return jarFile;
	}
        
	/**
	 * Sets whether the package is created on the server.
	 * @param s
	 */
	public void setServerCreated(boolean s) {
		// Read as each write is prepared, so a change only affects packages written after it.
		this.crtPkgOnServer = s;
	}

	/**
	 * The caller passes the object it waits on before starting the import; completion and failure
	 * notifications go to it.
	 */
	public void setLockObject(Object obj) {
		this.lockObj = obj;
	}
	
	/**
	 * Callback from the package writer thread with the write's return code, named by the trace
	 * texts: 1 communication failure, 3 I/O error, 8 duplicate package, any other non-zero value a
	 * general error, 0 success. Failures other than accepted duplicates end the chain in a way
	 * that depends on the mode. Success records the new package id and starts the jar upload,
	 * whose completion moves on to the next node.
	 */
	public void pkgWriteFinished(String taskId, int rc) {
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "Entering IBMUpdateImporterHelper.pkgWriteFinished() taskId = "+taskId+" rc = "+rc);
		}
	
		Object [] args = { FSTObject.toDisplay(this.pkg.getName())};
        // Button labels for the duplicate dialog; their order gives the selection indexes 0
        // Ignore, 1 Ignore All and 2 Cancel.
        Object [] options = { NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.ignore"),
        				      NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.ignoreAll"),
        				      NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "cancelBtn")};
        				      
        if (rc == 1) {
        	TWGRas.error(262144L, "IBMUpdateImporterHelper.pkgWriteFinished() - Comm failure");
        	if (this.cliCall) {
        		this.fireErrorMessage(CLIUtilities.getString("com.syrerio.twg.SoftwarePackageEditor.SwPkgEditorCliNLS","impuapkg.error.commError", this.cliLocale));
        		this.pkgCreateResult = false;
        		this.stopCliCmd();
        	} else if (this.editCall) {
				JOptionPane.showMessageDialog(this.updateEditPanel, NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.CommError"),
		                NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "errorTitle"),
		                JOptionPane.ERROR_MESSAGE);            
				this.updateEditPanel.doStopProcessing(2);
			} else {
				JOptionPane.showMessageDialog(this.callerFrame, NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.CommError"),
	                     NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "errorTitle"),
	                     JOptionPane.ERROR_MESSAGE);            	
	        	if (this.updateEditPanel != null) {
	        		this.updateEditPanel.doStopProcessing(2);
	        	}
	        	this.stopCliCmd();
			}
			return; // the process is halted
        } else if (rc == 8) {
        	TWGRas.error(262144L, "IBMUpdateImporterHelper.pkgWriteFinished() - Duplicate pkg");
        	if (this.cliCall) {
        		this.fireErrorMessage(CLIUtilities.getString("com.syrerio.twg.SoftwarePackageEditor.SwPkgEditorCliNLS","impuapkg.error.duplicatePkg", this.pkg.getName(), this.cliLocale));
        		this.pkgCreateResult = false;
        		this.stopCliCmd();
        		return;
        	} else if (this.editCall) {
        		// With Ignore All chosen earlier, the existing package's id is looked up by name
        		// and recorded, so the package still joins its category.
        		if (this.ignoreDuplicatePkgs) {
        			String pkgName = this.pkg.getName();
        			this.pkgNamePkgIdMap.put(pkgName, PkgUtilities.taskIdToPkgId(PkgUtilities.getPkgTaskId(pkgName)));
        		} else {
	        		// The user decides: Ignore keeps the existing package for this name, Ignore
	        		// All does the same for later duplicates too, and Cancel stops processing.
	        		// Closing the dialog records no id, yet processing continues.
	        		int selection = JOptionPane.showOptionDialog(this.updateEditPanel,
	        			MessageFormat.format(NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.duplicatePkgName"),args),
			        			NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "errorTitle"),
			                    JOptionPane.YES_NO_CANCEL_OPTION,
			                    JOptionPane.ERROR_MESSAGE,
			                    null,
			                    options,
			                    options[0]);
	        		String msg = MessageFormat.format(NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.duplicatePkgName"),args);
	        		TWGRas.error(36028797018963968L,msg);
	        		System.err.println(msg);
	        		if (selection == 0) { // Ignore
	        			if (TWGRas.isTraceSW_DIST) {
	        				TWGRas.debug(262144L, "IBMUpdateImporterHelper.pkgWriteFinished() - Ignoring duplicate pkg msg");
	        			}
	        			String pkgName = this.pkg.getName();
	        			this.pkgNamePkgIdMap.put(pkgName, PkgUtilities.taskIdToPkgId(PkgUtilities.getPkgTaskId(pkgName)));
	        		} else if (selection == 1) { // ignore all
	        			if (TWGRas.isTraceSW_DIST) {
	        				TWGRas.debug(262144L, "IBMUpdateImporterHelper.pkgWriteFinished() - Ignore this and all subsequent duplicate pkg msgs. ");
	        			}
	        			String pkgName = this.pkg.getName();
	        			this.pkgNamePkgIdMap.put(pkgName, PkgUtilities.taskIdToPkgId(PkgUtilities.getPkgTaskId(pkgName)));
	        			this.ignoreDuplicatePkgs = true;	
	        		} else if (selection == 2) { // cancel it all
	        			if (TWGRas.isTraceSW_DIST) {
	        				TWGRas.debug(262144L, "IBMUpdateImporterHelper.pkgWriteFinished() - Stop processing any more pkgs - (DuplicatePkgMsg) ");
	        			}
	        			this.updateEditPanel.doStopProcessing(1);
		        		return; // the user cancelled
	        		} 
        		}
        	} else {
        		// Update manager importer path. It records the existing id, waits 3 seconds, then
        		// shuts down and returns.
        		String pkgName = this.pkg.getName();
        		this.pkgNamePkgIdMap.put(pkgName, PkgUtilities.taskIdToPkgId(PkgUtilities.getPkgTaskId(pkgName)));
        		// wait a little, then stop the import
        		try {
        			// Thread.sleep takes milliseconds, so this waits 3 seconds; an interrupt just
        			// ends the wait early.
        			Thread.sleep(3000);
        		} catch (InterruptedException e) {}
        		this.stopCliCmd();
        		return;
        	}
        } else if (rc == 3) {
        	TWGRas.error(262144L, "IBMUpdateImporterHelper.pkgWriteFinished() - IO Error");
        	if (this.cliCall) {
        		this.fireErrorMessage(CLIUtilities.getString("com.syrerio.twg.SoftwarePackageEditor.SwPkgEditorCliNLS","impuapkg.error.IOError", this.cliLocale));
        		this.pkgCreateResult = false;
        		this.stopCliCmd();
        	} else if (this.editCall) {
				JOptionPane.showMessageDialog(this.updateEditPanel, NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.importerIOError"),
		                NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "errorTitle"),
		                JOptionPane.ERROR_MESSAGE);
				this.updateEditPanel.doStopProcessing(2);
			} else {
				JOptionPane.showMessageDialog(this.callerFrame, NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.importerIOError"),
	                     NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "errorTitle"),
	                     JOptionPane.ERROR_MESSAGE);
				if (this.updateEditPanel != null) {
					this.updateEditPanel.doStopProcessing(2);
				}
				this.stopCliCmd();
			}
			return;
        } else if (rc != 0) {
			TWGRas.error(262144L, "IBMUpdateImporterHelper.pkgWriteFinished() - General Error");
        	if (this.cliCall) {
        		this.fireErrorMessage(CLIUtilities.getString("com.syrerio.twg.SoftwarePackageEditor.SwPkgEditorCliNLS","impuapkg.error.genError", this.cliLocale));
        		this.pkgCreateResult = false;
        		this.stopCliCmd();
        	} else if (this.editCall) {
				JOptionPane.showMessageDialog(this.updateEditPanel, NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.importerErrorMessage"),
		                NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "errorTitle"),
		                JOptionPane.ERROR_MESSAGE);
				this.updateEditPanel.doStopProcessing(2);
			} else {
				JOptionPane.showMessageDialog(this.callerFrame, NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "ibmUpdate.importerErrorMessage"),
	                     NLSUtilities.getNLSString("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS", this.speBundle, "errorTitle"),
	                     JOptionPane.ERROR_MESSAGE);
				if (this.updateEditPanel != null) {
					this.updateEditPanel.doStopProcessing(2);
				}
				this.stopCliCmd();
			}
			return;
		} else if (rc == 0 && this.editMode == 0) {
			// Success in import mode stores the package id derived from the new task id under the
			// package's name, where createCategoriesAndAssociations reads it.
			String pkgName = this.pkg.getName();
			this.pkgNamePkgIdMap.put(pkgName, PkgUtilities.taskIdToPkgId(taskId));
		}

		// Import mode: success uploads the SI jar first. A duplicate that was not cancelled goes
		// straight to the next node, or ends a single-package editor import.
		if (this.editMode == 0) {
			if (rc == 0) {
				SendJarFileToServer runSendJar = new SendJarFileToServer(PkgUtilities.taskIdToPkgId(taskId));
				runSendJar.addListener(this);
				new Thread(runSendJar).start();
			} else {
				if (!this.singleNewPackageImport) {
					this.createPkg();
				} else {
					if (!this.cliCall && this.editCall) {
						this.updateEditPanel.doStopProcessing(0);
					}
				}
			}
		} else if (!this.cliCall && this.editCall) {
			// Edit mode in the editor: success also uploads the jar; otherwise processing stops
			// normally.
			if (rc == 0) { 
				SendJarFileToServer runSendJar = new SendJarFileToServer(PkgUtilities.taskIdToPkgId(taskId));
				runSendJar.addListener(this);
				new Thread(runSendJar).start();
			} else if (this.editCall) {
				this.updateEditPanel.doStopProcessing(0);
			}
		} else { 
			this.stopCliCmd();
		}
		
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting IBMUpdateImporterHelper.pkgWriteFinished()");
		}
	}

	/**
	 * Called when the jar has been sent to the server; continues with the next pkg or finishes.
	 */
	public void finishedSendingJar() {
		if (TWGRas.isTraceSW_DIST) {
			TWGRas.entry(262144L, "IBMUpdateImporterHelper.finishedSendingJar()");
		}

		// Multi-package runs continue with the next node. A single package ends the editor's
		// processing normally or, in the other modes, stops the run.
		if (!this.singleNewPackageImport) {
			this.createPkg();
		} else {
			if (!this.cliCall && this.editCall) {
				if (this.editCall) {
					this.updateEditPanel.doStopProcessing(0);
				}
			} else {
				this.stopCliCmd();
			}
		}

		if (TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "IBMUpdateImporterHelper.finishedSendingJar()");
		}	
	}
	
	/**
	 * Receives command-line error text from fireErrorMessage.
	 */
	interface ErrorMsgListener extends EventListener {
		abstract void errorMsg(String msg);
	}

	/**
	 * Receives command-line progress text from fireStatusMessage.
	 */
	interface StatusMsgListener extends EventListener {
		abstract void statusMsg(String msg);
	}
	
	/**
	 * Runnable that finds or builds the SI jar for one package, sends it to the package task
	 * server and then tells its listeners. As an inner class it reads and sets the helper's fields
	 * from its own thread.
	 */
	class SendJarFileToServer implements Runnable{

		/**
		 * Package id that the jar is attached to.
		 */
		private String _pkgId;
		private EventListenerList listeners = null;

		SendJarFileToServer(String pkgId) {
			_pkgId = pkgId;
			listeners = new EventListenerList();
		}

		public void addListener(SendJarFileListener l) {
			listeners.add(SendJarFileListener.class, l);
		}

		public void removeListener(SendJarFileListener l) {
			listeners.remove(SendJarFileListener.class, l);
		}

		/**
		 * Same pair walk as the helper's own fire methods.
		 */
		public void fireFinishedSendingJar() {
			Object[] l = listeners.getListenerList();
			for (int i=l.length-2; i>=0; i-=2) {
				if (l[i] == SendJarFileListener.class) {
					((SendJarFileListener)l[i+1]).finishedSendingJar();
				}
			}
		}

		/**
		 * Always fires finishedSendingJar at the end, even when no jar was sent or sending failed,
		 * so the import chain continues.
		 */
		public void run(){
			if (TWGRas.isTraceSW_DIST) {
				TWGRas.entry(262144L, "IBMUpdateImporterHelper.SendJarFileToServer.run()");
			}
			
			// An SI package processed from the input is jarred directly with the node's alternate
			// file. Otherwise lookForSIpkg searches for or builds one, using its edit form when
			// editMode is not 0.
			if (siPkgProc != null) {
				siJarFile = siPkgProc.jarItUp(cliCall, this, currentSelectedNode.getAltFile());
			} else {
				if (editMode == 0) {
					siJarFile = lookForSIpkg(_pkgId, false);
				} else {
					siJarFile = lookForSIpkg(_pkgId, true);
				}
			}

			// A null or empty path means there is no jar, and the send is skipped.
			if (siJarFile != null && siJarFile.length() > 0){
				// send the jar file to the server to be used as the package file
				if (TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L, "IBMUpdateImporterHelper.SendJarFileToServer.run() Sending jar to Server");
				}

	    		try {
		    		// Sends the package id and the jar path to the package task server with the
		    		// command the trace calls ADD_JAR_TO_PACKAGE, over the helper's service node;
		    		// the return code is only traced.
		    		Command cmd = new Command(40L);
			    	cmd.SetDestinationAddress("TWGPackageTaskServer");
			    	cmd.SetTimeOut(60000);
			    	cmd.AddObjectAsInputParm(_pkgId);
			    	cmd.AddObjectAsInputParm(siJarFile);
	
			    	if (sn.SendCommand(cmd)) {
		    			if (TWGRas.isTraceSW_DIST) {
		    				TWGRas.debug(262144L, "IBMUpdateImporterHelper.SendJarFileToServer.run(). ADD_JAR_TO_PACKAGE cmd sent");
		    			}
						long cmdRc = cmd.ReturnCode();
						if (TWGRas.isTraceSW_DIST) {
		    				TWGRas.debug(262144L, "IBMUpdateImporterHelper.SendJarFileToServer.run(). ADD_JAR_TO_PACKAGE cmd rc = "+cmdRc);
		    			}
					} 
	    		} catch (NotSerializableException nseExc) {
	    			TWGRas.error(262144L, "IBMUpdateImporterHelper.SendJarFileToServer.run(). NotSerializableException "+nseExc.getMessage());
	    		} catch (ServiceNodeClosedException snClExc) {
	    			TWGRas.error(262144L, "IBMUpdateImporterHelper.SendJarFileToServer.run(). ServiceNodeClosedException "+snClExc.getMessage());
	    		} catch (ServiceNodeException snExc) {						    			
	    			TWGRas.error(262144L, "IBMUpdateImporterHelper.SendJarFileToServer.run(). ServiceNodeException "+snExc.getMessage());
	    		} catch (InterruptedException intExc) {
	    			TWGRas.error(262144L, "IBMUpdateImporterHelper.SendJarFileToServer.run(). InterruptedException "+intExc.getMessage());
	    		}
			}
			
			// tell the listeners that sending is done
			this.fireFinishedSendingJar();
			
			if (TWGRas.isTraceSW_DIST) {
				TWGRas.exit(262144L, "IBMUpdateImporterHelper.SendJarFileToServer.run()");
			}
		}
	}

	/**
	 * Returns the live map, or null once category creation has cleared it.
	 */
	public HashMap getPkgNamePkgIdMap()
	{
		return pkgNamePkgIdMap;
	}
}
