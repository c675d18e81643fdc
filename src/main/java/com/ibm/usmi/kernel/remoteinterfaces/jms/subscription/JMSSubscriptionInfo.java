package com.ibm.usmi.kernel.remoteinterfaces.jms.subscription;

import java.util.Objects;
import java.util.TimerTask;

/**
 * A user's subscription to a JMS topic: its id, the topic, the time in seconds after which it
 * lapses, the topic version and the user who made it. The timer task that ends it is kept with
 * it. Two subscriptions with the same values are equal, so a list's ETag changes when one of them
 * changes.
 */
public class JMSSubscriptionInfo {
    private final String id;
    private final String jmsTopic;
    private long timeout;
    private final String version;
    private final String createdBy;
    private TimerTask timerTask;

    public JMSSubscriptionInfo(String id, String jmsTopic, long timeout, String version, String createdBy) {
        this.id = id;
        this.jmsTopic = jmsTopic;
        this.timeout = timeout;
        this.version = version;
        this.createdBy = createdBy;
    }

    public String getId() {
        return id;
    }

    public String getJMSTopic() {
        return jmsTopic;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public String getVersion() {
        return version;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public TimerTask getTimerTask() {
        return timerTask;
    }

    public void setTimerTask(TimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof JMSSubscriptionInfo)) {
            return false;
        }
        JMSSubscriptionInfo s = (JMSSubscriptionInfo) o;
        return timeout == s.timeout && Objects.equals(id, s.id) && Objects.equals(jmsTopic, s.jmsTopic)
                && Objects.equals(version, s.version) && Objects.equals(createdBy, s.createdBy);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, jmsTopic, timeout, version, createdBy);
    }

    @Override
    public String toString() {
        return "JMSSubscriptionInfo[id=" + id + ", topic=" + jmsTopic + ", timeout=" + timeout + ", version=" + version
                + ", createdBy=" + createdBy + "]";
    }
}
