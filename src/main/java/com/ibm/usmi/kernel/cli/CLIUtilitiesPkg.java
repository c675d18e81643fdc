/*
 * Defines numbered status codes for command-line processing and gathers the errors and warnings
 * raised while one operation runs. Each code exists twice: as an int constant and as an Integer
 * built from it, and the Integer form is what goes into the entry lists. An instance holds two
 * lists of Object[] entries, one for errors and one for warnings, each entry starting with a code
 * and a target, plus a flag that marks the operation as failed. Only the error-code constructors
 * and setProcessingFailed set that flag; adding entries later never changes it. toString prints
 * both lists for display.
 */
package com.ibm.usmi.kernel.cli;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

@Copyright(
   "\n\n"
+ "Licensed Materials - Property of Sample Vendor\n"
+ "\n"
+ "(C) Copyright Sample Vendor Corp. 1999, 2011 All Rights Reserved.\n"
+ "\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "Sample Vendor Corp.\n"
+ "\n\n"
)
public final class CLIUtilitiesPkg
{
    /**
     * Every pair must stay in step: the Integer is always built from the int just above it, so
     * change only the int value. For example, FAL_MULT_FILES holds 11 because FAL_MULT_FILES_INT
     * is 11. The int form can be used as a switch case label, and the Integer form is the one
     * stored in the lists.
     */
    public final static int FAL_MULT_TARGETING_OPTS_INT =     10;
    public final static Integer FAL_MULT_TARGETING_OPTS =     new Integer(FAL_MULT_TARGETING_OPTS_INT);
    public final static int FAL_MULT_FILES_INT =              11;
    public final static Integer FAL_MULT_FILES =              new Integer(FAL_MULT_FILES_INT);
    public final static int FAL_DISC_TIMEOUT_INT =            13;
    public final static Integer FAL_DISC_TIMEOUT =            new Integer(FAL_DISC_TIMEOUT_INT);
    
    /**
     * Codes 14 through 23 follow 13 one by one and cover problems found in a select string, such
     * as unmatched parentheses or a missing operator. A new code in this group needs the next free
     * number, 24 excepted, because 24 is already taken below.
     */
    public final static int FAL_SELECTSTRING_ATTR_WITH_SPACE_INT = 14;
    public final static Integer FAL_SELECTSTRING_ATTR_WITH_SPACE = new Integer(FAL_SELECTSTRING_ATTR_WITH_SPACE_INT);
    public final static int FAL_SELECTSTRING_PARENS_DONT_MATCH_INT = 15;
    public final static Integer FAL_SELECTSTRING_PARENS_DONT_MATCH = new Integer(FAL_SELECTSTRING_PARENS_DONT_MATCH_INT);
    public final static int FAL_SELECTSTRING_NO_AND_OR_AFTER_PAREN_INT = 16;
    public final static Integer FAL_SELECTSTRING_NO_AND_OR_AFTER_PAREN = new Integer(FAL_SELECTSTRING_NO_AND_OR_AFTER_PAREN_INT);
    public final static int FAL_SELECTSTRING_NO_ASSIGN_OPERATOR_INT = 17;
    public final static Integer FAL_SELECTSTRING_NO_ASSIGN_OPERATOR = new Integer(FAL_SELECTSTRING_NO_ASSIGN_OPERATOR_INT);
    public final static int FAL_SELECTSTRING_NO_ATTR_OR_VALUE_INT = 18;
    public final static Integer FAL_SELECTSTRING_NO_ATTR_OR_VALUE = new Integer(FAL_SELECTSTRING_NO_ATTR_OR_VALUE_INT);
    public final static int FAL_SELECTSTRING_UNESC_SINGLE_QUOTE_INT = 19;
    public final static Integer FAL_SELECTSTRING_UNESC_SINGLE_QUOTE = new Integer(FAL_SELECTSTRING_UNESC_SINGLE_QUOTE_INT);
    public final static int FAL_SELECTSTRING_SPACE_WITHOUT_SINGLE_QUOTES_INT = 20;
    public final static Integer FAL_SELECTSTRING_SPACE_WITHOUT_SINGLE_QUOTES = new Integer(FAL_SELECTSTRING_SPACE_WITHOUT_SINGLE_QUOTES_INT);
    public final static int FAL_SELECTSTRING_NO_EXPR_AFTER_AND_OR_INT = 21;
    public final static Integer FAL_SELECTSTRING_NO_EXPR_AFTER_AND_OR = new Integer(FAL_SELECTSTRING_NO_EXPR_AFTER_AND_OR_INT);
    public final static int FAL_SELECTSTRING_SYNTAX_ERROR_INT = 22;
    public final static Integer FAL_SELECTSTRING_SYNTAX_ERROR = new Integer(FAL_SELECTSTRING_SYNTAX_ERROR_INT);
    public final static int FAL_SELECTSTRING_NO_SPACE_AFTER_AND_OR_INT = 23;
    public final static Integer FAL_SELECTSTRING_NO_SPACE_AFTER_AND_OR = new Integer(FAL_SELECTSTRING_NO_SPACE_AFTER_AND_OR_INT);
    
