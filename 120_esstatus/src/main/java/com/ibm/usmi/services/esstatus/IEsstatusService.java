/*
 * Declares a service that registers legacy event listeners and accepts ESEvent notifications along
 * with a flag for suppressing local notification.
 */
package com.ibm.usmi.services.esstatus;

import com.ibm.sysmgt.esstatuscommon.ESEvent;

public interface IEsstatusService {

	void addListener(ILegacyESEventListener listener);
	
	void removeListener(ILegacyESEventListener listener);
	
	void notifyLegacyESEvent(Object source, ESEvent esEvent, boolean suppressLocalNotification);
}
