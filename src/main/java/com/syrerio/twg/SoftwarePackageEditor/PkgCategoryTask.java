package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGConTaskCategory;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.NotSerializableException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

/**
 * This class wraps a TWG Package Category.
 * <p>It can be created 2 ways:
 * <br>1. Get an existing Package Category task from the TMR.
 * <br>2. Create a new Package Category task.
 * <p>To change a Package Category task on the server,
 * use the provided methods, which include:
 * <br>- addPackages
 * <br>- updateTask
 * <br>- renameCategory
 * <br>- deleteTask
 */
public class PkgCategoryTask
{
   /**
    * Category task IDs are this prefix followed by the category ID. For example, ID "abc" gives
    * "Tivoli|TWGSwPackageTask|SwCatPkg|abc". catNameExists, catNameToCatTaskID and getPkgCatNames
    * pick out category tasks by this prefix.
    */
   public static final String CAT_TASK_PREFIX = "Tivoli|TWGSwPackageTask|SwCatPkg|";



   private String _catName = "";
   private String _renameCatName = ""; // only used when renaming a category
   private int _numPkgs = 0;
   private String _catID = null;  // without the category task prefix
   private String _catTaskID = null;  // with the category task prefix
   private ArrayList _catPkgInfoList = null;  // list of CatPkgInfo
   private ServiceNode _sn;

   /**
    * Constructor for a Package Category Task that is already in the TMR,
    *  i.e. not local.
    */
   public PkgCategoryTask(String t_catName, ServiceNode sn, boolean avoidVMs)
      throws InstantiationException
   {
      if (null == sn) {
          String errorString = new String("ERROR: No service node");
          throw new InstantiationException(errorString);
      }
      // _sn must be set before getExistingCat, which reads the task data through it. avoidVMs is
      // stored here, since getExistingCat does not read it from the task data.
      _sn = sn;
      _avoidVMs = avoidVMs;

      // A default, non-executable category with this name also counts as existing. It has no
      // prefixed task ID, so the lookup then fails with "Could not retrieve".
      if (catNameExists(t_catName, null)) {
         if (!getExistingCat(t_catName)) {
            String errorString = new String("ERROR: Could not retrieve Package Category " + t_catName);
            throw new InstantiationException(errorString);
         }
      } else {
         String errorString = new String("ERROR: Package Category " + t_catName + " does not exist");
         throw new InstantiationException(errorString);
      }
   } // constructor for an existing category


   /**
    * This constructor creates a new category in the TMR with the reboot,
    * private and canDoSWHC options turned off.
    */
   public PkgCategoryTask(String catName, ArrayList pkgInfoList, boolean avoidVMs, ServiceNode sn)
      throws InstantiationException
	{
		// Reboot, private and canDoSWHC are all false.
		this(catName, pkgInfoList, false, false, false, avoidVMs, sn);
	}

	/**
	 * This constructor creates a new category in the TMR.
	 */
	public PkgCategoryTask(String catName, ArrayList pkgInfoList,
						   boolean reboot, boolean privateCat, boolean canDoSWHC,
						   boolean avoidVMs, ServiceNode sn)
      throws InstantiationException
   {
      if (TWGRas.isTraceSW_DIST)
         TWGRas.entry(262144L,"PkgCategoryTask.PkgCategoryTask()");

        TWGRas.entry(262144L,"PkgCategoryTask.PkgCategoryTask() avoid is " + avoidVMs);
      
      if (catName == null) {
         String errorString = new String("ERROR: Package Category Name not defined");
         throw new InstantiationException(errorString);
      }

      if (sn == null) {
          String errorString = new String("ERROR: No service node");
          throw new InstantiationException(errorString);
      }

		_sn = sn;

      // The name must be unused before anything is sent. The check reads only the local object
      // lists.
      if (catNameExists(catName, null)) {
         String errorString = new String("ERROR: Package Category " + catName + " already exists");
         throw new InstantiationException(errorString);
      }

      // initialize the state
		_serverTaskOption = 48;  // create new task
		_catName = catName;
		_rebootOption = reboot;
		_privateOption = privateCat;
		_canDoSWHC = canDoSWHC;
      _avoidVMs = avoidVMs;
      _catPkgInfoList = pkgInfoList;  // may be null
      // The list is kept by reference, but _numPkgs is fixed here. Entries the caller adds later
      // are neither counted nor sent until updateTask or addPackages recounts.
      if (pkgInfoList == null) {
         _numPkgs = 0;
      } else {
         _numPkgs = pkgInfoList.size();
      }

      // create the new task on the server
      if (!serverTask()) {
         // Create skips the OID check, so false here means the send itself failed.
         String errorString = new String("ERROR: Could not create new Package Category Task");
         throw new InstantiationException(errorString);
      }
      
   } // constructor with a category name

