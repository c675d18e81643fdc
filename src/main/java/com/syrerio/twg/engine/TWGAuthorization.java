package com.syrerio.twg.engine;

import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.StringValueSet;

/**
 * An authorization object limits the filters and tasks that a user is allowed
 * to access.
 * Authorizations also keep track of which privileges are allowed by the beans
 * associated with the authorization.
 * <br>The access flags direct which authorization checks are performed.
 * <br>Each authorization can set a list of filters and tasks that may be
 * accessed and what privileges it has.
 */
public class TWGAuthorization {
	
	/** The filters this authorization allows access to. */
	protected LongValueSet filter_access_list;

    /** The tasks this authorization allows access to. */
	protected LongValueSet task_access_list;

    /** The privileges this authorization allows. */
	protected StringValueSet priv_list;

    /** The default access flags: filter limited, task limited and read-only filter access. */
	protected int access_flags = 7;
	/**
	   Build a basic default authorization object 
	*/
	protected TWGAuthorization(){
		// All three sets start empty. With the default flags of 7, an empty list grants only
		// unrestricted tasks and the none filter.
		filter_access_list = new LongValueSet();
		task_access_list = new LongValueSet();
		priv_list = new StringValueSet();
	}

	/**
	   Build a new Authorization with the given filter list, privilege list, task list and access flags
	   @param filters the list of filter object identifiers this Authorization object should allow access to
	   @param privs the list of privileges this Authorization should allow to be accessed
	   @param tasks the list of task object identifiers this Authorization object should allow access to
	   @param access the access flags
	*/
	protected TWGAuthorization(LongValueSet filters, 
							StringValueSet privs, 
							LongValueSet tasks,
							int access
							){
		// Null arguments become empty sets, so later Find and InsertValue calls never see null.
		// Non-null sets are kept by reference. Unlike the copy constructor, no child tasks are
		// added and no list is cleared for the given flags.
		if (filters != null) 
			this.filter_access_list = filters;
		else
	   		this.filter_access_list = new LongValueSet();
		
		if (privs != null) 
			this.priv_list = privs;
		else
			this.priv_list = new StringValueSet();
		
		if (tasks != null)
			this.task_access_list = tasks;
		else
			this.task_access_list = new LongValueSet();
		
		this.access_flags = access;
	}

	/**
	   Build a new Authorization with all the same information as another authorization object
	   @param auth The authorization object to use to initialize this authorization object
	*/
	protected TWGAuthorization(TWGAuthorization auth){
		// setTaskAccessList also adds every descendant of the listed tasks. The flags are set last
		// because setAccessFlags empties the filter or task list whose limit bit is clear; done
		// first, that clearing would not apply to the lists set afterwards.
		setFilterAccessList(auth.filter_access_list);
   		setTaskAccessList(auth.task_access_list);
		setPrivilegeList(auth.priv_list);
		setAccessFlags(auth.access_flags);
	}

	// SET AND GET FLAGS------------------------------------------
	/**
	   Set the authorization flags for the current authorization object
	   @param new_af The new access flags
	*/
	protected void setAccessFlags(int new_af){
	    access_flags = new_af;
	    // Clearing bit 1 or 2 discards the matching list, so a limit turned back on later starts
	    // from an empty list that grants nothing.
	    if (!isFilterLimited()) resetFilters();
	    if (!isTaskLimited()) resetTasks();
	}

	/**
	   Get the authorization flags for the current authorization object
	   @return The value of the authorization flags for this authorization object
	*/
	protected int getAccessFlags(){
	    return access_flags;
	}

	/**
	   Returns true if filter access is limited to the filter access list
	*/
	protected boolean isFilterLimited(){
	    // Flag bits: 1 filter limited, 2 task limited, 4 read-only filter access, 8 deny dynamic
	    // task access; the default 7 sets the first three.
	    return ((access_flags & 1) != 0);
	}

	/**
	   Returns true if task access is limited to the task access list
	*/
	protected boolean isTaskLimited(){
	    return ((access_flags & 2) != 0);
	}

	/**
	   Returns true if filter access is read-only
	*/
	protected boolean isReadOnlyFilterAccess(){
	    return ((access_flags & 4) != 0);
	}

