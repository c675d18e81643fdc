/*
 * Adapts the Unix options tab to Solaris by passing localized labels to the superclass and
 * supplying Solaris-specific title, type, help topic and error texts.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.uif.controls.UFFrame;

class SolarisOptionsTab extends UnixOptionsTab 
{	
	public SolarisOptionsTab (UFFrame parent, int mode) 
	{
		super(parent, mode, bundle.getString("distribSolaris"), 
			bundle.getString("distribSolarisAccessibleDesc"), false);
	}
  
 	public String getHelpTopicID() 
  	{
  		// The inherited os object picks install or uninstall here, as it also does in
  		// getSourceErrorMsg.
  		return os.isInstall() ? "TWGSwDistMgr.Custom.Solaris" : "TWGSwDistMgr.Uninstall.Solaris";      
  	}  

	public String getTitle() { return bundle.getString("solaris"); }
	protected int getType() { return 512; }

	protected String getSourceErrorMsg()
	{
		if (os.isInstall())
			return(bundle.getString("solarisBadPreDist"));
		else
			return(bundle.getString("solarisBadPostRemoval"));
	}

	protected String getVerifyErrorMsg()
	{
		return(bundle.getString("solarisBadInput"));
	}
}
