// Stand-in for DownloadCriteria of the outside update client (its update server is a host): limits on a download.
package com.ibm.ecc.common;

public class DownloadCriteria {
    private long maxSize;
    private long maxTime;

    public long getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public long getMaxTime() {
        return maxTime;
    }
}
