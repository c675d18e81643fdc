package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;

/**
 * a list of all active consoles connected to this package server
 */
class ActiveConsoles extends ArrayList
{
	/**
	 * add a console name to the list
	 *
	 * @param consoleAddress - add this address to the list
	 */
	public synchronized void addConsole (String consoleAddress)
	{
		if (TWGRas.isTraceSW_DIST)
		{
			TWGRas.entry (262144L, "Entering TWGPackageTaskServer.addConsole() - " + "consoleAddress = " + consoleAddress);
		}

		// Null addresses are ignored, and an address already in the list is not added again, so
		// addConsole keeps each console once. The check and the add share one lock.
		if (consoleAddress != null && !contains (consoleAddress))
		{
			add (consoleAddress);
		}

		if (TWGRas.isTraceSW_DIST)
		{
			TWGRas.exit (262144L, "Exiting TWGPackageTaskServer.addConsole()");
		}
	}


	/**
	 * remove the named console (Address) from the list
	 *
	 * @param consoleAddress - the name of the console to be removed
	 */
	public synchronized void removeConsole (String consoleAddress)
	{
		if (TWGRas.isTraceSW_DIST)
		{
			TWGRas.entry (262144L, "Entering TWGPackageTaskServer.removeConsole() - " + "consoleAddress = " + consoleAddress);
		}

		// Entries added through addConsole are unique, so removing the first match removes that
		// console. A null address is ignored.
		if (consoleAddress != null)
		{
			remove (consoleAddress);
		}

		if (TWGRas.isTraceSW_DIST)
		{
			TWGRas.exit (262144L, "Exiting TWGPackageTaskServer.removeConsole()");
		}
	}


}
