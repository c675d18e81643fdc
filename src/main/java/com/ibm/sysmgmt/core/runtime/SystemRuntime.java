package com.ibm.sysmgmt.core.runtime;

/**
 * The runtime of the system this program runs on: it hands out the system's environment.
 */
public class SystemRuntime {
    private final SystemEnvironment environment;

    private SystemRuntime(SystemEnvironment environment) {
        this.environment = environment;
    }

    /** The runtime of the local system. */
    public static SystemRuntime getRuntime() throws SystemRuntimeException {
        return new SystemRuntime(new SystemEnvironment(SystemEnvironment.DMI_DIR));
    }

    public SystemEnvironment getEnvironment() throws SystemRuntimeException {
        return environment;
    }
}
