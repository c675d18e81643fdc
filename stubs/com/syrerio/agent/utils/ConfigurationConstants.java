// Stands in for com.syrerio.agent.utils.ConfigurationConstants (the agent manager client library): holds the one
// base directory of the process under which that library finds a resource manager's configuration.
package com.syrerio.agent.utils;

public final class ConfigurationConstants {

    private static volatile String baseDirectory;

    private ConfigurationConstants() {
    }

    public static void setBaseDirectory(String directory) {
        baseDirectory = directory;
    }
}
