/*
 * Command-line tool that prints the console tasks obtained through a service node. It reads
 * keyword flags, installs a local-implementation node factory, creates a ServiceNode and fetches
 * its tasks, which are keyed by long IDs, for the default locale. Each task is printed either in
 * full or as a numbered ID, optionally followed by its numbered subtasks. With no arguments it
 * prints usage and exits.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

import java.util.Enumeration;

/**
 * Command-line utility that lists the console tasks and, optionally,
 * their subtasks.
 * Syntax:
 * <pre> 
 * twgcli com.syrerio.twg.engine.tools.ListTasks [verbose] [all] [nost]
 * </pre> 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ListTasks
{

    /**
       Runs this utility.
     */
    public static void main(String[] args) {

        // Defaults without flags: non-Tivoli tasks only, IDs only, and subtasks shown.
        boolean showAll = false;
        boolean verbose = false;
        boolean showSubtasks = true;
        
        if(args.length == 0) {
            System.out.println
                ("Syntax:    twgcli com.syrerio.twg.engine.tools.ListTasks " +
                 "[verbose] [all] [nost]\n");
            System.out.println
                ("Arguments: \"verbose\" is an optional parameter that will ");
            System.out.println
                ("              cause all task and subtask data to be displayed.");
            System.out.println
                ("              If it's not specified, only the task and subtask");
            System.out.println
                ("              string IDs will be displayed\n");
            System.out.println
                ("           \"all\" is an optional parameter that will cause all");
            System.out.println
                ("              tasks to be listed.  If it's not specified, only");
            System.out.println
                ("              non-Tivoli tasks");
            System.out.println
                ("              will be listed.\n");
            System.out.println
                ("           \"nost\" is an optional parameter that will cause the");
            System.out.println
                ("              list of subtasks to not be displayed.");
            System.exit(0);
        }
        // Arguments are lowercased in place, so the flags match in any case. Unknown words are
        // ignored, and repeating a flag changes nothing.
        for(int i=0; i<args.length; i++) {
            args[i] = args[i].toLowerCase();
            if (args[i].equals("all")) showAll = true;
            else if (args[i].equals("verbose")) verbose = true;
            else if (args[i].equals("nost")) showSubtasks = false;
        }
        
        //Create LocalImpl factory
        ServiceNodeLocalImplFactory snlif = new ServiceNodeLocalImplFactory();
        // Installs the factory statically, before any ServiceNode is created in this run.
        ServiceNode.SetServiceNodeFactory(snlif);

        //Now create ServiceNode
        ServiceNode sn = null;
        // Holds whichever of the three caught service node exceptions occurred, so it can be
        // reported once after the try block.
        Exception except = null;
        try {
            sn = new ServiceNode();                        
            
            LongKeyTable conTasks = TWGRemoteTaskManager.getConTasks(sn, java.util.Locale.getDefault());
            
            long[] toids = conTasks.GetAllKeys();
            
            // j counts only printed tasks, so skipped tasks leave no gaps. For example, tasks A,
            // TivoliX and B without all print 1) A and 2) B.
            int j=0;
            for(int i=0;i<toids.length; i++) {
                TWGConTask conTask = (TWGConTask) conTasks.FindObject(toids[i]);
                
                // The prefix test is case-sensitive, because only the arguments were lowercased,
                // not the task IDs.
                if(!(showAll) && (conTask.getID().startsWith("Tivoli"))) continue;
                
                // Verbose output prints the task's toString and skips both the numbering and the
                // subtask list, whatever nost says.
                if(verbose) System.out.println(conTask.toString());
                else {
                    System.out.println((++j) + ") " + conTask.getID());
                    if(showSubtasks) {
                        // Subtask numbering restarts at 1 for each task.
                        int k = 0;
                        Enumeration e = conTask.getAllSubtasks();
                        while(e.hasMoreElements()) {
                            TWGSubtask st = (TWGSubtask)e.nextElement();
                            System.out.println("   " + (++k) + ") " + 
                                                st.getID());
                        }
                    }      
                }
            }
            // This is reached only when no exception occurs. A caught exception skips this Close,
            // and the node is closed further below instead.
            sn.Close();                                    
        }
        catch (com.syrerio.twg.libs.BadServiceNodeImplException snix) {
            except = snix;
        }
        catch (com.syrerio.twg.libs.ServiceNodeClosedException sncx) {
            except = sncx;
        }
        catch (com.syrerio.twg.libs.ServiceNodeException snx) {
            except = snx;
        }
 

        //Did we get an exception
        if (except != null) {
            System.out.println("Exception encountered while creating " +
                               "service node");
            except.printStackTrace();
            // sn is still null when the ServiceNode constructor itself threw, so there is nothing
            // to close then.
            if (sn != null) {
                try {
                    sn.Close();
                }
                catch (Exception closeEx) {
                    // The node could not be closed; the original exception was already reported.
                }
            }
        }
    }
}
