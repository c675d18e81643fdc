/*
 * Builds a Common Base Event whose message, source and reporter identification, situation,
 * severity, message data and creation time are filled in by the constructor from the Default
 * helpers in this package. A caller gets a complete event without setting anything, and each
 * setter then passes its argument straight to the superclass.
 */
package com.ibm.sysmgmt.eventutils.cbe;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Date;

import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.MsgDataElement;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.events.cbe.impl.CommonBaseEventImpl;

@Copyright("Example Corp.")
public class DefaultCommonBaseEventImpl extends CommonBaseEventImpl
{    
  private static final long serialVersionUID = 1L;

  /**
   * These fields hold the objects handed to the superclass in the constructor; the setters below
   * change only the superclass, so after a setter call a field may no longer match the event.
   */
  private String                 message          = "Default_CBE_Message";
  private DefaultComponentIdentification sourceCid        = new DefaultComponentIdentification();
  private DefaultSituation       situation        = new DefaultSituation();
  private short                  severity         = 10;
  private DefaultMsgDataElement  msgDataElement   = new DefaultMsgDataElement();
  private DefaultSituationType   sitchType        = new DefaultSituationType();
  private long                   creationTime;


  public DefaultCommonBaseEventImpl()
  {
    // The situation type is attached first, so the situation is complete when the superclass
    // receives it.
    situation.setSituationType(sitchType);

    java.util.Date current = new java.util.Date();
    creationTime = current.getTime(); 
    
    super.setMsg(message);
    super.setSourceComponentId(sourceCid);
    // One identification object serves as both source and reporter, so a change made through
    // either one shows in both.
    super.setReporterComponentId(sourceCid);
    super.setSituation(situation);
    super.setSeverity(severity);
    super.setMsgDataElement(msgDataElement);
    super.setCreationTimeAsLong(creationTime);
  }


  public void setSourceComponentID(ComponentIdentification theCid)
  {
    super.setSourceComponentId(theCid);
  }

  
  public void setReporterComponentID(ComponentIdentification theCid)
  {
    super.setReporterComponentId(theCid);
  }
  

  public void setSituation(Situation sitch)
  {
    super.setSituation(sitch);
  }
  
  
  public void setMessage(String msg)
  {
    super.setMsg(msg);
  }


  public void setSeverity(short sev)
  {
    super.setSeverity(sev);
  }


  public void setCreationTime(long timeCreated)
  {
    super.setCreationTimeAsLong(timeCreated);
  }  

  
  public void setRepeatCount(short repeats)
  {
    super.setRepeatCount(repeats);
  }
  

  public void setMsgDataElement(MsgDataElement mde)
  {
    super.setMsgDataElement(mde);
  }


}
