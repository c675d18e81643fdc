package com.ibm.usmi.console.utils;

import java.util.EventListener;

/**
 *  Listener tracking exception / message treatment.
 *
 */
public interface MessageTreatedListener extends EventListener
{

  /**
	 *  Notification that a message has been treated.
	 *  @param event Message treated event.
	 */
  public void treatmentPerformed(MessageTreatedEvent event);

	/**
	 * Interface fields are implicitly public static final and are visible unqualified in every
	 * implementing class.
	 */
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor\n"
		+ "(C) Copyright Example Vendor 2000, 2005.  "
		+ "All Rights Reserved. US Government Users Restricted Rights - "
		+ "Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Vendor."
	;
}
