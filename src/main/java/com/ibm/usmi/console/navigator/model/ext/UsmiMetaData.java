package com.ibm.usmi.console.navigator.model.ext;

/**
 * The console's metadata about the managed resource types, built once the server's services are
 * registered (UsmiService calls initialize) and shared by the model extensions.
 */
public class UsmiMetaData
{
    private static UsmiMetaData s_instance = null;

    /**
     * Builds the shared metadata afresh.
     */
    public static synchronized void initialize()
    {
        s_instance = new UsmiMetaData();
    }

    /**
     * The shared metadata, built on first use when initialize has not run yet.
     */
    public static synchronized UsmiMetaData getInstance()
    {
        if (s_instance == null)
        {
            initialize();
        }
        return s_instance;
    }

    protected UsmiMetaData()
    {
    }
}
