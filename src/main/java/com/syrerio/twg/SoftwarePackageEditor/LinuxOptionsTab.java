/*
 * Linux page of the OS options editor, built on UnixOptionsTab. It supplies only the Linux help
 * topic, title, error messages and type code 256, taking the install or uninstall variant from
 * os.isInstall().
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.uif.controls.UFFrame;

//-----------------------------------------------------------------------------
// This is the Linux Options panel
//-----------------------------------------------------------------------------
class LinuxOptionsTab extends UnixOptionsTab
{
	public LinuxOptionsTab(UFFrame parent, int mode)
	{
		super(parent, mode, bundle.getString("distribLinux"),
			  bundle.getString("distribLinuxAccessibleDesc"), false);
	}

	public String getHelpTopicID()
	{
		return (os.isInstall()) ? "TWGSwDistMgr.Custom.Linux" :
		                          "TWGSwDistMgr.Uninstall.Linux";
	}
	
	public String getTitle()
	{
		return bundle.getString("linux");
	}
	
	// Linux OS type code
	protected int getType()
	{
		return 256;
	}

	protected String getSourceErrorMsg()
	{
		// Install packages report a bad pre-distribution program; any other mode reports a bad
		// post-removal program.
		if (os.isInstall())
			return bundle.getString("linuxBadPreDist");
		else
			return bundle.getString("linuxBadPostRemoval");
	}
	
	protected String getVerifyErrorMsg()
	{
		return bundle.getString("linuxBadInput");
	}
}
