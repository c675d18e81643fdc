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
