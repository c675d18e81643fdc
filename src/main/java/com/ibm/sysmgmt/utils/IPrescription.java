package com.ibm.sysmgmt.utils;

import java.util.List;

/** The task that a message's doctor prescribes for the message, with its parameters. */
public interface IPrescription {

    String getTaskId();

    List<Object> getTaskParams();
}
