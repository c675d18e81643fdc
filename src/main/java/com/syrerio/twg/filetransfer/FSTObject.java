package com.syrerio.twg.filetransfer;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.TWGImages;
import com.syrerio.twg.guilibs.UFTreeListViewObject;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.FontMetrics;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.tree.MutableTreeNode;

/**
 * <b>Description:</b> This class represents a file system object, for example, files, directories, drives, etc.
 * It is used by the File System Agents to represent this information to any Console Applications that require
 * this information.
 */
public class FSTObject extends UFTreeListViewObject implements Serializable {

	public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Labs\n\n" +
                                        "(C) Copyright Northwind Labs 1999, 2010 All Rights Reserved.\n\n" +
                                        "US Government Users Restricted Rights - Use, duplication or\n" +
                                        "disclosure restricted by GSA ADP Schedule Contract with\n" +
                                        "Northwind Labs\n\n\n";

    /** Denotes a regular type file */
    public static final int FILE = 0;
    /** Denotes a directory type file */
    public static final int DIRECTORY = 1;
    /** Denotes a drive type file */
    public static final int DRIVE = 2;

    /** Denotes an unknown drive type */
    public static final int DRIVE_TYPE_NOT_REPORTED = 0;
    /**	Denotes a Floppy drive */
    public static final int DRIVE_TYPE_FLOPPY = 1;
    /**	Denotes a Hard Drive */
    public static final int DRIVE_TYPE_HARDFILE = 2;
    /**	Denotes a CD-ROM drive */
    public static final int DRIVE_TYPE_CD_ROM = 3;
    /**	Denotes a Network drive */
    public static final int DRIVE_TYPE_NETWORK = 4;
    /**	Denotes a Ram drive */
    public static final int DRIVE_TYPE_RAMDRIVE = 5;

    private int type = 0;
    private String name;
	private String path;
    private boolean empty = false;

	private String driveLabel;
	private int driveType;

	//Used to setup NLSing of FSServer messages.
	private static String ftResourcesBundleName = "com.syrerio.twg.filetransfer.console.filetransferNLS";
	private ResourceBundle ftResources = null;

	//Used to stored folder, file, drive, icons
	private static transient ImageIcon driveImage;
	/**
	 * These caches are static, so they are shared by every instance and loaded on first request.
	 * Static fields are never serialized.
	 */
	private static transient ImageIcon cdromImage;
	private static transient ImageIcon floppyImage;
	private static transient ImageIcon shareImage;
	private static transient ImageIcon folderImage;
	private static transient ImageIcon openFolderImage;
	private static transient ImageIcon fileImage;
	private static transient ImageIcon testImage32;
	private static transient ImageIcon driveImage32;
	private static transient ImageIcon ramDriveImage;
	private static transient ImageIcon ramDriveImage32;
	private static transient ImageIcon cdromImage32;
	private static transient ImageIcon floppyImage32;
	private static transient ImageIcon shareImage32;
	private static transient ImageIcon folderImage32;
	private static transient ImageIcon openFolderImage32;
	private static transient ImageIcon fileImage32;

	private FileAttrs ivAttrs;

	/**
	 * Default class constructor, creates an FSTObject and assigns the the eginName and the eginPath
	 * member variables.
	 *
	 * @param eginName the name of the file system object represented by this FSTObject
	 * @param eginPath the path name of the file system object represented by this FSTObject
	 */
    public FSTObject(String eginName, String eginPath) {
        this(eginName, eginPath, FSTObject.FILE, "", 0);
    }

    /**
     * Constructor, creates an FSTObject and assigns the the eginName, the eginPath and eginType member variables.
     *
	 * @param eginName the name of the file system object represented by this FSTObject
	 * @param eginPath the path name of the file system object represented by this FSTObject
     * @param eginType the type of the file system object represented by this FSTObject
     */
    public FSTObject(String eginName, String eginPath, int eginType) {
        this(eginName, eginPath, eginType, "", 0);
    }

