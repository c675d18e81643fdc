package com.syrerio.twg.softwaredist;

import com.syrerio.twg.SoftwarePackageEditor.PkgUtilities;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.guilibs.IPAddressField;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.TWGCheckPanelInfo;
import com.syrerio.twg.guilibs.TWGDynamicHelp;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFDialogEvent;
import com.syrerio.uif.controls.UFDialogListener;
import com.syrerio.uif.controls.UFFrame;

import java.awt.Font;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Creates a preferences panel in the BladeCentre preferences dialog that allows
 * the user to select various options for the BladeCentre Software Update Task.
 * 
 * The FTP and TFTP server settings are kept in the redirector properties.
 */

public class TWGBCSwDistPrefGui extends JPanel
		implements UFDialogListener, WindowAttributeListener,
		TWGCheckPanelInfo, TWGDynamicHelp {
	private TWGMainGUI main_console = null;

	private TitledBorder ftpPanelBorder = null;

	private TitledBorder tftpPanelBorder = null;

	private JLabel ftpIpAddrLable = null; // IP address

	private JLabel ftpUserNameLable = null; // Username

	private JLabel ftpPasswdLable = null; // Password

	private JLabel ftpConfPasswdLable = null; // Password confirmation

	private JLabel ftpUpPathLable = null; // Path to flash update files

	private JLabel tftpIpAddrLable = null; // IP address

	private JLabel tftpUpPathLable = null; // Path to flash update files

	private JLabel ftpAutomatedCopyLable = null; // automatically copy files to
													// the FTP server

	private JLabel tftpAutomatedCopyLable = null;// automatically copy files to
													// the TFTP server

	private IPAddressField ftpIpAddrTF = null; // IP address

	private JTextField ftpUserNameTF = null; // Username

	private JTextField ftpUpPathTF = null; // Path to flash update files

	private IPAddressField tftpIpAddrTF = null; // IP address

	private JTextField tftpUpPathTF = null; // Path to flash update files

	private JPasswordField ftpPasswdPWF = null; // Password

	private JPasswordField ftpConfPasswdPWF = null; // Password confirmation

	private JPanel ftpPanel = null; // Used to group the FTP components

	private JPanel ftpIpAddrPanel = null; // Used to group the FTP IP components

	private JPanel ftpUserNamePanel = null; // Used to group the FTP username
											// components

	private JPanel ftpPasswdPanel = null; // Used to group the FTP passwd
											// components

	private JPanel ftpConfPasswdPanel = null; // Used to group the FTP confirmed
												// password components

	private JPanel ftpUpPathPanel = null; // Used to group the FTP path
											// components

	private JPanel tftpPanel = null; // Used to group the TFTP components

	private JPanel tftpIpAddrPanel = null; // Used to group the TFTP IP
											// components

	private JPanel tftpUpPathPanel = null; // Used to group the TFTP path
											// components

	private JPanel ftpAutomatedPanel = null;

	private JPanel tftpAutomatedPanel = null;

	private JCheckBox ftpAutomatedCheckBox = null;// automatically copy BC files
													// to the FTP server

	private JCheckBox tftpAutomatedCheckBox = null;// automatically copy BC
													// files to the TFTP server

	private MultiLocaleBundle mlb = null;

	private boolean windowClosing = false;

	private static final String NLS_CLASS = "com.syrerio.twg.softwaredist.TWGSwDistTaskResources";

	public TWGBCSwDistPrefGui() {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L,
					"TWGBCSwDistPrefGui.TWGBCSwDistPrefGui. ");

		pInit();

		// Bold font for the panel titles.
		Font boldFont = NLSUtilities.getBoldFont();

		char[] spaces;

		// Set main panel layout.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		setBorder(new CompoundBorder(new BevelBorder(BevelBorder.LOWERED),
				new EmptyBorder(10, 10, 10, 10)));
		setAlignmentX(0);

		ftpPanel = new JPanel();
		ftpPanel.setLayout(new BoxLayout(ftpPanel, BoxLayout.Y_AXIS));

		ftpPanelBorder = new TitledBorder(
				getNlsString("bcFTPcredentials"));
		ftpPanelBorder.setTitleFont(boldFont);
		ftpPanel.setBorder(ftpPanelBorder);

		// Create and configure IP address label and text field.
		ftpIpAddrPanel = new JPanel();
		ftpIpAddrPanel.setLayout(new GridBagLayout());

		spaces = new char[24];
		for (int sp = 0; sp < spaces.length; sp++)
			spaces[sp] = ' ';
		ftpIpAddrLable = new JLabel(
				getNlsString("bcServerIpAddrLabel") + " : "
						+ new String(spaces));

		TWGSwDistServerGui.makeGridBagLayoutItem(ftpIpAddrPanel, ftpIpAddrLable, 0, 0, 1, 0,
				0.0, 0.0, 1, 1, 17, 0);

		ftpIpAddrTF = new IPAddressField();
		ftpIpAddrLable.setLabelFor(ftpIpAddrTF);

		TWGSwDistServerGui.makeGridBagLayoutItem(ftpIpAddrPanel, ftpIpAddrTF, 1, 0, 1, 0, 1.0,
				0.0, 1, 1, 17, 0);

		// Create and configure username label and text field
		ftpUserNamePanel = new JPanel();
		ftpUserNamePanel.setLayout(new GridBagLayout());

		spaces = new char[96];
		for (int sp = 0; sp < spaces.length; sp++)
			spaces[sp] = ' ';
		ftpUserNameLable = new JLabel(getNlsString("bcUserName") + " : "
				+ new String(spaces));

		TWGSwDistServerGui.makeGridBagLayoutItem(ftpUserNamePanel, ftpUserNameLable, 0, 0, 1, 0,
				0.0, 0.0, 1, 1, 17, 0);

		ftpUserNameTF = new JTextField(15);
		ftpUserNameLable.setLabelFor(ftpUserNameTF);

		TWGSwDistServerGui.makeGridBagLayoutItem(ftpUserNamePanel, ftpUserNameTF, 1, 0, 1, 0, 1.0,
				0.0, 1, 1, 17, 0);

		// Create and configure password label and text field
		ftpPasswdPanel = new JPanel();
		ftpPasswdPanel.setLayout(new GridBagLayout());

		spaces = new char[92];
		for (int sp = 0; sp < spaces.length; sp++)
			spaces[sp] = ' ';
		ftpPasswdLable = new JLabel(getNlsString("bcPasswd") + " : "
				+ new String(spaces));

		TWGSwDistServerGui.makeGridBagLayoutItem(ftpPasswdPanel, ftpPasswdLable, 0, 0, 1, 0, 0.0,
				0.0, 1, 1, 17, 0);

		ftpPasswdPWF = new JPasswordField(15);
		ftpPasswdLable.setLabelFor(ftpPasswdPWF);

		TWGSwDistServerGui.makeGridBagLayoutItem(ftpPasswdPanel, ftpPasswdPWF, 1, 0, 1, 0, 1.0,
				0.0, 1, 1, 17, 0);

		// Create and configure confirmed password label and
		// confirmation text field
		ftpConfPasswdPanel = new JPanel();
		ftpConfPasswdPanel.setLayout(new GridBagLayout());

		spaces = new char[76];
		for (int sp = 0; sp < spaces.length; sp++)
			spaces[sp] = ' ';
		ftpConfPasswdLable = new JLabel(
				getNlsString("bcConfirmPasswd") + " : "
						+ new String(spaces));

		TWGSwDistServerGui.makeGridBagLayoutItem(ftpConfPasswdPanel, ftpConfPasswdLable, 0, 0, 1,
				0, 0.0, 0.0, 1, 1, 17, 0);

		ftpConfPasswdPWF = new JPasswordField(15);
		ftpConfPasswdLable.setLabelFor(ftpConfPasswdPWF);

		TWGSwDistServerGui.makeGridBagLayoutItem(ftpConfPasswdPanel, ftpConfPasswdPWF, 1, 0, 1,
				0, 1.0, 0.0, 1, 1, 17, 0);

		// Create and configure FTP path to BC flash update files label and
		// text field.
		ftpUpPathPanel = new JPanel();
		ftpUpPathPanel.setLayout(new GridBagLayout());

		spaces = new char[6];
		for (int sp = 0; sp < spaces.length; sp++)
			spaces[sp] = ' ';
		ftpUpPathLable = new JLabel(
				getNlsString("bcFtpUpdatesPath") + " : " + new String(spaces));

		TWGSwDistServerGui.makeGridBagLayoutItem(ftpUpPathPanel, ftpUpPathLable, 0, 0, 1, 0,
				0.0, 0.0, 1, 1, 17, 0);

		ftpUpPathTF = new JTextField(15);
		ftpUpPathLable.setLabelFor(ftpUpPathTF);

		TWGSwDistServerGui.makeGridBagLayoutItem(ftpUpPathPanel, ftpUpPathTF, 1, 0, 1, 0, 1.0,
				0.0, 1, 1, 17, 0);

		// Create and configure FTP automated SW copy checkbox for BC SW Update
		ftpAutomatedPanel = new JPanel();
		ftpAutomatedPanel.setLayout(new GridBagLayout());

		spaces = new char[45];
		for (int sp = 0; sp < spaces.length; sp++)
			spaces[sp] = ' ';

		ftpAutomatedCopyLable = new JLabel(
				getNlsString("bcFTPAutomatedCopyLabel") + " : "
						+ new String(spaces));

		TWGSwDistServerGui.makeGridBagLayoutItem(ftpAutomatedPanel, ftpAutomatedCopyLable, 0, 0,
				1, 0, 0.0, 0.0, 1, 1, 17, 0);

		ftpAutomatedCheckBox = new JCheckBox();
		ftpAutomatedCheckBox.setVisible(true);
		ftpAutomatedCopyLable.setLabelFor(ftpAutomatedCheckBox);

		TWGSwDistServerGui.makeGridBagLayoutItem(ftpAutomatedPanel, ftpAutomatedCheckBox, 1, 0,
				1, 0, 1.0, 0.0, 1, 1, 17, 0);

		// Add the completed FTP components.
		ftpPanel.add(ftpIpAddrPanel);
		ftpPanel.add(ftpUserNamePanel);
		ftpPanel.add(ftpPasswdPanel);
		ftpPanel.add(ftpConfPasswdPanel);
		ftpPanel.add(ftpUpPathPanel);
		ftpPanel.add(ftpAutomatedPanel);

		tftpPanel = new JPanel();
		tftpPanel.setLayout(new BoxLayout(tftpPanel, BoxLayout.Y_AXIS));

		tftpPanelBorder = new TitledBorder(
				getNlsString("bcTFTPcredentials"));
		tftpPanelBorder.setTitleFont(boldFont);
		tftpPanel.setBorder(tftpPanelBorder);

		// Create and configure TFTP IP address label and text field.
		tftpIpAddrPanel = new JPanel();
		tftpIpAddrPanel.setLayout(new GridBagLayout());

		spaces = new char[24];
		for (int sp = 0; sp < spaces.length; sp++)
			spaces[sp] = ' ';
		tftpIpAddrLable = new JLabel(
				getNlsString("bcServerIpAddrLabel") + " : "
						+ new String(spaces));

		TWGSwDistServerGui.makeGridBagLayoutItem(tftpIpAddrPanel, tftpIpAddrLable, 0, 0, 1, 0,
				0.0, 0.0, 1, 1, 17, 0);

		tftpIpAddrTF = new IPAddressField();
		tftpIpAddrLable.setLabelFor(tftpIpAddrTF);

		TWGSwDistServerGui.makeGridBagLayoutItem(tftpIpAddrPanel, tftpIpAddrTF, 1, 0, 1, 0, 1.0,
				0.0, 1, 1, 17, 0);

		// Create and configure TFTP path to BC flash update files label and
		// text field.
		tftpUpPathPanel = new JPanel();
		tftpUpPathPanel.setLayout(new GridBagLayout());
		tftpUpPathLable = new JLabel(
				getNlsString("bcTftpUpdatesPath") + " : ");

		TWGSwDistServerGui.makeGridBagLayoutItem(tftpUpPathPanel, tftpUpPathLable, 0, 0, 1, 0,
				0.0, 0.0, 1, 1, 17, 0);

		tftpUpPathTF = new JTextField(15);
		tftpUpPathLable.setLabelFor(tftpUpPathTF);

		TWGSwDistServerGui.makeGridBagLayoutItem(tftpUpPathPanel, tftpUpPathTF, 1, 0, 1, 0, 1.0,
				0.0, 1, 1, 17, 0);

		// Create and configure TFTP automated SW copy checkbox for BC SW Update
		tftpAutomatedPanel = new JPanel();
		tftpAutomatedPanel.setLayout(new GridBagLayout());

		spaces = new char[38];
		for (int sp = 0; sp < spaces.length; sp++)
			spaces[sp] = ' ';

		tftpAutomatedCopyLable = new JLabel(
				getNlsString("bcTFTPAutomatedCopyLabel") + " : "
						+ new String(spaces));

		TWGSwDistServerGui.makeGridBagLayoutItem(tftpAutomatedPanel, tftpAutomatedCopyLable, 0, 0,
				1, 0, 0.0, 0.0, 1, 1, 17, 0);

		tftpAutomatedCheckBox = new JCheckBox();
		tftpAutomatedCheckBox.setVisible(true);
		tftpAutomatedCopyLable.setLabelFor(tftpAutomatedCheckBox);

		TWGSwDistServerGui.makeGridBagLayoutItem(tftpAutomatedPanel, tftpAutomatedCheckBox, 1, 0,
				1, 0, 1.0, 0.0, 1, 1, 17, 0);

		// Add the completed TFTP components.
		tftpPanel.add(tftpIpAddrPanel);
		tftpPanel.add(tftpUpPathPanel);
		tftpPanel.add(tftpAutomatedPanel);

		add(ftpPanel);
		add(tftpPanel);

		// Create a worker to read the data and update the fields.
		QueueElement qElem = new GetData();
		TWGSwDistServerGui.enqueueWork(qElem);

		updateWithNewAttributes(main_console.getWindowAttributes());
		main_console.addWindowAttributeChangeListener(this);

		// Put the cursor at the top of the screen
		ftpIpAddrTF.requestFocus();

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L,
					"TWGBCSwDistPrefGui.TWGBCSwDistPrefGui. ");
	}

	/**
	 * Release any resources used by this object.
	 */
	public void pCleanUp() {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
					"TWGBCSwDistPrefGui.pCleanUp");

		main_console.removeWindowAttributeChangeListener(this);

		ftpIpAddrTF.pCleanUp();
		tftpIpAddrTF.pCleanUp();

		removeAll();

		ftpIpAddrPanel.removeAll();
		ftpUserNamePanel.removeAll();
		ftpPasswdPanel.removeAll();
		ftpConfPasswdPanel.removeAll();
		ftpUpPathPanel.removeAll();
		tftpIpAddrPanel.removeAll();
		tftpUpPathPanel.removeAll();

		ftpPanel.removeAll();
		tftpPanel.removeAll();

		ftpIpAddrTF = null;
		ftpUserNameTF = null;
		ftpPasswdPWF = null;
		ftpConfPasswdPWF = null;
		ftpUpPathTF = null;
		tftpIpAddrTF = null;
		tftpUpPathTF = null;
		tftpAutomatedCheckBox = null;
		ftpAutomatedCheckBox = null;
	}

	/**
	 * Called when this window is no longer needed. Releases the resources
	 * used by this panel.
	 * 
	 * @see javax.swing.JComponent#removeNotify()
	 */
	@Override
	public void removeNotify() {
		pCleanUp();
		super.removeNotify();
	}

	/**
	 * Called when the window attributes change. Update the display.
	 * 
	 * @see com.syrerio.twg.guilibs.WindowAttributeListener#windowAttributesChanged(WindowAttributeEvent)
	 */
	public void windowAttributesChanged(WindowAttributeEvent event) {
		updateWithNewAttributes(event.getWindowAttributes());
	}

	/**
	 * Utility method for changing the setting of the GUI components when
	 * something has changed, such as the theme or the window attributes.
	 * 
	 * @param wa
	 *            The window attributes to use in setting the colors.
	 */
	public void updateWithNewAttributes(WindowAttributes wa) {
		JComponent[] consoles = new JComponent[0];
		ImageLabel[] labels = new ImageLabel[0];
		JComponent[] panels = { this, ftpPanel, ftpIpAddrPanel,
				ftpIpAddrLable, ftpIpAddrTF, ftpUserNamePanel,
				ftpUserNameLable, ftpUserNameTF, ftpPasswdPanel,
				ftpPasswdLable, ftpPasswdPWF, ftpConfPasswdPanel,
				ftpConfPasswdLable, ftpConfPasswdPWF, ftpUpPathPanel,
				ftpUpPathLable, ftpUpPathTF, tftpPanel, tftpIpAddrPanel,
				tftpIpAddrLable, tftpIpAddrTF, tftpUpPathPanel,
				tftpUpPathLable, tftpUpPathTF, tftpAutomatedCopyLable,
				ftpAutomatedCopyLable, ftpAutomatedPanel, tftpAutomatedPanel,
				ftpAutomatedCheckBox, tftpAutomatedCheckBox };

		wa.applyColors(consoles, labels, panels);

		ftpPanelBorder.setTitleColor(wa
				.getAppearanceColor(3));
		tftpPanelBorder.setTitleColor(wa
				.getAppearanceColor(3));

		invalidate();
		validate();
		repaint();
	}

	/**
	 * Get the various redirector preferences from the redirector properties
	 * and update the screen
	 */
	private void getData() {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L,
					"TWGBCSwDistPrefGui.getData");

		if (!windowClosing) {
			if (!TWGSwDistRedirectorProp.redirCreated) {
				TWGSwDistRedirectorProp.openRedirector();
			}

			if (ftpIpAddrTF != null) {
				ftpIpAddrTF.setText(TWGSwDistRedirectorProp.redirectorProp
						.getProperty("BladeCenterFtpServer"));
			}

			if (ftpUserNameTF != null) {
				ftpUserNameTF.setText(TWGSwDistRedirectorProp.redirectorProp
						.getProperty("BladeCenterFtpUser"));
			}

			String passwd = TWGSwDistRedirectorProp.redirectorProp.getProperty("BladeCenterFtpPassword");
			if (passwd != null) {
				byte[] cipher = {};
				String hashStr = "";
				passwd = PkgUtilities.decryptStringDES(passwd, cipher, hashStr);
				if (ftpPasswdPWF != null)
					ftpPasswdPWF.setText(new String(passwd));
				if (ftpConfPasswdPWF != null)
					ftpConfPasswdPWF.setText(new String(passwd));
				for (int i = 0; i < cipher.length; i++)
					cipher[i] = ' ';
				cipher = null;
				hashStr = "";
			}

			if (ftpUpPathTF != null) {
				ftpUpPathTF.setText(TWGSwDistRedirectorProp.redirectorProp
						.getProperty("BladeCenterFtpUpdatesPath"));
			}

			if (tftpIpAddrTF != null) {
				tftpIpAddrTF.setText(TWGSwDistRedirectorProp.redirectorProp
						.getProperty("BladeCenterTftpServer"));
			}

			if (tftpUpPathTF != null) {
				tftpUpPathTF.setText(TWGSwDistRedirectorProp.redirectorProp
						.getProperty("BladeCenterTftpUpdatesPath"));
			}

			if (tftpAutomatedCheckBox != null)
				tftpAutomatedCheckBox.setSelected(!new Boolean(TWGSwDistRedirectorProp.redirectorProp
						.getProperty("TftpDoAutoFileCopy")).booleanValue());

			if (ftpAutomatedCheckBox != null)
				ftpAutomatedCheckBox.setSelected(!new Boolean(TWGSwDistRedirectorProp.redirectorProp
						.getProperty("FtpDoAutoFileCopy")).booleanValue());

		} else
			TWGRas.debug(262144L,
					"TWGBCSwDistPrefGui.getData. Quitting cos window is closing or already closed");

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L,
					"TWGBCSwDistPrefGui.getData");
	}

	/**
	 * Handles the OK event of the dialog: the information in the various
	 * fields is stored in the redirector properties, which are then saved.
	 * Other event types are ignored.
	 * 
	 * @param evt The dialog event.
	 */
	public void dialogEvent(UFDialogEvent evt) {
		// Only the OK event is handled
		if (evt.getType() == 1L) {
			if (TWGRas.isTraceSW_DIST)
				TWGRas.entry(262144L,
						"TWGBCSwDistPrefGui.dialogEvent");

			TWGSwDistRedirectorProp.clientDone = true;
			TWGSwDistRedirectorProp.isDirty = true;

			// Save the FTP server information for BladeCentre flashing.
			if (okToSaveFtp()) {
				TWGSwDistRedirectorProp.redirectorProp.put("BladeCenterFtpServer", ftpIpAddrTF.getText());
				byte[] cipher = {};
				String hashStr = "";
				TWGSwDistRedirectorProp.redirectorProp.put("BladeCenterFtpPassword", PkgUtilities.encryptStringDES(new String(
						ftpPasswdPWF.getPassword()), cipher, hashStr));
				for (int i = 0; i < cipher.length; i++)
					cipher[i] = ' ';
				cipher = null;
				hashStr = "";
			} else {
				TWGSwDistRedirectorProp.redirectorProp.remove("BladeCenterFtpServer");
				TWGSwDistRedirectorProp.redirectorProp.remove("BladeCenterFtpPassword");
			}

			if (ftpUserNameTF.getText().length() > 0)
				TWGSwDistRedirectorProp.redirectorProp
						.put("BladeCenterFtpUser", ftpUserNameTF.getText());
			else
				TWGSwDistRedirectorProp.redirectorProp.remove("BladeCenterFtpUser");

			if (ftpUpPathTF.getText().length() > 0)
				TWGSwDistRedirectorProp.redirectorProp.put("BladeCenterFtpUpdatesPath", ftpUpPathTF
						.getText());
			else
				TWGSwDistRedirectorProp.redirectorProp.remove("BladeCenterFtpUpdatesPath");

			if (okToSaveTftp()) {
				TWGSwDistRedirectorProp.redirectorProp.put("BladeCenterTftpServer", tftpIpAddrTF
						.getText());
			} else {
				TWGSwDistRedirectorProp.redirectorProp.remove("BladeCenterTftpServer");
			}

			if (tftpUpPathTF.getText().length() > 0)
				TWGSwDistRedirectorProp.redirectorProp.put("BladeCenterTftpUpdatesPath", tftpUpPathTF
						.getText());
			else
				TWGSwDistRedirectorProp.redirectorProp.remove("BladeCenterTftpUpdatesPath");

			// Save the information for the automated copy checkboxes
			TWGSwDistRedirectorProp.redirectorProp.put("TftpDoAutoFileCopy", new Boolean(
					!tftpAutomatedCheckBox.isSelected()).toString());
			TWGSwDistRedirectorProp.redirectorProp.put("FtpDoAutoFileCopy", new Boolean(
					!ftpAutomatedCheckBox.isSelected()).toString());

			// Update the properties file.
			QueueElement qElem2 = new SaveData();
			TWGSwDistServerGui.enqueueWork(qElem2);

			if (TWGRas.isTraceSW_DIST)
				TWGRas.exit(262144L,
						"TWGBCSwDistPrefGui.dialogEvent");
		} // end of OK processing

	} // End of method dialogEvent

	/**
	 * Private utility method used to get a NLS string.
	 * 
	 * @param ID
	 *            The identifier for the required NLS string.
	 */
	private String getNlsString(String ID) {
		String name = ID;
		try {
			name = mlb.getString(Locale.getDefault(), ID);
		} catch (MissingResourceException mrx) {
		}
		return name;
	}

	/**
	 * Gets the main console and loads the NLS resources.
	 * 
	 * @return boolean
	 */
	public boolean pInit() {
		main_console = TWGMainGUI.getMainConsole();

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L,
					"TWGBCSwDistPrefGui.pInit. ");
		boolean RC = true;

		// Load an NLS information
		try {
			mlb = MultiLocaleBundle.getSharedBundle(NLS_CLASS);
		} catch (MissingResourceException mrx) {
			mlb = null;
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L,
					"TWGBCSwDistPrefGui.pInit. ");
		return RC;
	} // End of method pInit

	// ============================================================================
	// START DynamicHelp routines
	// ============================================================================
	/**
	 * Return the location of the help file mapping file.
	 */
	public String getHelpTopicsMapping() {
		return "/com/syrerio/twg/softwaredist/TWGSwDistHelp";
	}

	/**
	 * Returns the unique ID of the first Help Topic to be shown when context
	 * Help is invoked on this custom panel.
	 */
	public String getHelpTopicID() {
		return "TWGSwDist.BladeCentrePrefs";
	}

	// ============================================================================
	// END DynamicHelp routines
	// ============================================================================

	/**
	 * Queued work that reads the redirector properties into the fields.
	 */
	private class GetData implements QueueElement {
		GetData() {
		}

		public void process(int type) {
			getData();
		}
	}

	/**
	 * Queued work that saves the redirector properties by closing the
	 * redirector.
	 */
	private class SaveData implements QueueElement {
		SaveData() {
		}

		public void process(int type) {
			TWGSwDistRedirectorProp.closeRedirector();
		}
	}

	/**
	 * Verify that the specified IP address is valid.
	 * 
	 * @param ipAddr
	 *            The IP address field.
	 * @return true if the provided address is valid.
	 */
	private boolean isIPaddressValid(IPAddressField ipAddr) {
		boolean rc = true;

		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
					"TWGBCSwDistPrefGui.isIPaddressValid. "
							+ ipAddr.getText());

		ArrayList octets = ipAddr.getOctets();

		// The address is invalid if it is 0.0.0.0 (when not blank), empty, or
		// has any empty octet.
		if (!isIPaddressBlank(ipAddr) && ipAddr.getText().equals("0.0.0.0")
				|| ipAddr.getText().equals("")
				|| octets.get(0) != null
						&& ((String) (octets.get(0))).length() == 0
				|| octets.get(1) != null
						&& ((String) (octets.get(1))).length() == 0
				|| octets.get(2) != null
						&& ((String) (octets.get(2))).length() == 0
				|| octets.get(3) != null
						&& ((String) (octets.get(3))).length() == 0) {
			rc = false;
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
					"TWGBCSwDistPrefGui.isIPaddressValid. rc = " + rc);

		return rc;
	}

	/**
	 * Verify that the specified IP address is blank.
	 * 
	 * @param ipAddr
	 *            The IP address field.
	 */
	private boolean isIPaddressBlank(IPAddressField ipAddr) {
		boolean rc = false;

		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
					"TWGBCSwDistPrefGui.isIPaddressBlank. "
							+ ipAddr.getText());

		ArrayList octets = ipAddr.getOctets();

		if (octets.get(0) != null
				&& ((String) (octets.get(0))).length() == 0
				&& octets.get(1) != null
				&& ((String) (octets.get(1))).length() == 0
				&& octets.get(2) != null
				&& ((String) (octets.get(2))).length() == 0
				&& octets.get(3) != null
				&& ((String) (octets.get(3))).length() == 0) {
			rc = true;
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
					"TWGBCSwDistPrefGui.isIPaddressBlank. rc = " + rc);

		return rc;
	}

	/**
	 * Verify that the characters in the username are acceptable
	 * 
	 * | & > < # % * @ ! $ ^ /
	 * 
	 * If we find any of these characters, then return false.
	 */
	private boolean isUsernameValid() {
		boolean rc = true;

		String str = ftpUserNameTF.getText();

		for (int i = 0; i < str.length(); i++) {
			if (((str.charAt(i) == '|') || (str.charAt(i) == '&')
					|| (str.charAt(i) == '>') || (str.charAt(i) == '<')
					|| (str.charAt(i) == '#') || (str.charAt(i) == '%')
					|| (str.charAt(i) == '*') || (str.charAt(i) == '@')
					|| (str.charAt(i) == '!') || (str.charAt(i) == '$')
					|| (str.charAt(i) == '^') || (str.charAt(i) == '/'))) {
				rc = false;
				break;
			}
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
					"TWGBCSwDistPrefGui.isUsernameValid. rc = " + rc);

		return rc;
	}

	/**
	 * Verify that the characters in the updates path are acceptable
	 * 
	 * < > # % * @ ! $ ^ & \ |
	 * 
	 * If we find any of these characters, then return false.
	 */
	private boolean isUpdatesPathValid(String path) {
		boolean rc = true;

		String str = path;

		for (int i = 0; i < str.length(); i++) {
			if ((str.charAt(i) == '|') || (str.charAt(i) == '&')
					|| (str.charAt(i) == '>') || (str.charAt(i) == '<')
					|| (str.charAt(i) == '#') || (str.charAt(i) == '%')
					|| (str.charAt(i) == '*') || (str.charAt(i) == '@')
					|| (str.charAt(i) == '!') || (str.charAt(i) == '$')
					|| (str.charAt(i) == '^') || (str.charAt(i) == '\\')) {
				rc = false;
				break;
			}
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
					"TWGBCSwDistPrefGui.isUpdatesPathValid. rc = " + rc);

		return rc;
	}

	/**
	 * Return true if its ok to save the ftp information. If the ip address is
	 * valid but the passwords are empty, this method will return false.
	 * 
	 * @return boolean
	 */
	private boolean okToSaveFtp() {
		boolean rc = false;

		// If the IP address is valid and the 2 passwords entered are not empty,
		// then return true.
		if (isIPaddressValid(ftpIpAddrTF)) {
			if (((new String(ftpPasswdPWF.getPassword())).trim()).length() == 0
					|| ((new String(ftpConfPasswdPWF.getPassword())).trim())
							.length() == 0) {
				rc = false;
			} else {
				rc = true;
			}
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "" + rc);

		return rc;
	}

	/**
	 * Return true if its ok to save the tftp information. If the ip address is
	 * valid, then this information can be saved.
	 * 
	 * @return boolean
	 */
	private boolean okToSaveTftp() {
		boolean rc;

		rc = (isIPaddressValid(tftpIpAddrTF));

		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "" + rc);

		return rc;
	}

	/**
	 * Returns true if neither IP address is valid and all the other text
	 * fields are empty.
	 */
	private boolean okToCloseDialog() {
		boolean rc = false;
		rc = (((!isIPaddressValid(ftpIpAddrTF))
				&& (!isIPaddressValid(tftpIpAddrTF))
				&& (ftpUserNameTF.getText() == null || ftpUserNameTF.getText()
						.trim().length() == 0)
				&& (ftpPasswdPWF.getPassword() == null || (new String(
						ftpPasswdPWF.getPassword())).trim().length() == 0) && (ftpConfPasswdPWF
				.getPassword() == null || (new String(ftpConfPasswdPWF
				.getPassword())).trim().length() == 0))
				&& (ftpUpPathTF.getText() == null || ftpUpPathTF.getText()
						.trim().length() == 0)
				&& (tftpUpPathTF.getText() == null || tftpUpPathTF.getText()
						.trim().length() == 0));
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
					"TWGBCSwDistPrefGui.okToCloseDialog. rc = " + rc);

		return rc;
	}

	/**
	 * Called when the dialog is closing to double-check that the UI controls
	 * have been filled appropriately.
	 * 
	 * @return true if it is ok to close the dialog.
	 */
	public boolean verifyOnClose() {
		boolean rc = true;

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L,
					"TWGBCSwDistPrefGui.verifyOnClose");

		UFFrame frame = (UFFrame) UFFrame.getTopLevelParent(this);

		// We are in the process of closing the window.
		windowClosing = true;

		// Check that the ftp passwd and confirm passwd are the same, and
		// correct the user if they are not.
		if (isIPaddressValid(ftpIpAddrTF)) {
			if (okToSaveFtp()) {
				String ftpPW1 = new String(ftpPasswdPWF.getPassword());
				String ftpPW2 = new String(ftpConfPasswdPWF.getPassword());

				if (!ftpPW1.equals(ftpPW2)) {
					ftpPasswdPWF.setText("");
					ftpConfPasswdPWF.setText("");

					// The password and the password confirmation don't match.
					// Please re-enter.
					TWGOptionPane.showMessageDialog(frame, getNlsString("ftpShareBadPwMsg"),
							getNlsString("ftpShareBadPwTitle"), 0);
					ftpPasswdPWF.requestFocus();
					rc = false;
				}
				// Check the username for invalid characters, warn the user that
				// the user name has invalid characters
				else if (!isUsernameValid()) {
					TWGOptionPane.showMessageDialog(frame, getNlsString("bcPrefsNotValidErr"),
							getNlsString("err"), 0);
					ftpUserNameTF.requestFocus();
					rc = false;
				}
				// Check the updates path for invalid characters, warn the user
				// that the updates path has invalid characters
				else if (!isUpdatesPathValid(ftpUpPathTF.getText())) {
					TWGOptionPane.showMessageDialog(frame, getNlsString("bcPrefsNotValidErr"),
							getNlsString("err"), 0);
					ftpUpPathTF.requestFocus();
					rc = false;
				}
			} else { // IP address is valid, but not the passwd fields
				TWGOptionPane.showMessageDialog(frame, getNlsString("bcPrefsNotValidErr"),
						getNlsString("err"), 0);
				ftpPasswdPWF.requestFocus();
				rc = false;
			}
		} else if (!isIPaddressBlank(ftpIpAddrTF)
				|| (ftpUserNameTF.getText().trim().length() > 0)
				|| ((new String(ftpPasswdPWF.getPassword())).trim().length() > 0)
				|| ((new String(ftpConfPasswdPWF.getPassword())).trim().length() > 0)
				|| (ftpUpPathTF.getText().trim().length() > 0)) {

			// The IP address is not valid, warn the user
			TWGOptionPane.showMessageDialog(frame, getNlsString("bcPrefsNotValidErr"),
					getNlsString("err"), 0);
			ftpIpAddrTF.requestFocus();
			rc = false;
		}

		if (rc) {
			if (isIPaddressValid(tftpIpAddrTF)) {
				// Check the updates path for invalid characters, warn the user
				// that the updates path has invalid characters
				if (!isUpdatesPathValid(tftpUpPathTF.getText())) {
					TWGOptionPane.showMessageDialog(frame, getNlsString("bcPrefsNotValidErr"),
							getNlsString("err"), 0);
					tftpUpPathTF.requestFocus();
					rc = false;
				}

			} else if (!isIPaddressBlank(tftpIpAddrTF)
					|| (tftpUpPathTF.getText().trim().length() > 0)) {

				// The TFTP IP address is not valid, warn the user
				TWGOptionPane.showMessageDialog(frame, getNlsString("bcPrefsNotValidErr"),
						getNlsString("err"), 0);
				tftpIpAddrTF.requestFocus();
				rc = false;
			}
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L,
					"TWGBCSwDistPrefGui.verifyOnClose. rc = " + rc);

		return rc;
	}
}
