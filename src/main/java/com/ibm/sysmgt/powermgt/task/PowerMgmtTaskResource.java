/*
 * Supplies the default text for the power management category and its tasks as a key-to-string
 * table that ResourceBundle lookups fall back to. Each task has a ".Title" key and a
 * ".Description" key, and the category has a single title key. The locale-suffixed classes in this
 * package use the same key names.
 */
package com.ibm.sysmgt.powermgt.task;

import java.util.ListResourceBundle;

/*
 * The default resource bundle
 */
public class PowerMgmtTaskResource extends ListResourceBundle{
	/**
	 * ListResourceBundle calls this once, when a value is first needed, and copies the pairs into
	 * a map. A null key or value there raises NullPointerException, and a repeated key keeps the
	 * later value.
	 */
	public Object[][] getContents(){
			return contents;
		}
		
		/**
		 * Rows are {key, text} pairs, 23 in all: the category title plus eleven tasks. Only this
		 * table has the WakeOnLan keys, so a locale bundle whose parent chain ends here answers
		 * WakeOnLan lookups with this English text.
		 */
		private static final Object[][] contents = {
		     {"PowerMgmtCategory.Title", "Power Management"},
		     {"PowerOn.Title", "Power On"},
		     {"PowerOn.Description","Power on a managed resource."},
			 {"PowerOffNow.Title", "Power Off Now"},
			 {"PowerOffNow.Description", "Power off a managed resource immediately, typically enabled by out-of-band communication."},
			 {"PowerOnHold.Title", "Power On Hold"},
			 {"PowerOnHold.Description", "Power on hold a managed resource."},
			 {"PowerOnRelease.Title", "Power On Release"},
			 {"PowerOnRelease.Description", "Power on release a managed resource."},
			 {"Restart.Title", "Restart"},
			 {"Restart.Description", "Soft reset a managed resource, typically enabled by in-band communication."},
			 {"RestartNow.Title", "Restart Now"},
			 {"RestartNow.Description", "Reset a managed resource immediately, typically enabled by out-of-band communication."},
			 {"Resume.Title", "Resume"},
			 {"Resume.Description", "Resume a managed resource."},
			 {"ShutDown.Title", "Shut Down"},
			 {"ShutDown.Description", "Shut down a managed resource."},
			 {"ShutDownAndPowerOff.Title", "Shut down and power off"},
			 {"ShutDownAndPowerOff.Description", "Shut down the operating system and power off a managed resource."},
			 {"Suspend.Title", "Suspend"},
			 {"Suspend.Description", "Suspend a managed resource."},
			 {"WakeOnLan.Title", "Wake on LAN"},
			 {"WakeOnLan.Description", "Power on a managed resource by sending a Wake on LAN packet to its network adapter."}
		};

}
