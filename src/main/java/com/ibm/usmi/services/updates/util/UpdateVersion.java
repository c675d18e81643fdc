/*
 * Adds nothing to the shared UpdateVersion; its constructor only passes the version string up.
 */
package com.ibm.usmi.services.updates.util;

@Deprecated
public class UpdateVersion extends com.ibm.sysmgmt.utils.UpdateVersion{
    public UpdateVersion(String s) {
        super(s);
    }
}
