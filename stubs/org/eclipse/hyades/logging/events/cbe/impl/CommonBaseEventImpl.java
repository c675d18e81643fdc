// Stand-in for the Common Base Event model of Eclipse TPTP (org.eclipse.hyades.logging.events.cbe): a plain event that keeps what is set on it.
package org.eclipse.hyades.logging.events.cbe.impl;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.MsgDataElement;
import org.eclipse.hyades.logging.events.cbe.Situation;

/**
 * Plain fields: the setters just store the value. The repeat count is kept but has no getter here,
 * while the library's event can read it back.
 */
public class CommonBaseEventImpl implements CommonBaseEvent {
    private static final long serialVersionUID = 1L;
    private String msg;
    private short severity;
    private short repeatCount;
    private long creationTime;
    private MsgDataElement msgDataElement;
    private ComponentIdentification sourceComponentId;
    private ComponentIdentification reporterComponentId;
    private Situation situation;

    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public short getSeverity() { return severity; }
    public void setSeverity(short severity) { this.severity = severity; }
    public void setRepeatCount(short repeatCount) { this.repeatCount = repeatCount; }
    public long getCreationTimeAsLong() { return creationTime; }
    public void setCreationTimeAsLong(long creationTime) { this.creationTime = creationTime; }
    public MsgDataElement getMsgDataElement() { return msgDataElement; }
    public void setMsgDataElement(MsgDataElement e) { this.msgDataElement = e; }
    public ComponentIdentification getSourceComponentId() { return sourceComponentId; }
    public void setSourceComponentId(ComponentIdentification id) { this.sourceComponentId = id; }
    public ComponentIdentification getReporterComponentId() { return reporterComponentId; }
    public void setReporterComponentId(ComponentIdentification id) { this.reporterComponentId = id; }
    public Situation getSituation() { return situation; }
    public void setSituation(Situation situation) { this.situation = situation; }
}
