/*
 * Static helpers that look up, list and change package categories held in the engine's cached
 * TWGConTaskCategory objects, counting only categories whose base task ID equals the package
 * task's object ID on the server. That object ID is fetched once from TWGRemoteTaskManager and
 * cached in a static field for every later lookup. Each read walks TWGConObject.AllObjects again.
 * A change goes either through an asynchronous ChangeTaskCategoryCmd sent on the ServiceNode or
 * through PkgCategoryTask, which creates a named category or adds to one.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.engine.ChangeTaskCategoryCmd;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTaskCategory;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Enumeration;

public final class PkgCategory {
    /**
     * Cached object ID of the package task, shared by all callers and written only under LOCK; -1
     * means not fetched yet, so a lookup that itself returns -1 is retried on the next call.
     */
    private static       int    serverToid = -1;
    private static final Object LOCK   = new Object();

    private PkgCategory() {
        super();
    }

    public static void change(ServiceNode sn, CommandCompleteListener listener, long catId, IntValueSet tasks)
    throws InterruptedException, ServiceNodeException {
        // The command carries the category's complete new content set, not a delta; remove passes
        // the current set minus one task.
        ChangeTaskCategoryCmd cmd = new ChangeTaskCategoryCmd(catId, tasks);
        cmd.setCommandCompleteListener(listener);
        // Returns without waiting; the outcome reaches listener when the command completes.
        sn.SendAsynchCommand(cmd);
    }


    /**
     * Name matching is exact and case-sensitive, and the first matching category on this server is
     * returned; a null name matches nothing, since equals(null) is false.
     */
    public static TWGConTaskCategory getByName(ServiceNode sn, String name) {
        Enumeration       aEnum = TWGConObject.AllObjects(TWGConTaskCategory.class);
        int               srv = getServerToid(sn);
        TWGConTaskCategory cat;

        while (aEnum.hasMoreElements()) {
            cat = (TWGConTaskCategory)aEnum.nextElement();
            if (cat.getBaseTaskID() == srv && cat.getName().equals(name))
                return cat;
        }
        return null;
    }


    public static TWGConTaskCategory getByTaskId(ServiceNode sn, String taskId) {
        Enumeration       aEnum = TWGConObject.AllObjects(TWGConTaskCategory.class);
        // Category contents hold object IDs, not task ID strings, so the task ID is converted
        // before the search.
        int               toid  = getToid(sn, taskId);
        int               srv   = getServerToid(sn);
        TWGConTaskCategory cat   = null;

        while (aEnum.hasMoreElements()) {
            cat = (TWGConTaskCategory)aEnum.nextElement();
            // If a task sits in more than one category, the first one the enumeration yields wins.
            if (cat.getBaseTaskID() == srv && cat.getCategoryContents().containsValue(toid))
                return cat;
        }
        return null;
    }


    public static String[] getNames(ServiceNode sn) {
        StringValueSet rc = new StringValueSet();
        Enumeration       aEnum = TWGConObject.AllObjects(TWGConTaskCategory.class);
        int               srv = getServerToid(sn);
        TWGConTaskCategory cat = null;

        while (aEnum.hasMoreElements()) {
            cat = (TWGConTaskCategory)aEnum.nextElement();
            // Default categories are left out, so an empty array can come back even when
            // categories exist.
            if (cat.getBaseTaskID() == srv && !cat.isDefault())
                rc.InsertValue(cat.getName());
        }
        return rc.GetValues();
    }


    public static String getName(ServiceNode sn, String taskId) {
        TWGConTaskCategory cat = getByTaskId(sn, taskId);

        return (cat != null)
                ? cat.getName()
                : null;
    }

    /**
     * If catName exists and already holds a package titled pkgTitle, nothing changes. If it exists
     * otherwise, the package is appended. If not, a new category is created holding only this
     * package. InstantiationException is logged and gives false.
     */
    private static boolean addCategory(ServiceNode sn, String pkgId, String catName, String pkgTitle, boolean avoidVMs) {
    	if(TWGRas.isTraceSW_DIST) {
			
    		TWGRas.entry(262144L, "Entering PkgCategory.addCategory()");
    	}
    	TWGRas.entry(262144L, "Entering PkgCategory.addCategory() avoidVMs = " + avoidVMs);
    	
    	// This one-entry list feeds both branches below: it is appended to an existing category or
    	// becomes a new category's initial contents.
    	CatPkgInfo swdPkgInfo = new CatPkgInfo(pkgId);
		swdPkgInfo.setName(pkgTitle);
		ArrayList pkgsInCat = new ArrayList();
		pkgsInCat.add(swdPkgInfo);
		
		if(PkgCategoryTask.catNameExists(catName, null)) {
			try {
				if(TWGRas.isTraceSW_DIST) {
					TWGRas.debug(262144L, "PkgCategory.addCategory() - category " + catName + " exists");
				}
				PkgCategoryTask category = new PkgCategoryTask(catName, sn, avoidVMs);
				
				// Presence is tested by title, not by package ID, so a different package with the
				// same title also counts as already present and nothing is added.
				if(category.pkgIncluded(pkgTitle) != -1) {
					//package is already in the list
					return true;
				}
				else {
					String catTaskID = PkgCategoryTask.catNameToCatTaskID(catName);
					// The category's object ID is resolved from the task ID derived from its name
					// and set before addPackages runs.
					category.setPkgCatTaskOID(TWGRemoteTaskManager.getToid(sn, catTaskID));
					category.addPackages(pkgsInCat);
				}
			}
			catch(InstantiationException e) {
				TWGRas.error(262144L, "PkgCategory.addCategory() - Error InstantiationException, " + e.getMessage());
				e.printStackTrace();
				return false;
			}
		}
		else {
			if(TWGRas.isTraceSW_DIST) {
				TWGRas.debug(262144L, "PkgCategory.addCategory() - category " + catName + "does not exist.");
			}
			try {
    			// Constructing the task creates the category with pkgsInCat as its contents; the
    			// instance itself is not kept.
    			new PkgCategoryTask(catName, pkgsInCat, avoidVMs, sn);
			}
    		catch(InstantiationException e) {
    			TWGRas.error(262144L, "PkgCategory.addCategory() - Error InstantiationException, " + e.getMessage());
    			e.printStackTrace();
    			return false;
    		}
		}
		if(TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting PkgCategory.addCategory()");
		}
		return true;
    }

    /**
     * This method is called when a package is put into a category. If the category does not
     *  already exist, it is created. 
     */
    public static boolean put(ServiceNode sn, String taskId, String name, String pkgTitle, boolean avoidVMs)
    throws InterruptedException, ServiceNodeException {
    	if(TWGRas.isTraceSW_DIST) {
			
    		TWGRas.entry(262144L, "Entering PkgCategory.put()");
    	}
    	TWGRas.entry(262144L, "Entering PkgCategory.put() - avoid is  " + avoidVMs);
    	// With category support off, nothing is looked up or changed.
    	if (! PkgFunc.isSupported(PkgFunc.PKG_CATEGORY))
            return false;

        // A null or empty name adds nothing and only reports whether the task already sits in some
        // category. A non-empty name returns false if addCategory failed.
        if (name == null || name.length() == 0) {
            TWGConTaskCategory cat = getByTaskId(sn, taskId);

            if (cat == null)
                return false;
        } else {
    			// addCategory works on package IDs, so the task ID is converted first.
    			if (!addCategory(sn,PkgUtilities.taskIdToPkgId(taskId), name, pkgTitle, avoidVMs))
    				return false;
        }
        
        if(TWGRas.isTraceSW_DIST) {
			TWGRas.exit(262144L, "Exiting PkgCategory.put()");
		}
        return true;
    }


    public static void remove(ServiceNode sn,
                              CommandCompleteListener    listener,
                              String                     taskId,
                              TWGConTaskCategory             cat)
            throws InterruptedException, ServiceNodeException {
        // The change command is sent only if the task's object ID was actually in the set, so
        // removing a task the category does not hold sends nothing.
        IntValueSet tasks = cat.getCategoryContents();

        if (tasks.RemoveValue(getToid(sn, taskId)))
            change(sn, listener, cat.ObjectID(), tasks);
    }




    private static int getServerToid(ServiceNode sn) {
        // First checked without the lock, then again under LOCK, so concurrent first callers make
        // only one remote lookup between them.
        if (serverToid == -1) {
            synchronized (LOCK) {
                if (serverToid == -1)
                    serverToid =
                            (int)TWGRemoteTaskManager.getToid(sn, "Tivoli|TWGSwPackageTask");
            }
        }
        return serverToid;
    }

    private static int getToid(ServiceNode sn, String taskId) {
        // Narrows the long returned by the manager to int, matching the IntValueSet that category
        // contents use.
        return (int)TWGRemoteTaskManager.getToid(sn, taskId);
    }
}
