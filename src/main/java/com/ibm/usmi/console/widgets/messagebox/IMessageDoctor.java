/*
 * Contract for turning a translated message into a prescription through diagnose.
 */
package com.ibm.usmi.console.widgets.messagebox;

import com.ibm.sysmgmt.utils.IPrescription;
import com.ibm.usmi.utils.TranslatedMessage;

public interface IMessageDoctor
{
	public IPrescription diagnose(TranslatedMessage messageId);
}
