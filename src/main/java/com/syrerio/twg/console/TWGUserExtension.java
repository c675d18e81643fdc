/*
 * Creates a default task during extension startup, built from the TWGUserAdministration.properties
 * resource, but only when no task with the ID "Tivoli|TWGUserAdministration" is registered yet. If
 * creating it fails, the error is logged and InitClassInstances throws TWGExtensionInitException.
 * The other lifecycle hooks here only trace their entry and exit.
 */
package com.syrerio.twg.console;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGUserExtension extends TWGExtension
{
    //=========================================================================
    // Constructors
    //=========================================================================
    public TWGUserExtension()    { TWGRas.entryExit(1L, "TWGUserExtension.TWGUserExtension"); }

    //=========================================================================
    // Extension Initialization and Termination
    //=========================================================================
    public void InitClassRegistration() throws TWGExtensionInitException { TWGRas.entryExit(1L, "TWGUserExtension.InitClassRegistration"); }

    public void InitClassInstances() throws TWGExtensionInitException
    {
        // Exit is traced only on the success path, so a thrown init exception leaves an entry
        // trace with no matching exit.
        TWGRas.entry(1L, "TWGUserExtension.InitClassInstances");
        boolean err = false;

        // Checking the ID first keeps a second initialization from building a duplicate task under
        // the same ID.
        if (!TWGTask.isTaskID("Tivoli|TWGUserAdministration"))
        {
            // The task is built from a resource path in this package, not from a file on disk.
            try { new TWGDefaultTask("com/syrerio/twg/console/TWGUserAdministration.properties"); }
            catch (TWGTaskCreationException e) { TWGRas.error(1L, "TWGUserExtension.InitClassInstances: Task creation exception!", e); err = true; }
        }

        // The failure is only flagged inside the catch, so the cause is logged with its stack
        // first, and then reported here as an init exception that does not carry the original
        // cause.
        if (err) { throw new TWGExtensionInitException("Error creating UserAdmin default task"); }
        
        TWGRas.exit(1L, "TWGUserExtension.InitClassInstances");
    }
 
    public void InitCompletion()throws TWGExtensionInitException
    {
        TWGRas.entryExit(1L, "TWGUserExtension.InitCompletion");
        boolean err = false;
        
        if (err) { throw new TWGExtensionInitException(); }
    }

    public void TermBegin() throws TWGExtensionTermException
    {
        TWGRas.entryExit(1L, "TWGUserExtension.TermBegin");
        boolean err = false;

        if (err) { throw new TWGExtensionTermException(); }
    }

    public void TermComplete()  throws TWGExtensionTermException
    {
        TWGRas.entryExit(1L, "TWGUserExtension.TermComplete");
        boolean err = false;

        if (err) { throw new TWGExtensionTermException(); }
    }
}
