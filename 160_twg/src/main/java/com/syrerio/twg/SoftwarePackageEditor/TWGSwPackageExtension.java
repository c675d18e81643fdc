/*
 * Plugs the software package editor into the extension lifecycle, which calls the methods below in
 * order. InitClassRegistration registers the package task class and aborts startup if that class
 * cannot be loaded. InitClassInstances makes sure the package task exists and asks for a package
 * category that uses this editor's image set and resource bundle. InitCompletion then scans every
 * task category and destroys package categories whose package files are no longer in the package
 * store. The termination hooks only trace.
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
 * The Software manager package extension. It registers the task
 * used to create software packages.
 */
public class TWGSwPackageExtension
	extends TWGExtension
{
	public TWGSwPackageExtension()
	{
		super();
		// Tracing is initialized before the first trace call so the entry trace below is not lost;
		// the same trace component value is passed by every trace call in this class.
		TWGRas.initialize();
		TWGRas.entryExit(262144L,"TWGSwPackageExtension.TWGSwPackageExtension");
	}

	/**
	 * Resource bundle name used both to look up the category image set and to name the package
	 * category.
	 */
	private static final String softwarePackageEditorBundleName =  "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";
	
    /**
     * Fails extension startup if the task class cannot be loaded, because the task created in
     * InitClassInstances depends on it.
     */
    public void InitClassRegistration()
        throws TWGExtensionInitException
    {
        TWGRas.entry(262144L,"TWGSwPackageExtension.InitClassRegistration");

	String className = "com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGSoftwarePackageTask";

	try
	{
	    RegisterClass(className);
	}
	catch (ClassNotFoundException clnfExc)
	{
	  TWGRas.error(262144L,
	  	"TWGSwPackageExtension.InitClassRegistration: exception!" +
	  	clnfExc);
	  throw new TWGExtensionInitException("unable to register class \"" +
	  		className + "\"");
        }

	TWGRas.exit(262144L,"TWGSwPackageExtension.InitClassRegistration");
    }


    public void InitClassInstances()
        throws TWGExtensionInitException
    {
        String errmsg = "";

        TWGRas.entry(262144L,"TWGSwPackageExtension.InitClassInstances");

	// The default task is built from its properties file only when no task with this ID is
	// registered yet, so a restart does not create a second copy.
	if (!TWGTask.isTaskID("Tivoli|TWGSwPackageTask")) {
		try {
			new TWGDefaultTask("com/syrerio/twg/SoftwarePackageEditor/TWGSwPackageTask.properties");
		} catch (TWGTaskCreationException tce) {
	    	errmsg = "Error creating TWGDefaultTask(s)";
	    	TWGRas.error(262144L, errmsg, tce);
	    	throw new TWGExtensionInitException(errmsg);
		}
	}

	// If the task still cannot be found, both the image set setup and the category request are
	// skipped without error.
	TWGTask swPkgTsk = TWGTask.getTask("Tivoli|TWGSwPackageTask");
	if (swPkgTsk != null)
	{
		try
		{
    			// Stays 0 when the image set lookup or save fails, and the category is then still
    			// requested with image set ID 0.
    			int swdimgsetid=0;
		    	try 
		    	{
				TWGImageSet imgset = TWGImageSet.FindImageSet(SWD_PKGCAT_IMGS, 
										softwarePackageEditorBundleName );
				String rb = imgset.getResourceBundle();
				// make sure the image set points at this editor's resource bundle
				if (rb == null)
				{
				    imgset.setResourceBundle(softwarePackageEditorBundleName );
				    imgset.save();
				}
				swdimgsetid = (int)imgset.PersistID();
			} catch (InvalidObjectIDException ioidx)
			{
		    		TWGRas.error(262144L, 
		    			"TWGSwPackageExtention.InitClassInstances() - Error " +
					DumpStackTrace.getStackTraceAsString(ioidx));
			} catch (TWGPersistentObjectSaveException posx)
			{
		    		TWGRas.error(262144L, 
		    			"TWGSwPackageExtention.InitClassInstances() - Error " +
					DumpStackTrace.getStackTraceAsString(posx));
			}
		        // Asks for a category keyed to the package task's object ID, whose name is the
		        // "allPkgsCategoryName" key in the editor bundle.
		        TWGTaskCategory.requestTaskCategorySupport(
		        	(int)swPkgTsk.ObjectID(), "allPkgsCategoryName", 
				softwarePackageEditorBundleName, swdimgsetid);
		}
		catch (InvalidObjectIDException ioidx)
		{
			TWGRas.error(262144L, 
				"TWGSwPackageExtention.InitClassInstances() - Error " +
				DumpStackTrace.getStackTraceAsString(ioidx));
		}
    	}

        TWGRas.exit(262144L,"TWGSwPackageExtension.InitClassInstances");
    }

    /**
     * Errors here are only logged: a failed destroy or a missing category class never stops
     * startup.
     */
    public void InitCompletion() throws TWGExtensionInitException
    {
        boolean err = false;

        TWGRas.entry(262144L,"TWGSwPackageExtension.InitCompletion");

	try
        {
        	Enumeration aEnum = TWGObject.AllObjects(Class.forName("com.syrerio.twg.engine.TWGTaskCategory"));

        	while (aEnum.hasMoreElements())
        	{
        		TWGTaskCategory catTask = (TWGTaskCategory)aEnum.nextElement();
        	        TWGRas.debug(262144L, "TWGSwPackageExtension.InitCompletion. cat = " + catTask.getName());  
        		// Default categories are never removed.
        		if (catTask.isDefault() == true) 
        			continue;
        		boolean catIsGood = false;
        		// A category with no contents goes to the else branch and is destroyed if it
        		// belongs to the package task.
        		IntValueSet tasksInCat = catTask.getCategoryContents();
        		if (tasksInCat != null && tasksInCat.Length() > 0)
        		{
        			catIsGood = true;
        			TWGRas.debug(262144L, "TWGSwPackageExtension.InitCompletion. tasksInCat.Length() = " + tasksInCat.Length());  
        			// The flag ends up reflecting the last task examined, unless a package with
        			// both files present is found, which stops the loop with true. A missing task
        			// sets it false. Tasks whose IDs are not package .blk IDs leave it unchanged.
        			for(int j = 0; j < tasksInCat.Length(); j++)
        			{	
        				TWGTask taskInCat = TWGTask.getTask(tasksInCat.GetValue(j));
        				if (taskInCat == null)
        				{
           					TWGRas.debug(262144L, "TWGSwPackageExtension.InitCompletion. taskInCat is null");  
        					catIsGood = false;
        				}
        				else
        				{
        					String taskid = taskInCat.getID();
										TWGRas.debug(262144L, "TWGSwPackageExtension.InitCompletion. ID of task in cat = " + taskid);  
            					if (taskid.startsWith("Tivoli|TWGSwPkg|") && taskid.endsWith(".blk")) 
            					{
            						// For the ID "Tivoli|TWGSwPkg|app.blk", blkFileName is
            						// "app.blk" and fpFileName is "app.fp". The endsWith check
            						// above guarantees lastIndexOf finds ".blk".
            						String blkFileName = taskid.substring("Tivoli|TWGSwPkg|".length());
            						String fpFileName = blkFileName.substring(0, blkFileName.lastIndexOf(".blk")) + ".fp";
										if(TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwPackageExtension.InitCompletion. blk file name = " + blkFileName);  
										if(TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwPackageExtension.InitCompletion. fp file name = " + fpFileName);  
									
										String pkgStoreDirectory;
										try
										{
											// The store directory comes from the registry and
											// falls back to the SwDistPk folder under the product
											// root. It is read again for each package task.
											pkgStoreDirectory= Registry.getString("CurrentVersion", "SwDistPk");
										} catch (RegistryException rege)
										{
											if(TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwPackageExtension.InitCompletion. Package directory not found in registry");  
						    				pkgStoreDirectory = TWGEnvironment.getRootDirectory() + File.separator + "SwDistPk";
										}
	
										File blkFile;
										File fpFile;
										// Adds a separator only when the stored path lacks one, so
										// "dir/" and "dir" both yield "dir/app.blk".
										if (pkgStoreDirectory.endsWith(File.separator)) {
		            						blkFile = new File(pkgStoreDirectory + blkFileName);
		            						fpFile = new File(pkgStoreDirectory + fpFileName);
	    								} else {
		            						blkFile = new File(pkgStoreDirectory + File.separator + blkFileName);
		            						fpFile = new File(pkgStoreDirectory + File.separator + fpFileName);
	    								}

            							// A package counts as present only if both its .blk and
            							// .fp files exist; either file alone is treated as
            							// missing.
            							if (blkFile.exists() && fpFile.exists())
            							{
        						    			if(TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwPackageExtension.InitCompletion. pkg exists");  
            								catIsGood = true;
            								break;
            							}
				    					if(TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwPackageExtension.InitCompletion. pkg does not exist");  
		            					catIsGood = false;
            						}
            				}
        			}
        			// Only categories whose base task ID starts with "Tivoli|TWGSwPackageTask" are
        			// destroyed, so categories of other tasks with missing or empty contents are
        			// left alone.
        			if (catIsGood == false)
        			{
        				try
            					{
            		        		TWGTask task = TWGTask.getTask(catTask.getBaseTaskID());
                          			if (task != null 
                          			    && (task.getID().startsWith("Tivoli|TWGSwPackageTask") ||
                          			        task.getID().startsWith("Tivoli|TWGSwPackageTask|SwCatPkg|") ) ) {
											if(TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwPackageExtension.InitCompletion. task deleted is " + task.getID());  
                                			catTask.Destroy();
                	        				}
                                
            					}catch (TWGObjectDestroyException desExc)
            					{
            						// A failed destroy is logged, and the scan goes on with the
            						// next category.
            						TWGRas.error(262144L,
              							"TWGSwPackageExtension.InitCompletion: error destroying " +	
              								catTask.getName(), desExc);
            					}
        			}
        		}
        		else
        		{
				try
            			{
                			TWGTask task = TWGTask.getTask(catTask.getBaseTaskID());
            				if (task != null 
							&& (task.getID().startsWith("Tivoli|TWGSwPackageTask")||
							task.getID().startsWith("Tivoli|TWGSwPackageTask|SwCatPkg|"))) {
                			if(TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSwPackageExtension.InitCompletion. task deleted is " + task.getID());  
                                		catTask.Destroy();
                        		}
                    
            				}catch (TWGObjectDestroyException desExc)
            				{
                			TWGRas.error(262144L,
                    				"TWGSwPackageExtension.InitCompletion: error destroying " +
                    				catTask.getName(), desExc);
            				}
        		}
        	}

    	}catch(ClassNotFoundException clnfExc)
        {
        	TWGRas.error(262144L, "TWGSwPackageExtension.InitCompletion ClassNotFoundException" + clnfExc);
        }

        if (err)
            throw new TWGExtensionInitException();

        TWGRas.exit(262144L,"TWGSwPackageExtension.InitCompletion");
    }

    /**
     * Only traces entry and exit; nothing is released when termination begins.
     */
    public void TermBegin()
        throws TWGExtensionTermException
    {
        boolean err = false;

        TWGRas.entry(262144L,"TWGSwPackageExtension.TermBegin");

        if (err)
            throw new TWGExtensionTermException();
        TWGRas.exit(262144L,"TWGSwPackageExtension.TermBegin");
    }

    /**
     * Only traces entry and exit, like TermBegin.
     */
    public void TermComplete()
        throws TWGExtensionTermException
    {
        boolean err = false;

        TWGRas.entry(262144L,"TWGSwPackageExtension.TermComplete");

        if (err)
            throw new TWGExtensionTermException();
        TWGRas.exit(262144L,"TWGSwPackageExtension.TermComplete");
    }

    /**
     * Classpath resource paths of the category images. InitClassInstances looks them up together
     * with the editor bundle name.
     */
    private static final String[] SWD_PKGCAT_IMGS =
    {
        "/com/syrerio/twg/SoftwarePackageEditor/images/swdctc16.gif",
        "/com/syrerio/twg/SoftwarePackageEditor/images/swdcto16.gif",
        "/com/syrerio/twg/SoftwarePackageEditor/images/swdctc32.gif",
        "/com/syrerio/twg/SoftwarePackageEditor/images/swdcto32.gif",
    };
}