   private void setPkgInfo(int i, CatPkgInfo pkgInfo)
   {
       // Inserts at i and shifts later entries rather than replacing, and leaves _numPkgs
       // unchanged.
       _catPkgInfoList.add(i, pkgInfo);
       return;
   }
   
   // get a Category Task from the TMR and populate the local object.
   private boolean getExistingCat(String catName)
   {
      if (TWGRas.isTraceSW_DIST)
         TWGRas.entry(262144L,"Entering PkgCategoryTask.getExistingCat() category name = " + catName);

      // get the task ID from the name
      _catName = catName;
      // Returns the first prefixed task with this exact name, or null.
      _catTaskID = catNameToCatTaskID(_catName);
      if (TWGRas.isTraceSW_DIST)
         TWGRas.debug(262144L,"PkgCategoryTask.getExistingCat() - category task ID = " + _catTaskID);
      // taskIdToCatId passes null through, so calling it before the null check does not throw.
      _catID = taskIdToCatId(_catTaskID);

      // sanity
      if (_catTaskID == null)
      {
         TWGRas.error(262144L,"PkgCategoryTask.getExistingCat() - Error, Incorrect category task ID. category task ID = " + _catTaskID);
         return false;
      }

      if (!(catName.equals(com.syrerio.twg.engine.TWGConTask.getTask(_catTaskID).getName())))
      {
         TWGRas.error(262144L,"PkgCategoryTask.getExistingCat() - Error, category name mismatch.");
         return false;
      }

      // get the category task data
		long taskToid = TWGRemoteTaskManager.getToid(_sn, _catTaskID);
		byte[] buf = TWGRemoteTaskManager.getTaskData(_sn, taskToid);
      if (buf == null)
      {
         TWGRas.error(262144L,"PkgCategoryTask.getExistingCat() - Error, category task data is empty catID = " + _catID);
         return false;
      }


      // parse the task data
      IntelByteBuffer buffer = new IntelByteBuffer(buf);

      // Parse category ID to make sure it is equal to one in the task id.
      buffer.ResetStart(0);
      // Task data layout: category ID (compressed Unicode), package count (4 bytes), reboot flag
      // (2 bytes). Each package then has its task ID and a 2-byte reboot flag. A 4-byte field
      // follows, then optional 2-byte private and canDoSWHC flags. Reads must follow this order.
      String temp_catID = buffer.ReadCompUnicode();
      if (! temp_catID.equals(_catID))
      {
         TWGRas.error(262144L,"PkgCategoryTask.getExistingCat() - Error, category IDs do not match. task data = " + temp_catID + " catID = " + _catID);
         return false;
      }
      // Rebuilds the ID as prefix + category ID from the data.
      _catTaskID = catIdToTaskId(temp_catID);

      // retrieve number of packages
		int temp_numPkgs = buffer.ReadLONG();

    // retrieve rebootOption
	int reboot_code = buffer.ReadSHORT();
	// Any nonzero code means reboot.
	_rebootOption = (reboot_code == 0) ? false : true;

      if (TWGRas.isTraceSW_DIST)
         TWGRas.debug(262144L,"PkgCategoryTask.getExistingCat() - number of pkgs found = " + temp_numPkgs);
      // Counts only packages whose task still resolves, so _numPkgs can be lower than the stored
      // count.
      _numPkgs = 0;
      _catPkgInfoList = new ArrayList();
      String temp_pkgTaskID = null;
      for (int i = 0; i < temp_numPkgs; i++)
      {
         temp_pkgTaskID = buffer.ReadCompUnicode();

         String temp_pkgID = PkgUtilities.taskIdToPkgId(temp_pkgTaskID);
         if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L,"PkgCategoryTask.getExistingCat() - Package Task ID = " + temp_pkgTaskID + " Package ID = " + temp_pkgID);
			
		// Read even when the package is dropped below, so the next entry starts at the right
		// offset.
		int rebootPkg = buffer.ReadUSHORT();
			
         long temp_Toid = com.syrerio.twg.engine.TWGRemoteTaskManager.getToid(_sn, temp_pkgTaskID);

         // if this package is not in the TMR, then there is nothing to build
         if (temp_Toid > 0)
         {
            if (TWGRas.isTraceSW_DIST)
               TWGRas.debug(262144L,"PkgCategoryTask.getExistingCat() - Package exists");

            CatPkgInfo catPkgInfo = new CatPkgInfo(temp_pkgID, rebootPkg);
            String pkgName = com.syrerio.twg.engine.TWGConTask.getTask(temp_pkgTaskID).getName();
            if (TWGRas.isTraceSW_DIST)
               TWGRas.debug(262144L,"PkgCategoryTask.getExistingCat() - Package name = " + pkgName);
            catPkgInfo.setName(pkgName);
            // Appends, since _numPkgs always equals the list size in this loop.
            _catPkgInfoList.add(_numPkgs, catPkgInfo);
            _numPkgs++;
         }
         else
         {
            if (TWGRas.isTraceSW_DIST)
               TWGRas.debug(262144L,"PkgCategoryTask.getExistingCat() - Package deleted");
            // The stored list names a package that is gone. isSaveReqd reports this so the caller
            // can write the list back.
            _save = true;
         }
      } // for loop over number of packages