	/**
	   Returns true if access to dynamically added tasks is denied
	*/
	protected boolean isDenyDynTaskAccess(){
	    return ((access_flags & 8) != 0);
	}

	// TASK METHODS--------------------------------------------

	/**
	   Returns true if this authorization is allowed to access the task with the given id
	   @param taskId the object identifier of the task we want to know about
	*/
	protected boolean isTaskAccessable(long taskId){
		// If getTask gives null for this id, the answer is false.
		return isTaskAccessable(TWGTask.getTask(taskId));
    }

	protected boolean isTaskAccessable(TWGTask tsk){
		if (tsk == null)
			return false;
		boolean is_ok = false;
		try {
				long id = tsk.ObjectID();
				// Access is granted for an unrestricted task, when task access is not limited, or
				// when the id is listed. Otherwise the ancestors are checked, so listing a parent
				// grants every task below it.
				if (tsk.isUnrestricted() || !this.isTaskLimited() || this.task_access_list.Find(id) != -1) 
    					 is_ok = true;
				else  {// check to see if the parent is in our list
					      TWGTask parent = tsk.getParent();
	                      // Stops at the first listed ancestor or when there is no further parent.
	                      while (parent != null && is_ok == false) {
				  	   		 id = parent.ObjectID();
				  	   		 if (this.task_access_list.Find(id) != -1) 
								is_ok =  true;
				  		     parent = parent.getParent();
	                      }
				}
		} catch (InvalidObjectIDException ioidx){
		   		// A task whose object id cannot be read, or one of whose ancestors' ids cannot be
		   		// read, is refused.
		   		is_ok = false;
		}

		return is_ok;
	}

	/**
	   Set the task list for all the tasks that are accessable for the current user
	   @param new_tal the list of tasks to set
	*/
	protected void setTaskAccessList(long[] new_tal){
		// new_tal must not be null; its length is read directly.
		setTaskAccessListRecursive(new LongValueSet(new_tal, 0, new_tal.length));
	}
	
	/**
	   Set the task list for all the tasks that are accessable for the current user
	   @param new_tal the list of tasks to set
	*/
	protected void setTaskAccessList(LongValueSet new_tal){
		setTaskAccessListRecursive(new_tal);
	}
	
	/**
	   Sets all the tasks on the list and
	   also adds any tasks that are below tasks that are defined
	   in the list.
	*/
	private void setTaskAccessListRecursive(LongValueSet parent_tasks){
		// Repeated passes over every known task: each pass adds the tasks whose parent id is in
		// the frontier left by the previous pass, starting from the given list, and the loop ends
		// after a pass adds nothing. Example: list {A}, B child of A, C child of B; pass 1 adds B,
		// pass 2 adds C, pass 3 adds nothing.
		long[] taskIds = TWGTask.getAllTaskIdentifiers();
		LongValueSet allTasks = new LongValueSet(parent_tasks);
		LongValueSet childTaskIds = new LongValueSet(parent_tasks);
	    LongValueSet tasksToAdd = new LongValueSet();
		boolean childFound;
		do { // loop while children are being added 
		       childFound = false;
		       for (int i = 0; i < taskIds.length; i++) {
		       		TWGTask tsk = TWGTask.getTask(taskIds[i]);
		       		long parentID = tsk.getParentID();
		       		TWGTask parentTask = tsk.getParent();
		       		String parentTaskID = parentTask != null ? parentTask.getID() : "";
			   		if (childTaskIds.containsValue(parentID)) {
			   			tasksToAdd.InsertValue(taskIds[i]);
			   			allTasks.InsertValue(taskIds[i]);
			   			childFound = true;
			   		}
			   }
			   //add all the tasks to the childId, in preparation to find more relationships
		       childTaskIds.setEqual(tasksToAdd);
		       tasksToAdd.reset();
		} while (childFound);
		//reset the old list, and initialize the new one
		this.task_access_list = new LongValueSet(allTasks);
		
	}

	protected LongValueSet getTaskAccessList(){ return this.task_access_list;}

