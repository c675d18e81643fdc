/*
 * Builds one group-category command from the command-line arguments, sends it to the TWGServer
 * through a local ServiceNode, and prints the outcome. main checks the argument count and function
 * name and picks the Create or Delete command or one of three ChangeGroupCategoryCmd constructors.
 * It then installs the local factory, creates the node, sends the command and reports success or
 * the hex return code. The process exits with the command's return code, or with 1 for too few
 * arguments and 2 for an unknown request or a failed Create().
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.libs.StringValueSet;

import java.util.StringTokenizer;

/**
 * CategoryTest is a stand-alone program designed to facilitate ad-hoc
 * debugging of Category management commands in the TWGServer.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
         "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
         "US Government Users Restricted Rights - Use, duplication or\n" +
         "disclosure restricted by GSA ADP Schedule Contract with\n" +
         "IBM Corp.\n\n\n")
public class CategoryTest
{
    public static void main(String[] args)
    {
        // Every request needs a function name plus at least one parameter, so a single argument or
        // none prints the usage and exits with 1.
        if (args.length < 2)
        {
            System.out.println("Format: java com.syrerio.twg.engine.CategoryTest <fn> <parm1> <parm2> ...");
            System.out.println("    eg: java com.syrerio.twg.engine.CategoryTest Create <name> <grpids> <userids>");
            System.out.println("        java com.syrerio.twg.engine.CategoryTest Delete <coid>");
            System.out.println("        java com.syrerio.twg.engine.CategoryTest Rename <coid> <name>");
            System.out.println("        java com.syrerio.twg.engine.CategoryTest Update <coid> <grpids>");
            System.out.println("        java com.syrerio.twg.engine.CategoryTest Share <coid> <userids>");
            System.exit(1);
        }

        // Build the desired command
        String functionReq = args[0].toLowerCase();
        Command cmd = null;

        // Matching is case-insensitive because the name was lowercased. Each branch also checks
        // its own argument count, so a known name with the wrong count falls through to the
        // invalid-request exit.
        if (functionReq.equals("create") && args.length >= 4)
        {
            IntValueSet tgcids = new IntValueSet();
            // Group ids are one comma-separated argument, for example "3,7" yields the set {3, 7}.
            // A non-numeric token throws NumberFormatException, which main does not catch.
            StringTokenizer st = new StringTokenizer(args[2], ",", false);
            while (st.hasMoreTokens())  tgcids.InsertValue(Integer.parseInt(st.nextToken()));
            // Every argument from index 3 onward is a user id, so with six arguments the set holds
            // the last three.
            StringValueSet targs = new StringValueSet(args, 3, args.length-3);
            cmd = new CreateGroupCategoryCmd(args[1], tgcids, targs);
        }

        else if (functionReq.equals("delete") && args.length == 2)
        {
            cmd = new DeleteGroupCategoryCmd(Long.parseLong(args[1]));
        }

        else if (functionReq.equals("rename") && args.length == 3)
        {
            cmd = new ChangeGroupCategoryCmd(Long.parseLong(args[1]), args[2]);
        }

        else if (functionReq.equals("update") && args.length == 3)
        {
            IntValueSet tgcids = new IntValueSet();
            StringTokenizer st = new StringTokenizer(args[2], ",", false);
            while (st.hasMoreTokens())  tgcids.InsertValue(Integer.parseInt(st.nextToken()));
            cmd = new ChangeGroupCategoryCmd(Long.parseLong(args[1]), tgcids);
        }

        else if (functionReq.equals("share") && args.length >= 3)
        {
            // The users start one position earlier than for create, because share has no name
            // argument.
            StringValueSet targs = new StringValueSet(args, 2, args.length-2);
            cmd = new ChangeGroupCategoryCmd(Long.parseLong(args[1]), targs);
        }

        else 
        {
            System.out.println("Invalid test command request");
            System.exit(2);
        }

        // Now connect to the TWGServer and send the right request
        ServiceNodeLocalImplFactory snlif = new ServiceNodeLocalImplFactory(); 
        // The factory is registered here, before the ServiceNode is constructed and created below.
        ServiceNode.SetServiceNodeFactory(snlif);

        try
        {
            ServiceNode sn = new ServiceNode();
            // A false result from Create() exits with 2 before any command is sent.
            if (!sn.Create())
            {
                System.out.println("ServiceNode.Create() failed");
                System.exit(2);
            }

            // OK, we're all set.

            sn.SendCommand(cmd);

            // A return code of 0 means success; create also prints the new category's object id.
            if (cmd.ReturnCode() == 0)
            {
                if (cmd instanceof CreateGroupCategoryCmd)
                    System.out.println("Create successful - category object id=" + 
                                       ((CreateGroupCategoryCmd)cmd).getGroupCategoryID());
                else if (cmd instanceof DeleteGroupCategoryCmd)
                    System.out.println("Delete successful");
                else
                    System.out.println("Change successful");
            }
            else
            {
                // Drop the trailing 'e' of the function name before appending "ing"
                System.out.println("Error " + functionReq.substring(0,functionReq.length()-1) + 
                                   "ing category, rc=" + Long.toHexString(cmd.ReturnCode()));
            }

            // Close runs only when no exception was thrown.
            sn.Close();
        }
        catch (BadServiceNodeImplException snix)
        {
            System.out.println(snix);
        }
        catch (ServiceNodeClosedException sncx)
        {
            System.out.println(sncx);
        }
        catch (ServiceNodeException snx)
        {
            System.out.println(snx);
        }
        catch (InterruptedException ix)
        {
            System.out.println(ix);
        }

        // cmd cannot be null here, because the invalid-request branch exits. The long return code
        // is cast to int to serve as the exit status, so the exit status is 0 after a successful
        // send.
        System.exit((int)cmd.ReturnCode());
    }
}