	  // skip the next 4-byte field
	  buffer.ReadLONG();
		
      // get the private option.  some older tasks won't have it.
      int offset = buffer.GetOffset();
      int buffLen = buf.length;
      if (TWGRas.isTraceSW_DIST)
         TWGRas.debug(262144L,"PkgCategoryTask.getExistingCat() -  checking for private cat - offset = " + offset + " buffLen = " + buffLen);
      // Older data ends after the skipped field. A missing private flag means private.
      if (buffLen > offset) {
          int tempPrivateOption = buffer.ReadUSHORT();
          if (tempPrivateOption == 0) {
              _privateOption = false;
          } else {
              _privateOption = true;
			}
      } else {
          _privateOption = true;
      }

      // get the DoSWHC option.  some older tasks won't have it.
      offset = buffer.GetOffset();
      buffLen = buf.length;
      if (TWGRas.isTraceSW_DIST)
         TWGRas.debug(262144L,"PkgCategoryTask.getExistingCat() -  checking for canDoSWHC - offset = " + offset + " buffLen = " + buffLen);
      // A missing canDoSWHC flag means false, unlike the private default above.
      if (buffLen > offset) {
          int tempCanDoSWHC = buffer.ReadUSHORT();
          if (tempCanDoSWHC == 0) {
              _canDoSWHC = false;
          } else {
              _canDoSWHC = true;
			}
      } else {
          _canDoSWHC = false;
      }
		
