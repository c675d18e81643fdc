package com.ibm.sysmgmt.core.runtime;

import java.util.Locale;
import com.ibm.tivoli.remoteaccess.OSInfo;
import com.ibm.tivoli.remoteaccess.RemoteAccess;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The identity of a system: maker, machine type, model, serial number, board UUID and
 * architecture. The hardware values come from the firmware's DMI table as the operating system
 * shows it (/sys/class/dmi/id); a value that the system does not show, or that this user may not
 * read, is a SystemRuntimeException. The environment of a remote system reads the same files
 * and its own values through a remote session.
 */
public class SystemEnvironment {
    static final String DMI_DIR = "/sys/class/dmi/id";

    /** The unique id of the system as the agent keeps it: eight bytes, one long. */
    static final String UID_FILE = "/etc/ibm/director/twgagent/twgagent.uid";

    private final Path dmi;
    private final Path uidFile;
    /** The session to the remote system, null for this one. */
    private final RemoteAccess session;

    SystemEnvironment(String dmiDir) {
        this(dmiDir, UID_FILE, null);
    }

    SystemEnvironment(String dmiDir, String uidFile, RemoteAccess session) {
        this.dmi = Paths.get(dmiDir);
        this.uidFile = Paths.get(uidFile);
        this.session = session;
    }

    /** The resource type of the system that this environment describes. */
    public String getResourceType() {
        return "Server";
    }

    public String getManufacturer() throws SystemRuntimeException {
        return dmiValue("sys_vendor");
    }

    public String getMachineType() throws SystemRuntimeException {
        return dmiValue("product_name");
    }

    public String getModelNumber() throws SystemRuntimeException {
        return dmiValue("product_version");
    }

    public String getSerialNumber() throws SystemRuntimeException {
        return dmiValue("product_serial");
    }

    public String getSystemBoardUUID() throws SystemRuntimeException {
        return dmiValue("product_uuid");
    }

    /** The partition or virtual machine id: only a hypervisor's own tools show it. */
    public String getVMID() throws SystemRuntimeException {
        throw new SystemRuntimeException("The virtual machine id is not shown on this system");
    }

    /**
     * The operating system type number (the OSType numbering of OperatingSystem: 1 unknown,
     * 8 HP-UX, 9 AIX, 11 OS/400, 18 Windows, 29 Solaris, 36 Linux) of the running system.
     */
    public int getBaseOSType() {
        return getKernelType();
    }

    /** The type number of the running kernel, numbered as in {@link #getBaseOSType()}. */
    public int getKernelType() {
        String os = System.getProperty("os.name", "").toUpperCase(Locale.ROOT);
        if (session != null) {
            try {
                OSInfo info = session.getOS();
                os = info.isWindows() ? "WINDOWS" : info.getFreeformOSName().toUpperCase();
            } catch (IOException e) {
                return 1;
            }
        }
        if (os.startsWith("WINDOWS")) {
            return 18;
        }
        switch (os) {
            case "LINUX": return 36;
            case "AIX": return 9;
            case "HP-UX": return 8;
            case "SUNOS": case "SOLARIS": return 29;
            case "OS/400": return 11;
            default: return 1;
        }
    }

    public boolean isAIX() { return getKernelType() == 9; }
    public boolean isLinux() { return getKernelType() == 36; }
    public boolean isWindows() { return getKernelType() == 18; }
    public boolean isI5OS() { return getKernelType() == 11; }
    /** Whether the system runs on a Power processor. */
    public boolean isPowerArch() {
        String arch = getArchitecture();
        return arch != null && (arch.toLowerCase().startsWith("ppc") || arch.toLowerCase().startsWith("power"));
    }

    /** The name of the operating system type. */
    public String getOSType() throws SystemRuntimeException {
        String os = System.getProperty("os.name");
        if (session != null) {
            try {
                os = session.getOS().getFreeformOSName();
            } catch (IOException e) {
                throw new SystemRuntimeException("Unable to read the operating system of the system", e);
            }
        }
        if (os == null || os.isEmpty()) {
            throw new SystemRuntimeException("The system shows no operating system name");
        }
        return os;
    }

