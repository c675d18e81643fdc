/*
 * Sets up the process-management extension in the TWG engine's start-up hooks. InitClassInstances
 * constructs TWGDefaultTask objects from five properties resources in two groups, each skipped
 * when its task ID already exists, and InitCompletion then calls
 * TWGProcManServer.registerDefaultHandlers. InitClassRegistration and the two termination hooks
 * only return.
 */
package com.syrerio.twg.procman;

import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;

public class TWGProcManExtension
    extends TWGExtension
{
    public void
    InitClassRegistration()
        throws TWGExtensionInitException
    {
        return;
    }


    public void
    InitClassInstances()
        throws TWGExtensionInitException
    {
        boolean        err         = false;

        // One check on the parent ID covers all four resources, so if that ID already exists none
        // of the four is constructed.
        if(! TWGTask.isTaskID("Tivoli|ProcMan"))
        {
            try
            {
                // The four constructors share one try, so a failure in any of them skips the ones
                // after it, while the publish group below still runs.
                TWGDefaultTask procmanTask = new TWGDefaultTask("com/syrerio/twg/procman/ProcMan.properties");
                procmanTask = new TWGDefaultTask("com/syrerio/twg/procman/ProcManMon.properties");
                procmanTask = new TWGDefaultTask("com/syrerio/twg/procman/ProcManNIT.properties");
                procmanTask = new TWGDefaultTask("com/syrerio/twg/procman/ProcMonDelete.properties");
            }
            catch(TWGTaskCreationException exception)
            {
                exception.printStackTrace();
                err = true;
            }
        }
        // Checked on its own, so the publish task is built even when the first group was skipped
        // or failed.
        if(! TWGTask.isTaskID("Tivoli|ProcMan|Publish"))
        {
            try
            {
                new TWGDefaultTask("com/syrerio/twg/procman/ProcManPublish.properties");
            }
            catch(TWGTaskCreationException exception)
            {
                exception.printStackTrace();
                err = true;
            }
        }
        // Errors from both groups are gathered first, so this single exception comes only after
        // every group has been tried.
        if(err)
        {
            throw new TWGExtensionInitException("error creating TWGDefaultTask(s)");
        }
        return;
    }


    public void
    InitCompletion()
        throws TWGExtensionInitException
    {
        boolean err = false;

        TWGProcManServer.registerDefaultHandlers();
        if(err)
        {
            throw new TWGExtensionInitException();
        }
        return;
    }


    public void
    TermBegin()
        throws TWGExtensionTermException
    {
        boolean err = false;

        if(err)
        {
            throw new TWGExtensionTermException();
        }
        return;
    }


    public void
    TermComplete()
        throws TWGExtensionTermException
    {
        boolean err = false;

        if(err)
        {
            throw new TWGExtensionTermException();
        }
        return;
    }
}
