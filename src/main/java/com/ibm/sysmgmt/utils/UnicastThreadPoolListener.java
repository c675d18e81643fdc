package com.ibm.sysmgmt.utils;

/** Hears how far a {@link UnicastThreadPool} has come. */
public interface UnicastThreadPoolListener {

    void progressUpdate(int percentageComplete);

    void progressComplete();

    void cancel();
}
