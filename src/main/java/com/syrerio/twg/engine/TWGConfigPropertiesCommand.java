package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;

/** Generic command to retrieve and set properties in the TWG server's
memory resident config file.
**/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGConfigPropertiesCommand extends Command {

    /***************************************************
     *
     * Input Parms
     * [0] - byte array containing TWGByteArrayOutputStream
     *       request that contains the following:
     *
     *       writeInt(sub_command)       // command to perform
     *
     *       writeInt(type)              // type of parameter to access
     *       writeUTF(key)               // key to access
     *       writeXXXX(default_value)    // default value to use if key value cannot be read
     *
     *
     * Output Parms
     * [0]  - byte array containing an TWGByteArrayInputStream response
     *        that contains one of the following:
     *
     *        writeUTF(value);           // key's value
     *        writeInt(value);           // key's value
     *        writeLong(value);          // key's value
     *
     *
     ***************************************************/

    /*******************************************/
    /***** constants for sub-command field *****/
    /*******************************************/

    /** Get the value of the requested <key>
    Get Required Parms:
        <key>
        <default_value>
    **/

    public static final int SUBCOMMAND_GET                                  = 1;

    /** Put a <key>,<value> pair
    Put Required Parms:
        <key>
        <default_value>
    **/

    public static final int SUBCOMMAND_PUT                                  = 2;

    /** Remove a <key>,<value> pair                                  **/

    public static final int SUBCOMMAND_REMOVE                               = 3;



    /*******************************************/
    /********** constants for type field *******/
    /*******************************************/

    /** Data type is a string                                        **/

    public static final int TYPE_STRING                                     = 1;

    /** Data type is an int                                          **/

    public static final int TYPE_INT                                        = 2;

    /** Data type is a long                                          **/

    public static final int TYPE_LONG                                       = 3;

    /*******************************************/
    /***** constants for return_code field *****/
    /*******************************************/

    /** return code: success                                         **/

    public static final long RETURN_CODE_SUCCESS                            = 0;

    /** return code: no parameters were passed in                    **/

    public static final long RETURN_CODE_NO_PARAMETERS                      = 1;

    /** return code: invalid sub command was passed in               **/

    public static final long RETURN_CODE_INVALID_SUBCOMMAND                 = 2;

    /** return code: invalid type was passed in                      **/

    public static final long RETURN_CODE_INVALID_TYPE                       = 3;

    /** return code: general error                                   **/

    public static final long RETURN_CODE_ERROR                              = 4;

    /** Create a new instance of TWGConfigPropertiesCommand.
    **/

    public TWGConfigPropertiesCommand() {
        // A new command carries no request yet. TWGConfigPropertiesRemote adds one encoded request
        // as input parameter 0, and on a success return code reads the reply from output parameter
        // 0. Its ReturnCode() is compared against the RETURN_CODE constants above.
        super(20480L);
        // Routes the command to the destination named "TWGServer". Every request must begin with
        // the sub-command, then the type, then the key. Any default value that follows must be
        // encoded to match the type: writeUTF for TYPE_STRING, writeInt for TYPE_INT, writeLong
        // for TYPE_LONG.
        SetDestinationAddress("TWGServer");
    }

}