    /**
     * 24 sits right after the select-string group, so that group cannot grow past 23 without
     * renumbering.
     */
    public final static int FAL_NO_TARGETING_OPTS_INT = 24;
    public final static Integer FAL_NO_TARGETING_OPTS = new Integer(FAL_NO_TARGETING_OPTS_INT);

    /**
     * The failure codes jump from 24 to 51, and this group runs from 51 to 57 with no gaps.
     */
    public final static int FAL_FILE_NOT_FOUND_INT =         51;
    public final static Integer FAL_FILE_NOT_FOUND =         new Integer(FAL_FILE_NOT_FOUND_INT);
    public final static int FAL_DISC_TYPE_INVALID_INT =      52;
    public final static Integer FAL_DISC_TYPE_INVALID =      new Integer(FAL_DISC_TYPE_INVALID_INT);
    public final static int FAL_DISC_TYPE_NOT_SUP_INT =      53;
    public final static Integer FAL_DISC_TYPE_NOT_SUP =      new Integer(FAL_DISC_TYPE_NOT_SUP_INT);
    public final static int FAL_DISC_TYPE_NOT_SPECIFIED_INT = 54;
    public final static Integer FAL_DISC_TYPE_NOT_SPECIFIED = new Integer(FAL_DISC_TYPE_NOT_SPECIFIED_INT);
    public final static int FAL_DISC_VAL_INVALID_INT =       55;
    public final static Integer FAL_DISC_VAL_INVALID =       new Integer(FAL_DISC_VAL_INVALID_INT);
    public final static int FAL_DISC_VAL_MISSING_INT =       56;
    public final static Integer FAL_DISC_VAL_MISSING =       new Integer(FAL_DISC_VAL_MISSING_INT);
    public final static int FAL_DISC_PROVIDER_MSG_INT =      57;
    public final static Integer FAL_DISC_PROVIDER_MSG =      new Integer(FAL_DISC_PROVIDER_MSG_INT);

    /**
     * Error codes start at 101 and rise one by one through 125. The next one is 128, so 126 and
     * 127 are not defined in this class.
     */
    public final static int ERR_GRP_NOT_FOUND_INT =             101;
    public final static Integer ERR_GRP_NOT_FOUND =             new Integer(ERR_GRP_NOT_FOUND_INT);

    public final static int ERR_ID_FORMAT_INT =                 102;
    public final static Integer ERR_ID_FORMAT =                 new Integer(ERR_ID_FORMAT_INT);

