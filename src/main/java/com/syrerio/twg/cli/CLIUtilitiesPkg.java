package com.syrerio.twg.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.engine.TWGGroupCategory;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTask;

import java.util.ArrayList;
import java.util.List;

/**
 * This class defines the results package from the Util calls.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n"
        + "(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Sample Vendor.\n\n\n")
public final class CLIUtilitiesPkg
{
    /**
     * Each code exists as an int, a compile-time constant usable in switch labels, and as an
     * Integer, the form the constructors, addError and addWarning take. Failure codes span 10-24
     * and 50-57, errors 100-106, and warnings 150 and 200-202.
     */
    public static final int FAL_MULT_TARGETING_OPTS_INT= 10;
    public static final Integer FAL_MULT_TARGETING_OPTS = new Integer(FAL_MULT_TARGETING_OPTS_INT);
    public static final int FAL_MULT_FILES_INT= 11;
    public static final Integer FAL_MULT_FILES = new Integer(FAL_MULT_FILES_INT);
    public static final int FAL_DISC_TIMEOUT_INT= 13;
    public static final Integer FAL_DISC_TIMEOUT = new Integer(FAL_DISC_TIMEOUT_INT);

    public static final int FAL_SELECTSTRING_ATTR_WITH_SPACE_INT= 14;
    public static final Integer FAL_SELECTSTRING_ATTR_WITH_SPACE = new Integer(FAL_SELECTSTRING_ATTR_WITH_SPACE_INT);
    public static final int FAL_SELECTSTRING_PARENS_DONT_MATCH_INT= 15;
    public static final Integer FAL_SELECTSTRING_PARENS_DONT_MATCH = new Integer(FAL_SELECTSTRING_PARENS_DONT_MATCH_INT);
    public static final int FAL_SELECTSTRING_NO_AND_OR_AFTER_PAREN_INT= 16;
    public static final Integer FAL_SELECTSTRING_NO_AND_OR_AFTER_PAREN = new Integer(FAL_SELECTSTRING_NO_AND_OR_AFTER_PAREN_INT);
    public static final int FAL_SELECTSTRING_NO_ASSIGN_OPERATOR_INT= 17;
    public static final Integer FAL_SELECTSTRING_NO_ASSIGN_OPERATOR = new Integer(FAL_SELECTSTRING_NO_ASSIGN_OPERATOR_INT);
    public static final int FAL_SELECTSTRING_NO_ATTR_OR_VALUE_INT= 18;
    public static final Integer FAL_SELECTSTRING_NO_ATTR_OR_VALUE = new Integer(FAL_SELECTSTRING_NO_ATTR_OR_VALUE_INT);
    public static final int FAL_SELECTSTRING_UNESC_SINGLE_QUOTE_INT= 19;
    public static final Integer FAL_SELECTSTRING_UNESC_SINGLE_QUOTE = new Integer(FAL_SELECTSTRING_UNESC_SINGLE_QUOTE_INT);
    public static final int FAL_SELECTSTRING_SPACE_WITHOUT_SINGLE_QUOTES_INT= 20;
    public static final Integer FAL_SELECTSTRING_SPACE_WITHOUT_SINGLE_QUOTES = new Integer(FAL_SELECTSTRING_SPACE_WITHOUT_SINGLE_QUOTES_INT);
    public static final int FAL_SELECTSTRING_NO_EXPR_AFTER_AND_OR_INT= 21;
    public static final Integer FAL_SELECTSTRING_NO_EXPR_AFTER_AND_OR = new Integer(FAL_SELECTSTRING_NO_EXPR_AFTER_AND_OR_INT);
    public static final int FAL_SELECTSTRING_SYNTAX_ERROR_INT= 22;
    public static final Integer FAL_SELECTSTRING_SYNTAX_ERROR = new Integer(FAL_SELECTSTRING_SYNTAX_ERROR_INT);
    public static final int FAL_SELECTSTRING_NO_SPACE_AFTER_AND_OR_INT= 23;
    public static final Integer FAL_SELECTSTRING_NO_SPACE_AFTER_AND_OR = new Integer(FAL_SELECTSTRING_NO_SPACE_AFTER_AND_OR_INT);


    public static final int FAL_NO_TARGETING_OPTS_INT= 24;
    public static final Integer FAL_NO_TARGETING_OPTS = new Integer(FAL_NO_TARGETING_OPTS_INT);


    public static final int FAL_OBJECT_TYPE_NOT_FOUND_INT= 50;
    public static final Integer FAL_OBJECT_TYPE_NOT_FOUND = new Integer(FAL_OBJECT_TYPE_NOT_FOUND_INT);
    public static final int FAL_FILE_NOT_FOUND_INT= 51;
    public static final Integer FAL_FILE_NOT_FOUND = new Integer(FAL_FILE_NOT_FOUND_INT);
    public static final int FAL_DISC_TYPE_INVALID_INT= 52;
    public static final Integer FAL_DISC_TYPE_INVALID = new Integer(FAL_DISC_TYPE_INVALID_INT);
    public static final int FAL_DISC_TYPE_NOT_SUP_INT= 53;
    public static final Integer FAL_DISC_TYPE_NOT_SUP = new Integer(FAL_DISC_TYPE_NOT_SUP_INT);
    public static final int FAL_DISC_TYPE_NOT_SPECIFIED_INT= 54;
    public static final Integer FAL_DISC_TYPE_NOT_SPECIFIED = new Integer(FAL_DISC_TYPE_NOT_SPECIFIED_INT);
    public static final int FAL_DISC_VAL_INVALID_INT= 55;
    public static final Integer FAL_DISC_VAL_INVALID = new Integer(FAL_DISC_VAL_INVALID_INT);
    public static final int FAL_DISC_VAL_MISSING_INT= 56;
    public static final Integer FAL_DISC_VAL_MISSING = new Integer(FAL_DISC_VAL_MISSING_INT);
    public static final int FAL_DISC_PROVIDER_MSG_INT= 57;
    public static final Integer FAL_DISC_PROVIDER_MSG = new Integer(FAL_DISC_PROVIDER_MSG_INT);

    public static final int ERR_MO_NOT_FOUND_INT= 100;
    public static final Integer ERR_MO_NOT_FOUND = new Integer(ERR_MO_NOT_FOUND_INT);
    public static final int ERR_GRP_NOT_FOUND_INT= 101;
    public static final Integer ERR_GRP_NOT_FOUND = new Integer(ERR_GRP_NOT_FOUND_INT);
    public static final int ERR_ID_FORMAT_INT= 102;
    public static final Integer ERR_ID_FORMAT = new Integer(ERR_ID_FORMAT_INT);
    public static final int ERR_TASK_NOT_FOUND_INT= 103;
    public static final Integer ERR_TASK_NOT_FOUND = new Integer(ERR_TASK_NOT_FOUND_INT);
    public static final int ERR_SUBTASK_NOT_FOUND_INT= 104;
    public static final Integer ERR_SUBTASK_NOT_FOUND = new Integer(ERR_SUBTASK_NOT_FOUND_INT);
    public static final int ERR_SUBTASK_NOT_UNIQUE_INT= 105;
    public static final Integer ERR_SUBTASK_NOT_UNIQUE = new Integer(ERR_SUBTASK_NOT_UNIQUE_INT);
    public static final int ERR_SUBSTR_NO_OBJ_RES_INT= 106;
    public static final Integer ERR_SUBSTR_NO_OBJ_RES = new Integer(ERR_SUBSTR_NO_OBJ_RES_INT);
	

    /**
     * The int forms of the warnings are package-private; outside this package only the Integer
     * forms are visible.
     */
    static final int WARN_NO_MO_TARGETS_FOUND_INT = 150;
    public static final Integer WARN_NO_MO_TARGETS_FOUND = new Integer(WARN_NO_MO_TARGETS_FOUND_INT); 
    static final int WARN_MULTIPLE_MO_RESOLVED_INT = 200;
    public static final Integer WARN_MULTIPLE_MO_RESOLVED = new Integer(WARN_MULTIPLE_MO_RESOLVED_INT); 
    static final int WARN_MULTIPLE_GRP_RESOLVED_INT = 201;
    public static final Integer WARN_MULTIPLE_GRP_RESOLVED = new Integer(WARN_MULTIPLE_GRP_RESOLVED_INT);
    static final int WARN_MULTIPLE_TASK_RESOLVED_INT = 202;
    public static final Integer WARN_MULTIPLE_TASK_RESOLVED = new Integer(WARN_MULTIPLE_TASK_RESOLVED_INT);
    
	/**
	 * Errors and warnings are stored as two-element Object[] {code, target}, and toString casts
	 * each entry to Object[]. The lists are raw and keep duplicates in insertion order.
	 */
	List errorList = new ArrayList(); 
	List warningList = new ArrayList();
	List moList = new ArrayList();
	List grpList = new ArrayList();
	List grpCatList = new ArrayList();
	List taskList = new ArrayList();
	List subtaskList = new ArrayList();
	/**
	 * Set true only by the code-taking constructors and setProcessingFailed; addError by itself
	 * leaves it unchanged.
	 */
	boolean processingFailed = false;
    
	/**
	 * An empty constructor
	 */
	public CLIUtilitiesPkg() {};
	
	/**
	 * Constructor using an error code with an empty Error Target  
	 * @param errorCode
	 */
	public CLIUtilitiesPkg(Integer errorCode)	{
		// The target is "" rather than null, so toString prints an empty target.
		errorList.add(new Object[]{errorCode,""});
		processingFailed = true;
	}

	
	/**
	 * Constructor using an error code and error target.
	 * @param errorCode
	 * @param target The error target.
	 */
	public CLIUtilitiesPkg(Integer errorCode, String target)	{
		errorList.add(new Object[]{errorCode,target});
		processingFailed = true;
	}
	
	/**
	 * Adds an error code and its target to the error list
	 * 
	 * @param errorCode Identifies the error code. 
	 * @param errorTarget The error target.
	 */
	public void addError(Integer errorCode, String errorTarget)
	{
		errorList.add(new Object[]{errorCode, errorTarget});
	}
	
    /**
     * Adds a warning code and its target to the warning list
     * 
     * @param warningCode Identifies the warning code. 
     * @param warningTarget The warning target.
     */
    public void addWarning(Integer warningCode, String warningTarget)
    {
        warningList.add(new Object[]{warningCode, warningTarget});
    }
	
	/**
	 * Adds a managed object target to the target list
	 * 
	 * @param _mo Adds the MO to the MO list
	 */
	public void addMO(TWGManagedObject _mo)
	{
		moList.add(_mo);
	}
	
	/**
	 * Adds a Filter target to the target list
	 * 
	 * @param _grp Adds the group to the grp list
	 */
	public void addGrp(TWGFilter _grp)
	{
		grpList.add(_grp);
	}

	/**
	 * Adds a group category
	 * 
	 * @param _grpCat Adds the group category to the grp category list
	 */
	public void addGrpCat(TWGGroupCategory _grpCat)
	{
		grpCatList.add(_grpCat);
	}
	
	/**
	 * Adds a task
	 * 
	 * @param _task Adds the task to the task list
	 */
	public void addTask(TWGTask _task)
	{
		taskList.add(_task);
	}
	
	/**
	 * Adds a subtask
	 * 
	 * @param _subtask Adds the subtask to the subtask list
	 */
	public void addSubtask(TWGSubtask _subtask)
	{
		subtaskList.add(_subtask);
	}


    /**
     * Adds a list of managed objects as a target list
     * 
     * @param newMOList The list of targets to add
     */
    public void addMOList(List newMOList) {
        // newMOList must not be null, since ArrayList.addAll throws NullPointerException. Elements
        // are not type-checked here, but toString casts each one to TWGManagedObject.
        moList.addAll( newMOList );
        
    }
	
	/**
	 * Returns errorList 
	 * 
	 * @return Arraylist of error Codes used
	 */
	public List getErrorList()
	{
		// Returns the live list, not a copy, so changes by the caller show up in this package.
		return(errorList);
	}
	
    /**
     * Returns warningList 
     * 
     * @return Arraylist of warning Codes used
     */
    public List getWarningList()
    {
        return(warningList);
    }
	/**
	 * Returns the managed object target list
	 * 
	 * @return The list of managed objects
	 */
	public List getMOList()
	{
		return moList;
	}

	/**
	 * Returns the group target list
	 * 
	 * @return The list of groups
	 */
	public List getGrpList()
	{
		return grpList;
	}

	/**
	 * Returns the group category target list
	 * 
	 * @return The list of group categories
	 */
	public List getGrpCatList()
	{
		return grpCatList;
	}

	/**
	 * Returns the task target list
	 * 
	 * @return The list of tasks
	 */
	public List getTaskList()
	{
		return taskList;
	}

	/**
	 * Returns the subtask target list
	 * 
	 * @return The list of subtasks
	 */
	public List getSubtaskList()
	{
		return subtaskList;
	}

	/**
	 * Sets the value of processingFailed to true or false.
	 * 
	 * @param _processingFailed Value to set.
	 */
	void setProcessingFailed( boolean _processingFailed ) {
		// Package-private, so only code in this package can change the flag after construction.
		processingFailed = _processingFailed;
	}
	
	/**
	 * Identify if processing has failed. 
	 * 
	 * @return processing failed.
	 */
	public boolean getProcessingFailed()
	{
		return processingFailed;
	}

	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		
		// Only errors, warnings and managed objects are printed; groups, categories, tasks and
		// subtasks are left out.
		sb.append("Error List:\n");
		
		for ( int i = 0; i < errorList.size(); i++ ) {
			Object[] err = (Object[])errorList.get(i);
			sb.append("Error Code = ");sb.append(err[0]);
			// Error lines put "--" before the target, while warning lines use a space.
			sb.append("--Error Target = "+err[1]);
			sb.append("\n");
		}

		sb.append("Warning List:\n");
		
        for ( int i = 0; i < warningList.size(); i++ ) {
            Object[] war = (Object[])warningList.get(i);
            sb.append("Warning Code = ");sb.append(war[0]);
            sb.append(" Warning Target = "+war[1]);
            sb.append("\n");
        }
		
		sb.append("Object List:\n");
		
		for ( int i = 0; i < moList.size(); i++ ) {
			// Each object's own toString supplies the line; a null element throws here.
			TWGManagedObject mo = (TWGManagedObject)moList.get(i);
			sb.append( mo.toString() );
			sb.append("\n");
		}
		
		return sb.toString();
	}
}
