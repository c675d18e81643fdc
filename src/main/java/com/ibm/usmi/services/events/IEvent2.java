package com.ibm.usmi.services.events;

/**
 * An event that also names the resource bundle of its text keyword and the group it belongs to,
 * so the router can resolve its text.
 */
public interface IEvent2 extends IEvent {

    public long getGroupId();

    public String getTextBundleName();
}
