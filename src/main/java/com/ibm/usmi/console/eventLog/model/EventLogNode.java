/*
 * Wraps one event as a navigator node and shows its attributes as a fixed, ordered list of
 * properties followed by one property per event detail. The constructor takes the node id from the
 * event log key and caches the details in a hashtable keyed "eventDetail0", "eventDetail1" and so
 * on. getProperties asks getProperty for each fixed id, appends the details, then in REST mode
 * turns plain http or https string values into link tasks. Condition and condition value are
 * resolved lazily from the event type library and cached in fields. getTasks builds a single
 * delete dialog task, bound to the owning collection, and reuses it afterwards.
 */
package com.ibm.usmi.console.eventLog.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.eventLog.EventLogBean;
import com.ibm.usmi.console.eventLog.Log;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavAbstractProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.NavURLTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.utils.UsmcUtils;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.alertmgr.TWGEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public class EventLogNode extends NavNodeAdapter {

    // the object containing the data that this node represents
    private IEvent m_event;
    
    // a hashtable of all the event details
    private Hashtable<String, IEventDetail> m_eventDetails = null;

    // the icon
    private static final String[] ICON_IDS = new String[0];

    /**
     * Class loader of this class, passed with the resource bundle name to each property so its
     * label is resolved from the event log resource bundle.
     */
    private ClassLoader loader = null;

    /**
     * Built on the first getTasks call and returned unchanged by later calls.
     */
    private List<INavTask> m_tasks = null;
    private EventLogDeleteDialogTask m_delDialogTask = null;
    
    /**
     * Owning collection, handed to the delete dialog task so it can act on it.
     */
    private EventLogCollection m_collection = null;

    /**
     * Running counter that numbers the detail keys; getEventDetails fills keys from it, starting
     * at "eventDetail0".
     */
    private int detailNum = 0;

    // event condition and event condition value
    private String m_eventCondition = null;
    /**
     * Both stay null until getConditionInfo fills them, so null means the condition has not been
     * resolved yet.
     */
    private String m_eventConditionValue = null;

    /**
     * Constructor.
     * @param event the event
     * @param collection the collection this node belongs to
     */
    public EventLogNode(IEvent event, EventLogCollection collection) {
        // The node id is the event log key as a string, for example key 42 gives id "42", with a
        // null parent.
        super(new NavNodeId(null, String.valueOf(event.getEventLogKey())));
        
        loader = this.getClass().getClassLoader();

        m_event = event;
        
        // Used for debugging
        if (Log.logger.isLoggable(Level.FINER)) {
            // Dumps dates, text and severity; it is done only when FINER logging is on, to avoid
            // the cost otherwise.
            printEvent();
        }

        // Loaded once here; getEventDetails returns this cached table on later calls as long as it
        // is not null.
        m_eventDetails = getEventDetails();
        
        m_collection = collection;   
    }

    /**
     * Retrieves all properties of the node.
     * @return list of the node's properties
     * @exception NavException if some error occurs
     */
    @Override
    public List<INavProperty> getProperties() throws NavException {

        // The order of these adds is the order in which properties are shown.
        ArrayList<INavProperty> props = new ArrayList<INavProperty>();

        props.add(getProperty("DateTime"));
        props.add(getProperty("ComponentType"));
        props.add(getProperty("ComponentCategory"));
        props.add(getProperty("ComponentInstance"));
        props.add(getProperty("Condition"));
        props.add(getProperty("ConditionValue"));
        props.add(getProperty("EventText"));
        props.add(getProperty("Source"));
        props.add(getProperty("Severity"));
        props.add(getProperty("Category"));
        props.add(getProperty("SenderName"));
        props.add(getProperty("OccurredTime"));
        props.add(getProperty("ReceivedTime"));
                
        // Details go after the fixed properties, in key number order.
        addEventDetails(props);
        
        // Runs last so that detail values holding URLs are converted as well.
        convertNGUIExternalURLLink(props);
        
        return props;
    }
    
    private void convertNGUIExternalURLLink(List<INavProperty> props) {
        if (!UsmcUtils.isRest()){
            return;
        }
        
        // Kept in side lists because changing props inside the for-each loop would throw
        // ConcurrentModificationException.
        List<INavProperty> replacedProps = new ArrayList<INavProperty>();
        List<INavProperty> replacementProps = new ArrayList<INavProperty>();
        
        for (INavProperty navProp : props) {
            
            if(navProp == null){
                continue;
            }
            
            if(navProp.getTask() !=null){
                //There is a task!
                continue;
            }
            
            if(navProp.getValueType() != 0){
                continue;
            }
            
            Object propVal = navProp.getValue();
            if(!(propVal instanceof String)){
                continue;
            }
            
            if(propVal == null){
                continue;
            }
            
            String propValStr = (String)propVal;
            if(    !propValStr.toLowerCase().startsWith("http://")
                && !propValStr.toLowerCase().startsWith("https://")){
                continue;
            }
            
            //We have a URL link
            boolean needToReplace = false;
            
            NavAbstractProperty prop = null;
            if(!(navProp instanceof NavAbstractProperty)){
                
                replacedProps.add(navProp);
                needToReplace = true;
                
                // The copy carries over the id, value, value type and label, so it can take a
                // task.
                prop = new NavProperty(navProp.getId(), navProp.getValue(), navProp.getValueType(), navProp.getLabel());
            }
            else{
                prop= (NavAbstractProperty)navProp;
            }
            
            ClassLoader classloader = this.getClass().getClassLoader();
            // The task opens the property's own URL, and the same string is passed again as the
            // "url" launch parameter.
            NavURLTask externalURLTask = new NavURLTask("externalURLTask", propValStr, classloader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
            externalURLTask.setLaunchParameter("url", propValStr);
            prop.setTask(externalURLTask);
            
            if(needToReplace) {
                replacementProps.add(prop);
            }
        }
        
        // Replaced properties are removed and their copies appended, so those entries move to the
        // end of the list.
        props.removeAll(replacedProps);
        props.addAll(replacementProps);
    }

    /**
     * Get the property for the specified ID.
     * @param propId the ID of the property
     * @return a property for the specified ID
     * @exception NavException if some error occurs during
     *            retrieval of the property
     */
    @Override
    public INavProperty getProperty(String propId) throws NavException {

        // Known ids each build a property from an event field. Any other id is looked up among the
        // cached event details. When it is in neither, null is returned.
        NavProperty prop = null;

        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.fine(this.getClass().getName() + ".getProperty, propId: " + propId);
        }

        // DateTime and OccurredTime both show the generated date; ReceivedTime shows the received
        // date.
        if (propId.equals("DateTime")) {
            prop = new NavProperty(propId, getDateTime(), 
                    14, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
        }

        else if (propId.equals("ComponentType")){
            prop = new NavProperty(propId, getComponentType(), 
                    0, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
        }
        
        else if (propId.equals("ComponentCategory")){
            prop = new NavProperty(propId, getComponentCategory(), 
                    0, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
        }
        
        else if (propId.equals("ComponentInstance")){
            prop = new NavProperty(propId, getComponentInstance(), 
                    0, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
        }
        
        else if (propId.equals("Condition")){
            prop = new NavProperty(propId, getCondition(), 
                    0, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
        }
        
        else if (propId.equals("ConditionValue")){
            prop = new NavProperty(propId, getConditionValue(), 
                    0, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
        }
        
        else if (propId.equals("EventText")){
            prop = new NavProperty(propId, getEventText(), 
                    31, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
        }
        
        else if (propId.equals("Source")) {    	    
            // getSource falls back to the numeric id when no display name is found, so the value
            // here is normally set and the link task gets attached.
            prop = new NavProperty(propId, getSource(), 
        	                0, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");                
            if(prop.getValue() != null){
                // Outside REST mode the link is an EventLogResNavTask for the source element's id.
                // In REST mode the element is fetched again and wrapped in UsmiMeNode targets for
                // the resource details view task.
                if(!UsmcUtils.isRest()){
                    prop.setTask(new EventLogResNavTask("EventLogResNavTaskID", m_event.getMEID()));
                }
                else{
                    List<Long> me_id = new ArrayList<Long>();
                    me_id.add(new Long(m_event.getMEID()));
                    List<IManageableElement> listMEs = UsmiService.ManageableElement.getByID(me_id);
                    List<INavNode> targets = new ArrayList<INavNode>();
                    for (IManageableElement target : listMEs) {
                        targets.add(new UsmiMeNode(target));
                    }
                    // The same target list is passed as both arguments of the task.
                    UsmiTask detailsViewTask = new UsmiTask(UsmiService.Task.getByTaskID("com.ibm.director.resourceviews.tasks.DetailsViewUITask"), targets, targets);                
                    prop.setTask(detailsViewTask);
                }

            }
        }
    	
        else if (propId.equals("Severity")){
            prop = new NavProperty(propId, getSeverity(), 
        	                34, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
        }
        
        else if (propId.equals("Category")){
            prop = new NavProperty(propId, getCategory(), 
                    0, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
        }
    	
        else if (propId.equals("SenderName"))
    	    prop = new NavProperty(propId, getSenderName(), 
    	        0, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
    	
        else if (propId.equals("OccurredTime"))
            prop = new NavProperty(propId, getDateTime(), 
                14, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
            
        else if (propId.equals("ReceivedTime")) 
            prop = new NavProperty(propId, getReceivedDateTime(), 
                14, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
        
            // If it wasn't an event property, see if it's an event detail
        else 
            if (m_eventDetails != null && m_eventDetails.containsKey(propId))
                    prop = (NavProperty)getDetail(propId);

        if (Log.logger.isLoggable(Level.FINEST)) {
            if (prop != null)
                Log.logger.finest(this.getClass().getName() + ".getProperty, propvalue: " + prop.getValue());
            else
                Log.logger.finest(this.getClass().getName() + ".getProperty, prop is null");
        }

        // Escape HTML character for property value
        try{
            // Only String and String[] values are escaped. If escaping throws, a warning naming
            // the property id is logged and the property is still returned.
            if (prop != null){
            Object val = prop.getValue();
            if (val instanceof String || val instanceof String[]) {
                escapeHTML(prop);
            }
        }
        }catch(Exception e){
            if (Log.logger.isLoggable(Level.WARNING)) {
                Log.logger.logp(Level.WARNING, EventLogNode.class.getName(), "getProperty", "Property: " + propId);
            }
        }


        // Value state 1 is set only when the value is null.
        if(prop != null && prop.getValue() == null ){
            prop.setValueState(1);
        }
        // set the value as tooltip for the property value, if value is null it means no tooltip.
        if (prop != null)
            prop.setTooltip(prop.getDisplayValue());

        return prop;
    }

    /**
     * Mode 0 maps to the alert text and mode 1 to the resolution text; any other mode maps to the
     * unknown text.
     */
    private String getCategory() {
        String cat = "";
        switch (m_event.getMode()) {
            case 0:
                cat = EventLogBean.getString("CATEGORY_ALERT");
                break;
                
            case 1:
                cat = EventLogBean.getString("CATEGORY_RESOLUTION");
                break;
        
            default:
                cat = EventLogBean.getString("UNKNOWN");
        }
        return cat;
    }

    private Date getDateTime() {
        return m_event.getGeneratedDate();
    }

    private Date getReceivedDateTime(){
        return m_event.getReceivedDate();
    }
    /**
     * The node label also comes from here, so a null or empty text shows the NO_TEXT message in
     * both places.
     */
    private String getEventText() {
    	// if event text is null or empty, display a default message.
    	if (m_event.getText() == null || m_event.getText().equals(""))
    		return EventLogBean.getString("NO_TEXT");
    	else
    		return escapeHTML(m_event.getText());
   }
    
    private INavStatus getSeverity() {
        return new UsmiStatus(m_event.getSeverity());
    }

    private String getSenderName() {
        return m_event.getSender();
    }
    
    /**
     * Looks up the source element by its id and uses the first result's DisplayName in the bean's
     * locale, unless that name is null or blank. Otherwise it returns the id itself, so element
     * 1234 with a blank name gives "1234".
     */
    private String getSource() {        
        List<Long> me_id = new ArrayList<Long>();
        me_id.add(new Long(m_event.getMEID()));
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.finer(this.getClass().getName() + ".getSource, id: " + m_event.getMEID());
        }
        
        List listFromServices = UsmiService.ManageableElement.getByID(me_id);
        if (listFromServices != null && listFromServices.size() > 0){
            IManageableElement singleME = (IManageableElement)listFromServices.get(0);
            Property name = singleME.getProperty("DisplayName",EventLogBean.getLocale()); 
            if (name != null && name.getDisplayValue() != null && !name.getDisplayValue().trim().equals("") )
                return name.getDisplayValue();
            }

       return me_id.get(0).toString();

    }
    
    private String getComponentType() {
        return m_event.getComponentType(EventLogBean.getLocale());
    }
    
    /**
     * Joins the categories with one backslash, since "\\" is a single character: ["A","B","C"]
     * gives "A\B\C", an empty array gives "" and a null array gives null.
     */
    private String getComponentCategory() {
        String comps[] = m_event.getComponentCategory(EventLogBean.getLocale());
        if(comps == null)
            return null;
        
        StringBuffer allComps = new StringBuffer("");
        for(int i = 0; i < comps.length; i++){
            if(i > 0)
                allComps.append("\\");
            allComps.append( comps[i] );
        }
        
        return allComps.toString();
    }
    
    private String getComponentInstance() {
        return m_event.getComponentInstance(EventLogBean.getLocale());
    }
    
    /**
     * Finds the event type through the event router, picks the first condition type whose code
     * equals the event's condition type and takes its label in the bean's locale. Values are
     * searched only inside that matched type, where the first matching value supplies the label.
     * When no type matches, both fields fall back to the raw strings on the event. When the type
     * matches but the value does not, only the value falls back.
     */
    private void getConditionInfo() {

        IEventConditionType rightConditionType = null;
        boolean valueFound = false;
        
        IEventType eType = UsmiService.EventRouter.getEventType(m_event);
        if (eType != null) {
            List<IEventConditionType> conditions = eType.getConditionTypes();
            if (conditions != null) {
                for (IEventConditionType type : conditions) {
                    if (type == null) {
                        continue;
                    }
                    if (type.getConditionType().equals(m_event.getConditionType())) {
                        rightConditionType = type;
                        m_eventCondition = type.getLabel(EventLogBean.getLocale());
                        break;
                    }
                }
                if (rightConditionType != null) {
                    List<IEventConditionValue> values = rightConditionType.getValues();
                    if (values != null) {
                        for (IEventConditionValue value : values) {
                            if (value == null) {
                                continue;
                            }
                            if (value.getConditionValue().equals(m_event.getConditionValue())) {
                                m_eventConditionValue = value.getLabel(EventLogBean.getLocale());
                                valueFound = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        
        // in case we are unable to determine the condition type from the
        // event type library, default to the type from the event
        if (rightConditionType == null) {
            m_eventCondition = m_event.getConditionType();
        }
        // in case we are unable to determine the condition value from the
        // event type library, default to the value from the event
        if (!valueFound) { 
            m_eventConditionValue = m_event.getConditionValue();
        }
    }
    
    /**
     * One getConditionInfo call fills both fields. If the raw fallback is itself null, the field
     * stays null and the lookup runs again on each call.
     */
    private String getCondition() {
        if(m_eventCondition == null) {
            getConditionInfo();
        }
        
        return m_eventCondition;
    }

    private String getConditionValue() {
        if(m_eventConditionValue == null) {
            getConditionInfo();
        }
        
        return m_eventConditionValue;
    }
    
    /**
     * Walks keys "eventDetail0" up to size minus one, which matches the keys getEventDetails
     * numbers from zero in a single fill.
     */
    private void addEventDetails(ArrayList<INavProperty> props) {
        // get event details
        Hashtable<String, IEventDetail> eventDetails = getEventDetails();
        
        // if null, do nothing
        if (eventDetails == null)
            return;
        
        // loop through the event details, add them to the props
        for (int i=0; i<eventDetails.size(); i++) {
            IEventDetail eDetail = eventDetails.get("eventDetail"+i);
            // getDetail returns null when the key holds no detail; such details are left out of
            // the list.
            INavProperty detailProp = getDetail("eventDetail"+i);
            
            // this is just for verbose output/debugging
            if (Log.logger.isLoggable(Level.FINEST)) {
                Log.logger.finest(this.getClass().getName() + ".addEventDetails, detail "
                                  +i+" ID: " + eDetail.getID());
                Log.logger.finest(this.getClass().getName() + ".addEventDetails, detail "
                                  +i+" data: " + eDetail.getData());
            }
            
            // add the detail property to the props array if its not null
            if (detailProp != null)
                props.add(detailProp);
        }        
    }

    /**
     * TWGEvent details are fetched in the bean's locale, and other events use the plain details. A
     * null or empty list leaves the field null, so callers read null as "no details" and a later
     * call fetches again.
     */
    private Hashtable<String, IEventDetail> getEventDetails() {
        if (m_eventDetails != null) {
            return m_eventDetails;
        }

        // event details
        List<IEventDetail> eventDetails = null;
        if (m_event instanceof TWGEvent)
            eventDetails = ((TWGEvent)m_event).getDetails(EventLogBean.getLocale());
        else
            eventDetails = m_event.getDetails();
        
        if(eventDetails != null && eventDetails.size() > 0) {
            m_eventDetails = new Hashtable<String, IEventDetail> ();
            for (int i=0; i<eventDetails.size(); i++) {
                IEventDetail eDetail = eventDetails.get(i); 
                // Add to a hashtable that can be used later
                m_eventDetails.put("eventDetail"+detailNum, eDetail);
                detailNum++;
            }

        }
        return m_eventDetails;
    }
    
    /**
     * The caller must make sure the detail table is non-null: getProperty checks it first, and
     * addEventDetails calls this only after getting a non-null table. Each detail data type maps
     * to a navigator type, so data type 5 gives 12 and 10 gives 14. Types not listed fall to 0.
     */
    private INavProperty getDetail(String propId) {
        NavProperty localProp = null;
        if (m_eventDetails.get(propId) != null) {          
            IEventDetail eDetail = m_eventDetails.get(propId);
            int dataType = eDetail.getDataType();
            int navtype;
            // map the event detail data type to a navigator property type
            switch(dataType) {
                case 1:
                navtype = 0;
                break;
                case 2:
                navtype = 2;
                break;
                case 3:
                navtype = 3;
                break;
                case 4:
                navtype = 4;
                break;
                case 5:
                navtype = 12;
                break;
                case 6:
                navtype = 5;
                break;
                case 7:
                navtype = 6;
                break;
                case 8:
                navtype = 0;
                break;
                case 9:
                navtype = 0;
                break;
                case 10:
                navtype = 14;
                break;
                case 11:
                navtype = 0;
                break;
                case 12:
                navtype = 1;
                break;
                default:
                navtype = 0;
            }
           
            if (Log.logger.isLoggable(Level.FINEST)) {
                Log.logger.finest("event detail type is: "+dataType);
                Log.logger.finest("event detail nav type is: "+navtype);
            }
            // convert Byte[] to String
            Object data;
            // Data of type 8 is read as a Byte array and shown as lowercase hex. A null array
            // throws inside the conversion, which is caught and turned into a null value.
            if (dataType == 8)
            {
                try
                {
                   data = ByteArrayToString ((Byte[])eDetail.getData());
                }
                catch (NullPointerException npe)
                {
                    data = null;
                }
            }
            else
               data = eDetail.getData();
            

            // Escape HTML character for details
            if ( data != null && data instanceof String )
                data = escapeHTML((String)data);

            // fall back to the detail ID when there is no label
            String detailLabel = eDetail.getLabel();
            // The detail ID is used as the label when the detail has none.
            if (detailLabel == null)
            {
                Log.logger.finest( "Event Detail Label was null, using ID"    );
                detailLabel = eDetail.getID();
            }
            localProp = new NavProperty(propId, data, navtype, detailLabel);

        }
        return localProp;
    }

    /**
     * Get the type associated with this node.
     * @return string that defines the type for this node
     */
    public String getType() {
        // Fixed type string that identifies event log nodes.
        return "EventLogNode";
    }

    /**
     * Get the label for this node.
     * @return string representing a label for this node
     */
    @Override
    public String getLabel() {
    	// the label will be the event text
        return getEventText();
    }

    /**
     * Get the node style associated with the node
     * @return Node style associated with the node
     */
    @Override
    public INavNodeStyle getNodeStyle() {
        // The style has the node type, an empty icon id array and "EventText" as its label
        // property.
        return new NavNodeStyle(getNodeType(), ICON_IDS, "EventText", this.getClass().getClassLoader(), "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
    }
    
    /**
     * Get the underlying event object.
     * @return the event object
     */
    public IEvent getEvent() {
        return m_event;
    }
    
    /**
     * Logs nothing unless FINER is enabled and an event is set.
     */
    private void printEvent() {
        
        // this is just for debugging output
        if (Log.logger.isLoggable(Level.FINER)) {
            if (m_event != null) {
                Log.logger.finer("Generated Date: " + m_event.getGeneratedDate());
                Log.logger.finer("Received Date: " + m_event.getReceivedDate());

                Log.logger.finer("Text template: " + m_event.getTextTemplate());
                Log.logger.finer("Text: " + m_event.getText());
                Log.logger.finer("Severity: " + m_event.getSeverity());
            }
        }
    	
    }

    /**
     * Retrieves the set of tasks to be used
     * @return List<INavTask>
     * @exception NavException if some error occurs
     */
    @Override
    public List<INavTask> getTasks(List<INavNode> targetContext) throws NavException {
        
        // the only task is a context menu dialog task
        
        if(m_tasks == null) {
            // Built only on the first call; later calls return this same list whatever target
            // context they pass.
            m_tasks = new ArrayList<INavTask>();
            List<INavNode> targets;
            
            // context menu dialog task
            m_delDialogTask = new EventLogDeleteDialogTask("Delete", loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource",m_collection);
                      
            targets = new ArrayList<INavNode>();
            targets.add(this);
            
            // The dialog targets just this node, with null as the first argument.
            m_delDialogTask.setTargets(null, targets);
            
            m_tasks.add(m_delDialogTask);

        }
        return m_tasks;
    }
    		
    /**
     * Unboxes each Byte into a primitive array, then hex-formats the whole array. For example {10,
     * -1} gives "0aff".
     */
    public static String ByteArrayToString(Byte[] buf) {
        int len = buf.length;
        byte[] byteBuf = new byte[len];
        for (int i=0; i<len; i++)
        {
            byteBuf[i] = buf[i].byteValue();
        }
        return byteArrayToString(byteBuf, 0, len);
    }
    /**
     * Formats len bytes starting at begin as two lowercase hex digits each, so len 0 gives "".
     */
    private static String byteArrayToString(byte[] buf, int begin, int len) {
        int l = begin+len;
        String s = "";
        for (int i=begin; i<l; i++) {
            // The 0xFF mask stops sign extension: byte -1 becomes 255 and prints "ff" rather than
            // "ffffffff".
            String b = Integer.toHexString(0xFF & (int) buf[i]);
            if (b.length() < 2) {
                // Single digits are padded, so byte 10 prints "0a" and not "a".
                b = "0" + b;
            }
            s += b;
        }
        return s;
    }


}
