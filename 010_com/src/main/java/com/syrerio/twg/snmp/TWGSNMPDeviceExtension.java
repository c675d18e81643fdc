/*
 * Registers the SNMP device class and its object factory with the engine and sets up SNMP
 * inventory collection, the CLI discovery commands and task cleanup. InitClassRegistration loads
 * the two classes by name. InitClassInstances points the collector configuration at the SNMP
 * collector, creates its default queries, deletes a leftover SNMP task if one exists and registers
 * a discovery provider for the device class. The completion and termination hooks do nothing.
 */
package com.syrerio.twg.snmp;

import com.syrerio.twg.cli.CLIMODiscoveryService;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.inventory.TWGInvCollectorConfig;

/**
 * Extension for SNMP Devices. Registers component-specific data structures with engine.
 */
public class TWGSNMPDeviceExtension extends TWGExtension
{
	private static final String COLLECTOR_CLASS_SNMP =
		"com.syrerio.twg.snmp.TWGInvSNMPCollector";

    public TWGSNMPDeviceExtension()
    {
        super();
    }

    public void InitClassRegistration()
        throws TWGExtensionInitException
    {
		// Declared outside the try so the catch can report whichever class name failed to load.
		String className = "";

        try
        {
            // Device.
            className = "com.syrerio.twg.snmp.TWGSNMPDevice";
            this.RegisterClass(className);

			// Factory.
			className = "com.syrerio.twg.snmp.TWGSNMPDeviceObjectFactory";
			this.RegisterClass(className);
        }
		catch (ClassNotFoundException e)
		{
			throw new TWGExtensionInitException("Class '" + className + "' not found: " + e);
		}
    }

    public void InitCompletion()
        throws TWGExtensionInitException
    {
    }

    public void InitClassInstances()
        throws TWGExtensionInitException
    {
        try
        {
            // A database error from either collector call ends initialization, so the task cleanup
            // and CLI registration below are skipped.
            TWGInvCollectorConfig.UpdateBaseFilterFactory(COLLECTOR_CLASS_SNMP);
            //create the default queries for the supplied filters
            TWGInvCollectorConfig.CreateBaseDefaultQueries(COLLECTOR_CLASS_SNMP);
        }
        catch (TWGDbException eException)
        {
            throw new TWGExtensionInitException (eException.toString());
        }

        //get rid of old SNMP task
        TWGTask task = TWGTask.getTask("Tivoli|SNMP|SNMPTasks");
        // A missing task is not an error; deletion only runs when the lookup finds one.
        if (task != null)
            com.syrerio.twg.engine.TWGTask.deleteTask(task);

        //register support for CLI DISCOVER commands
        CLIMODiscoveryService.registerProvider(
        "com.syrerio.twg.snmp.TWGSNMPDevice"
            , new TWGSNMPDeviceDiscoveryProvider());

    }

    public void TermBegin()
        throws TWGExtensionTermException
    {
    }

    public void TermComplete()
        throws TWGExtensionTermException
    {
    }
}
