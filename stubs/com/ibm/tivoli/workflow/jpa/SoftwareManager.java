// Stand-in for the provisioning workflow data layer (com.ibm.tivoli.workflow.jpa): looks up software in the
// provisioning database. That database is a plain stand-in here: it holds no software, so every look-up finds
// nothing (-1 or null).
package com.ibm.tivoli.workflow.jpa;

import javax.persistence.EntityManager;

public class SoftwareManager {
    public static long selectSoftwareInstallableId(EntityManager em, long softwareModuleId, long deviceId, boolean useDefault) {
        return -1;
    }

    public static String selectSoftwareInstallableName(EntityManager em, long softwareInstallableId) {
        return null;
    }

    public static long selectDefinitionResourceTemplateId(EntityManager em, long softwareModuleId, long deviceId) {
        return -1;
    }
}
