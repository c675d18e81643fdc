/*
 * Holds the outcome of running additional update content: the process return code plus optional
 * standard output and standard error lines. Handlers build it through the protected constructor,
 * and callers read it back through the getters.
 */
package com.ibm.usmi.services.updates.usmi.install;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * An object for containing information about the results of executing additional content for an update.
 *
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class AdditionalContentProcessResult {
    private final int returnCode;
    private String[] output = null;
    private String[] error = null;

    /**
     * Copies each non-null array so later changes to the caller's arrays do not reach this result;
     * a null array stays null, so either getter may return null.
     */
    protected AdditionalContentProcessResult(int returnCode, String[] output, String[] error) {
        this.returnCode = returnCode;

        if (output != null) {
            this.output = new String[output.length];
            System.arraycopy(output, 0, this.output, 0, output.length);
        }

        if (error != null) {
            this.error = new String[error.length];
            System.arraycopy(error, 0, this.error, 0, error.length);
        }
    }

    /**
     * @return the returnCode
     */
    public int getReturnCode() {
        return returnCode;
    }

    /**
     * @return the output
     */
    public String[] getOutput() {
        return output;
    }

    /**
     * @return the error
     */
    public String[] getError() {
        return error;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Only the return code appears in the text; the output and error lines are left out.
        StringBuilder builder = new StringBuilder();
        builder.append("AdditionalContentProcessResult [returnCode=").append(returnCode).append("]");
        return builder.toString();
    }

}
