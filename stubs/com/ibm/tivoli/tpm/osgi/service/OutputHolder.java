// Stand-in for the provisioning agent services (com.ibm.tivoli.tpm.osgi.service): a web service of a common agent; what a command run on the agent returned.
package com.ibm.tivoli.tpm.osgi.service;

public class OutputHolder {
    private final int returnCode;
    private final String result, error;

    public OutputHolder(int returnCode, String result, String error) {
        this.returnCode = returnCode;
        this.result = result;
        this.error = error;
    }

    public int getReturnCode() { return returnCode; }
    public String metaGetReturnResult() { return result; }
    public String metaGetReturnErrorString() { return error; }
}
