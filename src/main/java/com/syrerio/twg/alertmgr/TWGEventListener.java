package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This interface must be implemented by classes that wish to receive events
 * from the Alert Manager.
 * <P>See the description of the <code>TWGEventListenerManager</code> class.</P>
 *
 * @see TWGEventListenerManager
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface TWGEventListener {
  /**
   * Receive a TWGBaseEvent
   * <P>Any class that implements this interface must implement this method in order to
   * receive TWGBaseEvent objects from the <code>TWGEventListenerManager</code>.
   * The receiver should not modify the event objects as it might impact
   * receivers for the event that are called later.</P>
   *
   * @param event a TWGBaseEvent
   */
  public void receiveEvent(TWGBaseEvent event);

  /**
   * Receive a TWGPublishEventType
   * <P>Any class that implements this interface must implement this method in order to
   * receive TWGPublishEventType objects from the <code>TWGEventListenerManager</code>.
   * The receiver should not modify the event objects as it might impact
   * receivers for the event that are called later.</P>
   *
   * @param publishEventType a TWGPublishEventType object
   */
  public void receivePublishEventType(TWGPublishEventType publishEventType);

  /**
   * Receive a TWGPublishDetail
   * <P>Any class that implements this interface must implement this method in order to
   * receive TWGPublishDetail objects from the <code>TWGEventListenerManager</code>.
   * The receiver should not modify the event objects as it might impact
   * receivers for the event that are called later.</P>
   *
   * @param publishDetail a TWGPublishDetail object
   */
  public void receivePublishDetail(TWGPublishDetail publishDetail);

  /**
   * Receive a TWGPublishTextTemplate
   * <P>Any class that implements this interface must implement this method in order to
   * receive TWGPublishTextTemplate objects from the <code>TWGEventListenerManager</code>.
   * The receiver should not modify the event objects as it might impact
   * receivers for the event that are called later.</P>
   *
   * @param publishTextTemplate a TWGPublishTextTemplate object
   */
  public void receivePublishTextTemplate(TWGPublishTextTemplate publishTextTemplate);

  /**
   * Receive a TWGUnpublishEventType
   * <P>Any class that implements this interface must implement this method in order to
   * receive TWGUnpublishEventType objects from the <code>TWGEventListenerManager</code>.
   * The receiver should not modify the event objects as it might impact
   * receivers for the event that are called later.</P>
   *
   * @param unpublishEventType a TWGUnpublishEventType object
   */
  public void receiveUnpublishEventType(TWGUnpublishEventType unpublishEventType);
}
