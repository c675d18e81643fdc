/*
 * Answers whether the remote TWGEventServer supports a feature or a command, caching what it
 * learns in static tables shared by all callers. Each query opens a ServiceNode, sends one command
 * to TWGEventServer and closes the node in a finally block. Function support is fetched as a whole
 * table once and reused, while command support is probed one command code at a time.
 * getSupportData builds a local table mapping MULTIPLE_TYPE_DETAILS to true.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class TWGEventSupport
{

    static public int MULTIPLE_TYPE_DETAILS = 0;

    static public IntKeyTable getSupportData()
    {
        Boolean trueBool = Boolean.TRUE;
        IntKeyTable table = new IntKeyTable();

        table.InsertObject(MULTIPLE_TYPE_DETAILS, trueBool);

        return table;
    }

    private static IntKeyTable supportTable = null;
    private static IntKeyTable commandCodes = new IntKeyTable();

/**
 * Check to see if the event server supports the given function.
 * The first successful call to this routine queries the server remotely.
 * Successive calls use the cached data.
 */
    public static boolean isFunctionSupported(int funcCode)
    {
        boolean rc = false;

        // The lock makes concurrent first callers wait, so at most one fetch runs at a time; a
        // failed fetch leaves supportTable null, and the next call tries again.
        synchronized(TWGEventSupport.class){
            if (supportTable == null) {

                try {
                    ServiceNode sn = new ServiceNode();
                    try {
                    if (!sn.Create())
                        TWGRas.debug(128L,"TWGEventSupport.isFunctionSupported: ServiceNode not created");

                    TWGGetSupportDataCommand cmd = new TWGGetSupportDataCommand();
                    cmd.SetDestinationAddress("TWGEventServer");
                    sn.SendCommand(cmd);
                    // Only a zero return code stores the table; any other code is logged with the
                    // command code and return code in hex.
                    if (cmd.ReturnCode() == 0)
                        supportTable = cmd.getSupportData();
                    else
                        TWGRas.debug(128L,"TWGEventSupport.isFunctionSupported(): CommandComplete() : cmd_code = " + Long.toHexString(cmd.CommandCode()) + ", rc = " + Long.toHexString(cmd.ReturnCode()));

                    } finally {
                        // Close runs even if SendCommand throws, as long as the ServiceNode was
                        // constructed.
                        sn.Close();
                        sn = null;
                    }
                } catch (InterruptedException ie) {
                    TWGRas.debug(128L,"TWGEventSupport.isFunctionSupported: exception!", ie);
                } catch (ServiceNodeException sne) {
                    TWGRas.debug(128L,"TWGEventSupport.isFunctionSupported: exception!", sne);
                }

            } //if supportTable == null
        } //synchronized

        if (supportTable != null)
        {
            // A function code missing from the table, or no table at all, reports false.
            Boolean supported = (Boolean) supportTable.FindObject(funcCode);
            if (supported != null)
                rc = supported.booleanValue();
        }

        return rc;
    }

/**
 * Check to see if the event server supports the given command.
 * Definite answers are cached.
 */
    public static boolean isCommandSupported(int cc)
    {

        // check our cache first
        Boolean supported = (Boolean) commandCodes.FindObject(cc);
        // Only definite answers are stored in the cache, so a miss here always leads to a remote
        // probe.
        if (supported != null)
        {
            return supported.booleanValue();
        }

        // haven't checked this before, so send the given command code remotely
        boolean rc = false;
        try {
            ServiceNode sn = new ServiceNode();
            try {
            if (!sn.Create())
                TWGRas.debug(128L,"TWGEventSupport.isCommandSupported: ServiceNode not created");

            // A bare Command with the given code is sent; its return code alone decides the
            // answer.
            Command cmd = new Command(cc);
            cmd.SetDestinationAddress("TWGEventServer");
            sn.SendCommand(cmd);

            // 0xFFFFxxxx and 0x1004 return codes are not cached; 0x1003 is cached as unsupported
            if (((cmd.ReturnCode() & ~0xffffL) != -65536L) && (cmd.ReturnCode() != 0x00001004L))
            {
                if (cmd.ReturnCode() == 0x00001003L)
                {
                    commandCodes.InsertObject(cc, Boolean.FALSE);
                    rc = false;
                }
                else
                {
                    commandCodes.InsertObject(cc, Boolean.TRUE);
                    rc = true;
                }
            }
            else
            {
                rc = false;
            }

            } finally {
                sn.Close();
                sn = null;
            }
        } catch (InterruptedException ie) {
            // On an interruption or ServiceNode exception nothing is cached and false is returned.
            TWGRas.debug(128L,"TWGEventSupport.isCommandSupported: exception!", ie);
        } catch (ServiceNodeException sne) {
            TWGRas.debug(128L,"TWGEventSupport.isCommandSupported: exception!", sne);
        }

        return rc;
    }

};