    /**
     * DRive constructor, creates an FSTObject and assigns the the eginName, the eginPath, the eginDriveLabel
     * and the eginType member variables.
     *
     * @param eginName the name of the file system object represented by this FSTObject
     * @param eginPath the path name of the file system object represented by this FSTObject
     * @param eginType the type of the file system object represented by this FSTObject
	 * @param eginDriveLabel the label associated with the drive
	 * @param eginDriveType the type of drive
     */
	public FSTObject(String eginName, String eginPath, int eginType, String eginDriveLabel, int eginDriveType) {
		super();

        // Name and path are normalised to '/' separators with runs collapsed, so "C:\dir\\x" is
        // stored as "C:/dir/x". A null argument stays null. The drive label is kept as given.
        name = FSTObject.toStore(eginName);
        path = FSTObject.toStore(eginPath);
        type = eginType;

		driveLabel = eginDriveLabel;
		driveType = eginDriveType;

        // If the object is a file or a directory, then it should be a valid source item.
        switch(type) {
            case FILE:
            case DIRECTORY:
                setAsSource(true);
                break;
            case DRIVE:
                setAsSource(false);
                break;
        }

		// The caption uses the raw eginName, not the normalised name. For example, "C:" with label
		// "SYS" gives "C: [SYS]". A label of only whitespace counts as absent.
		if (eginDriveLabel != null && !eginDriveLabel.trim().equals("")) {
			//The caption of the node will be name [drive label]
			setCaption(eginName + " [" + eginDriveLabel + "]");
		} else {
			setCaption(eginName);
		}

		//Pull out NLS messages for the console.
		try	{
			// A missing bundle is tolerated. ftResources stays null and the bundle name is still
			// passed to NLSUtilities.
			ftResources = ResourceBundle.getBundle(ftResourcesBundleName, Locale.getDefault());
		}	catch (MissingResourceException exception)	{
			ftResources = null;
		}
		// Only FILE nodes refuse children. Drives, directories and any other type value allow
		// them.
		setAllowsChildren(eginType != FILE);
    }

    /**
     * Add the specified child to this node's child array at the given index, allowing for a null parent.
     *
     * @param newChild point to a TreeNode-implementing node to insert
	 * @param childIndex specifies the index at which to insert newChild
     */
	public void insert(MutableTreeNode newChild, int childIndex) {
        super.insert(newChild, childIndex);
		if (getUserObject() == null) {
			setUserObject(new ArrayList());
		}
		((ArrayList)getUserObject()).add(childIndex, newChild);
	}

	/**
	 * Adds a node as a child of this node.  This insert method finds the lexicographic order of
	 * the node being added in this list and inserts the node at the corresponding point.
	 *
	 * @param toAdd point to a TreeNode-implementing node to insert
	 */
	public void add(MutableTreeNode toAdd) {
		// The first child is appended directly because findInsLoc needs at least one child to
		// compare against. Nodes that are not FSTObject always go to the end.
		if (toAdd instanceof FSTObject && getChildCount() != 0) {
			insert(toAdd, FSTObject.this.findInsLoc((FSTObject)toAdd));
		} else {
			super.add(toAdd);

			addToVect(toAdd);
		}
	}

    /**
     *  Removes all of the nodes from the tree, while removing the user object vector.
     */
    public void removeAllChildren() {
		// The list is dropped first. The next addToVect creates a fresh one.
		setUserObject(null);
        super.removeAllChildren();
    }

    /**
     *  Removes the given node from the tree.
     *
     * @param aChild - the node to remove
     */
    public void remove(MutableTreeNode aChild) {
        remove(FSTObject.this.getIndex(aChild));
    }

