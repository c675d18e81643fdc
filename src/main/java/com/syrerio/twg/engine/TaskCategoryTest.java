/*
 * Command-line driver that turns its arguments into one task-category command, sends it through a
 * locally created service node and exits with the command's return code. The first argument picks
 * the operation case-insensitively; the rest supply names, object ids, comma-separated group ids
 * and user ids depending on the operation.
 */
package com.syrerio.twg.engine;

import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.libs.StringValueSet;

import java.util.StringTokenizer;

public class TaskCategoryTest {

  public static void main(String[] args) {
    String functionReq;

    // Fewer than two arguments print the usage text and exit with status 1.
    if (args.length < 2) {
      System.out.println("Format: java com.syrerio.twg.engine.CategoryTest <fn> <parm1> <parm2> ...");
      System.out.println("    eg: java com.syrerio.twg.engine.CategoryTest Create <name> <bndl> <btask> <grpids> <userids>");
      System.out.println("        java com.syrerio.twg.engine.CategoryTest Delete <coid>");
      System.out.println("        java com.syrerio.twg.engine.CategoryTest Rename <coid> <name>");
      System.out.println("        java com.syrerio.twg.engine.CategoryTest Update <coid> <grpids>");
      System.out.println("        java com.syrerio.twg.engine.CategoryTest Share <coid> <userids>");
      System.exit(1);
    }

    functionReq = args[0].toLowerCase();

    Command cmd = null;
    // Create needs at least six arguments: name, bndl, a numeric btask, comma-separated integer
    // ids in args[4], and every argument from args[5] on as strings. For example Create N B 3 1,2
    // u1 u2 gives ids {1,2} and strings {u1,u2}.
    if (functionReq.equals("create") && args.length >= 6) {
      IntValueSet tgcids = new IntValueSet();
      StringTokenizer st = new StringTokenizer( args[4], ",", false);
      while (st.hasMoreTokens()) {
          tgcids.InsertValue(Integer.parseInt(st.nextToken()));
      }
      StringValueSet targs = new StringValueSet(args, 5, args.length - 5);
      cmd = new CreateTaskCategoryCmd(args[1], args[2], Integer.parseInt(args[3]), tgcids, targs);
    } else if (functionReq.equals("delete") && args.length == 2) {
      cmd = new DeleteTaskCategoryCmd(Long.parseLong(args[1]));
    } else if (functionReq.equals("rename") && args.length == 3) {
      cmd = new ChangeTaskCategoryCmd(Long.parseLong(args[1]), args[2]);
    } else if (functionReq.equals("update") && args.length == 3) {
      IntValueSet tgcids = new IntValueSet();
      StringTokenizer st = new StringTokenizer( args[2], ",", false);
      while (st.hasMoreTokens()) {
          tgcids.InsertValue(Integer.parseInt(st.nextToken()));
      }  
      cmd = new ChangeTaskCategoryCmd(Long.parseLong(args[1]), tgcids);
    } else if (functionReq.equals("share") && args.length >= 3) {
      StringValueSet targs = new StringValueSet(args, 2, args.length - 2);
      cmd = new ChangeTaskCategoryCmd(Long.parseLong(args[1]), targs);
    } else {
      System.out.println("Invalid test command request");
      System.exit(2);
    }

    // send cmd
    ServiceNodeLocalImplFactory snlif = new ServiceNodeLocalImplFactory();
    ServiceNode.SetServiceNodeFactory(snlif);

    try {
      ServiceNode sn = new ServiceNode();
      if (sn.Create()) {
        sn.SendCommand(cmd);
      } else {
        System.out.println("ServiceNode.Create() failed");
        System.exit(2);
      }

      if (cmd.ReturnCode() == 0) {
        if (cmd instanceof CreateTaskCategoryCmd) {
          System.out.println("Create successful - category object id=" + 
                             ((CreateTaskCategoryCmd)cmd).getTaskCategoryID());
        } else if (cmd instanceof DeleteTaskCategoryCmd) {
          System.out.println("Delete successful");
        } else {
          System.out.println("Change successful");
        }
      } else {
        // Builds the verb by dropping the last letter of the operation and appending ing, so
        // create becomes creating and share becomes sharing.
        System.out.println("Error " + functionReq.substring(0, functionReq.length() - 1)
          + "ing category, rc=" + Long.toHexString(cmd.ReturnCode()));
      }
      sn.Close();
    } catch (BadServiceNodeImplException snix) {
      System.out.println(snix);
    } catch (ServiceNodeClosedException sncx) {
      System.out.println(sncx);
    } catch (ServiceNodeException snx) {
      System.out.println(snx);
    } catch (java.lang.InterruptedException ix) {
      System.out.println(ix);
    }

    // The exit status is the low 32 bits of the return code, also when an exception above was only
    // printed.
    System.exit((int)cmd.ReturnCode());
  }
}