    public final static int ERR_TASK_NOT_FOUND_INT =            103;
    public final static Integer ERR_TASK_NOT_FOUND =            new Integer(ERR_TASK_NOT_FOUND_INT);
    public final static int ERR_SUBTASK_NOT_FOUND_INT =         104;
    public final static Integer ERR_SUBTASK_NOT_FOUND =         new Integer(ERR_SUBTASK_NOT_FOUND_INT);
    public final static int ERR_SUBTASK_NOT_UNIQUE_INT =        105;
    public final static Integer ERR_SUBTASK_NOT_UNIQUE =        new Integer(ERR_SUBTASK_NOT_UNIQUE_INT);
    public final static int ERR_SUBSTR_NO_OBJ_RES_INT =         106;
    public final static Integer ERR_SUBSTR_NO_OBJ_RES =         new Integer(ERR_SUBSTR_NO_OBJ_RES_INT);

    
    public final static int ERR_MEP_NAME_NOT_FOUND_INT =        107;
    public final static Integer ERR_MEP_NAME_NOT_FOUND =        new Integer(ERR_MEP_NAME_NOT_FOUND_INT);
    public final static int ERR_MEP_OID_NOT_FOUND_INT =         108;
    public final static Integer ERR_MEP_OID_NOT_FOUND =         new Integer(ERR_MEP_OID_NOT_FOUND_INT);
    public final static int ERR_MEP_IP_NOT_FOUND_INT =          109;
    public final static Integer ERR_MEP_IP_NOT_FOUND =          new Integer(ERR_MEP_IP_NOT_FOUND_INT);
    public final static int ERR_ME_NAME_NOT_FOUND_INT =         110;
    public final static Integer ERR_ME_NAME_NOT_FOUND =         new Integer(ERR_ME_NAME_NOT_FOUND_INT);
    public final static int ERR_ME_OID_NOT_FOUND_INT =          111;
    public final static Integer ERR_ME_OID_NOT_FOUND =          new Integer(ERR_ME_OID_NOT_FOUND_INT);
    public final static int ERR_MEP_TYPE_NOT_FOUND_INT =        112;
    public final static Integer ERR_MEP_TYPE_NOT_FOUND =        new Integer(ERR_MEP_TYPE_NOT_FOUND_INT);

    
    public final static int ERR_ROLE_OID_NOT_FOUND_INT =        113;
    public final static Integer ERR_ROLE_OID_NOT_FOUND =        new Integer(ERR_ROLE_OID_NOT_FOUND_INT);
    public final static int ERR_ROLE_NAME_NOT_FOUND_INT =       114;
    public final static Integer ERR_ROLE_NAME_NOT_FOUND =       new Integer(ERR_ROLE_NAME_NOT_FOUND_INT);
    public final static int ERR_USER_OID_NOT_FOUND_INT =        115;
    public final static Integer ERR_USER_OID_NOT_FOUND =        new Integer(ERR_USER_OID_NOT_FOUND_INT);
    public final static int ERR_USER_NAME_NOT_FOUND_INT =       116;
    public final static Integer ERR_USER_NAME_NOT_FOUND =       new Integer(ERR_USER_NAME_NOT_FOUND_INT);
    public final static int ERR_USERGROUP_OID_NOT_FOUND_INT =   117;
    public final static Integer ERR_USERGROUP_OID_NOT_FOUND =   new Integer(ERR_USERGROUP_OID_NOT_FOUND_INT);
    public final static int ERR_USERGROUP_NAME_NOT_FOUND_INT =  118;
    public final static Integer ERR_USERGROUP_NAME_NOT_FOUND =  new Integer(ERR_USERGROUP_NAME_NOT_FOUND_INT);
    public final static int ERR_PERM_ID_NOT_FOUND_INT =         119;
    public final static Integer ERR_PERM_ID_NOT_FOUND =         new Integer(ERR_PERM_ID_NOT_FOUND_INT);
    public final static int ERR_PERM_NAME_NOT_FOUND_INT =       120;
    public final static Integer ERR_PERM_NAME_NOT_FOUND =       new Integer(ERR_PERM_NAME_NOT_FOUND_INT);
    public final static int ERR_PERM_NOT_MEMBER_INT =           121;
    public final static Integer ERR_PERM_NOT_MEMBER =           new Integer(ERR_PERM_NOT_MEMBER_INT);
    public final static int ERR_ATTRIB_NOTWRITABLE_INT =        122;
    public final static Integer ERR_ATTRIB_NOTWRITABLE =        new Integer(ERR_ATTRIB_NOTWRITABLE_INT);
    public final static int ERR_ATTRIB_NOTVALID_INT =           123;
    public final static Integer ERR_ATTRIB_NOTVALID =           new Integer(ERR_ATTRIB_NOTVALID_INT);
    public final static int ERR_AUTHUSERGROUP_NAME_NOT_FOUND_INT = 124;
    public final static Integer ERR_AUTHUSERGROUP_NAME_NOT_FOUND = new Integer(ERR_AUTHUSERGROUP_NAME_NOT_FOUND_INT);
    public final static int ERR_ATTRIB_UNSUPPORTED_INT =        125;
    public final static Integer ERR_ATTRIB_UNSUPPORTED =        new Integer(ERR_ATTRIB_UNSUPPORTED_INT);
    public final static int ERR_MEP_NOT_AUTHORIZED_INT =        128;
    public final static Integer ERR_MEP_NOT_AUTHORIZED =        new Integer(ERR_MEP_NOT_AUTHORIZED_INT);
    
    /**
     * Warning codes use 150 and then 200 to 204. A reader telling warnings from errors should
     * check which list an entry came from, not the size of its number.
     */
    public final static int WARN_NO_MEP_TARGETS_FOUND_INT =     150;
    public final static Integer WARN_NO_MEP_TARGETS_FOUND =     new Integer(WARN_NO_MEP_TARGETS_FOUND_INT);
    
    
    public final static int WARN_MULTIPLE_MEP_RESOLVED_INT =        200;
    public final static Integer WARN_MULTIPLE_MEP_RESOLVED =        new Integer(WARN_MULTIPLE_MEP_RESOLVED_INT);
    public final static int WARN_MULTIPLE_GRP_RESOLVED_INT =        201;
    public final static Integer WARN_MULTIPLE_GRP_RESOLVED =        new Integer(WARN_MULTIPLE_GRP_RESOLVED_INT);
    public final static int WARN_MULTIPLE_TASK_RESOLVED_INT =       202;
    public final static Integer WARN_MULTIPLE_TASK_RESOLVED =       new Integer(WARN_MULTIPLE_TASK_RESOLVED_INT);
    public final static int WARN_MULTIPLE_ME_RESOLVED_INT =         203;
    public final static Integer WARN_MULTIPLE_ME_RESOLVED =         new Integer(WARN_MULTIPLE_ME_RESOLVED_INT);
    public final static int WARN_MULTIPLE_MEP_RESOLVED_DETAILED_OUTPUT_INT = 204;
    public final static Integer WARN_MULTIPLE_MEP_RESOLVED_DETAILED_OUTPUT = new Integer(WARN_MULTIPLE_MEP_RESOLVED_DETAILED_OUTPUT_INT);
    