    /**
     *  Removes the indicated child from the tree.
     *
     * @param eginChildNum - the index of the node to remove
     */
    public void remove(int eginChildNum) {
        // The user-object list is null until a child is added through add or insert, so it is only
        // trimmed when present.
        ArrayList usrObj = (ArrayList)getUserObject();
        if (usrObj != null) {
            usrObj.remove(eginChildNum);
        }

        super.remove(eginChildNum);
    }

    /**
     * Compares the diff between too FSTObject objects, used to sort objects so they are put into an ordering.
	 * A negative return indicates that o1 is less then o2.  A positive return indicates that o1 is greater
	 * then o2.
     *
     * @param o1 the first object
     * @param o2 the second object
     * @return int the difference between the two objects
     */
    public static int compare(FSTObject o1, FSTObject o2) {
        // Types are ordered by descending constant: DRIVE(2), then DIRECTORY(1), then FILE(0). For
        // example, o1 a FILE and o2 a DRIVE gives 2-0=2, so the file sorts after the drive. Within
        // a type, names compare case-insensitively.
        int rc = 0;

        //Check to see if these are the same types.
        if (o1.getType() == o2.getType()) {
            //They are so compare the names of the objects.
            rc = o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());
        } else {
            //The order should be Drive, Directory, File.
            rc = o2.getType() - o1.getType();
        }

