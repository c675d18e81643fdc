package com.syrerio.twg.filetransfer;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.TWGButtonPanel;
import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.TWGPanel;
import com.syrerio.twg.guilibs.layout.GridFlowLayout;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTextField;

/**
 * Brings up a modal dialog displaying the attributes of a file.
 */
public class FileAttributesDialog extends TWGDialog {

	/**
	 * Text field that shows the name of the file.
	 */
	private JTextField nameField;

	/**
	 * <code>ResourceBundle</code> for accessing filetransfer resources.
	 */
	private static final String fileTransferResourcesBundleName = "com.syrerio.twg.filetransfer.console.filetransferNLS";
	private ResourceBundle fileTransferResources;

	/**
	 * OK button.
	 */
	private JButton okButton = null;

	private static final String generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";
	private ResourceBundle generalResources;

	/**
	 * Variable used for storing the attributes of the file whose information
	 * is displayed. The file's attributes are passed to the constructor when
	 * the dialog is invoked.
	 */
	private FileAttrs fattrs = new FileAttrs();

	/**
	 * Variable used for storing the name of the file whose attributes are
	 * displayed.
	 */
	private String filename = null;

	/**
	 * Variable used for storing the file source the file belongs to.
	 */
	private FileSource filesrc = null;

	/**
	 * Constructor for <code> FileAttributesDialog </code> objects.
	 */
	public FileAttributesDialog(Frame myFrame, FileAttrs fattribs,
			String file, FileSource fs) {

		// The frame must be a UFFrame or this cast throws ClassCastException. The dialog is modal,
		// so showing it blocks its caller until onCancel hides it.
		super((UFFrame) myFrame, "", true, 3);

		// A missing bundle leaves the field null instead of failing construction. Every lookup
		// passes the bundle name to NLSUtilities along with the bundle itself.
		try {
			fileTransferResources = ResourceBundle.getBundle(fileTransferResourcesBundleName, Locale.getDefault());
		} catch (MissingResourceException mre) {
			fileTransferResources = null;
		}

		try {
			generalResources = ResourceBundle.getBundle(generalResourcesBundleName, Locale.getDefault());
		} catch (MissingResourceException mre) {
			generalResources = null;
		}

		setTitle(NLSUtilities.getNLSString(fileTransferResourcesBundleName,
				fileTransferResources, "FtProperties"));

		// These fields must be set before populateClient runs, because it reads all three. The
		// FileAttrs created by the field initializer is replaced here.
		fattrs = fattribs;
		filename = file;
		filesrc = fs;

		populateClient();

		// Add a window listener to listen for the window being closed.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the window goes through the same path as the OK button, so the dialog is
				// always disposed rather than just hidden.
				onCancel();
			}
		});
	}


	/**
	 * Fills the dialog with components that describe the file or folder,
	 * such as its name, size, time stamp and attributes, and adds the
	 * OK button.
	 */

	public void populateClient() {
		// Binary units. Each threshold picks the largest unit the size reaches, e.g. 1536 bytes
		// gives 1.5 KB and 3221225472 bytes gives 3 GB. Zero and sizes under 1024 stay in bytes.
		float kb_size = (float) 1024.;		// 1024 bytes of 1 KB.
		float mb_size = kb_size * kb_size;	// 1024 * 1024 bytes of 1 MB.
		float gb_size = mb_size * kb_size;	// 1024 * 1024 * 1024 bytes of 1 GB.

		float f_size = fattrs.size;
		float size = 0;
		String units = "";
		if (f_size == 0) {
			size = f_size;
			units = NLSUtilities.getNLSString(fileTransferResourcesBundleName,
					fileTransferResources, "mbox.bytes");
		} else if (f_size >= gb_size) {
			size = (f_size / gb_size);
			units = NLSUtilities.getNLSString(fileTransferResourcesBundleName,
					fileTransferResources, "GB");
		} else if (f_size >= mb_size) {
			size = (f_size / mb_size);
			units = NLSUtilities.getNLSString(fileTransferResourcesBundleName,
					fileTransferResources, "MB");
		} else if (f_size >= kb_size) {
			size = (f_size / kb_size);
			units = NLSUtilities.getNLSString(fileTransferResourcesBundleName,
					fileTransferResources, "KB");
		} else {
			size = f_size;
			units = NLSUtilities.getNLSString(fileTransferResourcesBundleName,
					fileTransferResources, "mbox.bytes");
		}

		// Format the size as a number for the default locale.
		Float tmp_fl = new Float(size);
		// The default NumberFormat keeps at most three fraction digits and uses locale grouping.
		// For example, 1500 bytes is 1.46484375 KB and shows as "1.465".
		String sizeStr = NumberFormat.getInstance().format(tmp_fl);

		// Build the file's time stamp with a calendar for the default locale.
		Calendar cal = Calendar.getInstance();
		// FileAttrs months are 1-based and Calendar months are 0-based, hence the -1. Milliseconds
		// are not reset, but the LONG format below does not show them.
		cal.set(fattrs.year, fattrs.month - 1, fattrs.day, fattrs.hours,
				fattrs.minutes, fattrs.seconds);

		// Convert the GMTTime from the server to a LocalTime (i.e.
		// taking the timezone differential into account).
		Date date = FileTransferAgentUtilities.getLocalTimeFromGMTTime(
				cal.getTime());

		// If the GMT conversion yields nothing, the server time is shown unconverted.
		if (date == null) {
			date = cal.getTime();
		}

		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG,
				DateFormat.LONG);
		String last_write = df.format(date);

		// The grid has two columns, one label and one value per row. This count must match the
		// pairs added below, or the layout misaligns. Flag 0x10 is treated as "directory"
		// throughout this method.
		int rows = 3;	// File name, time stamp and attributes are always shown.
		if ((fattrs.flags & 0x10L) == 0L) {
			// Files also show their size.
			rows++;
		}
		// A link also shows the name of the file it points to.
		if (fattrs.link) {
			rows++;
		}

		TWGPanel client = new TWGPanel();
		client.addToInsets();
		client.setClassToImitate(JMenu.class);

		client.setLayout(GridFlowLayout.getUsefulGridFlowLayout(rows, 2));

		// Add the title and the file name to the panel.
		String fn_title = NLSUtilities.getNLSString(
				fileTransferResourcesBundleName, fileTransferResources,
				"Ftfilename");
		JLabel ft_label = new JLabel(fn_title);
		ft_label.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				fileTransferResourcesBundleName, fileTransferResources,
				"FtfilenameAccessibleDesc"));
		client.add(ft_label);

		// Replace the directory separator in the file name with that
		// returned by the server.
		if (filesrc != null) {
			// filename must be non-null whenever filesrc is set. Only the first character of the
			// source's path delimiter is used.
			filename = filename.replace(
					File.separatorChar,
					filesrc.getPathDelimiter().charAt(0));
		}

		nameField = new JTextField(filename, 20);
		// Read-only, but the text can still be selected and copied.
		nameField.setEditable(false);
		client.add(nameField);
		nameField.getAccessibleContext().setAccessibleName(filename);
		nameField.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				fileTransferResourcesBundleName, fileTransferResources,
				"FtfilenameAccessibleDesc"));

		// Add the title and the file size to the panel.
		if ((fattrs.flags & 0x10L) == 0L) {
			// File size field is not displayed for a directory.
			JLabel sizeTitle = new JLabel(NLSUtilities.getNLSString(
					fileTransferResourcesBundleName, fileTransferResources,
					"Ftsize"));
			sizeTitle.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
					fileTransferResourcesBundleName, fileTransferResources,
					"FtsizeAccessibleDesc"));
			client.add(sizeTitle);
			JLabel ft_size = new JLabel(sizeStr + " " + units);
			ft_size.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
					fileTransferResourcesBundleName, fileTransferResources,
					"FtsizeAccessibleDesc"));
			client.add(ft_size);
		}

		// Add the title and the last write time to the panel.
		String fs_time = null;
		String fs_time_desc = null;
		// The same time stamp is shown for both cases. Only the label changes: "created" for a
		// directory, "modified" for a file.
		if ((fattrs.flags & 0x10L) != 0L) {
			// Display the creation time of the directory.
			fs_time = NLSUtilities.getNLSString(
					fileTransferResourcesBundleName, fileTransferResources,
					"Ftcreated");
			fs_time_desc = NLSUtilities.getNLSString(
					fileTransferResourcesBundleName, fileTransferResources,
					"FtcreatedAccessibleDesc");
		} else {
			// In case of a file, display the last modification time.
			fs_time = NLSUtilities.getNLSString(
					fileTransferResourcesBundleName, fileTransferResources,
					"Ftmodified");
			fs_time_desc = NLSUtilities.getNLSString(
					fileTransferResourcesBundleName, fileTransferResources,
					"FtmodifiedAccessibleDesc");
		}
		JLabel timeTitle = new JLabel(fs_time);
		timeTitle.getAccessibleContext().setAccessibleDescription(fs_time_desc);
		client.add(timeTitle);
		JLabel ft_time = new JLabel(last_write);
		ft_time.getAccessibleContext().setAccessibleDescription(fs_time_desc);
		client.add(ft_time);

		// Add the attributes of the file to the panel. When a mode is
		// available, the permission string for owner, group and others is
		// shown; otherwise the read-only flag. Hidden, system, directory,
		// archive, compressed and symbolic link follow when set.
		JLabel attribLabel = new JLabel(NLSUtilities.getNLSString(
				fileTransferResourcesBundleName, fileTransferResources,
				"Ftattributes"));
		attribLabel.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				fileTransferResourcesBundleName, fileTransferResources,
				"FtattributesAccessibleDesc"));
		client.add(attribLabel);
		// counter is 1 whenever fs_attrib holds text, so each later attribute is joined with ", ".
		// For example, mode 0x1ED with flag 0x10 yields "rwxr-xr-x, " followed by the directory
		// text.
		int counter = 0;
		StringBuffer fs_attrib = null;
		// A mode of -1 means no permission bits are available. The read-only flag (bit 1) is shown
		// only in that case, never alongside a permission string.
		if (fattrs.mode != -1) {
			// The file has a mode, so display its permission string.
			String fm = "";

			// Take care of the owner's permissions.
			if ((fattrs.mode & 0x100) != 0) {
				fm += "r";
			} else {
				fm += "-";
			}
			if ((fattrs.mode & 0x80) != 0) {
				fm += "w";
			} else {
				fm += "-";
			}
			if ((fattrs.mode & 0x40) != 0) {
				fm += "x";
			} else {
				fm += "-";
			}

			// Take care of the group's permissions.
			if ((fattrs.mode & 0x20) != 0) {
				fm += "r";
			} else {
				fm += "-";
			}
			if ((fattrs.mode & 0x10) != 0) {
				fm += "w";
			} else {
				fm += "-";
			}
			if ((fattrs.mode & 8) != 0) {
				fm += "x";
			} else {
				fm += "-";
			}

			// Take care of the world's permissions.
			if ((fattrs.mode & 4) != 0) {
				fm += "r";
			} else {
				fm += "-";
			}
			if ((fattrs.mode & 2) != 0) {
				fm += "w";
			} else {
				fm += "-";
			}
			if ((fattrs.mode & 1) != 0) {
				fm += "x";
			} else {
				fm += "-";
			}

			fs_attrib = new StringBuffer(fm);
			counter++;
		} else {
			// Without a mode, show the read-only flag.
			if ((fattrs.flags & 1L) != 0L) {
				fs_attrib = new StringBuffer(
						NLSUtilities.getNLSString(
								fileTransferResourcesBundleName,
								fileTransferResources, "Ftreadonly"));
				counter++;
			}
		}
		if ((fattrs.flags & 2L) != 0L) {
			if (counter == 1) {
				fs_attrib.append(", ");
				fs_attrib.append(NLSUtilities.getNLSString(
						fileTransferResourcesBundleName, fileTransferResources,
						"Fthidden"));
				// Decrement then increment leaves counter at 1, keeping the ", " separator for the
				// next entry.
				counter--;
			} else if (fs_attrib == null) {
				fs_attrib = new StringBuffer(NLSUtilities.getNLSString(
						fileTransferResourcesBundleName, fileTransferResources,
						"Fthidden"));
			} else {
				fs_attrib.append(" ");
				fs_attrib.append(NLSUtilities.getNLSString(
						fileTransferResourcesBundleName, fileTransferResources,
						"Fthidden"));
			}
			counter++;
		}
		if ((fattrs.flags & 4L) != 0L) {
			if (counter == 1) {
				fs_attrib.append(", ");
				fs_attrib.append(NLSUtilities.getNLSString(
						fileTransferResourcesBundleName, fileTransferResources,
						"Ftsystem"));
				counter--;
			} else if (fs_attrib == null) {
				fs_attrib = new StringBuffer(NLSUtilities.getNLSString(
						fileTransferResourcesBundleName, fileTransferResources,
						"Ftsystem"));
			} else {
				fs_attrib.append(" ");
				fs_attrib.append(NLSUtilities.getNLSString(
						fileTransferResourcesBundleName, fileTransferResources,
						"Ftsystem"));
			}
			counter++;
		}
		if ((fattrs.flags & 0x10L) != 0L) {
			if (counter == 1) {
				fs_attrib.append(", ");
				fs_attrib.append(NLSUtilities.getNLSString(
						fileTransferResourcesBundleName, fileTransferResources,
						"Ftdirectory"));
				counter--;
			} else if (fs_attrib == null) {
				fs_attrib = new StringBuffer(NLSUtilities.getNLSString(
						fileTransferResourcesBundleName, fileTransferResources,
						"Ftdirectory"));
			} else {
				fs_attrib.append(" ");
				fs_attrib.append(NLSUtilities.getNLSString(
						fileTransferResourcesBundleName, fileTransferResources,
						"Ftdirectory"));
			}
			counter++;
		}
		if ((fattrs.flags & 0x20L) != 0L) {
			if (counter == 1) {
				fs_attrib.append(", ");
				fs_attrib.append(NLSUtilities.getNLSString(
						fileTransferResourcesBundleName, fileTransferResources,
						"Ftarchive"));
				counter--;
			} else if (fs_attrib == null) {
				fs_attrib = new StringBuffer(NLSUtilities.getNLSString(
						fileTransferResourcesBundleName, fileTransferResources,
						"Ftarchive"));
			} else {
				fs_attrib.append(" ");
				fs_attrib.append(NLSUtilities.getNLSString(
						fileTransferResourcesBundleName, fileTransferResources,
						"Ftarchive"));
			}
			counter++;
		}
		if ((fattrs.flags & 0x800L) != 0L) {
			if (counter == 1) {
				fs_attrib.append(", ");
				fs_attrib.append(NLSUtilities.getNLSString(
						fileTransferResourcesBundleName, fileTransferResources,
						"Ftcompress"));
				counter--;
			} else if (fs_attrib == null) {
				fs_attrib = new StringBuffer(NLSUtilities.getNLSString(
						fileTransferResourcesBundleName, fileTransferResources,
						"Ftcompress"));
			} else {
				fs_attrib.append(" ");
				fs_attrib.append(NLSUtilities.getNLSString(
						fileTransferResourcesBundleName, fileTransferResources,
						"Ftcompress"));
			}
			counter++;
		}
		// This is the last attribute, so counter is not updated afterward.
		if (fattrs.link) {
			if (counter == 1) {
				fs_attrib.append(", ");
				fs_attrib.append(NLSUtilities.getNLSString(
						fileTransferResourcesBundleName, fileTransferResources,
						"Ftsymlink"));
				counter--;
			} else if (fs_attrib == null) {
				fs_attrib = new StringBuffer(NLSUtilities.getNLSString(
						fileTransferResourcesBundleName, fileTransferResources,
						"Ftsymlink"));
			} else {
				fs_attrib.append(" ");
				fs_attrib.append(NLSUtilities.getNLSString(
						fileTransferResourcesBundleName, fileTransferResources,
						"Ftsymlink"));
			}
		}

		// The value cell is added even when no attribute is set, so the grid keeps its label/value
		// pairing.
		if (fs_attrib == null) {
			fs_attrib = new StringBuffer();
		}
		JLabel ft_attrib = new JLabel(fs_attrib.toString());
		ft_attrib.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				fileTransferResourcesBundleName, fileTransferResources,
				"FtattributesAccessibleDesc"));
		client.add(ft_attrib);

		// This pair is the extra row counted when rows was computed.
		if (fattrs.link) {
			// If this is a link, also display the name of the file that this
			// linked to.

			// Add the link file title.
			JLabel linkTitle = new JLabel(NLSUtilities.getNLSString(
					fileTransferResourcesBundleName, fileTransferResources,
					"Ftlinkname"));
			linkTitle.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
					fileTransferResourcesBundleName, fileTransferResources,
					"FtlinknameAccessibleDesc"));
			client.add(linkTitle);

			// Add the name of the file which the link actually points to.
			String linkName = FSTObject.toDisplay(fattrs.linkName);

			// Replace the local directory separator with the one used by
			// the file source.
			if (filesrc != null) {
				linkName = linkName.replace(File.separatorChar,
						filesrc.getPathDelimiter().charAt(0));
			}
			JLabel link_label = new JLabel(linkName);
			link_label.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
					fileTransferResourcesBundleName, fileTransferResources,
					"FtlinknameAccessibleDesc"));
			client.add(link_label);
		}

		getContentPane().add(client, BorderLayout.CENTER);

		// Add the OK button to the button panel.
		okButton = new JButton(NLSUtilities.getNLSString(
				generalResourcesBundleName, generalResources,
				"OKButton"));
		okButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				fileTransferResourcesBundleName,
				fileTransferResources,
				"button.okcloseAccessibleDesc"));
		okButton.setName("okButton");
		okButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// OK is the only button and does the same as closing the window.
				onCancel();
			}
		});

		JButton[] btns = { okButton };
		TWGButtonPanel buttonGroup = new TWGButtonPanel(btns,
				(byte) 0,
				(byte) 2);
		buttonGroup.setClassToImitate(JMenu.class);
		getContentPane().add(buttonGroup, BorderLayout.SOUTH);

		// Must run after every component is added, so the dialog is sized to fit them all.
		pack();
	}

	/**
	 * Action to be taken when the user clicks on the OK button or closes
	 * the window. The dialog box is closed.
	 */
	@Override
	protected void onCancel() {
		// dispose releases the window's native resources; hiding alone would keep them.
		setVisible(false);
		dispose();
	}
}
