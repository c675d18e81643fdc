package com.ibm.sysmgmt.utils;

/** A piece of work that {@link OrderedProcessingThread} runs in the order it was submitted. */
public interface IOrderedProcessingElement {

    void processElement();
}
