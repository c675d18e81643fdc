// Stands in for com.ibm.logging.icl.LoggerFactory (the ICL logging library): hands out loggers backed by java.util.logging.
package com.ibm.logging.icl;

public class LoggerFactory {

    public static Logger getLogger(String name) {
        return new Logger(java.util.logging.Logger.getLogger(name));
    }
}
