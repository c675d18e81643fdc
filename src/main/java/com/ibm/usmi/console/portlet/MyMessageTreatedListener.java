package com.ibm.usmi.console.portlet;

import com.ibm.usmi.console.portlet.auiml.GenericWebApplicationAdapter;
import com.ibm.usmi.console.utils.AbstractMessagePrescription;
import com.ibm.usmi.console.utils.MessageTreatedEvent;
import com.ibm.usmi.console.utils.MessageTreatedListener;

import javax.portlet.PortletRequest;

/**
 * Removes a message from the error message list once it has been treated,
 * either through the adapter or through the portlet request of the event.
 */
class MyMessageTreatedListener implements MessageTreatedListener
{
    GenericWebApplicationAdapter m_adapter;
    
    public MyMessageTreatedListener( GenericWebApplicationAdapter adapter )
    {
        m_adapter = adapter;
    }
    
    /**
     * Without an adapter, removal depends on each event carrying a portlet request.
     */
    public MyMessageTreatedListener()
    {
        this(null);
    }

    public void treatmentPerformed(MessageTreatedEvent event)
    {
        // Treatment types 0 and 1 both remove the treated message from the error list. Any other
        // type is ignored.
        switch  (event.getTreatmentType())
        {
            // message treated, with or without prompt
            case 0 : 
            case 1 :
            {
                AbstractMessagePrescription prescription = event.getMessagePrescription();
                
                // The adapter is preferred. The event's portlet request is used only when no
                // adapter was given. If neither is available, the message stays listed.
                if ( m_adapter != null )
                {
                    ErrorMessageHelper.removeMessage( m_adapter, prescription.getMessageToTreat() );
                }
                else
                {
                    PortletRequest portletRequest = event.getPortletRequest();
                    if ( portletRequest != null )
                    {
                        ErrorMessageHelper.removeMessage( portletRequest, prescription.getMessageToTreat() );
                    }
                }
                
            }
            
            default :
            {
                // do nothing
            }
            
        }
    }
}
