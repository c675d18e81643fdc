package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.UTFDataFormatException;

/** This class contains methods used to get properties from
   the TWG server's in memory property file.
**/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGConfigPropertiesRemote
{
    //********************************************************************//
    //  TWG Properties
    //********************************************************************//

    /** The disk directory in which the TWG system files are located. **/
    public static final String SYSTEM_PATH         = "twg.system.path";

    /** The default that gets used if the aforementioned option is not set. **/
    public static final String SYSTEM_PATH_DEFAULT = TWGEnvironment.getRootDirectory() +
                                                     File.separator;

    /** The disk directory in which persistent data objects are saved. **/
    public final static String PERSISTENT_DATA_PATH         = "twg.persistent.data.path";
    /**
     * This is a relative path, so it resolves against the process working directory wherever it is
     * used as a file path.
     */
    public final static String PERSISTENT_DATA_PATH_DEFAULT = ".";

    //********************************************************************//
    //  Prefixes
    //********************************************************************//

    /** Persistent data object save path. **/
    public final static String PREFIX_DATA_PATH    = "pdp";


    /** Get the string property associated with <key>.
    Returns <default_value> if operation fails.
    **/

    public static String get(ServiceNode serviceNode, String key, String defaultValue)
    {
        TWGConfigPropertiesCommand command = new TWGConfigPropertiesCommand();
        TWGByteArrayOutputStream request;
        TWGByteArrayInputStream response;
        String                  value;

        // construct request
        request = new TWGByteArrayOutputStream();
        // The field order is the request layout TWGConfigPropertiesCommand describes: sub-command,
        // type, key, then a default encoded to match TYPE_STRING.
        request.writeInt(TWGConfigPropertiesCommand.SUBCOMMAND_GET);
        request.writeInt(TWGConfigPropertiesCommand.TYPE_STRING);
        request.writeUTF(key);
        request.writeUTF(defaultValue);
        command.AddInputParm(request.toByteArray());

        // send request to TWG server
        response = null;
        value    = null;
        try
        {
            // Service node failures, interruption and a malformed UTF reply are caught below and
            // yield the default value.
            serviceNode.SendCommand(command);

            // Output parameter 0 is read only on success. Every other return code falls back to
            // the default.
            if (command.ReturnCode() == TWGConfigPropertiesCommand.RETURN_CODE_SUCCESS)
            {
                response = new TWGByteArrayInputStream(command.OutputParm(0));
                value    = response.readUTF();
            }
            else
            {
                // failed. use default value
                if (defaultValue == null)
                {
                    value = null;
                }
                else
                {
                    // A null default yields null when the return code is not success.
                    value = new String(defaultValue);
                }
            }
        }
        catch (UTFDataFormatException exception)
        {
            // failed. use default value
            value = defaultValue;
        }
        catch (ServiceNodeException exception)
        {
            // failed. use default value
            value = defaultValue;
        } // end try-catch
        catch (InterruptedException exception)
        {
            Thread.currentThread().interrupt();
            // failed. use default value
            value = defaultValue;
        } // end try-catch

        return(value);
    } // end get(ServiceNode, String, String)

    /** Get the int property associated with <key>.

    <default_value> will be returned if operation fails.
    **/

    public static int getInt(ServiceNode serviceNode, String key, int defaultValue)
    {
        TWGConfigPropertiesCommand command = new TWGConfigPropertiesCommand();
        TWGByteArrayOutputStream request;
        TWGByteArrayInputStream response;
        // Starting from the default means every failure path returns it unchanged.
        int value             = defaultValue;

        // construct request
        request = new TWGByteArrayOutputStream();
        request.writeInt(TWGConfigPropertiesCommand.SUBCOMMAND_GET);
        request.writeInt(TWGConfigPropertiesCommand.TYPE_INT);
        request.writeUTF(key);
        // The default is written as an int to match TYPE_INT, and the reply is read with readInt
        // for the same reason.
        request.writeInt(defaultValue);
        command.AddInputParm(request.toByteArray());


        // send request to TWG server
        response = null;
        try
        {
            serviceNode.SendCommand(command);

            if (command.ReturnCode() == TWGConfigPropertiesCommand.RETURN_CODE_SUCCESS)
            {
                response = new TWGByteArrayInputStream(command.OutputParm(0));
                value    = response.readInt();
            }
            else
            {
                value = defaultValue;
            }
        }
        catch (ServiceNodeException exception)
        {
            value = defaultValue;
        } // end try-catch
        catch (InterruptedException exception)
        {
            value = defaultValue;
        } // end try-catch

        return(value);
    } // end getInt(ServiceNode, String, int)

    /** Get the long property associated with <key>.

    <default_value> will be returned if operation fails.
    **/

    public static long getLong(ServiceNode serviceNode, String key, long default_value)
    {
        TWGConfigPropertiesCommand command = new TWGConfigPropertiesCommand();
        TWGByteArrayOutputStream request;
        TWGByteArrayInputStream response;
        long value             = default_value;

        // construct request
        request = new TWGByteArrayOutputStream();
        request.writeInt(TWGConfigPropertiesCommand.SUBCOMMAND_GET);
        request.writeInt(TWGConfigPropertiesCommand.TYPE_LONG);
        request.writeUTF(key);
        // The default is written as a long to match TYPE_LONG, and the reply is read back with
        // readLong.
        request.writeLong(default_value);
        command.AddInputParm(request.toByteArray());


        // send request to TWG server
        response = null;
        try
        {
            serviceNode.SendCommand(command);

            if (command.ReturnCode() == TWGConfigPropertiesCommand.RETURN_CODE_SUCCESS)
            {
                response = new TWGByteArrayInputStream(command.OutputParm(0));
                value    = response.readLong();
            }
            else
            {
                value = default_value;
            }
        }
        catch (ServiceNodeException exception)
        {
            value = default_value;
        } // end try-catch
        catch (InterruptedException exception)
        {
            value = default_value;
        } // end try-catch

        return(value);
    } // end getLong(ServiceNode, String, long)

} // end class TWGConfigPropertiesRemote
