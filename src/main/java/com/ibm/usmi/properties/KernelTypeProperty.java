package com.ibm.usmi.properties;

import com.ibm.usmi.datamodel.system.OperatingSystem.ENUM_KernelType;

/** The "KernelType" of an endpoint: the place of its kernel in {@link ENUM_KernelType}. */
public class KernelTypeProperty {
    private KernelTypeProperty() {
    }

    public static boolean isLinux(int kernelType) {
        return kernelType == ENUM_KernelType._Linux.ordinal();
    }
}
