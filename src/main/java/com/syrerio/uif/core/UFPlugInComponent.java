package com.syrerio.uif.core;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

/********************************************************************************
 * <PRE>
 * <B>FILE: UFPlugInComponent.java</B>
 *
 * DESCRIPTION:
 *      A base class that provides common functionality for classes that are
 *      intended to function as JavaBeans ("plug ins").  Keeps track of whether
 *      init() has been called, and saves and restores preference groups.
 *
 * IMPLEMENTATION: Concrete.
 *
 **************************************************************************</PRE>*/

public class UFPlugInComponent extends UFComponent
{
    //*********************************************************************
    // PRIVATE CONSTANT DEFINITIONS
    //*********************************************************************

    private static final String CONSOLE_DATA_DIR = ".tmeconsole";

    //*********************************************************************
    // PRIVATE VARIABLES
    //*********************************************************************

    private int myComponent = 0;
    /**
     * Every trace call in this class goes through uftb, so it must be loaded in the constructor
     * before the first traceRecord call.
     */
    private UFTraceBean uftb = null;

    /**
     * Being transient, these two fields are left out when the component is serialized.
     */
    private transient boolean ivInited = false;		// Has init been called yet?
    private transient Hashtable ivParameters = new Hashtable(50);

    //*********************************************************************
    // CONSTRUCTORS
    //*********************************************************************

    /*
     * Default UFPlugInComponent constructor
     */
    public UFPlugInComponent()
    {
        super();

        myComponent = UIFTraceLoader.COMP_UIF;

        uftb = UIFTraceLoader.loadTraceBean();

        // startTime and endTime bracket the constructor body, and the elapsed-time record reports
        // their difference in milliseconds. For example, 1180 and 1200 give 20.
        long startTime = uftb.traceRecord(UFTraceBean.PREFIX_ENTRY, myComponent, UIFTraceLoader.TYPE_CONSTRUCTOR, this.getClass().getName());

        ivInited = false;
        ivParameters = new Hashtable(50);

        long endTime = uftb.traceRecord(UFTraceBean.PREFIX_EXIT, myComponent, UIFTraceLoader.TYPE_CONSTRUCTOR, this.getClass().getName());
        uftb.traceRecord(UFTraceBean.PREFIX_ELAPSED_TIME, myComponent, UIFTraceLoader.TYPE_ELAPSED_TIME, "for constructor " + this.getClass().getName() + " was: " + (endTime - startTime) + " milliseconds");
    }

    //*********************************************************************
    // PUBLIC METHOD DEFINITIONS
    //*********************************************************************

    /*
     * <PRE>
     *
     * Performs initialization of the component
     *
     * </PRE>
     */
    public void init()
    {
        ivInited = true;
    }

    /*
     * <PRE>
     *
     * Perform uninitialization on the component
     *
     * </PRE>
     */
    public void uninit()
    {
    }

    /*
     * <PRE>
     *
     * Indicates whether or not init() has ever been called
     *
     * </PRE>
     */
    public boolean isInited()
    {
        // Stays true once init() has run, because uninit() does not reset it.
        return ivInited;
    }

    //*********************************************************************
	// Parameter Support - TBD
    //*********************************************************************
    /*
     * <PRE>
     *
     *  TBD: Should take a key and return a String if found, null otherwise.
     *  Currently always returns null.
     *
     * </PRE>
     */
    public String getParameterValue(String key)
    {
        return null;
    }

    /*
     * <PRE>
     *
     *  TBD: Should return Enumeration over Hashtable.
     *  Currently always returns null.
     *
     * </PRE>
     */
    public Enumeration parameters()
    {
        return null;
    }

    /*
     * <PRE>
     *
     *  TBD: Should add a key value pair to the Hashtable
     *
     * </PRE>
     */
    public void addParameter(String key, String value)
    {
    }

    /*
     * <PRE>
     *
     *  TBD: Should print all parameters contained in the Hashtable
     *
     * </PRE>
     */
    public void printParams()
    {
    }

    //====================================================================
    // Preferences Save and Restore
    //====================================================================

    /*
     * <PRE>
     *
     *  Returns the UFPrefGroup that was previously saved to relPath
     *  below the temp data directory, or null if there is none
     *
     * </PRE>
     */
	public static UFPrefGroup loadPreferences(String relPath)
    {
		// Stays null when the file is absent, when reading fails, or when the stored object is not
		// a UFPrefGroup.
		UFPrefGroup grp = null;

		// Callers never see an exception. A SecurityException is dropped without a report, and any
		// other failure goes to UFExceptionHandler. In both cases null is returned.
		try {
            // relPath is resolved under the temp data directory. For example, "prefs/view.ser"
            // names that relative file inside it.
            String rootPath = TWGEnvironment.getTempDataDirectory();
			File serFile = new File(rootPath, relPath);

			if(serFile.exists()) {
				FileInputStream istream = new FileInputStream(serFile);
				try {
				ObjectInputStream objStream = new ObjectInputStream(istream);

				// Any other stored type fails the cast with ClassCastException, which the handler
				// below reports.
				grp = (UFPrefGroup)objStream.readObject();

				} finally {
					istream.close();
				}
                // A group just read matches its file, so it is marked clean. This keeps
                // savePreferences from writing it back unchanged.
                grp.setDirty(false);
			}
		} catch(SecurityException sex) {
        } catch(Exception ex) {
            UFExceptionHandler.GeneralExceptionHandler(ex, true, "UFPlugInComponent::loadPreferences() caught: " + ex);
		}

		return grp;
	}