    /** The name of the running kernel's type: Linux, AIX, HP-UX, Solaris, OS/400, Windows or Unknown. */
    public String getKernelTypeAsString() {
        switch (getKernelType()) {
            case 36: return "Linux";
            case 9: return "AIX";
            case 8: return "HP-UX";
            case 29: return "Solaris";
            case 11: return "OS/400";
            case 18: return "Windows";
            default: return "Unknown";
        }
    }

    /** The Linux distribution (the ID of /etc/os-release, such as rhel or sles). */
    public String getDistroType() throws SystemRuntimeException {
        return osRelease("ID");
    }

    /** The flavor of the Linux distribution (the VARIANT_ID of /etc/os-release, such as server). */
    public String getOSFlavor() throws SystemRuntimeException {
        return osRelease("VARIANT_ID");
    }

    /** The roles that the system is set up for: this system shows none. */
    public String getSystemRole() throws SystemRuntimeException {
        throw new SystemRuntimeException("The system shows no system role");
    }

    public String getArchitecture() {
        if (session != null) {
            try {
                return session.getOS().isWindows() ? session.getEnvValue("PROCESSOR_ARCHITECTURE")
                        : session.run("uname -m").getStdout().trim();
            } catch (IOException e) {
                return null;
            }
        }
        return System.getProperty("os.arch");
    }

    /** The value of an environment variable of the system, null when it is not set. */
    public String getEnvVar(String name) throws SystemRuntimeException {
        if (session == null) {
            return System.getenv(name);
        }
        try {
            return session.getEnvValue(name);
        } catch (IOException e) {
            throw new SystemRuntimeException("Unable to read " + name + " of the system", e);
        }
    }

    public String getHostName() throws SystemRuntimeException {
        try {
            return session == null ? InetAddress.getLocalHost().getHostName()
                    : session.run("hostname").getStdout().trim();
        } catch (IOException e) {
            throw new SystemRuntimeException("Unable to read the host name of the system", e);
        }
    }

    /** The version of the operating system (uname -r, or the Windows version). */
    public String getOSVersion() throws SystemRuntimeException {
        try {
            return session == null ? System.getProperty("os.version") : session.getOS().getVersionString();
        } catch (IOException e) {
            throw new SystemRuntimeException("Unable to read the operating system version", e);
        }
    }

    /** The unique id that the agent keeps in its id file, in hexadecimal. */
    public String getSystemGUID() throws SystemRuntimeException {
        try (DataInputStream in = new DataInputStream(open(uidFile))) {
            return Long.toHexString(in.readLong());
        } catch (IOException e) {
            throw new SystemRuntimeException("The system shows no unique id", e);
        }
    }

    /** Whether the system is a virtual machine: only a hypervisor's own tools show it. */
    public boolean getIsVirtual() throws SystemRuntimeException {
        throw new SystemRuntimeException("Whether the system is virtual is not shown on this system");
    }

    /** Whether the system spans several nodes: only the platform's own tools show it. */
    public boolean getIsMultiNode() throws SystemRuntimeException {
        throw new SystemRuntimeException("Multinode is not shown on this system");
    }

    /** The kernel release (/proc/sys/kernel/osrelease, as uname -r). */
    public String getKernelVersion() throws SystemRuntimeException {
        return procValue("sys/kernel/osrelease");
    }

    /** The kernel build (/proc/sys/kernel/version, as uname -v). */
    public String getOSBuildNumber() throws SystemRuntimeException {
        return procValue("sys/kernel/version");
    }

    /** The fully qualified name of the system. */
    public String getCanonicalHostName() throws SystemRuntimeException {
        try {
            return (session == null ? InetAddress.getLocalHost() : InetAddress.getByName(getHostName()))
                    .getCanonicalHostName();
        } catch (IOException e) {
            throw new SystemRuntimeException("Unable to resolve the host name of the system", e);
        }
    }

