package com.ibm.sysmgmt.utils;

/** Writes lines to the log of an update job. */
public interface IUpdateJobLogger {

    void log(String str);

    /** Logs the text of a resource entry with its replacement values. */
    void log(String resourceEntry, String... repl);
}
