/*
 * Provides a Swing form for building or rewriting a software package that runs a setup executable
 * driven by a silent response file. The user fills in the package name, the setup and response
 * paths and extra command-line text, and may set a run-as user and password through an advanced
 * dialog. createPackage turns these into package keywords, then hands off to a background
 * FileListBuilder that walks the setup directory through a server or console FileSource.
 * fileListBuilt appends the file entries and starts a PkgWriter thread, which reports back through
 * the listener. The static validators and parseResponseFile check files either locally or by
 * sending commands to the package task server. EditFrame hosts the form for an existing package:
 * it loads fields in pInit, saves through createPackage and releases the server lock on close.
 */
package com.syrerio.twg.SoftwarePackageEditor;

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
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class InstallShieldEdit extends QuickGridLayPanel implements ActionListener, SPEDialog.Listener, WindowAttributeListener {

	/**
	 * Classpath location of the window icon that EditFrame loads.
	 */
	private static final String ICON_IMAGE_LOCATION = "/com/syrerio/twg/SoftwarePackageEditor/images/swdist_t.gif"; 
	
	/**
	 * After any leading comment lines, the first line of a response file must equal this value,
	 * trimmed and compared without regard to case.
	 */
	public static final String RESPONSE_FILE_ID = "[InstallShield Silent]";
	/**
	 * Section header after which doParse looks for the name and version keys.
	 */
	public static final String RESPONSE_AP_DEF_ID = "[Application]";
	/**
	 * Matched by prefix against each trimmed line, so any line starting with these letters counts
	 * as the key.
	 */
	public static final String RESPONSE_AP_NAME_KEY = "Name";
	public static final String RESPONSE_AP_VERSION_KEY = "Version";
	/**
	 * During a local parse, a line with this prefix whose value after '=' begins with "3" sets
	 * reboot to true.
	 */
	public static final String RESPONSE_BOOT_OPTION = "BootOption";
	/**
	 * Lines whose trimmed text starts with this are skipped before the identifier line is checked.
	 */
	public static final String COMMENT_CHAR = ";";
    private static final String RESOURCE_BUNDLE = "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";
    private static final String GENERAL_RESOURCE_BUNDLE = "com.syrerio.twg.guilibs.GeneralResources";
    /**
     * Both bundles are loaded once, when the class is initialized; getNlsString reads the second
     * one.
     */
    private static ResourceBundle generalResources = ResourceBundle.getBundle(GENERAL_RESOURCE_BUNDLE, Locale.getDefault());
	private static ResourceBundle swpkResources = ResourceBundle.getBundle(RESOURCE_BUNDLE);
	private SWDPackageTextField pkgName = null;
	private JTextField setupFileLocation = null;
	private JTextField responseFileLocation = null;
	private JTextField additionalCommandLine = null;
	private JLabel additionalLabel = null;
	private JLabel responseLocLabel = null;
	private JLabel setupLocLabel = null;
	private JLabel packageNameLabel = null;
	private JPanel platformsPane = null;
	private JButton setupBrowseButton = null;
	private JButton responseBrowseButton = null;
	private JButton platforms = null;
	private UFFrame parentFrame = null;
	/**
	 * Counts overlapping status tasks so that only the first start and the last stop touch the
	 * frame's status indicator.
	 */
	private int numStatusTasks = 0;
	/**
	 * True only for the three-argument constructor; it picks the PkgWriter constructor that
	 * carries taskId and gates all status-bar updates.
	 */
	private boolean inEditMode = false;
	private ServiceNode knownNode = null;
	private String taskId = null;
	/**
	 * Built in createPackage on the caller's thread and finished in fileListBuilt on the worker
	 * thread, so createPackage must not run again before the previous write has been handed off.
	 */
	private String thePackageString = "";
	/**
	 * 0 selects the server file source and server_created=true; EditFrame passes 1 for
	 * console-built packages.
	 */
	private int packageWriteMode = 0;
	private PkgWriter.Listener finishedListener = null;
	/**
	 * Starts at 4 for a new package and is reset to 0 in edit mode until pInit loads
	 * platform_type; it is written back as platform_type.
	 */
	private int supportedPlatforms;
	private AdvancedDialog advDialog = null;
	private String user = null;
	private String passwd = null;
	/**
	 * Set only by parseResponseFile; when true, createPackage adds the reboot after-options.
	 */
	private boolean reboot = false;
	/**
	 * Filled by EditFrame.pInit from the existing keywords and written back unchanged by
	 * createPackage.
	 */
	private String validReturnCodes = "";
	private String requiredDiskSpace = "";
	
	/**
	 * A failure to create the ServiceNode is only printed and leaves knownNode null. packPanel
	 * then builds the form and registers this panel with the main console for color changes.
	 */
	public InstallShieldEdit(UFFrame parentFrame) {
		super(new GridBagLayout());
		supportedPlatforms = 4;
		this.parentFrame = parentFrame;

		try {
            knownNode = new ServiceNode();
        } catch (ServiceNodeException e) {
            e.printStackTrace();
        }
		packPanel();
	}
	
	/**
	 * Runs the one-argument constructor first, so the ServiceNode created there is replaced by the
	 * given node, and the default platform value 4 is replaced by 0.
	 */
	public InstallShieldEdit(UFFrame parentFrame, ServiceNode knownNode, String taskId) {
		this(parentFrame);
		inEditMode = true;
		this.knownNode = knownNode;
		this.taskId = taskId;
		supportedPlatforms = 0;
	}
	
	/**
	 * Removes the listeners this panel added and drops its references. After this, the text fields
	 * are null, so no getter, setter or createPackage may be called on the panel.
	 */
	public void editorCleanup(){
		if(advDialog != null){
			advDialog.pCleanUp();
			advDialog.removeSPEDialogListener(this);
			advDialog = null;
		}
		setupBrowseButton.removeActionListener(this);
		responseBrowseButton.removeActionListener(this);
		
		TWGMainGUI.getMainConsole().removeWindowAttributeChangeListener(this);
		removeAll();
		parentFrame = null;
		pkgName = null;
		setupFileLocation = null;
		responseFileLocation = null;
		additionalCommandLine = null;
		setupBrowseButton = null;
		responseBrowseButton = null;
		knownNode = null;
		finishedListener = null;
	}
	/* (non-Javadoc)
	 * @see javax.swing.JComponent#getPreferredSize()
	 */
	public Dimension getPreferredSize() {
		// Also sets the minimum size, so a layout cannot shrink the panel below the importer's
		// panel size.
		setMinimumSize(InstallShieldImporter.getPanelSize());
		return InstallShieldImporter.getPanelSize();
	}

	/**
	 * Falls back to the key itself when the bundle or key is missing, so the UI shows the raw key
	 * instead of failing. The stack trace is still printed.
	 */
	protected static String getNlsString(String ID) {
		String name = null;
		try {
			if (swpkResources == null) {
				throw new MissingResourceException(ID, null, ID);
			}
			name = swpkResources.getString(ID);
		} catch (MissingResourceException exception) {
			if (swpkResources == null) {
				System.out.println("InstallShieldEdit.getNlsString: unable to get string for key " + ID + " from resource bundle " + RESOURCE_BUNDLE + ". Resource bundle is null.");
			} else if (RESOURCE_BUNDLE != null) {
				System.out.println("InstallShieldEdit.getNlsString: unable to get string for key " + ID + " from resource bundle " + RESOURCE_BUNDLE);
			} else {
				System.out.println("InstallShieldEdit.getNlsString: unable to get string for key " + ID + " from resource bundle " + swpkResources.getClass().getName());
			}
			exception.printStackTrace();
			name = ID;
		}
		return name;
	}

	/**
	 * Builds a two-column grid. Labels span both columns, text fields sit in column 0 with weightx
	 * 1, and browse buttons sit in column 1 with weightx 0, so extra width goes to the fields.
	 */
	private void packPanel(){
		pkgName = new SWDPackageTextField();
		setupFileLocation = new JTextField();
		responseFileLocation = new JTextField();
		additionalCommandLine = new JTextField();
		setupBrowseButton = new JButton(getNlsString("browseBtn"));
		setupBrowseButton.getAccessibleContext().setAccessibleDescription(getNlsString("setupBrowseBtnAccessibleDesc"));
		setupBrowseButton.addActionListener(this);
		responseBrowseButton = new JButton(getNlsString("browseBtn"));
		responseBrowseButton.getAccessibleContext().setAccessibleDescription(getNlsString("responseBrowseBtnAccessibleDesc"));
		responseBrowseButton.addActionListener(this);
		platforms = new JButton(getNlsString("advancedBtn"));
		platforms.getAccessibleContext().setAccessibleDescription(getNlsString("advancedBtnAccessibleDesc"));
		platforms.addActionListener(this);

		// Call QuickGridLayPanel.add as needed for each GUI element
		GridBagConstraints gbc = new GridBagConstraints();
		GridBagLayout grid = (GridBagLayout)getLayout();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// row is incremented after each label and after each button, not after the field that
		// shares the button's row.
		int row = 0;
		gbc.weightx = 1.0;
		
		// Package name
		
		packageNameLabel = new JLabel(getNlsString("packageName_colon"));
		packageNameLabel.getAccessibleContext().setAccessibleDescription(getNlsString("packageNameAccessibleDesc"));
		pkgName.getAccessibleContext().setAccessibleName(packageNameLabel.getText());
		pkgName.getAccessibleContext().setAccessibleDescription(getNlsString("packageNameAccessibleDesc"));
		add(packageNameLabel, grid, gbc, 0, row++, 2, 1, 5, 5, 0, 5);
		add(pkgName, grid, gbc, 0, row++, 2, 1, 5, 10, 10, 5);
		
		// Setup File

		setupLocLabel = new JLabel(getNlsString("setupLoc_colon"));
		setupLocLabel.getAccessibleContext().setAccessibleDescription(getNlsString("setupLoc_colonAccessibleDesc"));
		setupFileLocation.getAccessibleContext().setAccessibleName(setupLocLabel.getText());
		setupFileLocation.getAccessibleContext().setAccessibleDescription(getNlsString("setupLoc_colonAccessibleDesc"));
		add(setupLocLabel, grid, gbc, 0, row++, 2, 1, 0, 5, 0, 0);
		add(setupFileLocation, grid, gbc, 0, row, 1, 1, 5, 10, 10, 5);
		// A zero weight keeps the browse button at its preferred width. It is set back to 1.0
		// before the next section.
		gbc.weightx = 0.0;
		add(setupBrowseButton, grid, gbc, 1, row++, 1, 1, 5, 0, 10, 5);
		gbc.weightx = 1.0;
		
		// Response File
		
		responseLocLabel = new JLabel(getNlsString("responseFileLoc_colon"));
		responseLocLabel.getAccessibleContext().setAccessibleDescription(getNlsString("responseFileLoc_colonAccessibleDesc"));
		responseFileLocation.getAccessibleContext().setAccessibleName(responseLocLabel.getText());
		responseFileLocation.getAccessibleContext().setAccessibleDescription(getNlsString("responseFileLoc_colonAccessibleDesc"));
		add(responseLocLabel, grid, gbc, 0, row++, 2, 1, 0, 5, 0, 0);
		add(responseFileLocation, grid, gbc, 0, row, 1, 1, 5, 10, 10, 5);
		gbc.weightx = 0.0;
		add(responseBrowseButton, grid, gbc, 1, row++, 1, 1, 5, 0, 10, 5);
		
		// Additional Command Line
		
		additionalLabel = new JLabel(getNlsString("additionalCommandLine_colon"));
		additionalLabel.getAccessibleContext().setAccessibleDescription(getNlsString("additionalCommandLine_colonAccessibleDesc"));
		additionalCommandLine.getAccessibleContext().setAccessibleName(additionalLabel.getText());
		additionalCommandLine.getAccessibleContext().setAccessibleDescription(getNlsString("additionalCommandLine_colonAccessibleDesc"));
		add(additionalLabel, grid, gbc, 0, row++, 2, 1, 0, 5, 0, 0);
		add(additionalCommandLine, grid, gbc, 0, row++, 2, 1, 5, 10, 10, 5);
		
		// Advanced Button
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.weighty = 1.0;
		platformsPane = new JPanel();
		platformsPane.add(platforms);
		platformsPane.add(new JLabel("    "));
		add(platformsPane, grid, gbc, 0, row++, 2, 1, 0, 0, 5, 5);
		// Applies the current colors at once, then follows later changes; editorCleanup removes
		// this listener.
		updateWithNewAttributes(TWGMainGUI.getMainConsole().getWindowAttributes());
		TWGMainGUI.getMainConsole().addWindowAttributeChangeListener(this);
	}

	public void windowAttributesChanged(WindowAttributeEvent event) {
		updateWithNewAttributes(event.getWindowAttributes());
    }
	
    /**
     * Drops null components before calling applyColors, passes empty console and image-label
     * arrays, then revalidates and repaints so the new colors show.
     */
    public void updateWithNewAttributes(WindowAttributes wa) {
    	JComponent[] consoles = new JComponent[] {};
    	ImageLabel[] labels = new ImageLabel[] {};
    	JComponent[] panels = { additionalLabel, responseLocLabel, setupLocLabel, packageNameLabel, platformsPane, this};
    	Vector vecPanels = new Vector();
    	for (int i = 0; i < panels.length; i++){
            if (panels[i] != null ) { vecPanels.add(panels[i]); }
        }
        JComponent [] nonNullPanels = new JComponent [vecPanels.size()];
        vecPanels.copyInto(nonNullPanels);    	
        wa.applyColors(consoles, labels, nonNullPanels);
        invalidate();
        validate();
    	repaint();
    }
	
	/**
	 * Handles the two browse buttons and the Advanced button, telling them apart by event source.
	 */
	public void actionPerformed(ActionEvent e) {
		if(e.getSource().equals(setupBrowseButton)){
			TWGFileDialog f = new TWGFileDialog(parentFrame, getNlsString("browseISSetupTitle"), 1);
			// The dialog opens where the current setup path points, or the response path if the
			// setup field is empty.
			String file = getSetupFileLocation();
			if(file.length() == 0) file = getResponseFileLocation();
			
			if(file.length() > 0){
				// Slashes are turned into backslashes so that lastIndexOf('\\') finds the last
				// directory separator. For example, "C:/pkg/setup.exe" gives drive 'C' and
				// directory "\pkg\".
				file = file.replace('/','\\');
				if(file.indexOf(":") == 1){
					f.setInitialDrive(file.charAt(0));
					// Math.max keeps the end index from falling below 2. For "C:setup.exe",
					// lastIndexOf gives -1, plus 1 is 0, so the end becomes 2 and the directory is
					// "".
					f.setInitialDirectory(file.substring(2, Math.max(2, file.lastIndexOf('\\') + 1)));
				}
				else{
					// Without a drive letter, the directory is everything up to the last
					// backslash. A bare file name gives index -1+1=0, so the directory is "".
					f.setInitialDirectory(file.substring(0, file.lastIndexOf('\\') + 1));
				}
			}
			f.setInitialFileFilter("*.exe");
			f.addFileFilter("*.EXE");
			f.setFileFilterChangeable(true);
			f.setVisible(true);
			
			// getFile is null when the dialog was cancelled, and the field is then left unchanged.
			if(f.getFile() != null){
				String sfl = f.getDirectory() + "/" + f.getFile();
				setSetupFileLocation(FSTObject.toDisplay(sfl));
			}
		}
		else if(e.getSource().equals(responseBrowseButton)){
			TWGFileDialog f = new TWGFileDialog(parentFrame, getNlsString("browseResponseFileTitle"), 1);
			// The same start-directory logic as the setup button, with the two paths tried in the
			// opposite order.
			String file = getResponseFileLocation();
			if(file.length() == 0) file = getSetupFileLocation();
			
			if(file.length() > 0){
				file = file.replace('/','\\');
				if(file.indexOf(":") == 1){
					f.setInitialDrive(file.charAt(0));
					f.setInitialDirectory(file.substring(2, Math.max(2, file.lastIndexOf('\\') + 1)));
				}
				else{
					f.setInitialDirectory(file.substring(0, file.lastIndexOf('\\') + 1));
				}
			}
			f.setInitialFileFilter("*.iss");
			f.addFileFilter("*.ISS");
			f.setFileFilterChangeable(true);
			f.setVisible(true);
			if(f.getFile() != null){
				String sfl = f.getDirectory() + "/" + f.getFile();
				setResponseFileLocation(FSTObject.toDisplay(sfl));
			}
		}
		else if(e.getSource().equals(platforms)){
			// A new dialog is created on every click, filled with the current credentials; the
			// password goes into the confirm field as well. dialogClosed reads the results back.
			advDialog = new AdvancedDialog(parentFrame, getNlsString("advancedDialog.title"));
			advDialog.addSPEDialogListener(this);
			advDialog.setUsername(user);
			advDialog.setPassword(passwd);
			advDialog.setConfirmPassword(passwd);
			advDialog.setVisible(true);
		}
	}
	
	/**
	 * Only an event of type 1 copies the dialog's user and password back; any other type leaves
	 * the stored values as they were.
	 */
	public void dialogClosed(SPEDialog.Event ev){
		if(ev.getType() == 1L){
			passwd = advDialog.getPassword();
			user = advDialog.getUsername();
		}
	}
	
	public String getPackageName(){
		return pkgName.getText();
	}
	
	public void setPackageName(String name){
		pkgName.setText(name);
		// Scrolls back to the start so that the beginning of a long value is visible.
		pkgName.setScrollOffset(0);
	}
	
	public String getPassword(){
		return passwd;
	}
	
	public void setPassword(String p){
		passwd = p;
	}
	
	public void setUsername(String n){
		user = n;
	}
	
	public String getUsername(){
		return user;
	}
	
	public String getSetupFileLocation(){
		return setupFileLocation.getText();
	}
	
	public void setSetupFileLocation(String location){
		setupFileLocation.setText(location);
		setupFileLocation.setScrollOffset(0);
	}
	
	public String getResponseFileLocation(){
		return responseFileLocation.getText();
	}
	
	public void setResponseFileLocation(String location){
		responseFileLocation.setText(location);
		responseFileLocation.setScrollOffset(0);
	}
	
	public String getAdditionalCommandLine(){
		return additionalCommandLine.getText();
	}
	
	public void setAdditionalCommandLine(String parameters){
		additionalCommandLine.setText(parameters);
		additionalCommandLine.setScrollOffset(0);
	}
	
	public void setSupportedPlatforms(int sp){
		supportedPlatforms = sp;
	}
	
	public int getSupportedPlatforms(){
		return supportedPlatforms;
	}
	
	/**
	 * Returns false without writing anything if the name is blank or has invalid characters, or,
	 * in mode 0, if the server file source cannot be opened. True only means the directory walk
	 * has started. The final result reaches finishedListener later, from another thread.
	 */
	public boolean createPackage(int mode, PkgWriter.Listener finishedListener){
		packageWriteMode = mode;
		this.finishedListener = finishedListener;
		if(getPackageName() != null && getPackageName().trim().length() != 0){
			if(!TWGPackageDefinition.validateStringValue(getPackageName())){
				JOptionPane.showMessageDialog(this, getNlsString("invalidNameCharacter"), getNlsString("alertTitle"), JOptionPane.WARNING_MESSAGE);
				return false;
			}
			statusTaskStarted(getNlsString("createPackageStatus"));
			TWGPkgCfg ourPackage = new TWGPkgCfg();
			// Text values go through prepareValue before storing. package_type is always 1 and
			// web_requestable is always false here.
			ourPackage.put("package_title", TWGPackageDefinition.prepareValue(getPackageName()));
			ourPackage.put("package_type", new Integer(1));
			ourPackage.put("platform_type", new Integer(supportedPlatforms));
			ourPackage.put("web_requestable", new Boolean(false));
			ourPackage.put("command_line_parms", TWGPackageDefinition.prepareValue(additionalCommandLine.getText()));
			if(reboot){
				ourPackage.put("nt_after_option", "reboot"); //$NON-NLS-1$ //$NON-NLS-2$
				ourPackage.put("win95_after_option", "reboot"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// pInit reads this flag back on the next edit to choose between the server and console
			// file sources.
			if (mode == 0)
				ourPackage.put("server_created", true);
			else
				ourPackage.put("server_created", false);
			// The password is stored encrypted, and only when a user is also set; pInit decrypts
			// it.
			if(user != null){
				ourPackage.put("imported_as_uid", TWGPackageDefinition.prepareValue(user));
				if(passwd != null) ourPackage.put("imported_password", PkgLibs.encrypt(passwd));
			}
			ourPackage.put("valid_return_codes", validReturnCodes);//$NON-NLS-1$
			ourPackage.put("required_disk_space", requiredDiskSpace);//$NON-NLS-1$
			// Splits the stored setup path at slashes. For "C:/pkgs/app/setup.exe": setupName
			// becomes "setup.exe", sourceDirectory "app" and sourceDirectoryParent "C:/pkgs". For
			// "app/setup.exe" the parent stays "", and with no slash both directories stay "".
			String setupName = FSTObject.toStore(getSetupFileLocation());
			String sourceDirectory = "";
			String sourceDirectoryParent = "";
			int i = setupName.lastIndexOf("/");
			if(i != -1){
				sourceDirectory = setupName.substring(0, i);
				int j = sourceDirectory.lastIndexOf("/");
				if(j != -1){
					sourceDirectoryParent = sourceDirectory.substring(0, j);
					sourceDirectory = sourceDirectory.substring(j + 1);
				}
				setupName = setupName.substring(i + 1);	
			}
			ourPackage.put("imported_exe_name", TWGPackageDefinition.prepareValue(setupName));
			// Only the response file's base name is kept as a keyword. Its directory is used below
			// to decide whether it needs its own file entry.
			String responseName = getResponseFileLocation();
			responseName = FSTObject.toStore (responseName);   
			String responseFileDirectory = "";
			i = responseName.lastIndexOf("/");
			if(i != -1){
				responseFileDirectory = responseName.substring(0, i);
				responseName = responseName.substring(i + 1);	
			}
			ourPackage.put("imported_resp_file", TWGPackageDefinition.prepareValue(responseName));
			FileSource fs = null;
			if(mode == 0){
				try{
					fs = new FSServer();	
				}
				catch(UserNotAuthorizedException e){
					if(TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "InstallShieldEdit.createPackage() UserNotAuthorizedException - "+e.getMessage());
					JOptionPane.showMessageDialog(this, getNlsString("cannotCreateNoServerFSAccess"), //$NON-NLS-1$
							getNlsString("errorTitle"), //$NON-NLS-1$
							JOptionPane.ERROR_MESSAGE);
					return false;
				}
				catch(FTException e){
					TWGRas.error(262144L, "InstallShieldEdit.createPackage() FTException - "+e.getMessage());
					JOptionPane.showMessageDialog(this, getNlsString("unableToCommunicateError"), //$NON-NLS-1$
							getNlsString("errorTitle"), //$NON-NLS-1$
							JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
			else{
				try{
					fs = new FSConsole();
				}
				catch(FTException e){
					e.printStackTrace();
				}
			}
			FSTObject installShieldDirectory = null;
			// With no parent path the directory object is built with type 2 and an empty parent;
			// otherwise type 1 with the parent path.
			if (sourceDirectoryParent.length() == 0) {
				installShieldDirectory = new FSTObject(sourceDirectory, "", 2);
			} else {
				installShieldDirectory = new FSTObject(sourceDirectory, sourceDirectoryParent, 1);
			}
			// Ends the keyword section with a "%" line; file entries follow.
			thePackageString = ourPackage.toString() + "%" + "\n";
			// A response file outside the setup directory gets its own entry that puts it at the
			// package root. Example: setup in C:/pkgs/app and response C:/resp/setup.iss:
			// "C:/resp" differs from "C:/pkgs/app", so the line "C:/resp/setup.iss" d="setup.iss"
			// is added. A response file inside that directory is picked up by the walk instead.
			if (!(responseFileDirectory.equals(sourceDirectoryParent + "/" + sourceDirectory))) {
				thePackageString += "\"" + responseFileDirectory + "/" + responseName + "\"" + " d=" + "\"" + responseName + "\"" + "\n";
			}
			(new Thread(new FileListBuilder(installShieldDirectory, sourceDirectory, fs))).start();
			return true;
		}
		else{
			JOptionPane.showMessageDialog(this, getNlsString("noNameMessage"), getNlsString("alertTitle"), JOptionPane.WARNING_MESSAGE);
			return false;
		}
	}
	
	/**
	 * Runs on the FileListBuilder thread. It closes the file section with "%" and appends one more
	 * "%" line, then writes on yet another thread.
	 */
	protected void fileListBuilt(String fileList){

		thePackageString += fileList + "%" + "\n" + "%" + "\n";
		
		PkgWriter pkgWriter;
		
		if (inEditMode) {
			pkgWriter = new PkgWriter(getPackageName(), thePackageString, packageWriteMode, taskId, null);
		} else {
			pkgWriter = new PkgWriter(getPackageName(), thePackageString, packageWriteMode, null);
		}
		
		// The listener is added before the thread starts, so the writer cannot finish before
		// anyone is listening.
		if(finishedListener != null) pkgWriter.addPkgWriterListener(finishedListener);	
		Thread p = new Thread(pkgWriter);
		p.start();
	}
	
	/**
	 * Walks the directory tree below the setup's directory and produces one quoted
	 * source/destination line per file.
	 */
	private class FileListBuilder implements Runnable {
		private FileSource fs;
		private FSTObject topDirectory;
		private String sourceDirectory;
		/**
		 * Set by a failed read at any depth of the recursion and checked once, after the whole
		 * walk.
		 */
		private boolean listingFailed = false;
		
		FileListBuilder(FSTObject topDirectory, String sourceDirectory, FileSource fs){
			this.topDirectory = topDirectory;
			this.sourceDirectory = sourceDirectory;
			this.fs = fs;
		}
		/**
		 * On any listing failure no package is written; the listener gets
		 * PkgWriter.FAIL_COMMUNICATION with a null task id.
		 */
		public void run() {
			String fileList = populateAllSubdirectories(topDirectory, fs, sourceDirectory);
			if (listingFailed) {
				if(finishedListener != null) finishedListener.pkgWriteFinished(null, PkgWriter.FAIL_COMMUNICATION);
				return;
			}
			fileListBuilt(fileList);
		}
		
		/**
		 * Depth-first: each directory child's lines are appended in child order, and children
		 * whose type is neither 0 nor 1 are skipped. The destination is the part of the path after
		 * the last occurrence of sourceDirectory. If getFileSystemPath gives "C:/pkgs/app/data"
		 * with sourceDirectory "app", ind = 8+3+1 = 12, so file a.cab becomes
		 * "C:/pkgs/app/data/a.cab" d="data/a.cab".
		 */
		private String populateAllSubdirectories(FSTObject parent, FileSource fs, String sourceDirectory) {
			String toReturn = "";
			try{
				// A failed tree read is printed and recorded. The walk then goes on with whatever
				// children the node has, possibly none, but the package is not written.
				fs.getDirectoryTree(parent);
			}
			catch(com.syrerio.twg.filetransfer.FTException e){
				e.printStackTrace();
				listingFailed = true;
			}
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < parent.getChildCount(); i++) {
				// type 1 is a directory, type 0 is a file
				if (((FSTObject)parent.getChildAt(i)).getType() == 1) { 
					toReturn += populateAllSubdirectories((FSTObject)parent.getChildAt(i), fs, sourceDirectory);
				} else if (((FSTObject)parent.getChildAt(i)).getType() == 0) {
					FSTObject tempFST = (FSTObject)parent.getChildAt(i);
					String tmp = tempFST.getFileSystemPath();
					tmp = FSTObject.toStore (tmp);   
					int ind = tmp.lastIndexOf(sourceDirectory) + sourceDirectory.length() + 1;
					String tmp2;
					// For a path that ends at sourceDirectory itself, such as "C:/pkgs/app"
					// (length 11, ind 12), there is no relative part and the file lands at the
					// package root.
					if (ind < tmp.length())
						tmp2 = tmp.substring (ind) + "/";
					else
						tmp2 = "";
					// The buffer is reset and reloaded with the text so far, so each file line is
					// appended after all earlier lines.
					buf.setLength(0);
					buf.append(toReturn);
					buf.append('"');
					buf.append(tmp);
					buf.append('/');
					buf.append(tempFST.getName());
					buf.append("\" d=\"");
					buf.append(tmp2);
					buf.append(tempFST.getName());
					buf.append("\"\n");
					toReturn = buf.toString();
				}
			}
			return toReturn;
		}
	}
	
	/**
	 * Sets the package name to "<Name> <Version>" (e.g. App and 1.0 give "App 1.0") and may set
	 * reboot. On the server path, command 23 is sent with the path. Return code 3 carries a
	 * ParsedResponseFile and an optional second output whose first byte 1 sets reboot; 4 means
	 * invalid and is not logged; 2 and any other code are logged; all but 3 return false.
	 */
	public boolean parseResponseFile(String name, boolean onServer) {
		if(onServer){
			try{
				Command cmd = new Command(23L);
				cmd.SetDestinationAddress("TWGPackageTaskServer");
				cmd.AddObjectAsInputParm(name);
				ServiceNode sn = new ServiceNode();
				if(sn.SendCommand(cmd)){
					long rc = cmd.ReturnCode();
					if(rc == 3){
						ParsedResponseFile prf = (ParsedResponseFile)cmd.GetObjectFromOutputParm(0);
						if(prf.isValid()){
							setPackageName(prf.getName() + " " + prf.getVersion());
							if(cmd.NumOutputParms() == 2){
								byte[] buf = cmd.OutputParm(1);
								reboot = (buf[0] == 1);
							}
							return true;
						}
						else return false;
					}
					else if(rc == 4){
						return false;
					}
					else if(rc == 2){
						TWGRas.error(262144L, "InstallShieldEdit.parseResponseFile() - Error, Parse command failed.");
						return false;
					}
					else{
						TWGRas.error(262144L, "InstallShieldEdit.parseResponseFile() - Error, Unrecognized command code returned");
						return false;
					}
				}
				else{
					TWGRas.error(262144L, "InstallShieldEdit.parseResponseFile() - Error, Parse command send failed: returned false");
					return false;
				}
			}
			catch(ServiceNodeException e){
				TWGRas.error(262144L, "InstallShieldEdit.parseResponseFile() - Error ServiceNodeException, Parse command send failed "+e);
				e.printStackTrace();
				return false;
			}
			catch (InterruptedException e) {
				TWGRas.error(262144L, "InstallShieldEdit.parseResponseFile() - Error InterruptedException, Parse command send failed: "+e);
				e.printStackTrace();
				return false;
			}
			catch (NotSerializableException e) {
				TWGRas.error(262144L, "InstallShieldEdit.parseResponseFile() - Error NotSerializableException, NotSerializableException: "+e);
				e.printStackTrace();
				return false;
			}
			catch (ObjectStreamException e) {
				TWGRas.error(262144L, "InstallShieldEdit.parseResponseFile() - Error ObjectStreamException, Unable to deserialize parsed reposne file: "+e);
				e.printStackTrace();
				return false;
			}
			catch (ClassNotFoundException e) {
				TWGRas.error(262144L, "InstallShieldEdit.parseResponseFile() - Error ClassNotFoundException, Unable to deserialize parsed response file "+ e);
				e.printStackTrace();
				return false;
			}
		}
		else{
			// A local parse runs twice: once for name and version, then a second read that scans
			// every line for BootOption, so the last such line decides reboot.
			ParsedResponseFile prf = new ParsedResponseFile(name);
			if(prf.isValid()){
				setPackageName(prf.getName() + " " + prf.getVersion());
				BufferedReader in = null;
				try{
					in = new BufferedReader(new FileReader(name));
					String line = null;
					while( (line = in.readLine()) != null){
						if(line.startsWith(RESPONSE_BOOT_OPTION)){
							reboot = line.substring(line.indexOf('=') + 1).startsWith("3");		
						}
					}
					// An IO error in this second read is only logged, and the method still returns
					// true, since name and version are already set.
					return true;
				}
				catch(IOException e){
					TWGRas.error(262144L, "InstallShieldEdit.parseResponseFile() \n" + DumpStackTrace.getStackTraceAsString (e));  //$NON-NLS-1$
                } finally{
					 try {
						if (in != null) in.close();
					} catch(IOException e) {
						TWGRas.error(262144L, "InstallShieldEdit.parseResponseFile() \n" + DumpStackTrace.getStackTraceAsString (e));  //$NON-NLS-1$
					}				
                }
				return true;
			}
			else return false;
		}
	}

	/**
	 * On the server, command 19 is sent and return code 3 alone means valid; the node is closed in
	 * finally on every path. Locally, the name must end in ".exe" (any case) and the file must
	 * exist.
	 */
	public static boolean validateSetupFile(String name, boolean onServer){
		if(onServer){
			ServiceNode sn = null;
			try{
				Command cmd = new Command(19L);
				cmd.SetDestinationAddress("TWGPackageTaskServer");
				cmd.AddObjectAsInputParm(name);
				sn = new ServiceNode();
				if(sn.SendCommand(cmd)){
					long rc = cmd.ReturnCode();
					if(rc == 3) return true;
					else if(rc == 4) return false;
					else if(rc == 2){
						TWGRas.error(262144L, "InstallShieldEdit.validateSetupFile() - Error, Validate command failed");
						return false;
					}
					else{
						TWGRas.error(262144L, "InstallShieldEdit.validateSetupFile() - Error, Unrecognized command code returned");  //$NON-NLS-1$
						return false;
					}
				}
				else{
					TWGRas.error(262144L, "InstallShieldEdit.validateSetupFile() - Error, Validate command send failed: returned false");
					return false;
				}
			}
			catch(ServiceNodeException e){
				TWGRas.error(262144L, "InstallShieldEdit.validateSetupFile() - Error ServiceNodeException, Validate command send failed: "+e);
				e.printStackTrace();
				return false;
			}
			catch (InterruptedException e) {
				TWGRas.error(262144L, "InstallShieldEdit.validateSetupFile() - Error InterruptedException, Validate command send failed: "+e);
				e.printStackTrace();
				return false;
			}
			catch (NotSerializableException e) {
				TWGRas.error(262144L, "InstallShieldEdit.validateSetupFile() - Error NotSerializableException, Validate command send failed: "+e);
				e.printStackTrace();
				return false;
			}
			finally{
				if(sn != null){
					try{
						sn.Close();
					}
					catch(Exception e){
						TWGRas.error(262144L, "InstallShieldEdit.validateSetupFile() \n" + DumpStackTrace.getStackTraceAsString (e));  //$NON-NLS-1$
					}
				}
			}
		}
		else{
			if(!name.toLowerCase().endsWith(".exe"))return false;
			File sf = null;
			// on Unix-like systems, turn backslashes into forward slashes
			if (TWGEnvironment.isAix() || TWGEnvironment.isUNIX() || TWGEnvironment.isLinux())
				sf = new File(name.replace('\\','/'));
			else
				sf = new File(name);
			if(!sf.exists()) return false;
			return true;
		}
	}
	
	/**
	 * On the server, command 18 is sent, with the same return-code meanings as the other server
	 * checks. Locally, the file must exist, and its first line that is not a comment must match
	 * RESPONSE_FILE_ID. For example, a file starting "; note" and then that identifier line is
	 * accepted; an empty or comment-only file is not.
	 */
	public static boolean validateResponseFile(String name, boolean onServer){
		if(onServer){
			try{
				Command cmd = new Command(18L);
				cmd.SetDestinationAddress("TWGPackageTaskServer");
				cmd.AddObjectAsInputParm(name);
				ServiceNode sn = new ServiceNode();
				if(sn.SendCommand(cmd)){
					long rc = cmd.ReturnCode();
					if(rc == 3) return true;
					else if(rc == 4) return false;
					else if(rc == 2){
						TWGRas.error(262144L, "InstallShieldEdit.validateResponseFile() - Error, Validate command failed");
						return false;	
					}
					else{
						TWGRas.error(262144L, "InstallShieldEdit.validateResponseFile() - Error, Unrecognized command code returned");
						return false;
					}
				}
				else{
					TWGRas.error(262144L, "InstallShieldEdit.validateResponseFile() - Error, Valide command send failed: returned false");//$NON-NLS-1$
					return false;
				}
			}
			catch(ServiceNodeException e){
				TWGRas.error(262144L, "InstallShieldEdit.validateResponseFile() - Error ServiceNodeException, Validate command send failed: "+e);
				e.printStackTrace();
				return false;
			}
			catch (InterruptedException e) {
				TWGRas.error(262144L, "InstallShieldEdit.validateResponseFile() - Error InterruptedException, Validate command send failed: "+e);
				e.printStackTrace();
				return false;
			}
			catch (NotSerializableException e) {
				TWGRas.error(262144L, "InstallShieldEdit.validateResponseFile() - Error NotSerializableException, Validate command send failed: "+e);
				e.printStackTrace();
				return false;
			}
		}
		else{
			File rf = null;
			// on Unix-like systems, turn backslashes into forward slashes
			if (TWGEnvironment.isAix() || TWGEnvironment.isUNIX() || TWGEnvironment.isLinux())
				rf = new File(name.replace('\\','/'));
			else
				rf = new File(name);
			if(!rf.exists()) return false;
			BufferedReader rfReader = null;
			try{
				rfReader = new BufferedReader(new FileReader(rf));
				String tmp = rfReader.readLine();
				/*
				 * skip all comment lines at the top of the file before the identifier
				 */
				while (tmp != null && tmp.trim().startsWith(COMMENT_CHAR))
					tmp = rfReader.readLine();
				
				if(tmp == null) return false; // empty file is not a response file
				tmp = tmp.trim();
				if(tmp.toLowerCase().equals(RESPONSE_FILE_ID.toLowerCase())) return true;
				else return false;
			}
			catch(IOException e){
				TWGRas.error(262144L, "InstallShieldEdit.validateResponseFile() - Error IOException, Exception while validating response file: "+e);
				e.printStackTrace();
				return false;
			}
			finally{
				try {
					if(rfReader != null)rfReader.close();
				} catch(IOException e) {	
					TWGRas.error(262144L, "InstallShieldEdit.validateResponseFile() - Error \n" + DumpStackTrace.getStackTraceAsString (e));  //$NON-NLS-1$
				}
				
			}
		}
	}
	
	/**
	 * Only works when the parent is an SPEFrame and only shows anything in edit mode. The first
	 * task starts the indicator and sets the text; overlapping tasks only replace the text.
	 */
	public void statusTaskStarted(String taskText){
		if(parentFrame instanceof SPEFrame){
			numStatusTasks++;
			if(numStatusTasks > 1) {
				if (inEditMode) {
					((SPEFrame) parentFrame).setStatusText(taskText);	
				}
			}
			else{
				if (inEditMode) {
					((SPEFrame) parentFrame).startStatusIndicator();
					((SPEFrame) parentFrame).setStatusText(taskText);	
				}
			}	
		}
	}

	/**
	 * When the count drops to zero, the indicator stops and the ready text is shown. A count that
	 * went below zero is raised by one, so a stray stop at 0 leaves it at 0 again.
	 */
	public void statusTaskStopped(){
		if(parentFrame instanceof SPEFrame){
			numStatusTasks--;
			if(numStatusTasks <= 0){
				if (inEditMode) {
					((SPEFrame) parentFrame).stopStatusIndicator();
					((SPEFrame) parentFrame).setStatusText(getNlsString("readyStatus"));	
				}
				if(numStatusTasks < 0) numStatusTasks++;
			}	
		}
	}
	
	/**
	 * Serializable so that the server's parse result can come back as a command output object.
	 * Parsing happens in the constructor, and isValid reports the outcome.
	 */
	public static class ParsedResponseFile implements Serializable {
		private static final long serialVersionUID = -1958446471728436589L;
		private String apName = "";
		private String version = "";
		private boolean valid;
		
		public ParsedResponseFile(String fileName){
			valid = doParse(fileName);
		}
		
		public String getName(){
			return apName;
		}
		
		public String getVersion(){
			return version;
		}
		
		public boolean isValid(){
			return valid;
		}
		
		/**
		 * After the identifier line, looks for the [Application] section. Inside it, reads lines
		 * until both keys are found, another "[" header appears, or the file ends; finding both
		 * gives true and a missing key gives false. A file with no such section is valid with
		 * empty name and version.
		 */
		private boolean doParse(String name) {
			File rf = new File(name);
			if(!rf.exists()) return false;
			BufferedReader rfReader = null;
			try{
				rfReader = new BufferedReader(new FileReader(rf));
				String tmp = rfReader.readLine();
				/*
				 * skip all comment lines at the top of the file before the identifier
				 */
				while (tmp != null && tmp.trim().startsWith(COMMENT_CHAR))
					tmp = rfReader.readLine();
				
				if(tmp == null) return false; // empty file is not a response file
				tmp = tmp.trim();
				if(!tmp.toLowerCase().equals(RESPONSE_FILE_ID.toLowerCase())) return false;
				tmp = rfReader.readLine();
				while(tmp != null){
					if(tmp.toLowerCase().trim().equals(RESPONSE_AP_DEF_ID.toLowerCase())){
						boolean gotName = false;
						boolean gotVersion = false;
						while(gotName == false || gotVersion == false){
							tmp = rfReader.readLine();
							if(tmp == null) break;
							tmp = tmp.trim();
							if(tmp.startsWith("[")) break;
							if(tmp.startsWith(RESPONSE_AP_NAME_KEY)){
								// The value is the second "="-separated token, so "Version=1.0"
								// gives "1.0", and any text after a further '=' is dropped.
								StringTokenizer st = new StringTokenizer(tmp, "=");
								st.nextToken(); // first key
								apName = st.nextToken();
								gotName = true;
								continue;
							}
							if(tmp.startsWith(RESPONSE_AP_VERSION_KEY)){
								StringTokenizer st = new StringTokenizer(tmp, "=");
								st.nextToken(); // first key
								version = st.nextToken();
								gotVersion = true;
								continue;
							}
						}
						if(gotName && gotVersion) return true;
						else return false;
					}
					tmp = rfReader.readLine();
				}
				return true; // not an update response file, theres other stuff in it
			}
			catch(IOException e){
				TWGRas.error(262144L, "InstallShieldEdit.doParse() - Error IOException, Exception while parsing response file: "+e);
				e.printStackTrace();
				return false;
			}
			finally{
				 try {
					if(rfReader != null) rfReader.close();
				} catch(IOException e) {
					TWGRas.error(262144L, "InstallShieldEdit.doParse() - Error\n"+DumpStackTrace.getStackTraceAsString (e));
				}
                     
			}
		}
	}

    
    
    /**
     *  The Frame for the editor application.
     */
	public static class EditFrame extends SPEFrame implements ActionListener, PkgWriter.Listener {
		/**
		 * Keywords of the package being edited. pInit expects platform_type as an Integer,
		 * server_created as a Boolean, and valid_return_codes and required_disk_space to be
		 * present.
		 */
		private TWGPkgCfg theKeywords = null;
		/**
		 * Raw file-entry strings; pInit parses them both with SPEMainEditor.parseFileEntry and
		 * with TWGPackageDefinition.FileEntry.
		 */
		private Vector theFiles = null;
		/**
		 * Taken from the server_created keyword. It picks the file source, the validation side
		 * used by save, and the createPackage mode.
		 */
		private boolean madeFromServer = false;
		private InstallShieldEdit theEditor = null;
		/**
		 * Derived from taskId and sent in the release-lock command when the frame closes.
		 */
		private String serverPackageName = null;
		private String taskId = null;
		private ServiceNode knownNode = null;
		/**
		 * Stays -1 unless activation returned an id; closeAction deactivates only when it was set.
		 */
		private long remoteId = -1;
		private JMenuItem save = null;
		private JMenuItem exit = null;
		private JMenuItem help;
		private JMenuItem index;
		
		/**
		 * Activates the server subtask before building the UI, then creates the editor in edit
		 * mode with this frame as parent, so its status updates reach this frame's status bar.
		 * pInit runs before the editor is added to the content pane.
		 */
		public EditFrame(TWGPkgCfg theKeywords, Vector theFiles, ServiceNode knownNode, String taskId) {
			super("InstallShieldEdit");
			this.theKeywords = theKeywords;
			this.theFiles = theFiles;
			this.knownNode = knownNode;
			this.taskId = taskId;
			serverPackageName = PkgUtilities.taskIdToPkgId(taskId);
			setTitle(InstallShieldEdit.getNlsString("installShieldEditTitle"));
			setIconImage(PkgUtilities.getImage(ICON_IMAGE_LOCATION));
			
			// Activate
			PkgUtilities.ActivatorListener lock = PkgUtilities.activateSubtaskAndWait(knownNode,
					"Tivoli|TWGSwPackageTask", "StartServ");
			// Kept so that closeAction can deactivate the same subtask.
			this.remoteId = lock.remoteId;
			
			// menu bar
			JMenuBar theMB = new JMenuBar();

			// One-element argument array for MessageFormat, refilled with each menu's text before
			// formatting.
			String [] tmparray = new String[1];
            String accessibleDescTemplate = NLSUtilities.getNLSString (GENERAL_RESOURCE_BUNDLE, generalResources, "MenuAccessibleDesc"); 
            
			// file menu
			JMenu fileMenu = new JMenu(InstallShieldEdit.getNlsString ("fileMenu")); 
			tmparray[0] = fileMenu.getText ();
			fileMenu.getAccessibleContext ().setAccessibleDescription (MessageFormat.format (accessibleDescTemplate, tmparray));
			save = new JMenuItem(InstallShieldEdit.getNlsString ("saveMenuItem")); 
			save.getAccessibleContext ().setAccessibleDescription (NLSUtilities.getNLSString (GENERAL_RESOURCE_BUNDLE, generalResources, "SaveMenuItemAccessibleDesc")); 
			fileMenu.add(save);
			save.addActionListener(this);
            
			fileMenu.addSeparator();
			exit = new JMenuItem(InstallShieldEdit.getNlsString ("quitMenuItem")); 
			exit.getAccessibleContext ().setAccessibleDescription (NLSUtilities.getNLSString (GENERAL_RESOURCE_BUNDLE, generalResources, "CloseMenuItemAccessibleDesc")); 
			fileMenu.add(exit);
			exit.addActionListener(this);
			theMB.add(fileMenu);
			
			// help menu
			JMenu helpMenu = new JMenu(InstallShieldEdit.getNlsString ("helpMenu"));   
            tmparray[0] = helpMenu.getText ();
           
            helpMenu.getAccessibleContext ().setAccessibleDescription (MessageFormat.format (accessibleDescTemplate, tmparray));

			help = new JMenuItem(InstallShieldEdit.getNlsString ("isHelpMenuItem"));   
            tmparray[0] = help.getText ();
            help.getAccessibleContext ().setAccessibleDescription (MessageFormat.format (NLSUtilities.getNLSString (GENERAL_RESOURCE_BUNDLE, generalResources, "HelpContentMenuAccessibleDesc"), tmparray)); 
            
			// add the index entry in the help menu
			index = new JMenuItem(InstallShieldEdit.getNlsString ("indexMenuItem")); 
			index.getAccessibleContext ().setAccessibleDescription (NLSUtilities.getNLSString (GENERAL_RESOURCE_BUNDLE, generalResources, "HelpIndexAccessibleDesc")); 
			
			helpMenu.add(help);
			helpMenu.add(index);

			theMB.add(helpMenu);
			setJMenuBar(theMB);
			
			theEditor = new InstallShieldEdit(this, knownNode, taskId);
			pInit(); 


			addHelp (help, "TWGSwDistMgr.InstallShield");
			addHelp (index, "Director.Index");
			addHelp (theEditor, "TWGSwDistMgr.InstallShield");

			getContentPane().add(theEditor, BorderLayout.CENTER);
			getContentPane().add(getStatusBar(), BorderLayout.SOUTH);
			setStatusText(InstallShieldEdit.getNlsString("readyStatus"));
		}
	
		/**
		 * Loads the editor from the stored package. It checks that the listed files still exist,
		 * finds the entries whose destinations match the stored setup and response names, and
		 * fills the form. It returns false only when the server file source cannot be opened.
		 */
		public boolean pInit(){
			int pType = ((Integer)(theKeywords.get("platform_type"))).intValue();
			theEditor.setSupportedPlatforms(pType);
			String responseName = TWGPackageDefinition.prepValForDisplay(theKeywords.getStringValue("imported_resp_file"));
			String setupName = TWGPackageDefinition.prepValForDisplay(theKeywords.getStringValue("imported_exe_name"));
			madeFromServer = ((Boolean)theKeywords.get("server_created")).booleanValue();
			
			// The last FSTObject parsed from each entry is the one checked. A failed check only
			// warns; editing can go on.
			String [] toValidate = new String[theFiles.size()];
			for(int i = 0; i < theFiles.size(); i++){
				FSTObject [] fstObs = SPEMainEditor.parseFileEntry((String)theFiles.elementAt(i));
				toValidate[i] = fstObs[fstObs.length -1].toString();
			}

			//Get valid return codes
			theEditor.validReturnCodes = theKeywords.get("valid_return_codes").toString();
			//get space required
			theEditor.requiredDiskSpace = theKeywords.get("required_disk_space").toString();
			
			FileSource fs = null;
			if(madeFromServer){ 
				try{
					fs = new FSServer();	
				}
				catch(UserNotAuthorizedException e){
					TWGRas.error(262144L, "InstallShieldEdit.pInit() - Error\n" + DumpStackTrace.getStackTraceAsString (e));  //$NON-NLS-1$
					JOptionPane.showMessageDialog(this,
							InstallShieldEdit.getNlsString("cannotEditPackageNoServerFSAccess"), //$NON-NLS-1$
							InstallShieldEdit.getNlsString("errorTitle"), //$NON-NLS-1$
							JOptionPane.ERROR_MESSAGE);
					return false;
				}
				catch(FTException e){
					TWGRas.error(262144L, "InstallShieldEdit.pInit() - Error\n" + DumpStackTrace.getStackTraceAsString (e));  //$NON-NLS-1$
					JOptionPane.showMessageDialog(this,
							InstallShieldEdit.getNlsString("unableToCommunicateError"), //$NON-NLS-1$
							InstallShieldEdit.getNlsString("errorTitle"), //$NON-NLS-1$
							JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
			else{
				try{
					fs = new FSConsole();
				}
				catch(FTException e){
					e.printStackTrace();
				}
			}
			if(SPEMainEditor.validateFileList(toValidate, fs)){
				if(TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "InstallShieldEdit.pInit() - All files are valid, edit may proceed");
			}
			else{
				JOptionPane.showMessageDialog(this, InstallShieldEdit.getNlsString("filesNoLongerExistWarning"),
						InstallShieldEdit.getNlsString("alertTitle"),
						JOptionPane.WARNING_MESSAGE);
			}
			if(TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "InstallShieldEdit.pInit() - response file = " + responseName + " setup file = " + setupName);
			boolean respFnd = false;
			boolean isFnd = false;
			// Destinations are compared to the stored names without regard to case, and the loop
			// stops once both are found. The matching response file is re-parsed, which may set
			// reboot and a package name.
			for(int i = 0; i < theFiles.size(); i++){
				TWGPackageDefinition.FileEntry fe = new TWGPackageDefinition.FileEntry(theFiles.elementAt(i).toString());
				toValidate[i] = fe.source;
				if(fe.dest.equalsIgnoreCase(responseName)){
				    if (! theEditor.parseResponseFile(toValidate[i], madeFromServer))
				    	JOptionPane.showMessageDialog(this,
								InstallShieldEdit.getNlsString("invalidResponseFileOnDiskError"), //$NON-NLS-1$
								InstallShieldEdit.getNlsString("errorTitle"), //$NON-NLS-1$
								JOptionPane.ERROR_MESSAGE);
					// Stored paths use forward slashes, and the form shows them with backslashes.
					theEditor.setResponseFileLocation(toValidate[i].replace('/','\\'));
					respFnd = true;
				}
				else if(fe.dest.equalsIgnoreCase(setupName)){
					theEditor.setSetupFileLocation(toValidate[i].replace('/','\\'));
					isFnd = true;
				}
				if(respFnd && isFnd) break;
			}
			
			// setup new stuff
			theEditor.setPackageName(TWGPackageDefinition.prepValForDisplay(theKeywords.getStringValue("package_title")));
			theEditor.setAdditionalCommandLine(TWGPackageDefinition.prepValForDisplay(theKeywords.getStringValue("command_line_parms")));
			theEditor.setUsername(TWGPackageDefinition.prepValForDisplay(theKeywords.getStringValue("imported_as_uid")));
			String tmppsw = theKeywords.getStringValue("imported_password");
			// A missing password stays null; otherwise it is decrypted, the reverse of
			// createPackage's encrypt.
			if(tmppsw == null) theEditor.setPassword(null);
			else theEditor.setPassword(PkgLibs.decrypt(tmppsw));
			return true;
		}

		/**
		 * While a save is in progress the window ignores the close request.
		 */
		public void windowClosing(WindowEvent e) {
			// Override so that we can prevent closing
			// when busy
			if (!this.isBusy ()){
				closeAction();
			}
		}
		

		public void consoleCancel(int type) {

			closeAction();
		}
		
		/**
		 * Sends command 8 with the package name and a timeout of 10000 to release the server lock.
		 * Send failures are only logged, and the frame still deactivates the subtask and disposes
		 * itself.
		 */
		private void closeAction() {
			//Release the tmp package that has a lock
			try {
				Command releaseLock = new Command(8L);
				releaseLock.SetTimeOut(10000);
				releaseLock.SetDestinationAddress("TWGPackageTaskServer");
				releaseLock.AddObjectAsInputParm(serverPackageName);
				knownNode.SendCommand(releaseLock);
			} catch (NotSerializableException e1) {
				TWGRas.error(262144L, "InstallShieldEdit.closeAction() - Error NotSerializableException, Unable to send relase lock command" + e1);
                e1.printStackTrace();
			} catch (ServiceNodeException e1) {
				TWGRas.error(262144L, "InstallShieldEdit.closeAction() - Error ServiceNodeException, Unable to send release lock command: "
						+ e1);
                e1.printStackTrace();
			} catch (InterruptedException e1) {
				TWGRas.error(262144L, "InstallShieldEdit.closeAction() - Error InterruptedException, Unable to send release lock command: " + e1);
                e1.printStackTrace();
			}
			
			if (remoteId != -1) {
				TWGRemoteTaskManager.deactivateSubtask(knownNode, remoteId);
			}
			setVisible(false);
			dispose();
		}
		
		/**
		 * Called by PkgWriter when the write ends, or by FileListBuilder after a failed listing.
		 * It re-enables the frame; code 0 closes it, and codes 1, 8 and 3 and any other value each
		 * show their own error message.
		 */
		public void pkgWriteFinished(String taskId, int result) {
			setBusy(false);
			setEnabled(true);
			stopStatusIndicator();
			if(result == 0) closeAction();
			else if(result == 1){
				JOptionPane.showMessageDialog(this, 
						InstallShieldEdit.getNlsString("importerCommunicationError"), //$NON-NLS-1$
						InstallShieldEdit.getNlsString("errorTitle"), //$NON-NLS-1$
						JOptionPane.ERROR_MESSAGE);
			}else if(result == 8){
				JOptionPane.showMessageDialog(this, 
						InstallShieldEdit.getNlsString("dupPkgNameErr"), //$NON-NLS-1$
						InstallShieldEdit.getNlsString("errorTitle"), //$NON-NLS-1$
						JOptionPane.ERROR_MESSAGE);
			}
			else if(result == 3){
				JOptionPane.showMessageDialog(this, 
						InstallShieldEdit.getNlsString("importerIOError"), //$NON-NLS-1$
						InstallShieldEdit.getNlsString("errorTitle"), //$NON-NLS-1$
						JOptionPane.ERROR_MESSAGE);
			}
			else{
				JOptionPane.showMessageDialog(this, 
						InstallShieldEdit.getNlsString("importerErrorMessage"), //$NON-NLS-1$
						InstallShieldEdit.getNlsString("errorTitle"), //$NON-NLS-1$
						JOptionPane.ERROR_MESSAGE);
			}
		}
		
		/**
		 * Save needs both paths to be non-empty and to pass validation on the side the package was
		 * made on. It then disables the frame and calls createPackage, with mode 0 for server-made
		 * packages and 1 otherwise.
		 */
		public void actionPerformed(ActionEvent e) {
			if(e.getSource().equals(save)){
				if(theEditor.getSetupFileLocation().length() == 0 ||
					theEditor.getResponseFileLocation().length() == 0 ||
					!InstallShieldEdit.validateSetupFile(theEditor.getSetupFileLocation(), madeFromServer) ||
					!InstallShieldEdit.validateResponseFile(theEditor.getResponseFileLocation(), madeFromServer)){
					JOptionPane.showMessageDialog(this, 
						InstallShieldEdit.getNlsString("invalidISParmsMessage"),
						InstallShieldEdit.getNlsString("invalidISParmsTitle"),
						JOptionPane.ERROR_MESSAGE);
					return;
				}
				setBusy(true);
				setEnabled(false);
				startStatusIndicator();
				boolean rc = true;
				if(madeFromServer){
					rc = theEditor.createPackage(0, this);
				}
				else{
					rc = theEditor.createPackage(1, this);
				}
				// A false return means nothing was started, so the frame is restored at once;
				// otherwise it stays disabled until pkgWriteFinished.
				if(!rc){
					setBusy(false);
					setEnabled(true);
					stopStatusIndicator();
					setVisible(true);
				}
			}
			else if(e.getSource().equals(exit)){
				closeAction();
			}
		}
		
	}
}
