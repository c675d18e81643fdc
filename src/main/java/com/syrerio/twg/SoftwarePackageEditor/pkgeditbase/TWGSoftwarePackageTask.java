package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;

import java.io.File;
import java.util.MissingResourceException;
import java.util.Properties;

/**
 * A <code>TWGSoftwarePackageTask</code> is a <code>TWGDefaultTask</code>
 * that restores the task from persistent storage only when the package exists in the file system.
 * If the corresponding package is not found in the file system, then the task restore fails and
 * a <code>TWGPersistentObjectRestoreException</code> is thrown from <code>restoreData()</code>.
 *
 * See <code>TWGDefaultTask</code> for more details on inheritance from its super classes.
 *
 */
public class TWGSoftwarePackageTask extends TWGDefaultTask
{

   /**
     * Default constructor.
     */
    public TWGSoftwarePackageTask()
    {
        if (TWGRas.isTraceSW_DIST) TWGRas.entryExit(262144L,"TWGSoftwarePackageTask.TWGSoftwarePackageTask");
    }


    /**
     * Creates the task from the given properties.
     *
     * @param props                        task properties
     * @param extensionClassName        Name of the extension class which implements
     *                                    this class
     * @throws TWGTaskCreationException        failure during task initialization
     * @throws java.util.MissingResourceException
     *                                when a required property is missing
     */
    public TWGSoftwarePackageTask(Properties props,String extensionClassName)
        throws TWGTaskCreationException, MissingResourceException
    {
        super(props,extensionClassName);

        if (TWGRas.isTraceSW_DIST ) TWGRas.entryExit(262144L,"TWGSoftwarePackageTask.TWGSoftwarePackageTask: extensionClassName=" + extensionClassName);
    }


   /*
    * Restores this object from persistent storage.
    *
    * @param dictionary                  Dictionary of persistent objects
    * @param resolveObjectReferences    true = resolve object references, false = don't (used for
    *                                    nested objects
    * @throws TWGPersistentObjectRestoreException
    *                                if error occurs while restoring this object
    */
   protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
      throws TWGPersistentObjectRestoreException
   {
      // Call super class's restore method
      super.restoreData(dictionary,resolveObjectReferences);

      // The file check runs only on the pass where references are not resolved.
      if(!resolveObjectReferences){

         String taskid = getID();
         if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSoftwarePackageTask.restoreData. taskID = "+taskid);

           /*
            * A software package task can only be restored when both
            * its .blk and .fp files exist in the package directory
            */

           if (taskid.startsWith("Tivoli|TWGSwPkg|") && taskid.endsWith(".blk")) {

               // Task IDs look like Tivoli|TWGSwPkg|<name>.blk. For example,
               // Tivoli|TWGSwPkg|pkg1.blk gives pkg1.blk and pkg1.fp.
               String blkFileName = taskid.substring("Tivoli|TWGSwPkg|".length());

               // Cuts at the last ".blk", so a.blk.blk maps to a.blk.fp.
               String fpFileName = blkFileName.substring(0,blkFileName.lastIndexOf(".blk")) + ".fp";

               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSoftwarePackageTask.restoreData. blk file name = "+
               blkFileName);

               if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSoftwarePackageTask.restoreData. fp file name = "+
               fpFileName);

               String pkgStoreDirectory;
               try {
                    // The package directory comes from the registry. If the lookup throws, it
                    // falls back to SwDistPk under the root directory.
                    pkgStoreDirectory = Registry.getString("CurrentVersion", "SwDistPk");
               } catch (RegistryException rege) {
                    // use default package directory in TWG root
                    if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSoftwarePackageTask.restoreData. Package directory not found in registry");
                    pkgStoreDirectory = TWGEnvironment.getRootDirectory() + File.separator + "SwDistPk";
               }

                File blkFile;
                File fpFile;
                // Avoids a doubled separator when the configured directory already ends with one.
                if (pkgStoreDirectory.endsWith(File.separator)) {
                    blkFile = new File(pkgStoreDirectory + blkFileName);
                    fpFile = new File(pkgStoreDirectory + fpFileName);
                } else {
                    blkFile = new File(pkgStoreDirectory + File.separator + blkFileName);
                    fpFile = new File(pkgStoreDirectory + File.separator + fpFileName);
                }

                // If either file is missing, the exception makes the whole restore fail, so no
                // task object is kept for this package.
                if(!blkFile.exists() || !fpFile.exists()) {
                    if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSoftwarePackageTask.restoreData. pkg does not exist");
                    throw new TWGPersistentObjectRestoreException("SW pkg cannot be restored");
                } else {
                    if (TWGRas.isTraceSW_DIST) TWGRas.debug(262144L, "TWGSoftwarePackageTask.restoreData. pkg exists");
                }
           }
      }
   }

}