      return true;
   } // getExistingCat




   // private methods
   private boolean serverTask()
   {
      if (TWGRas.isTraceSW_DIST)
         TWGRas.entry(262144L,"Entering PkgCategoryTask.serverTask()");

      boolean rc = false;
      Command cmd = null;
		
      cmd = new Command(_serverTaskOption);

      try
      {
         // write the category name, number of packages and the options
         int size = IntelByteBuffer.GetCompUnicodeLength(_catName);
         // Header size is the name length + 4 + 8. The four options are 2 bytes each. Keep these
         // sums in step with the writes below.
         size += 4; // for the number of packages
		   size += 8; // for the reboot, private, canDoSWHC & avoid VMs options
         IntelByteBuffer buffer = new IntelByteBuffer(size);
         buffer.ResetStart(0);
         buffer.WriteCompUnicode(_catName);
         buffer.WriteLONG(_numPkgs);
		 buffer.WriteSHORT(_rebootOption ? 1 : 0);
         buffer.WriteSHORT(_privateOption ? 1 : 0);
         buffer.WriteSHORT(_canDoSWHC ? 1 : 0);

         buffer.WriteSHORT((short) (_avoidVMs ? 1 : 0));

         TWGRas.debug(262144L,"PkgCategoryTask.serverTask() - BLAHHHH avoid = " + (short) (_avoidVMs ? 1 : 0));

         if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L,"PkgCategoryTask.serverTask() - Avoid VMs = " + _avoidVMs);
         
         TWGRas.debug(262144L,"PkgCategoryTask.serverTask() - num packages = " + _numPkgs);
         // Parameters are positional: this header, then one parameter per package, then the OID
         // (all but create), then the new name (rename only).
         cmd.AddInputParm(buffer.GetBuffer());

         // write each CatPkgInfo.
         for (int i = 0; i < _numPkgs; i++)
         {
            // _numPkgs must not exceed the list size. With a null list, _numPkgs is 0 and the loop
            // is skipped.
            CatPkgInfo pkgInfo = (CatPkgInfo) _catPkgInfoList.get(i);
            cmd.AddInputParm(pkgInfo.getPkgInfoByte());
            if (TWGRas.isTraceSW_DIST)
               TWGRas.debug(262144L,"PkgCategoryTask.serverTask() - added Package " + pkgInfo.getName());
         } // for each package

         // every option except create needs the task OID
         if (_serverTaskOption != 48)
         {
            // Only setPkgCatTaskOID sets a positive OID; neither constructor does. Until it is
            // called, update, rename and delete return false here without sending.
            if (_pkgCatTaskOID <= 0)
            {
               TWGRas.error(262144L,"ERROR: Package Category Task OID not set");
               return rc;
            }
            IntelByteBuffer buf = new IntelByteBuffer(4);
            // Written as 4 bytes, so the long is narrowed to int.
            buf.WriteLONG((int) _pkgCatTaskOID);
            cmd.AddInputParm(buf.GetBuffer());
         }
         
         if (_serverTaskOption == 51)
         {
            cmd.AddObjectAsInputParm(_renameCatName);
            if (TWGRas.isTraceSW_DIST)
               TWGRas.debug(262144L,"PkgCategoryTask.serverTask() -- rename cat to = " + _renameCatName);
         }

         cmd.SetDestinationAddress("TWGPackageTaskServer");
         // 60000 ms is 60 seconds.
         cmd.SetTimeOut(60000);
      }
      catch (NotSerializableException nse)
      {
         TWGRas.error(262144L,"PkgCategoryTask.serverTask() - Error, NotSerializableException: " + nse);
         nse.printStackTrace();
      }

      try
      {
         // The send is asynchronous with an empty listener. rc true means only that the command
         // went out, not that the server applied it.
         CommandCompleteListener tmp_ccl = new CommandCompleteListener()
         {
            public void CommandComplete(Command cmd)
            {
            }
         };
         cmd.setCommandCompleteListener(tmp_ccl);
         _sn.SendAsynchCommand(cmd);
         rc = true;
      }
      catch(ServiceNodeException sne)
      {
         TWGRas.error(262144L,"PkgCategoryTask.serverTask() - Error ServiceNodeException: " + sne);
         sne.printStackTrace();
      }
      catch(InterruptedException ie)
      {
         TWGRas.error(262144L,"PkgCategoryTask.serverTask() - Error InterruptedException: " + ie);
         ie.printStackTrace();
      }

      return rc;
   } // serverTask()

   public void deleteTask()
   {
      _serverTaskOption = 50;

      // delete package category task
      if (serverTask())
      {
			// Removes the task locally only after the delete command was sent. Clearing the OID
			// makes any later update or rename fail the OID check.
			TWGRemoteTaskManager.deleteTask(_sn, _catTaskID);
         // reset the local object as everything has been sent to the server
         _catID = null;
         _catTaskID = null;
         _catName = null;
         _catPkgInfoList = null;
         _numPkgs = 0;
         _pkgCatTaskOID = -1L;
      }
   } // deleteTask

   /**
    * A null list throws NullPointerException. The name and list are replaced locally before
    * sending and stay replaced if the send fails.
    */
   public boolean updateTask(String catName, ArrayList catPkgInfoList)
   {
      _serverTaskOption = 49;

      _catName = catName;
      _catPkgInfoList = catPkgInfoList;
      _numPkgs = catPkgInfoList.size();

      // ask the package task server to update the package category
      if (serverTask())
         return true;
      else
         return false;
   } // updateTask

   /**
    * Only the request carries the new name. _catName keeps the old name, so getName does not
    * change.
    */
   public boolean renameCategory(String newName)
   {
      if (TWGRas.isTraceSW_DIST)
         TWGRas.entry(262144L,"Entering PkgCategoryTask.renameCategory() - new name = " + newName);

      if (newName == null)
         return false;

      _renameCatName = newName;
      _serverTaskOption = 51;

      // rename package category task
      return serverTask();
   } // renameCategory

   /**
    * Appends without checking for duplicates. A null collection throws NullPointerException.
    */
   public boolean addPackages(Collection catPkgInfoList)
   {
      if (_catPkgInfoList == null)
      {
         _catPkgInfoList = new ArrayList(catPkgInfoList);
      }
      else
      {
         _catPkgInfoList.addAll(catPkgInfoList);
      }
      _serverTaskOption = 49;

      // update the package count
      _numPkgs = _catPkgInfoList.size();

      // ask the package task server to update the package category
      return serverTask();
   } // addPackages

   public int getNumPkgs()
   {
      return _numPkgs;
   }

   public String getName()
   {
      return _catName;
   }

   public String getID()
   {
      return _catID;
   }
   
   public String getTaskID()
   {
      return _catTaskID;
   }
   
   public ArrayList getPkgInfoList()
   {
      return _catPkgInfoList;
   }

   public CatPkgInfo getPkgInfo(int i)
   {
      return (CatPkgInfo) _catPkgInfoList.get(i);
   }

   /**
    * Returns the index of the first package whose name exactly equals tdf_pkgName, or -1. After
    * deleteTask this is always -1.
    */
   public int pkgIncluded(String tdf_pkgName)
   {
      int index = -1;
      boolean found = false;
      CatPkgInfo p = null;
      int i = 0;

      while ((!found) && (i < _numPkgs))
      {
         p = (CatPkgInfo) _catPkgInfoList.get(i);
         if (p.getName().equals(tdf_pkgName))
         {
            found = true;
            index = i;
         }
         else
         {
            i++;
         }
      } // while loop
      return index;
   } // pkgIncluded


   /**
    * Check if a package category name already exists in the TMR.
    *<p>A default, non-executable task category with the same name counts as a match.
    *<p>A regular task may be the same as a category task or some other
    *task, but not another category task.
    * @param catName the category name we want to check is available
    * @param taskID the task ID of the category object to exclude from the check.
    * Passing null will return true if the name is already used.
    * @return true if the category name already exists.
    */
   public static boolean catNameExists(String catName, String taskID)
   {
      if (TWGRas.isTraceSW_DIST)
         TWGRas.entry(262144L, "Entering PkgCategoryTask.catNameExists()" +
                      " catName = " + catName + " taskID = " + taskID);

		Enumeration conTasks = TWGConObject.AllObjects(TWGConTaskCategory.class);
      while (conTasks.hasMoreElements())
      {
			TWGConTaskCategory catTask = (TWGConTaskCategory)(conTasks.nextElement());
			// Default, non-executable categories match by name whatever their ID.
			if (catName.equals(catTask.getName()) && catTask.isDefault() && !catTask.isExecutable())
			{
				if (TWGRas.isTraceSW_DIST)
		            TWGRas.exit(262144L, "Exiting PkgCategoryTask.catNameExists() - found match.");
				return true;
			}
		}

      Enumeration tasks = TWGConObject.AllObjects(TWGConTask.class);
      TWGConTask task = null;

      while (tasks.hasMoreElements())
      {
			task = (TWGConTask)(tasks.nextElement());
			// taskID excludes one category task from the name check. With null, equals is always
			// false, so no task is excluded.
			if (task.getID().startsWith(CAT_TASK_PREFIX) &&
                !(task.getID().equals(taskID)))
			{
				if (catName.equals(task.getName()))
				{
					if (TWGRas.isTraceSW_DIST)
                        TWGRas.exit(262144L, "Exiting PkgCategoryTask.catNameExists() - found match.");
					return true;
				}
			}
      }
      if (TWGRas.isTraceSW_DIST)
         TWGRas.exit(262144L, "Exiting PkgCategoryTask.catNameExists() - NO match found.");
      return false;
   } // catNameExists


   /**
    * Get the task ID for a given category name.
    *<p>If no match is found, null is returned.
    */
   public static String catNameToCatTaskID(String catName)
   {
      if (TWGRas.isTraceSW_DIST)
         TWGRas.entry(262144L, "Entering PkgCategoryTask.catNameToCatTaskID() - catName = " + catName);

      Enumeration tasks = TWGConObject.AllObjects(TWGConTask.class);
      TWGConTask task = null;

      while (tasks.hasMoreElements())
      {
			task = (TWGConTask)(tasks.nextElement());
			if (task.getID().startsWith(CAT_TASK_PREFIX))
			{
				if (catName.equals(task.getName()))
				{
					if (TWGRas.isTraceSW_DIST)
                        TWGRas.exit(262144L, "Exiting PkgCategoryTask.catNameToCatTaskID() return " + task.getID());
					return task.getID();
				}
			}
      }

      if (TWGRas.isTraceSW_DIST)
         TWGRas.exit(262144L, "Exiting PkgCategoryTask.catNameToCatTaskID() - return null");
      return null;
   } // catNameToCatTaskID


   /**
    * Get all the existing category names on this TMR.
    * Note that this value will change when a category is added, deleted
    * or renamed, so it is not wise to cache it.
    */
   static public Object[] getPkgCatNames()
   {
      ArrayList catNameList = new ArrayList();

      Enumeration tasks = TWGConObject.AllObjects(TWGConTask.class);
      TWGConTask task = null;

      while (tasks.hasMoreElements())
      {
         task = (TWGConTask)(tasks.nextElement());
         if (task.getID().startsWith(CAT_TASK_PREFIX))
         {
            catNameList.add(task.getName());
         }
      }

      // The array holds Strings. It is empty when there are no category tasks.
      return catNameList.toArray(new String[catNameList.size()]);
   } // getPkgCatNames





   /**
    * Get the task ID from the category ID.
    */
   static public String catIdToTaskId(String catId)
   {
      if (catId == null)
         return null;
      StringBuffer buf = new StringBuffer(32);
      // prepend the category task prefix to the category ID
      buf.append(CAT_TASK_PREFIX);
      buf.append(catId);
      return buf.toString();
   } // catIdToTaskId

   /**
    * Get the category ID from the task ID.
    */
   static public String taskIdToCatId(String taskId)
   {
      if (taskId == null)
         return null;
      // Only the text after the last '|' is the category ID. For example,
      // "Tivoli|TWGSwPackageTask|SwCatPkg|abc" gives "abc". IDs without '|' throw
      // IllegalArgumentException.
      int separatorIndex = taskId.lastIndexOf('|');
      if (separatorIndex == -1)
         throw new IllegalArgumentException("Invalid software package category taskId: " + taskId);
      return taskId.substring(separatorIndex + 1);
   } // taskIdToCatId


   public void setPkgCatTaskOID(long toid)
   {
      // Zero or negative values are ignored, so the OID keeps its last valid value.
      if (toid > 0)
         _pkgCatTaskOID = toid;
   }

   public boolean isSaveReqd()
   {
      return _save;
   }

	public boolean isReboot()
	{
		return _rebootOption;
	}

	/**
	 * Setters change only the local state, which is sent by the next updateTask, addPackages or
	 * renameCategory.
	 */
	public void setReboot(boolean reboot)
	{
		_rebootOption = reboot;
	}
	public boolean isPrivate()
	{
		return _privateOption;
	}

	public void setPrivate(boolean isPrivate)
	{
		_privateOption = isPrivate;
	}

	public boolean canDoSWHC()
	{
		return _canDoSWHC;
	}

	public void setCanDoSWHC(boolean canDoSWHC)
	{
		_canDoSWHC = canDoSWHC;
	}
	
	private boolean _canDoSWHC = false;

   /**
    * The server command used by serverTask: 48 create, 49 update, 50 delete, 51 rename.
    */
   private int _serverTaskOption = 0;
   /**
    * -1 means not set. serverTask refuses every command but create until this is positive.
    */
   private long _pkgCatTaskOID = -1;
   private boolean _save = false;
	private boolean _rebootOption = false;
   private boolean _privateOption = false;
	/**
	 * Written by serverTask but never read from task data.
	 */
	private boolean _avoidVMs = false;
} // PkgCategoryTask
