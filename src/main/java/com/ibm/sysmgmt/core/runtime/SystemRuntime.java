package com.ibm.sysmgmt.core.runtime;

import com.ibm.usmi.client.remotesession.IRemoteSession;
import com.ibm.usmi.client.remotesession.IRemoteSessionService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import java.security.Principal;
import javax.security.auth.Subject;

/**
 * The runtime of a system: this one, or a remote one reached through the remote session service.
 * It hands out the system's environment.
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

    /**
     * The runtime of the system at accessInfo, reached over protocol ("SSH", "DCOM") as the user
     * that the subject names (its principal) with its password (its private String credential).
     */
    public static SystemRuntime getRuntime(String accessInfo, String protocol, Subject subject)
            throws SystemRuntimeException {
        IRemoteSessionService service = USMSServiceTracker.getInstance().getRemoteSessionService();
        if (service == null) {
            throw new SystemRuntimeException("No remote session service is running");
        }
        String user = null;
        for (Principal p : subject.getPrincipals()) {
            user = p.getName();
        }
        String password = null;
        for (String s : subject.getPrivateCredentials(String.class)) {
            password = s;
        }
        try {
            IRemoteSession session = service.getSession(protocol, accessInfo, user, password);
            if (!session.inSession()) {
                session.beginSession();
            }
            return new SystemRuntime(new SystemEnvironment(SystemEnvironment.DMI_DIR,
                    SystemEnvironment.UID_FILE, session));
        } catch (Exception e) {
            throw new SystemRuntimeException("Unable to reach " + accessInfo + " over " + protocol, e);
        }
    }

    public SystemEnvironment getEnvironment() throws SystemRuntimeException {
        return environment;
    }

    /** Starts a command line on this system, to end within timeoutMillis. */
    public CommandProcess exec(String command, int timeoutMillis) throws SystemRuntimeException {
        return exec(command, null, timeoutMillis);
    }

    /** Starts a command line on this system in the directory dir (null: the current one). */
    public CommandProcess exec(String command, String dir, int timeoutMillis) throws SystemRuntimeException {
        ProcessBuilder pb = new ProcessBuilder(command.trim().split("\\s+")).redirectError(ProcessBuilder.Redirect.DISCARD);
        if (dir != null) {
            pb.directory(new java.io.File(dir));
        }
        try {
            return new CommandProcess(pb.start(), timeoutMillis);
        } catch (java.io.IOException e) {
            throw new SystemRuntimeException("Unable to run " + command, e);
        }
    }
}