    /*
     * <PRE>
     *
     *  Returns the UFPrefGroup that was previously saved to rootPath / relPath,
     *  or null if there is none
     *
     * </PRE>
     */
	public static UFPrefGroup loadPreferences(String rootPath, String relPath)
    {
		UFPrefGroup grp = null;

		try {
			// With a null rootPath, java.io.File resolves relPath on its own, not under the temp
			// data directory.
			File serFile = new File(rootPath, relPath);

			if(serFile.exists()) {
				FileInputStream istream = new FileInputStream(serFile);
				try {
				ObjectInputStream objStream = new ObjectInputStream(istream);

				grp = (UFPrefGroup)objStream.readObject();

				} finally {
					istream.close();
				}
                grp.setDirty(false);
			}
		} catch(SecurityException sex) {
        } catch(Exception ex) {
            UFExceptionHandler.GeneralExceptionHandler(ex, true, "UFPlugInComponent::loadPreferences() caught: " + ex);
		}

		return grp;
	}

    /*
     * <PRE>
     *
     *  Stores the UFPrefGroup to relPath below the temp data directory,
     *  if it has unsaved changes
     *
     * </PRE>
     */
	public static void savePreferences(UFPrefGroup grp, String relPath) throws IOException
    {
		try {
            // A null or clean group returns before any path is built, so the disk is never
            // touched.
            if(grp == null)
                return;

            if(grp.isDirty() == false)
                return; // Nothing to save

			String fileSeparator = new String(File.separator);
            String fullPath = TWGEnvironment.getTempDataDirectory();
            // For example, temp directory "/data/tmp" and relPath "prefs/view.ser" give
            // "/data/tmp/prefs/view.ser".
            fullPath = fullPath + fileSeparator + relPath;

			System.out.println("Save path: " + fullPath);

            File serFile = new File(fullPath);
            // fullPath always contains a separator, so getParent() has a value here. Missing
            // directories are created on the first save.
            File parentDirs = new File(serFile.getParent());
			if(!parentDirs.exists()) {
				if(!parentDirs.mkdirs()) {
					// Callers still see no exception. This and every other failure is caught
					// below, even though IOException is declared.
					throw new FileNotFoundException("Could not create directory " + parentDirs.getName());
				}
			}

			FileOutputStream ostream = new FileOutputStream(serFile);
			try {
			ObjectOutputStream objStream = new ObjectOutputStream(ostream);
			objStream.writeObject(grp);
			objStream.flush();

			} finally {
				ostream.close();
			}

            // Cleared only after the write completes, so a failed save leaves the group dirty and
            // a later call writes it again.
            grp.setDirty(false);
		} catch(SecurityException sex) {
        } catch(Exception ex) {
            UFExceptionHandler.GeneralExceptionHandler(ex, true, "UFPlugInComponent::savePreferences() caught: " + ex);
		}
	}

    /*
     * <PRE>
     *
     *  Stores the UFPrefGroup to rootPath / relPath, if it has unsaved
     *  changes.  If rootPath is null, the group is stored to relPath
     *  below the temp data directory instead.
     *
     * </PRE>
     */
	public static void savePreferences(UFPrefGroup grp, String rootPath, String relPath) throws IOException
    {
		try {
            if(grp == null)
                return;

            if(grp.isDirty() == false)
                return; // Nothing to save

            // A null rootPath falls back to the temp data directory. The delegate repeats the null
            // and clean checks with the same result.
            if(rootPath == null) {
                savePreferences(grp, relPath);
                return;
            }

			String fileSeparator = new String(File.separator);
            String fullPath = rootPath + fileSeparator + relPath;

			System.out.println("Save path: " + fullPath);

            File serFile = new File(fullPath);
            File parentDirs = new File(serFile.getParent());
			if(!parentDirs.exists()) {
				if(!parentDirs.mkdirs()) {
					throw new FileNotFoundException("Could not create directory " + parentDirs.getName());
				}
			}

			FileOutputStream ostream = new FileOutputStream(serFile);
			try {
			ObjectOutputStream objStream = new ObjectOutputStream(ostream);
			objStream.writeObject(grp);
			objStream.flush();

			} finally {
				ostream.close();
			}

            // As in the other overload, a failed write leaves the group dirty.
            grp.setDirty(false);
		} catch(SecurityException sex) {
        } catch(Exception ex) {
            UFExceptionHandler.GeneralExceptionHandler(ex, true, "UFPlugInComponent::savePreferences() caught: " + ex);
		}
	}
}
