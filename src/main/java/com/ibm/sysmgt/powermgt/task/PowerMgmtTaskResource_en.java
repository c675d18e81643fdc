/*
 * Supplies English display text for the power management category and its tasks. getBundle picks
 * this class for English locales by its _en suffix, ahead of the default bundle, whose wording
 * these entries repeat for the shared keys. Because the default bundle comes after it in the
 * parent chain, keys missing here, such as the WakeOnLan pair, still resolve to the default
 * English text.
 */
package com.ibm.sysmgt.powermgt.task;

import java.util.ListResourceBundle;

/*
 * This class provides the English resource bundle
 */
public class PowerMgmtTaskResource_en extends ListResourceBundle{
	/**
	 * ListResourceBundle reads the returned table once to fill its lookup map.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Holds 21 key/text pairs. Changing a string here alters what English locales see, but not the
	 * default table's copy of that string.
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
			 {"Suspend.Description", "Suspend a managed resource."}
	};

}
