package com.ibm.sysmgmt.core.runtime;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The identity of a system: maker, machine type, model, serial number, board UUID and
 * architecture. The hardware values come from the firmware's DMI table as the operating system
 * shows it (/sys/class/dmi/id); a value that the system does not show, or that this user may not
 * read, is a SystemRuntimeException.
 */
public class SystemEnvironment {
    static final String DMI_DIR = "/sys/class/dmi/id";

    private final Path dmi;

    SystemEnvironment(String dmiDir) {
        this.dmi = Paths.get(dmiDir);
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
        String os = System.getProperty("os.name", "").toUpperCase();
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

    /** The name of the operating system type. */
    public String getOSType() throws SystemRuntimeException {
        String os = System.getProperty("os.name");
        if (os == null || os.isEmpty()) {
            throw new SystemRuntimeException("The system shows no operating system name");
        }
        return os;
    }

    /** The roles that the system is set up for: this system shows none. */
    public String getSystemRole() throws SystemRuntimeException {
        throw new SystemRuntimeException("The system shows no system role");
    }

    public String getArchitecture() {
        return System.getProperty("os.arch");
    }

    private String dmiValue(String name) throws SystemRuntimeException {
        try {
            String value = new String(Files.readAllBytes(dmi.resolve(name)), StandardCharsets.UTF_8).trim();
            if (value.isEmpty()) {
                throw new SystemRuntimeException("The system shows no " + name);
            }
            return value;
        } catch (IOException e) {
            throw new SystemRuntimeException("Unable to read " + name + " of the system", e);
        }
    }
}
