/*
 * Hooks the Software Package Editor into the extension init and termination calls. Registration
 * makes the package task class known by name. Instance setup creates the package task from a
 * properties file when its ID is not yet defined, then asks for task category support with an
 * image set. Completion sweeps every non-default task category and destroys those based on a
 * package task whose packages are missing or that hold no tasks. Failures in registration or task
 * creation abort init with TWGExtensionInitException; image set, category and destroy failures are
 * only logged, and the two termination methods only write traces.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGObjectDestroyException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCategory;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;

import java.io.File;
import java.util.Enumeration;

/**
 * A class that supports the registration, loading, and initialization of the
 * Software Package Editor component.
 */
public class TWGSwPackageExtension
        extends TWGExtension
{
    /**
     * Constructs a TWGSwPackageExtension object
     */
    public TWGSwPackageExtension()
    {
        // make sure Ras is initialized
        TWGRas.initialize();

        // A single entry-exit record is enough, since the constructor does nothing beyond
        // initializing RAS.
        TWGRas.entryExit(
                262144L,
                "TWGSwPackageExtension.TWGSwPackageExtension");
    }

    /**
     * This method is called to register all task classes.
     *
     * @exception TWGExtensionInitException A failure has occurred while trying
     * to complete the initialization.
     */
    public void InitClassRegistration()
            throws TWGExtensionInitException
    {
        // write the trace entry record
        TWGRas.entry(
                262144L,
                "TWGSwPackageExtension.InitClassRegistration");

        // register the software package task class
        String className = "com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGSoftwarePackageTask";
        // The name is resolved as a class, so a missing or misspelled class surfaces as
        // ClassNotFoundException.
        try
        {
            RegisterClass(className);
        }
        catch (ClassNotFoundException clnfExc)
        {
            // write error information to RAS
            TWGRas.error(262144L,
                    "TWGSwPackageExtension.InitClassRegistration: exception!"
                    + clnfExc);
            // Rethrown as an init failure that names the class; on this path the exit trace below
            // is never written.
            throw new TWGExtensionInitException
                    ("unable to register class \"" + className + "\"");
        }

        // write the trace exit record
        TWGRas.exit(262144L,
                "TWGSwPackageExtension.InitClassRegistration");
    }

    /**
     * This method is called the create all class instances that are associated
     * with this package.
     *
     * @exception TWGExtensionInitException A failure has occurred while trying
     * to complete the initialization.
     */
    public void InitClassInstances()
            throws TWGExtensionInitException
    {
    	String errmsg = "";
    	
        // write the trace entry record
        TWGRas.entry(
                262144L,
                "TWGSwPackageExtension.InitClassInstances");

        // Create the tasks used by Software Package Editor.
        if(!TWGTask.isTaskID("Tivoli|TWGSwPackageTask"))
        {
        	// The task is built only when its ID is unknown, so a second init does not create
        	// another copy; a creation failure is fatal to extension init.
        	try{
        		// The task isn't defined so create it from the .properties file.
        		new TWGDefaultTask
        		        ("com/syrerio/twg/SoftwarePackageEditor/TWGSwPackageTask.properties");
        	}catch(TWGTaskCreationException e){
        		errmsg = "Error creating TWGDefaultTask(s)";
        		TWGRas.error(262144L, errmsg, e);
        		throw new TWGExtensionInitException(errmsg);
        	}
        }

        // Register task category support.
        TWGTask swPkgTsk = TWGTask.getTask("Tivoli|TWGSwPackageTask");
        // This if governs the whole try statement below, so with no package task no image set is
        // looked up and no category support is requested.
        if(swPkgTsk != null)
        try
        {
            // Stays 0 when the image set lookup or save fails, and that 0 is then passed on to
            // requestTaskCategorySupport.
            int swdimgsetid = 0;
            try
            {
                // The image set is located from the four image paths together with the NLS bundle
                // name.
                TWGImageSet imgset = TWGImageSet.FindImageSet(SWD_PKGCAT_IMGS,
                        "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS");

                String rb = imgset.getResourceBundle();
                // A set found without a bundle is given the NLS bundle and saved before its
                // persistent ID is read, so the saved set carries the bundle as well.
                if (rb == null)
                {
                    imgset.setResourceBundle("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS");
                    imgset.save();
                }
                swdimgsetid = imgset.PersistID();
            }
            catch (InvalidObjectIDException ioidx)
            {
	        	// Both image set failures are only logged, and init carries on to the category
	        	// request.
	        	TWGRas.error(262144L, "TWGSwPackageExtention.InitClassInstances() - Error " + DumpStackTrace.getStackTraceAsString(ioidx));
            }
            catch (TWGPersistentObjectSaveException posx)
            {
	        	TWGRas.error(262144L, "TWGSwPackageExtention.InitClassInstances() - Error " + DumpStackTrace.getStackTraceAsString(posx));
            }
            
            // Category support is keyed on the task's object ID narrowed to int, with
            // allPkgsCategoryName as the name key and the NLS bundle name.
            TWGTaskCategory.requestTaskCategorySupport(
                    (int)swPkgTsk.ObjectID(),
                    "allPkgsCategoryName",
                    "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS",
					swdimgsetid);
        }
        catch (InvalidObjectIDException idx)
        {
            // An invalid object ID from the task or the category request is only logged, so
            // extension init still completes.
            TWGRas.error(262144L, "TWGSwPackageExtention.InitClassInstances() - Error " + DumpStackTrace.getStackTraceAsString(idx));
        }

        // write the trace exit record
        TWGRas.exit(262144L, "TWGSwPackageExtension.InitClassInstances");
    }

    /**
     * Final method in the Software Package Editor initialization sequence.
     *
     * @exception TWGExtensionInitException A fatal error occured while
     * initializing the Software Package Editor.
     */
    public void InitCompletion()
            throws TWGExtensionInitException
    {
        // write the trace entry record
        TWGRas.entry(
                262144L,
                "TWGSwPackageExtension.InitCompletion");

        boolean err = false;

        // If Class.forName fails, the whole sweep is skipped and the failure is only logged.
        try
        {

            Class clsCategories = Class.forName("com.syrerio.twg.engine.TWGTaskCategory");
            Enumeration categories = TWGObject.AllObjects(clsCategories);
            while (categories.hasMoreElements())
            {
                // Each element is cast to TWGTaskCategory, so the enumeration must yield only
                // category objects.
                TWGTaskCategory catTask = (TWGTaskCategory) categories.nextElement();

                TWGRas.debug(262144L,
                        "TWGSwPackageExtension.InitCompletion. cat = " + catTask.getName());

                // Default categories are never checked or destroyed.
                if (catTask.isDefault() == true)
                {
                    continue;
                }

                IntValueSet tasksInCat = catTask.getCategoryContents();
                // A null or empty content set goes to the else branch, where the category is
                // destroyed outright if its base task qualifies.
                if (tasksInCat != null && tasksInCat.Length() > 0)
                {
                    // Starts true and is changed only by a null task or a matching .blk task;
                    // tasks with other IDs leave it alone. So the last failure decides unless a
                    // present package breaks out first: [missing task, non-package task] ends
                    // false, while [missing package, present package] ends true.
                    boolean catIsGood = true;
                    TWGRas.debug(262144L,
                            "TWGSwPackageExtension.InitCompletion. tasksInCat.Length() = " + tasksInCat.Length());
                    for (int j = 0; j < tasksInCat.Length(); j++)
                    {
                        TWGTask taskInCat = TWGTask.getTask(tasksInCat.GetValue(j));

                        // A content entry that resolves to no task marks the category bad, but the
                        // loop keeps checking the rest.
                        if (taskInCat == null)
                        {
                            TWGRas.debug(262144L,
                                    "TWGSwPackageExtension.InitCompletion. taskInCat is null");
                            catIsGood = false;
                        }
                        else
                        {
                            String taskid = taskInCat.getID();
                            TWGRas.debug(262144L,
                                    "TWGSwPackageExtension.InitCompletion. ID of task in cat = " + taskid);

                            if (taskid.startsWith("Tivoli|TWGSwPkg|") && taskid.endsWith(".blk") == true)
                            {
                                // Example: "Tivoli|TWGSwPkg|app.blk" gives "app.blk" and "app.fp".
                                // lastIndexOf finds the final ".blk", so "a.blk.blk" gives "a.blk.fp".
                                String blkFileName = taskid.substring("Tivoli|TWGSwPkg|".length());
                                String fpFileName = blkFileName.substring(0, blkFileName.lastIndexOf(".blk")) + ".fp";

                                // The derived file names are logged only while software
                                // distribution tracing is on.
                                if (TWGRas.isTraceSW_DIST)
                                {
                                    TWGRas.debug(262144L,
                                            "TWGSwPackageExtension.InitCompletion. blk file name = " + blkFileName);
                                }
                                if (TWGRas.isTraceSW_DIST)
                                {
                                    TWGRas.debug(262144L,
                                            "TWGSwPackageExtension.InitCompletion. fp file name = " + fpFileName);
                                }

                                String pkgStoreDirectory;

                                // The store directory is read from the registry for each matching
                                // task; on RegistryException it falls back to SwDistPk under the
                                // environment root directory.
                                try
                                {
                                    pkgStoreDirectory =
                                            Registry.getString(
                                                    "CurrentVersion", "SwDistPk");
                                }
                                catch (RegistryException rege)
                                {
                                    if (TWGRas.isTraceSW_DIST)
                                    {
                                        TWGRas.debug(262144L,
                                                "TWGSwPackageExtension.InitCompletion. Package directory not found in registry");
                                    }
                                    pkgStoreDirectory = TWGEnvironment.getRootDirectory() + File.separator + "SwDistPk";
                                }

                                File blkFile;
                                File fpFile;
                                // A separator is added only when the directory lacks a trailing
                                // one, so with "/" as separator both "/opt/pkgs" and "/opt/pkgs/"
                                // give "/opt/pkgs/app.blk".
                                if (pkgStoreDirectory.endsWith(File.separator) == true)
                                {
                                    blkFile = new File(pkgStoreDirectory + blkFileName);
                                    fpFile = new File(pkgStoreDirectory + fpFileName);
                                }
                                else
                                {
                                    blkFile = new File(pkgStoreDirectory + File.separator + blkFileName);
                                    fpFile = new File(pkgStoreDirectory + File.separator + fpFileName);
                                }

                                // A package counts as present only when both its .blk and .fp
                                // files exist.
                                if (blkFile.exists() == true && fpFile.exists() == true)
                                {
                                    if (TWGRas.isTraceSW_DIST)
                                    {
                                        TWGRas.debug(262144L,
                                                "TWGSwPackageExtension.InitCompletion. pkg exists");
                                    }
                                    catIsGood = true;
                                    // One present package keeps the whole category, overriding
                                    // earlier bad entries and skipping the remaining ones.
                                    break;
                                }
                                else
                                {
                                    if (TWGRas.isTraceSW_DIST)
                                    {
                                        TWGRas.debug(262144L,
                                                "TWGSwPackageExtension.InitCompletion. pkg does not exist");
                                    }
                                    catIsGood = false;
                                }
                            }
                        }
                    }

                    // A bad category is destroyed only when its base task ID starts with
                    // Tivoli|TWGSwPackageTask; categories of other tasks are kept. A destroy
                    // failure is logged and the sweep goes on to the next category.
                    if (catIsGood == false)
                    {
                        try
                        {
                            TWGTask task = TWGTask.getTask
                                    (catTask.getBaseTaskID());
                            if (task != null && (task.getID().startsWith("Tivoli|TWGSwPackageTask") ||
                                    task.getID().startsWith("Tivoli|TWGSwPackageTask|SwCatPkg|")))
                            {
                                if (TWGRas.isTraceSW_DIST)
                                {
                                    TWGRas.debug(262144L,
                                            "TWGSwPackageExtension.InitCompletion. task deleted is " + task.getID());
                                }
                                catTask.Destroy();
                            }
                        }
                        catch (TWGObjectDestroyException desExc)
                        {
                            // write error information to RAS
                            TWGRas.error(262144L,
                                    "TWGSwPackageExtension.InitCompletion: error destroying "
                                    + catTask.getName(),
                                    desExc);
                        }
                    }
                }
                else
                {
                    // An empty or null category is destroyed with the same base task test and the
                    // same error handling as a bad one.
                    try
                    {
                        TWGTask task = TWGTask.getTask
                                (catTask.getBaseTaskID());
                        if (task != null && (task.getID().startsWith("Tivoli|TWGSwPackageTask") ||
                                task.getID().startsWith("Tivoli|TWGSwPackageTask|SwCatPkg|")))
                        {
                            if (TWGRas.isTraceSW_DIST)
                            {
                                TWGRas.debug(262144L,
                                        "TWGSwPackageExtension.InitCompletion. task deleted is " + task.getID());
                            }
                            catTask.Destroy();
                        }
                    }
                    catch (TWGObjectDestroyException desExc)
                    {
                        // write error information to RAS
                        TWGRas.error(262144L,
                                "TWGSwPackageExtension.InitCompletion: error destroying "
                                + catTask.getName(),
                                desExc);
                    }
                }


            }
        }
        catch (ClassNotFoundException clnfExc)
        {
            // write error information to RAS
            TWGRas.error(262144L,
                    "TWGSwPackageExtension.InitCompletion ClassNotFoundException"
                    + clnfExc);
        }

        if (err)
        {
            throw new TWGExtensionInitException();
        }

        // write the trace exit record
        TWGRas.exit(262144L,
                "TWGSwPackageExtension.InitCompletion");
    }

    /**
     * Begins the termination of resources used while the Software Package
     * Editor was running.
     *
     * @exception TWGExtensionTermException An error occurred during shutdown.
     */
    public void TermBegin()
            throws TWGExtensionTermException
    {
        // write the trace entry record
        TWGRas.entry(262144L,
                "TWGSwPackageExtension.TermBegin");

        boolean err = false;

        if (err)
        {
            throw new TWGExtensionTermException();
        }

        // write the trace exit record
        TWGRas.exit(262144L,
                "TWGSwPackageExtension.TermBegin");
    }

    /**
     * Completes the termination of the Software Package Editor.
     *
     * @exception TWGExtensionTermException Thrown if error encountered.
     */
    public void TermComplete()
            throws TWGExtensionTermException
    {
        // write the trace entry record
        TWGRas.entry(
                262144L,
                "TWGSwPackageExtension.TermComplete");

        boolean err = false;

        if (err)
        {
            throw new TWGExtensionTermException();
        }

        // write the trace exit record
        TWGRas.exit(262144L,
                "TWGSwPackageExtension.TermComplete");
    }

    /**
     * Image resource paths handed to FindImageSet in InitClassInstances, in this order.
     */
    private final static String[] SWD_PKGCAT_IMGS =
    {
        "/com/syrerio/twg/SoftwarePackageEditor/images/swdctc16.gif" ,
        "/com/syrerio/twg/SoftwarePackageEditor/images/swdcto16.gif",
        "/com/syrerio/twg/SoftwarePackageEditor/images/swdctc32.gif",
        "/com/syrerio/twg/SoftwarePackageEditor/images/swdcto32.gif"
    };

	private final static String softwarePackageEditorBundleName
	= "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";
}
