/*
 * Callback that receives a legacy event with its source, id and suppression flag.
 */
package com.ibm.usmi.services.esstatus;

import com.ibm.usmi.services.events.IEvent;

public interface ILegacyESEventListener {

	public void receiveESEvent(Object source, String id, IEvent e, boolean suppressLocalNotification);
	
}
