package com.ibm.usmi.kernel.remoteinterfaces.jms;

/**
 * This interface defines the minimum common methods to be implemented by a implementing class 
 * acting as a listener and producer for a Topic on the internal JMS broker service.
 */
public interface IJMSListenerProducer {
    
    static final String COPYRIGHT = "\n\n" +
    					"Licensed Materials - Property of IBM\n\n" +
    					"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
    					"US Government Users Restricted Rights - Use, duplication or\n" +
    					"disclosure restricted by GSA ADP Schedule Contract with\n" +
    					"IBM Corp.\n\n\n";
    
    
    /**
     * This method is intended to allow any initialization processing required by the implementing class.
     *   
     * @return boolean <code>true</code> on success, <code>false</code> on failure.
     */
    boolean initialize(String name);
    
    /**
     * This method is intended to start a listener and/or any message production.
     * 
     * @return boolean <code>true</code> on success, <code>false</code> on failure.
     */
    boolean startMsgProduction();
    
    /**
     * This method is intended to stop a listener and/or any message production.
     *
     * @return boolean <code>true</code> on success, <code>false</code> on failure.
     */
    boolean stopMsgProduction();
    
    /**
     * This method tells whether this implementing class is active or not.
     * 
     * @return boolean confirming whether the class is active.
     */
    boolean isActive();
    
    /**
     * This method is intended to provide a means to set the activation state.
     * 
     * @param active true when started, false when stopped
     */
    void setIsActive(boolean active);
    
    /**
     * This method returns the name of the JMS Topic
     * 
     * @return String name of the JMS Topic
     */
    String getName();
    
    /**
     * This method allows any implementing class to retrieve the defined permission list.
     * 
     * @return String[] of permissions allowed to utilize the implementing JMS Topic/Queue.
     */
    String[] getPermissions();
}
