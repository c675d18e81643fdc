package com.ibm.sysmgmt.utils;

/** An object that keeps the thread context it was made in, so that calls back to it run in it. */
public interface IContextSpecificObject {

    IThreadContext getThreadContext();
}