    // Entries are Object[] {code, target} or {code, target, details}
    List errorList = new ArrayList();
    /**
     * errorList and warningList are package-private raw lists. Each entry is an Object[] whose
     * element 0 is the Integer code and element 1 is the target string. Only the three-argument
     * addWarning adds a third element, the details.
     */
    List warningList = new ArrayList();

    /**
     * This flag starts false. It is true only after an error-code constructor runs or after
     * setProcessingFailed(true) is called; addError leaves it unchanged.
     */
    boolean processingFailed = false;

    public CLIUtilitiesPkg()
    {
    }

    /**
     * An empty string is stored as the target so that toString prints nothing after the target
     * label instead of the word null.
     */
    public CLIUtilitiesPkg(Integer errorCode)
    {
        errorList.add(new Object[] {errorCode, ""});
        processingFailed = true;
    }
    
    /**
     * Records one error and marks the operation as failed in a single step. A null target is
     * stored as it is and shows up as "null" in toString.
     */
    public CLIUtilitiesPkg(Integer errorCode, String target)
    {
        errorList.add(new Object[] {errorCode, target});
        processingFailed = true;
    }
    
    /**
     * This does not set processingFailed. An object built with the no-argument constructor
     * therefore reports no failure even when it holds errors, until setProcessingFailed(true) is
     * called.
     */
    public void addError(Integer errorCode, String errorTarget)
    {
        errorList.add(new Object[] {errorCode, errorTarget});
    }
    
    /**
     * Stores a two-element entry, exactly like the error entries, so toString can handle warnings
     * and errors the same way.
     */
    public void addWarning(Integer warningCode, String warningTarget)
    {
        warningList.add(new Object[] {warningCode, warningTarget});
    }
    
    /**
     * The details string becomes element 2 of the entry. toString prints only elements 0 and 1, so
     * the details reach only code that reads getWarningList directly.
     */
    public void addWarning(Integer warningCode, String warningTarget, String warningDetails)
    {
        warningList.add(new Object[] {warningCode, warningTarget, warningDetails});
    }

    /**
     * Returns the field itself, not a copy. Whatever a caller adds or removes changes this
     * object's state and what toString later prints, and each entry must be cast back to Object[].
     */
    public List getErrorList()
    {
        return errorList;
    }

    public List getWarningList()
    {
        return warningList;
    }

    /**
     * Package-private, so only classes in the same package can mark a result as failed or clear
     * that mark after construction.
     */
    void setProcessingFailed(boolean _processingFailed)
    {
        this.processingFailed = _processingFailed;
    }

    public boolean getProcessingFailed()
    {
        return processingFailed;
    }

    @Override
    public String toString()
    {
        // Both headings are always printed. With empty lists the result is just "Error
        // List:\nWarning List:\n".
        StringBuffer sb = new StringBuffer();
        sb.append("Error List:\n");
        // Trace: after new CLIUtilitiesPkg(FAL_FILE_NOT_FOUND, "a.txt") the loop appends "Error
        // Code = 51--Error Target = a.txt" followed by a newline. Entries come out in the order
        // they were added.
        for (int i = 0; i < errorList.size(); i++)
        {
            // The cast expects every entry to be an Object[] with at least two elements. Anything
            // else placed in the list through the field or the getter makes this throw
            // ClassCastException or ArrayIndexOutOfBoundsException.
            Object err[] = (Object [])errorList.get(i);
            sb.append("Error Code = ");
            sb.append(err[0]);
            sb.append("--Error Target = " + err[1]);
            sb.append("\n");
        }
        sb.append("Warning List:\n");
        for (int i = 0; i < warningList.size(); i++)
        {
            // Warning lines put a space between the code and the target, where error lines use
            // "--". Any details element is left out here.
            Object war[] = (Object [])warningList.get(i);
            sb.append("Warning Code = ");
            sb.append(war[0]);
            sb.append(" Warning Target = " + war[1]);
            sb.append("\n");
        }
        return sb.toString();
    }
}
