// Stands in for com.ibm.ffdc.util.provider.Incident (first failure data capture): one kind of failure and how often
// it came.
package com.ibm.ffdc.util.provider;

import java.util.Date;

public interface Incident {

    int getCount();

    Date getDateOfFirstOccurrence();

    String getExceptionName();

    String getLabel();

    String getProbeId();

    String getSourceId();

    long getTimeStamp();
}
