/*
 * Holds one artifact's main file, a type string, any additional files and a map of named string
 * arguments, all set and read through plain accessors with no validation.
 */
package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The <code>Artifact</code> specifies a primary or additional artifact for the package.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class Artifact {

    private UpdateFile m_file = null;
    private String m_type = null;
    private List<UpdateFile> m_additionalFiles = new ArrayList<UpdateFile>();
    /**
     * addArgument overwrites an existing value for the same key because it uses HashMap.put, and
     * getArgument returns null for a missing key.
     */
    private Map<String, String> m_arguments = new HashMap<String, String>();

    public List<UpdateFile> getAdditionalFiles() {
        return m_additionalFiles;
    }

    public void addAdditionalFile(UpdateFile file) {
        m_additionalFiles.add(file);
    }

    public UpdateFile getFile() {
        return m_file;
    }

    public void setFile(UpdateFile file) {
        m_file = file;
    }

    public String getType() {
        return m_type;
    }

    public void setType(String type) {
        m_type = type;
    }

    public Map<String, String> getArguments() {
        return m_arguments;
    }

    public String getArgument(String key) {
        return m_arguments.get(key);
    }

    public void addArgument(String key, String value) {
        m_arguments.put(key, value);
    }

    /**
     * Replaces the map reference itself, so later addArgument calls write into the caller's map.
     * Pass a non-null map, because getArgument and addArgument use it directly.
     */
    public void setArguments(Map<String, String> arguments) {
        m_arguments = arguments;
    }

}
