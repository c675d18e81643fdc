package com.syrerio.twg.monitor.api;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.monitor.IMonAttribute;
import com.ibm.usmi.services.monitor.IMonAttributeListener;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.TWGMonCurrentData;

import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Class TWGMonDataHolder holds the current data of a monitored attribute.
 *
 * Class TWGMonDataHolder holds the current data of a monitored attribute together with its threshold state,
 *      and notifies the registered update listeners whenever that state changes.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonDataHolder {

    /**
     * Messages are read once, when the class loads, in the JVM default locale; a later locale
     * change does not affect them.
     */
    private static ResourceBundle taskResources = null;
    private static String timeoutMsg = null;
    private static String securityMsg = null;
    private static String licenseMsg = null;
    private static String invalidDataMsg = null;
    private static String offlineMsg = null;
    private static String moidDeletedMsg = null;
    private static String permanentErrorMsg = null;
    private static String permanentErrorRCMsg = null;

    static {

        // load the localized status messages
        taskResources = ResourceBundle.getBundle ( "com.syrerio.twg.monitor.TWGMonitorResources", Locale.getDefault() );
        // Without a bundle, all eight status messages share one fallback text, so getValueAsString
        // gives the same text for every non-zero return code.
        if(taskResources != null){
            timeoutMsg = taskResources.getString( "DataSourceTimeout" );
            securityMsg = taskResources.getString( "NoAuthority" );
            licenseMsg = taskResources.getString( "NoLicense" );
            invalidDataMsg = taskResources.getString( "DataInvalid" );
            offlineMsg = taskResources.getString( "DataSourceOffline" );
            moidDeletedMsg = taskResources.getString( "ManagedObjectDeleted" );
            permanentErrorMsg = taskResources.getString( "DataSourcePermanentError" );
            permanentErrorRCMsg = taskResources.getString( "DataSourcePermanentErrorWithRC" );
        }else{
            timeoutMsg = "Resource Bundle missing";
            securityMsg = timeoutMsg;
            licenseMsg = timeoutMsg;
            invalidDataMsg = timeoutMsg;
            offlineMsg = timeoutMsg;
            moidDeletedMsg = timeoutMsg;
            permanentErrorMsg = timeoutMsg;
            permanentErrorRCMsg = timeoutMsg;
        }


    }


    /**
     * The current snapshot. updateState replaces it as a whole, and the getters read it while
     * holding this object's lock.
     */
    private TWGMonCurrentData data = null;
    private boolean threshSet = false;
    private boolean threshAlert = false;


    // Container Arrays for registered notification targets
    private Vector notifyTargetList = new Vector();
    /**
     * The two vectors are parallel: element i of notifyTargetList is notified with element i of
     * notifyAttributeList. Every add or remove must touch both vectors at the same index, or
     * listeners get the wrong attribute.
     */
    private Vector notifyAttributeList = new Vector();


    /**
     *
     * Empty constructor for TWGMonDataHolder.  Creates a data object
     *      with return code 17 and clears both threshold indicators.
     *  Multi-threaded application class.
     *
     * @argument none
     * @return none
     * @exception none
     *
     *
     */
    public TWGMonDataHolder() {
        // getValueAsString maps return code 17 to the invalid-data message. A holder built this
        // way reports invalid data until its first updateState.
        data = new TWGMonCurrentData(17);
        threshSet = false;
        threshAlert = false;
    }



    /**
     *
     * Constructor for TWGMonDataHolder
     *
     * @argument com.syrerio.twg.monitor.TWGMonCurrentData  - data reference that will be the basis for subsequent calls
     * @argument boolean  - the indicator for the data object if a threshold is set
     * @argument boolean  - the indicator for the data object if a threshold alert is set
     * @return none
     * @exception none
     *
     *
     */
    public TWGMonDataHolder(TWGMonCurrentData data, boolean threshSet, boolean threshAlert) {
        this.data = data;
        this.threshSet = threshSet;
        this.threshAlert = threshAlert;
    }



    // INTERNAL UPDATERS



    /**
     *
     * Update the object state data that this class holds.  Then notifies all registered listeners.
     *  Multi-threaded application class.
     *
     * @argument com.syrerio.twg.monitor.TWGMonCurrentData  - a new reference object that is assigned to the internal reference
     * @argument boolean  - the indicator for the data object if a threshold is set
     * @argument boolean  - the indicator for the data object if a threshold alert is set
     * @return none
     * @exception none
     *
     *
     */
    public synchronized void updateState(TWGMonCurrentData data, boolean threshSet, boolean threshAlert) {
        // update the object reference and the associated boolean data
        this.data = data;
        // The new state is stored before any listener is called. Listeners run on this thread
        // while the lock is held, and Java locks are reentrant, so a listener can call the
        // synchronized getters and will see the new values.
        this.threshSet = threshSet;
        this.threshAlert = threshAlert;

        // copy the vectors of listeners before notifying them
        Object[] updateTargetList = new Object[this.notifyTargetList.size()];
        // The listeners are copied into arrays first. A listener that registers or deregisters
        // during its callback then changes the vectors, not the arrays being looped over.
        Object[] updateAttributeList = new Object[this.notifyAttributeList.size()];
        this.notifyTargetList.copyInto(updateTargetList);
        this.notifyAttributeList.copyInto(updateAttributeList);

        // now update all listeners
        for(int index = 0; index < updateTargetList.length; index++  ) {
            // The same index into both arrays pairs a listener with the attribute it registered.
            // The casts below rely on the register methods always adding a matching pair.
            Object listener = updateTargetList[index];
            if (listener instanceof TWGMonAttributeUpdateListener) {
                ((TWGMonAttributeUpdateListener)listener).attributeUpdated( (TWGMonAttribute)updateAttributeList[index]);
            } else if (listener instanceof IMonAttributeListener) {
                ((IMonAttributeListener)listener).attributeUpdated( (IMonAttribute)updateAttributeList[index]);
            } else {
                // A listener of neither type is logged and skipped, and the remaining listeners
                // are still notified.
                TWGRas.error(512L,"TWGMonDataHolder.updateState: unknown update listener type: " + listener);
            }
        }//end for
    }//end updateState method




    /**
     *
     * Registers a listener for update notification.
     *  Multi-threaded application class.
     *
     * @argument com.syrerio.twg.monitor.api.TWGMonAttributeUpdateListener  - the listener object reference that requests subscription
     * @argument com.syrerio.twg.monitor.api.TWGMonAttribute  - the target attribute reference possibly being targeted
     * @return none
     * @exception none
     *
     *
     */
    synchronized public void registerUpdateListener( TWGMonAttributeUpdateListener listener, TWGMonAttribute attr ) {
        // Duplicate pairs are not filtered out, so registering the same pair twice means two
        // callbacks per update.
        this.notifyTargetList.addElement( listener );
        this.notifyAttributeList.addElement( attr );
    }


    /**
     *
     * Registers a listener for update notification.
     *  Multi-threaded application class.
     *
     * @argument com.ibm.usmi.services.monitor.IMonAttributeListener  - the listener object reference that requests subscription
     * @argument com.ibm.usmi.services.monitor.IMonAttribute  - the target attribute reference possibly being targeted
     * @return none
     * @exception none
     *
     *
     */
    synchronized public void registerUpdateListener( IMonAttributeListener listener, IMonAttribute attr ) {
        this.notifyTargetList.addElement( listener );
        this.notifyAttributeList.addElement( attr );
    }


    /**
     *
     * Method that removes an existing notification subscription one for one.
     *  Multi-threaded application class.
     *
     * @argument com.syrerio.twg.monitor.api.TWGMonAttributeUpdateListener  - the listener object reference that requests subscription
     * @argument com.syrerio.twg.monitor.api.TWGMonAttribute  - the target attribute reference possibly being targeted
     * @return boolean  - a indicator if the deregistration was successful
     * @exception none
     *
     *
     */

    synchronized public boolean deregisterUpdateListener( TWGMonAttributeUpdateListener listener, TWGMonAttribute attr ) {
        // Both overloads share one removal routine and hold this object's lock while it runs.
        return deregisterAnyUpdateListener(listener, attr);
    }


    synchronized public boolean deregisterUpdateListener( IMonAttributeListener listener, IMonAttribute attr ) {
        return deregisterAnyUpdateListener( listener, attr );
    }


    /**
     * This is called only from the synchronized overloads, so both vectors are stable while their
     * indices are compared.
     */
    private boolean deregisterAnyUpdateListener( Object listener, Object attr ) {
        // complicated checking, will have to isolate location from both vectors and then delete both at same time
        boolean removed = false;

        // check to see if both parameters do exist in both vectors
        //     (it could be possible that one or the other exists, so have to rule this out)
        if( this.notifyTargetList.indexOf(listener) != this.notifyAttributeList.indexOf(attr)) {

            // find the first occurrance in both vectors
            int starting_index = Math.min( this.notifyTargetList.indexOf(listener), this.notifyAttributeList.indexOf(attr) );

            // should run through both vectors in sequential manner, until next occurrance is found
            int ending_index = -1;
            do {
                ending_index = this.notifyTargetList.indexOf(listener, starting_index + 1);
                starting_index = ending_index;
            } while (ending_index != -1 && this.notifyAttributeList.indexOf(attr, ending_index) != ending_index);

            // indexes should line up here and ending_index should contain the matching location
            if(ending_index != -1) {
                // The same index is removed from both vectors, which keeps the remaining pairs
                // aligned.
                this.notifyTargetList.removeElementAt(ending_index);
                this.notifyAttributeList.removeElementAt(ending_index);
                removed = true;
            }

        // existing subscription OK, remove element easily based on index of listener
        } else {
            // The first occurrences line up at the same index. If neither object is registered,
            // both indices are -1 and nothing is removed.
            int index = this.notifyTargetList.indexOf(listener);
            if (index != -1) {
                this.notifyTargetList.removeElementAt(index);
                this.notifyAttributeList.removeElementAt(index);
                removed = true;
            }
        }

        // At most one pair is removed per call. A duplicated registration needs one call for each
        // copy.
        return removed;
    }





    // EXTERNAL DATA ACQUISITION



    /**
     *
     * Method that a listener uses to extract update.
     *  Multi-threaded application class.
     *
     * @argument none
     * @return com.syrerio.twg.monitor.TWGMonCurrentData  - a copy of the current data object
     * @exception none
     *
     *
     */
    synchronized public TWGMonCurrentData getData() {

            if( TWGRas.isDebugEnabled(512L) ){
                TWGRas.entryExit(512L,"Returning TWGMonDataHolder.getValue with data="+data);
            }

        // return a copy of the current data
        return (TWGMonCurrentData) data.clone();
    }


    /**
     *
     * Method that a listener uses to extract update as String specifically, helper method.
     *  Multi-threaded application class.
     *
     * @argument none
     * @return String  - a String object that refers to the derived value or the enumerated string or error indicator
     * @exception none
     *
     *
     */
    synchronized public String getValueAsString() {
            if( TWGRas.isDebugEnabled(512L) ) {
                TWGRas.entry(512L,"Entering TWGMonDataHolder.getValueAsString");
            }
            String dataText = null;
            // If no data is held, the method returns null instead of a message.
            TWGMonCurrentData objectData = data; //use local copy or will launch NPE when assigned null
            if (objectData != null) {
                // Return code 0 shows the data's own display string. Known error codes map to
                // fixed messages; codes 1, 14, 16 and 19 all share the permanent-error text.
                switch( objectData.getRC()) {
                    case 0:
                            dataText = objectData.getDisplayString();
                            break;
                    case 1:
                    case 14:
                    case 16:
                    case 19:
                            dataText = permanentErrorMsg;
                            break;
                    case 17:
                            dataText = invalidDataMsg;
                            break;
                    case 15:
                            dataText = offlineMsg;
                            break;
                    case 13:
                            dataText = timeoutMsg;
                            break;
                    case 30:
                            dataText = securityMsg;
                            break;
                    case 32:
                            dataText = licenseMsg;
                            break;
                    case 20:
                            dataText = moidDeletedMsg;
                            break;
                    default:
                            if( TWGRas.isDebugEnabled(512L) ) {
                                TWGRas.debug(512L,"TWGMonDataHolder.getValueAsString: Got unknown rc from TWGMonCurrentData object. rc="+objectData.getRC());
                            }
                            java.lang.Object[] subs = {
                                new Integer(objectData.getRC())
                            };
                            // An unknown code becomes argument {0} of the pattern. MessageFormat
                            // formats an Integer with grouping, so code 1234 shows as "1,234" in
                            // an English default locale.
                            dataText = MessageFormat.format(permanentErrorRCMsg,subs);
                }
        }
        if (TWGRas.isDebugEnabled(512L) ){
            TWGRas.exit(512L,"Exiting TWGMonDataHolder.getValueAsString with dataText="+dataText);
        }
        return dataText;
    }



    /**
     *
     * Method that a listener uses to determine if a threshold is set.
     *  Multi-threaded application class.
     *
     * @argument none
     * @return boolean  - the threshold-set indicator
     * @exception none
     *
     *
     */
    synchronized public boolean isThresholdSet() {
        boolean result = false;
        result = this.threshSet;
        return result;
    }


    /**
     *
     * Method that a listener uses to determine if a threshold alert indicator is set.
     *  Multi-threaded application class.
     *
     * @argument none
     * @return boolean  - the threshold alert indicator
     * @exception none
     *
     *
     */
    synchronized public boolean isThresholdAlert() {
        boolean result = false;
        result = this.threshAlert;
        return result;
    }


    /**
     *
     * Method that a listener uses to extract the last update time for the current data.
     *  Multi-threaded application class.
     *
     * @argument none
     * @return java.util.Date  - The date and timestamp referring to when the data object was created
     * @exception none
     *
     *
     */
    synchronized public Date getLastUpdate() {
        // A new Date is built on every call, so callers cannot change the held timestamp through
        // it. Data must be non-null here.
        Date result = null;
        long timestamp;
        // getTimeStamp returns a long representing the time in milliseconds (when data was created)
        timestamp = this.data.getTimeStamp();
        result = new Date(timestamp);
        return result;
    }



    /**
     *
     * Method that a listener uses to determine if returned data is invalid (false) or valid (true).
     *  Multi-threaded application class.
     *
     * @argument none
     * @return boolean  - An indicator if the current data is valid or invalid (based on return code value: 0 or OK)
     * @exception none
     *
     *
     */
    synchronized public boolean isValidData() {
         // Only return code 0 counts as valid, which is the same case in which getValueAsString
         // shows the display string. Data must be non-null here.
         return(this.data.getRC() == 0);
    }



} // end class TWGMonDataHolder
