/*
 * Supplies the AIX wording for a Unix options tab: its distribution label, title, help topic and
 * error messages, where the help topic and source-error message switch on whether the inherited os
 * object reports an install or an uninstall.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.uif.controls.UFFrame;

class AIXOptionsTab extends UnixOptionsTab
{
    public AIXOptionsTab(UFFrame parent, int type)
    {
        super(parent, type, bundle.getString("distribAIX"),
                bundle.getString("distribAIXAccessibleDesc"), false);
    }

    public String getHelpTopicID()
    {
        return (os.isInstall() ? "TWGSwDistMgr.Custom.AIX" : "TWGSwDistMgr.Uninstall.AIX");
    }
    public String getTitle()
    {
        return bundle.getString("aix");
    }
    protected int getType()
    {
        return 64;
    }

    protected String getSourceErrorMsg()
    {
        return os.isInstall() ? bundle.getString("aixBadPreDist") :
                 bundle.getString("aixBadPostRemoval");
    }
    protected String getVerifyErrorMsg()
    {
        return bundle.getString("aixBadInput");
    }
}
