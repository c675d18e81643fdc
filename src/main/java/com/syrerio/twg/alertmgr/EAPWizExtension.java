package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;

/** A TWGExtension for the Event Action Plan Wizard */
public class EAPWizExtension extends TWGExtension {
	public EAPWizExtension() {}
	/**
	 * Does no work and never throws, despite the declared exception.
	 */
	public void InitCompletion() throws TWGExtensionInitException {}
}