    /** Free physical memory in kilobytes (MemFree of /proc/meminfo). */
    public long getFreePhysicalMemory() throws SystemRuntimeException {
        return Long.parseLong(procField("meminfo", "MemFree:").replace("kB", "").trim());
    }

    /** Physical memory in kilobytes (MemTotal of /proc/meminfo). */
    public long getTotalPhysicalMemory() throws SystemRuntimeException {
        return Long.parseLong(procField("meminfo", "MemTotal:").replace("kB", "").trim());
    }

    /** Swap space in kilobytes (SwapTotal of /proc/meminfo). */
    public long getTotalSwapSpace() throws SystemRuntimeException {
        return Long.parseLong(procField("meminfo", "SwapTotal:").replace("kB", "").trim());
    }

    /** The date and time on the system. */
    public String getOSLocalDateTime() throws SystemRuntimeException {
        return session == null ? new java.util.Date().toString() : remote("date");
    }

    /** When the system last started (btime of /proc/stat). */
    public java.util.Date getOSLastBootUpTime() throws SystemRuntimeException {
        return new java.util.Date(Long.parseLong(procField("stat", "btime").trim()) * 1000L);
    }

    /** The user that this environment acts as on the system. */
    public String getCurrentUser() throws SystemRuntimeException {
        return session == null ? System.getProperty("user.name") : remote("id -un");
    }

    /** The country of the system's locale. */
    public String getCountryCode() throws SystemRuntimeException {
        if (session == null) {
            return java.util.Locale.getDefault().getCountry();
        }
        String lang = getEnvVar("LANG");
        if (lang == null || lang.indexOf('_') < 0) {
            throw new SystemRuntimeException("The system's LANG names no country");
        }
        return lang.substring(lang.indexOf('_') + 1).replaceAll("[.@].*", "");
    }

    /** The time zone of the system. */
    public String getCurrentTimeZone() throws SystemRuntimeException {
        return session == null ? java.util.TimeZone.getDefault().getID() : remote("date +%Z");
    }

    private String remote(String command) throws SystemRuntimeException {
        try {
            return session.run(command).getStdout().trim();
        } catch (IOException e) {
            throw new SystemRuntimeException("Unable to run " + command + " on the system", e);
        }
    }

    private String procValue(String name) throws SystemRuntimeException {
        try (InputStream in = open(Paths.get("/proc", name))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            throw new SystemRuntimeException("Unable to read /proc/" + name + " of the system", e);
        }
    }

    /** The rest of the line of /proc/name that starts with key. */
    private String procField(String name, String key) throws SystemRuntimeException {
        for (String line : procValue(name).split("\n")) {
            if (line.startsWith(key)) {
                return line.substring(key.length());
            }
        }
        throw new SystemRuntimeException("The system shows no " + key + " in /proc/" + name);
    }

    private InputStream open(Path file) throws IOException {
        return session == null ? Files.newInputStream(file)
                : session.getRemoteInputStream(file.toString());
    }

    /** A value of the system's /etc/os-release, unquoted; a SystemRuntimeException when it has none. */
    private String osRelease(String key) throws SystemRuntimeException {
        if (!isLinux()) {
            throw new SystemRuntimeException(key + " of /etc/os-release is shown on Linux only");
        }
        try (InputStream in = open(Paths.get("/etc/os-release"))) {
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                if (line.startsWith(key + "=")) {
                    return line.substring(key.length() + 1).trim().replaceAll("^\"|\"$", "");
                }
            }
        } catch (IOException e) {
            throw new SystemRuntimeException("Unable to read /etc/os-release of the system", e);
        }
        throw new SystemRuntimeException("The system shows no " + key + " in /etc/os-release");
    }

    private String dmiValue(String name) throws SystemRuntimeException {
        try {
            String value;
            try (InputStream in = open(dmi.resolve(name))) {
                value = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
            if (value.isEmpty()) {
                throw new SystemRuntimeException("The system shows no " + name);
            }
            return value;
        } catch (IOException e) {
            throw new SystemRuntimeException("Unable to read " + name + " of the system", e);
        }
    }
}
