package com.ibm.usmi.console.navigator.model;

/**
 * 
 * <p>
 * Description <br><br>
 * 도움말 Id 정보를 제공  
 * <p>
 */

public interface INavHelpId
{
    //---------------------------------------------------------------
    // Help Construction
    //---------------------------------------------------------------

    
    public String getPluginId();

    

    /**
     * A help topic is given as a plugin id together with a topic id. The launch id is read
     * separately.
     */
    public String getTopicId();
    //---------------------------------------------------------------
    // Plug-In Launcher use
    //---------------------------------------------------------------

    
    public String getLaunchId();
}