        return rc;
    }

	/**
	 * Clones the object and all of its children.
	 * @return A clone of the object.
	 */
	public Object clone() {
		UFTreeListViewObject toReturn = (UFTreeListViewObject)super.clone();
		toReturn.setUserObject(null);
		for (int i = 0; i < getChildCount(); i++) {
			UFTreeListViewObject nodeToAdd = (UFTreeListViewObject)((FSTObject)getChildAt(i)).clone();
			toReturn.add(nodeToAdd);
		}
		return toReturn;
	}

	/**
	 * Determines whether large 32x32 icons should be used or not.  This is determined by 
	 * whether or not the font height being used is greater then the height of the 32x32 test icon.
	 * 
	 * @return boolean indicator of whether or not large 32x32 icons should be used instead of
	 * 		regular sized 16x16 icons.
	 */
	private boolean useLargeIcons() {
		boolean useLarge = false;

		// The test icon is loaded once. The font of a fresh JLabel is measured on every call.
		if (testImage32 == null) {
			testImage32 = new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/filetransfer/images/file32.gif"));
		}

		JLabel c = new JLabel();
		FontMetrics fm = c.getFontMetrics(c.getFont());
		// Large icons are chosen only when the font is strictly taller than the test icon. An
		// equal height keeps 16x16.
		if (fm.getHeight() > testImage32.getIconHeight()) {
			useLarge = true;
		}
		return useLarge;
	}

	/**
     *  Returns the correct icon image for this file type.
     *
	 *	@return the icon that represents the type of this object.
     */
	public ImageIcon getImage() {
        // Size is decided per call, but each kind caches one 16x16 and one 32x32 icon. A type
        // outside FILE, DIRECTORY and DRIVE falls through to null.
        switch (type) {
            case FILE:
                //Is this a 32x32 image instance?
                if (useLargeIcons()) {
                    if (fileImage32 == null) {
                        fileImage32 = new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/filetransfer/images/file32.gif"));
                        fileImage32.setDescription(NLSUtilities.getNLSString(ftResourcesBundleName, ftResources, "fileIconDesc"));
                    }
                    return fileImage32;
                } else {
                    if (fileImage == null) {
                        fileImage = new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/filetransfer/images/file16.gif"));
                        fileImage.setDescription(NLSUtilities.getNLSString(ftResourcesBundleName, ftResources, "fileIconDesc"));
                    }
                    return fileImage;
                }
            case DIRECTORY:
                //Is this a 32x32 image instance?
                if (useLargeIcons()) {
                    if (folderImage32 == null) {
                        folderImage32 = TWGImages.getFolderClosed32Icon();
                    }
                    return folderImage32;
                } else {
                    if (folderImage == null) {
                        folderImage = TWGImages.getFolderClosed16Icon();
                    }
                    return folderImage;
                }
			case DRIVE:
				switch (driveType) {
					case DRIVE_TYPE_FLOPPY:
                        //Is this a 32x32 image instance?
				        if (useLargeIcons()) {
		                    if (floppyImage32 == null) {
		                        floppyImage32 = new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/filetransfer/images/floppy32.gif"));
		                        floppyImage32.setDescription(NLSUtilities.getNLSString(ftResourcesBundleName, ftResources, "floppyIconDesc"));
		                    }
		                    return floppyImage32;
				        } else {
		                    if (floppyImage == null) {
		                        floppyImage = new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/filetransfer/images/floppy16.gif"));
		                        floppyImage.setDescription(NLSUtilities.getNLSString(ftResourcesBundleName, ftResources, "floppyIconDesc"));
		                    }
		                    return floppyImage;
				        }
					case DRIVE_TYPE_CD_ROM:
                        //Is this a 32x32 image instance?
				        if (useLargeIcons()) {
		                    if (cdromImage32 == null) {
		                        cdromImage32 = new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/filetransfer/images/cdrom32.gif"));
		                        cdromImage32.setDescription(NLSUtilities.getNLSString(ftResourcesBundleName, ftResources, "cdromIconDesc"));
		                    }
		                    return cdromImage32;
				        } else {
		                    if (cdromImage == null) {
		                        cdromImage = new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/filetransfer/images/cdrom16.gif"));
		                        cdromImage.setDescription(NLSUtilities.getNLSString(ftResourcesBundleName, ftResources, "cdromIconDesc"));
		                    }
		                    return cdromImage;
				        }
					case DRIVE_TYPE_NETWORK:
                        //Is this a 32x32 image instance?
				        if (useLargeIcons()) {
		                    if (shareImage32 == null) {
		                        shareImage32 = new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/filetransfer/images/network32.gif"));
		                        shareImage32.setDescription(NLSUtilities.getNLSString(ftResourcesBundleName, ftResources, "networkIconDesc"));
		                    }
		                    return shareImage32;
		    			} else {
		                    if (shareImage == null) {
		                        shareImage = new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/filetransfer/images/network16.gif"));
		                        shareImage.setDescription(NLSUtilities.getNLSString(ftResourcesBundleName, ftResources, "networkIconDesc"));
		                    }
		                    return shareImage;
				        }
					case DRIVE_TYPE_RAMDRIVE:
                        //Is this a 32x32 image instance?
				        if (useLargeIcons()) {
		                    if (ramDriveImage32 == null) {
		                        ramDriveImage32 = new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/filetransfer/images/memdrive32.gif"));
		                        ramDriveImage32.setDescription(NLSUtilities.getNLSString(ftResourcesBundleName, ftResources, "ramDriveIconDesc"));
		                    }
		                    return ramDriveImage32;
				        } else {
		                    if (ramDriveImage == null) {
		                        ramDriveImage = new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/filetransfer/images/memdrive16.gif"));
		                        ramDriveImage.setDescription(NLSUtilities.getNLSString(ftResourcesBundleName, ftResources, "ramDriveIconDesc"));
		                    }
		                    return ramDriveImage;
				        }
					default:
                        //Is this a 32x32 image instance?
				        if (useLargeIcons()) {
		                    if (driveImage32 == null) {
		                        driveImage32 = new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/filetransfer/images/drive32.gif"));
		                        driveImage32.setDescription(NLSUtilities.getNLSString(ftResourcesBundleName, ftResources, "driveIconDesc"));
		                    }
		                    return driveImage32;
				        } else {
		                    if (driveImage == null) {
		                        driveImage = new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/filetransfer/images/drive16.gif"));
		                        driveImage.setDescription(NLSUtilities.getNLSString(ftResourcesBundleName, ftResources, "driveIconDesc"));
		                    }
		                    return driveImage;
				        }
				}
        }

		return null;
    }

    /**
     *	Returns the expanded version of the icon that represents this object.
     *	The icon is loaded the first time it is requested by a directory.
     *
     *	@return the expanded icon file.
     */
	public ImageIcon getExpandedImage() {
        // The size is fixed when the open-folder icon is first loaded. For non-directory objects
        // this returns whatever is cached, which is null until some directory asked.
        if (type == DIRECTORY && openFolderImage == null) {
            if (useLargeIcons()) {
                openFolderImage = TWGImages.getFolderOpen32Icon();
            } else {
                openFolderImage = TWGImages.getFolderOpen16Icon();
            }
        }
        return openFolderImage;
    }

    /**
     *	Returns the name of the file or directory represented by this object.
     *
     *	@return the name of the file or directory or drive represented by this object.
     */
    public String getName() {
        return name;
    }

    /**
     *	Set name of the file or directory or drive represented by this object.
     *
     */
    public void setName(String eginStr) {
        // Unlike the constructor, the name is not passed through toStore, and the caption drops
        // any drive label.
        name = eginStr;

		setCaption(name);
    }

    /**
     *	Returns the type of this object.
     *
     *	@return the type (FILE, DIRECTORY, DRIVE) of this object.
     */
    public int getType() {
        return type;
    }

    /**
     *	Set type of this object.
     *
     *	@param eginType indicates whether the object is a
     *  FILE, DIRECTORY, or DRIVE
     */
    public void setType(int eginType) {
        // Changing the type does not update the source flag or whether children are allowed.
        type = eginType;
    }

    /**
     *	Returns the Drive Type of this object.
     *
     *	@return the DriveType of this object.
     */
    public int getDriveType() {
        return driveType;
    }

    /**
     *	Set drive type of this object.
     *
     *	@param eginDriveType indicates the drive type
     */
    public void setDriveType(int eginDriveType) {
        driveType = eginDriveType;
    }

    /**
     *	Returns the Drive Label of this object.
     *
     *	@return the driveLabel of this object.
     */
    public String getDriveLabel() {
        return driveLabel;
    }

    /**
     *	Set drive label of this object.
     *
     *	@param eginDriveLabel string containing the label
     */
    public void setDriveLabel(String eginDriveLabel) {
        driveLabel = eginDriveLabel;
    }

	/**
	 *	Returns the file system path of the object.
	 *
	 *	@return the full file system path of this object minus the name of the object,
	 *  or "/" if no path is set
	 *  <p>
	 *	NOTE: If the FSTObject represents a drive then getFileSystemPath() will return
	 * 	the name of the drive.
     */
    public String getFileSystemPath() {	
		// A drive answers with its name. A null or empty path answers "/".
		if(type == DRIVE){
		    return name;
            }
		else if(path == null || path.equals("")){
		    return "/";
		}
	    return path;
    }

    /**
     *	Set the source path on the file system of the object to process.
     *
     *	@param eginPath holds the source path.
     */
    public void setFileSystemPath(String eginPath) {
        path = eginPath;
    }

    /**
     *	Returns the full system path of the object.
     *
     *	@return the full file system path of the object
     */
    public String toString() {
        String rc = "";

        if (type == DRIVE) {
            rc = name;
        } else {
			// For example, path "/a/" and name "b" give "/a//b", which is collapsed to "/a/b".
			rc = path + "/" + name;
        }

		rc = removeDuplicateChars(rc, '/');

		return rc;
    }

	/**
	 * Overrides the default equals method used by the FSTObject class.
	 * 
	 * @param obj the object to compare
	 * @return true if the objects are equal, false otherwise
	 */
	public boolean equals(Object obj) {
		boolean rc = false;
		
		if (obj instanceof FSTObject) {
			// Comparison is case-sensitive, unlike compare(). Two drives with the same name are
			// equal because getFileSystemPath returns the name for both.
			rc = ((FSTObject)obj).getName().equals(getName()) && ((FSTObject)obj).getFileSystemPath().equals(getFileSystemPath());
		}
		
		return rc;
	}
	
	/**
	 * Returns a hash code consistent with equals.
	 *
	 * @return the hash code of this object
	 */
	public int hashCode() {
		String n = getName();
		String p = getFileSystemPath();
		return (n == null ? 0 : n.hashCode()) * 31 + (p == null ? 0 : p.hashCode());
	}

	/**
	 * Set directory empty indicator. The empty indicator indicates whether the directory
	 * is different from a regular file in that it has no files under it. This is the indicator
	 * which indicates this condition.
	 *
	 * @param b boolean of whether a directory is empty or not
	 */
 	public void setDirectoryEmpty(boolean b) {
        empty = b;
    }

	/**
	 * Return the directory empty indicator.
	 *
	 * @return boolean indicates whether the directory is empty or not.
	 */
    public boolean isEmpty() {
        return empty;
    }

	/**
	 *	Set a reference to the Attrs list for this directory, this is used to directly access the FileAttrs for a
	 *  FSTObject without having to keep an independent references.
	 *
	 *	@param attrs the FileAttrs entry
	 */
	public void setFileAttributes(FileAttrs attrs) {
		ivAttrs = attrs;
	}

	/**
	 *	Returns the Attrs list for this directory.
	 *
	 *	@return the FileAttrs for this directory.
	 */
	public FileAttrs getFileAttributes() {
		return ivAttrs;
	}

	/**
	 * Converts a path represented as it is stored in the ETL to a format, which
	 * is ready to be dispalyed.  All separator chars are converted to File.separatorChar.
	 *
	 * @param localPath The path being formatting to be read to be displayed.
	 * @return The converted version of the path paramater.
	 */
	public static String toDisplay(String localPath) {
		String tmp = localPath;

		if (tmp != null) {
			// Only the first "\/" pair becomes one separator. For example, "C:\/dir" becomes "C:"
			// + separator + "dir".
			int toReplace = tmp.indexOf("\\/");
			if (toReplace != -1) {
				tmp = tmp.substring(0,toReplace) + File.separator + tmp.substring(toReplace + 2);
			}

			tmp = tmp.replace('\\', File.separatorChar);
			tmp = tmp.replace('/', File.separatorChar);

			//Search for and remove any duplicated consecutive File.separatorChar chars.
			tmp = removeDuplicateChars(tmp, File.separatorChar);
		}

		return tmp;
	}

	/**
	 * Converts a path represented how the console (Java API Application, runs) to a
	 * format ready to be locally stored in the ETL.
	 * <p>
	 * The format is:
	 * 		All separator chars will be converted to '/'.
	 *
	 * @param localPath The path being converted to be stored locally.
	 * @return The converted version of the path parameter.
	 */
	public static String toStore(String localPath) {
		String tmp = localPath;

		if (tmp != null) {
			// For example, "a\\b" becomes "a//b" and is then collapsed to "a/b".
			tmp = tmp.replace('\\', '/');
			tmp = tmp.replace(File.separatorChar, '/');

			//Search for and remove any duplicated consecutive '/' chars.
			tmp = removeDuplicateChars(tmp, '/');
		}

		return tmp;
	}

	/**
	 * Converts a path represented how the console (Java API Application, runs) to a
	 * format ready to be sent, using '\' as the separator char.
	 *
	 * @param localPath The path being converted to be sent.
	 * @return The converted version of the path parameter.
	 */
	public static String toSend(String localPath) {
		String tmp = localPath;

		if (tmp != null) {
			int toReplace = tmp.indexOf("\\/");
			if (toReplace != -1) {
				tmp = tmp.substring(0,toReplace) + '\\' + tmp.substring(toReplace + 2);
			}

			// For example, "/a/b" becomes "\a\b".
			tmp = tmp.replace('/', '\\');

			//Search for and remove any duplicated consecutive '\' chars.
			tmp = removeDuplicateChars(tmp, '\\');
		}

		return tmp;
	}

	/**
	 * Converts a path represented as it is stored in the ETL to a format, which
	 * is ready to be dispalyed.  The path delimiter of the source is converted to
	 * File.separatorChar as well.
	 *
	 * @param source FileSource providing the path delimiter of the source host.
	 * @param localPath The path being formatting to be read to be displayed.
	 * @return The converted version of the path paramater.
	 */
	public static String toDisplay(FileSource source, String localPath) {
		String tmp = localPath;

		if (tmp != null) {
			int toReplace = tmp.indexOf("\\/");
			if (toReplace != -1) {
				tmp = tmp.substring(0,toReplace) + File.separator + tmp.substring(toReplace + 2);
			}

			tmp = tmp.replace('\\', File.separatorChar);
			tmp = tmp.replace('/', File.separatorChar);

			//Convert any occurences of source.getPathDelimiter() to File.separatorChar.
			char sep = source.getPathDelimiter().charAt(0);
			tmp = tmp.replace(sep, File.separatorChar);

			//Search for and remove any duplicated consecutive File.separatorChar chars.
			tmp = removeDuplicateChars(tmp, File.separatorChar);
		}

		return tmp;
	}

	/**
	 * Converts a path represented how the console (Java API Application, runs) to a
	 * format ready to be locally stored.
	 * <p>
	 * The format is:
	 * 		All separator chars and all occurences of the source path delimiter
	 *      will be converted to '/'.
	 *
	 * @param source FileSource providing the path delimiter of the source host.
	 * @param localPath The path being converted to be stored locally.
	 * @return The converted version of the path parameter.
	 */
	public static String toStore(FileSource source, String localPath) {
		String tmp = localPath;

		if (tmp != null) {
			tmp = tmp.replace('\\', '/');
			tmp = tmp.replace(File.separatorChar, '/');

			//Convert any occurences of source.getPathDelimiter() to '/'.
			char sep = source.getPathDelimiter().charAt(0);
			tmp = tmp.replace(sep, '/');

			//Search for and remove any duplicated consecutive delimiter chars.
			tmp = removeDuplicateChars(tmp, '/');
		}

		return tmp;
	}

	/**
	 * Converts a path represented as it is stored to a format which
	 * is ready to be sent to the file system.
	 *
	 * @param source FileSource providing the path delimiter of the source host.
	 * @param localPath The path being converted to be write the file system.
	 * @return The converted version of the path parameter.
	 */
	public static String toSend(FileSource source, String localPath) {
		String tmp = localPath;

		if (tmp != null) {
			// Every '\' and '/' becomes the source delimiter. With delimiter "\", "a/b" becomes
			// "a\b".
			char sep = source.getPathDelimiter().charAt(0);
			int toReplace = tmp.indexOf("\\/");
			if (toReplace != -1) {
				tmp = tmp.substring(0,toReplace) + sep + tmp.substring(toReplace + 2);
			}

			tmp = tmp.replace('\\', sep);
			tmp = tmp.replace('/', sep);

			//Search for and remove any duplicated consecutive delimiter chars.
			tmp = removeDuplicateChars(tmp, sep);
		}

		return tmp;
	}

	/**
	 * Finds the positions where the given char is repeated consecutively in the
	 * String param and collapses each such run into a single char.
	 *
	 *    EXAMPLE:
	 * 		Char = '/'
	 * 		/some         --> /some
	 * 		/some//thing  --> /some/thing
	 * 		/some////thing/   --> /some/thing/
	 * 		    etc...
	 *
	 * @param path String in which to find the duplicate chars and remove them from.
	 * @param dupChar The duplicate char itself. Can be \,/ or any other char type.
	 * @return The String with the duplicates removed.
	 */
	public static String removeDuplicateChars(String path, char dupChar) {
		// The search resumes at i, not i+1, so runs of any length collapse. "a///b" becomes "a//b"
		// and then "a/b". A null path throws.
		char [] dupChars = new char[2];
		dupChars[0] = dupChar;
		dupChars[1] = dupChar;

		int i = path.indexOf(String.valueOf(dupChars), 0);
		while(i != -1) {
			String one = path.substring(0, i);
			String two = path.substring(i+1);
			path = one + two;
			i = path.indexOf(String.valueOf(dupChars), i);
		}

		return path;
	}

	/**
	 * This method is used to find the correct insert location for the
	 * given FSTObject.  The given FSTObject to add is compared to the object
	 * found by the binary search.  Once the location being searched for is found
	 * the item's insert location is returned.
	 *
	 * @param file The FSTObject we are ordering and searching for the insert
	 * locaton in.
	 * @return The correct insert loaction in the array for this FXTree object.
	 */
	private int findInsLoc(FSTObject file) {
		// Precondition: at least one child, and children already ordered as compare() orders them.
		// With no children hi is -1, yet the loop still runs once and reads child 0. com1 has the
		// same sign as compare(file, child).
		int lo = 0;
		int hi = getChildCount() - 1;
		int i = 0;
        int com1 = 0;
        FSTObject tmpEntry;
        int type = file.getType();
        String name;

		//Binary search for the insert location.
		do {
			//Get the middle index to test for the check
			i  = (lo + hi) / 2;

            tmpEntry = (FSTObject)getChildAt(i);

			//Compare the types first.
            if (type == tmpEntry.getType()) {
				//Need to check the names now.
                name = file.getName().toLowerCase();
                com1 = name.compareTo(tmpEntry.getName().toLowerCase());
                name = null;
			} else {
                com1 = tmpEntry.getType() - type;
			}

			//If this value equals the entry then
			//this is the correct location to return.
			if (com1 == 0) {
				// An entry with an equal key returns its own index, so the new node lands in front
				// of it.
				break;
			} else if (com1 < 0) {
				hi = i - 1;
			} else {
				lo = i + 1;
			}
		} while(lo <= hi);

		//If the last compare value was a positive number this indicates that
		//the new node belongs after node i, so move past it by adding one to i.
		if (com1 > 0) {
			i++;
		}

		return i;
	}


	/**
	 * Method called to serlize the FSTObject.
	 * @param out The stream to write to.
	 * @exception IOException Thrown if the object cant be written.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		// Only these six fields are written, with no default serialization. Caption, children,
		// source flag, ivAttrs and ftResources are not written. writeUTF rejects null, so name,
		// path and driveLabel must be non-null here. readObject must read in exactly this order.
		out.writeInt(type);
		out.writeUTF(name);
		out.writeUTF(path);
		out.writeBoolean(empty);
		out.writeUTF(driveLabel);
		out.writeInt(driveType);
		out.flush();
	}

	/**
	 * Method called to de-serlize the FSTObject.
	 * @param in The stream to read from.
	 * @exception IOException Thrown if the object cant be read.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// The order must match writeObject. Fields not read here, such as ivAttrs and ftResources,
		// come back null.
		type = in.readInt();
		name = in.readUTF();
		path = in.readUTF();
		empty = in.readBoolean();
		driveLabel = in.readUTF();
		driveType = in.readInt();
	}

	/**
	 * Internal method used to add the inputed node to the back up returned when
	 * getUserObject is called.  If the back up isn't there yet we need to create it.
	 * @param toAdd The object to add to the back up.
	 */
	private void addToVect(MutableTreeNode toAdd) {
		// The user object must be null or an ArrayList. Any other user object makes the cast fail.
		if (getUserObject() == null) {
			setUserObject(new ArrayList());
		}
        ArrayList usrObj = (ArrayList)getUserObject();
		usrObj.add(toAdd);
	}
}