	/**
	 * These change the list directly; no child tasks are added.
	 */
	protected boolean addTask(long new_toid){ return this.task_access_list.InsertValue(new_toid);}
	protected boolean removeTask(long toid) { return this.task_access_list.RemoveValue(toid);}
	protected void resetTasks(){ this.task_access_list.reset();}

	// FILTER METHODS----------------------------------------------------------
	/**
	   Returns true if this authorization is allowed to access the given filter
	   @param flt the filter we are trying to access
	   @return true if we are allowed to access this filter and perform an operation
	*/
	protected boolean isFilterAccessable(TWGFilter flt){
		// When filters are not limited, every filter is accessible; otherwise a listed id or the
		// none filter is. The read-only flag is not consulted here. flt must not be null.
		try {
				long id = flt.ObjectID();
				if (!this.isFilterLimited())
						return true;
				else if (filter_access_list.Find(id) != -1)
						return true;
				else if (flt.isNone())
						return true;
		} catch (InvalidObjectIDException ioidx){
		   		// A filter whose object id cannot be read is refused.
		   		return false;
		}
		return false;
	}

   /**
	   Set the list of filters that are accessable for the current user
	   @param new_flt the list of filters to set
	*/
	protected void setFilterAccessList(long[] new_flt) { this.filter_access_list = new LongValueSet(new_flt, 0, new_flt.length);}
	protected void setFilterAccessList(LongValueSet new_flt) { this.filter_access_list = new LongValueSet(new_flt);}
	protected LongValueSet getFilterAccessList() {return this.filter_access_list;}
	protected boolean addFilter(long new_foid){ return this.filter_access_list.InsertValue(new_foid);}
	protected boolean removeFilter(long foid) { return this.filter_access_list.RemoveValue(foid);}
	protected void resetFilters(){ this.filter_access_list.reset();}


	// PRIVILEGE METHODS ---------------------------------------------------------------------
	/**
	   Returns whether this object has access to the given privilege
	   @param priv_id The privilege id to check access against
	   @return Returns true if the user has permission to access the given privilege
	*/
	protected boolean hasPrivilege(String priv_id){
		// Find returns -1 when the privilege is absent.
		return (priv_list.Find(priv_id) != -1);
	}
	
	/**
	   Set the list of privileges
	   @param new_privs the array of privileges to set
	*/
	protected void setPrivilegeList(String[] new_privs){this.priv_list = new StringValueSet(new_privs, 0, new_privs.length);}

	/**
	   Set the list of privileges
	   @param new_privs the set of privileges to set
	*/
	protected void setPrivilegeList(StringValueSet new_privs){this.priv_list = new StringValueSet(new_privs);}
	protected StringValueSet getPrivilegeList(){return this.priv_list;}
	protected boolean addPrivilege(String new_priv){return this.priv_list.InsertValue(new_priv);}
	protected boolean addPrivilegeSet(StringValueSet new_privs) { return priv_list.InsertSet(new_privs); }
	protected boolean removePrivilege(String priv){return this.priv_list.RemoveValue(priv);}
	

	// UNION METHOD--------------------------------------------------------------------------
	/**
	   Merges the filters, tasks and privileges of the given authorization object into
	   this one, and keeps only the access flags that are set in both
       @param auth The TWGAuthorization object to union with.
	*/
	protected void union( TWGAuthorization auth ){
		// Lists are widened by union while flags are narrowed by AND, so a limit survives only if
		// both objects have it. Example: 7 & 5 = 5 clears the task-limited bit, and setAccessFlags
		// then empties the merged task list.
		filter_access_list = LongValueSet.Union(filter_access_list, auth.getFilterAccessList());
		task_access_list = LongValueSet.Union(task_access_list, auth.getTaskAccessList());
		priv_list = StringValueSet.Union(priv_list, auth.getPrivilegeList());
		setAccessFlags(access_flags & auth.getAccessFlags());
	}
	
	/**
	 * For debugging.
	 * @return A string representation of the TWGAuthorization object.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("TWGAuthorization:");
		sb.append("\n\taccessFlags:").append(getAccessFlags());
		sb.append("\n\tFilter list:").append(getFilterAccessList());
		sb.append("\n\tTask List:").append(getTaskAccessList());
		sb.append("\n\tPriv List:").append(getPrivilegeList());
		return sb.toString();
	}
}
