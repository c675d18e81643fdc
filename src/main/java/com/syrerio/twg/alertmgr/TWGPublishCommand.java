package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Command:  PublishCommand<br>
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TWGPublishCommand extends Command {
  /**
   * Each constructor fixes the command code for one kind of publish and addresses the command to
   * TWGServer. The serialized publish becomes the first input parameter.
   */
  public TWGPublishCommand(TWGPublishDetail publish) {

    super(24577L); // publish detail command code
    SetDestinationAddress("TWGServer");
    IntelByteBuffer buffer = null;

    buffer= publish.toIntelByteBuffer();
    AttachInputParm(buffer.GetBuffer());
  }

  public TWGPublishCommand(TWGPublishEventType publish) {

    super(24578L); // publish event type command code
    SetDestinationAddress("TWGServer");
    IntelByteBuffer buffer =  null;

    buffer = publish.toIntelByteBuffer();
    AttachInputParm(buffer.GetBuffer());
  }

  public TWGPublishCommand(TWGPublishTextTemplate publish) {

    super(24579L); // publish text template command code
    SetDestinationAddress("TWGServer");
    IntelByteBuffer buffer = null;

    buffer =  publish.toIntelByteBuffer();
    AttachInputParm(buffer.GetBuffer());
  }
  /**
   * Adds another publish to a PublishCommand object.
   *
   * @param publish The publish to add to the command
   */
  public void addPublish(TWGPublishDetail publish) {
    IntelByteBuffer buffer = null;
    // A command carries only the kind of publish it was built for. Any other kind throws
    // IllegalArgumentException, and each accepted publish becomes another input parameter.
    if (CommandCode() != 24577L)
      throw new IllegalArgumentException();
    buffer = publish.toIntelByteBuffer();
    AttachInputParm(buffer.GetBuffer());
  }

  /**
   * Adds another publish to a PublishCommand object.
   *
   * @param publish The publish to add to the command
   */
  public void addPublish(TWGPublishEventType publish) {

    IntelByteBuffer buffer = null;
    // Only valid on a command built from a TWGPublishEventType.
    if (CommandCode() != 24578L)
      throw new IllegalArgumentException();
    buffer = publish.toIntelByteBuffer();
    AttachInputParm(buffer.GetBuffer());
  }

  /**
   * Adds another publish to a PublishCommand object.
   *
   * @param publish The publish to add to the command
   */
  public void addPublish(TWGPublishTextTemplate publish) {

    IntelByteBuffer buffer= null;
    // Only valid on a command built from a TWGPublishTextTemplate.
    if (CommandCode() != 24579L)
      throw new IllegalArgumentException();
    buffer = publish.toIntelByteBuffer();
    AttachInputParm(buffer.GetBuffer());
  }

}
