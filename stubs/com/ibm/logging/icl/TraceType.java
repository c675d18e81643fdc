// Stands in for com.ibm.logging.icl.TraceType (the ICL logging library): the kind of a trace entry.
package com.ibm.logging.icl;

public enum TraceType {
    API, ENTER, EXIT, CATCH, NOTE
}
