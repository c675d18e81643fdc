package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n" +
     "\n" +
     "Licensed Materials - Property of IBM\n" +
     "\n" +
     "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n" +
     "\n" +
     "US Government Users Restricted Rights - Use, duplication or\n" +
     "disclosure restricted by GSA ADP Schedule Contract with\n" +
     "IBM Corp.\n" +
     "\n" +
     "\n")
public class ActionParmMessage {

  private int         index;      // index of parameter that message applies to
  private TWGMessage  message = null;

  /**
   * Constructor with index and message.
   *
   *  index    : The index of the parameter that the message applies to.
   *  message  : The message concerning the parameter (e.g. "invalid input",
   *             "required field", etc.).
   */
  public ActionParmMessage (int idx, TWGMessage msg) {

    // Both setters are private, so index and message cannot change after construction.
    setIndex(idx);
    setMessage(msg);

  };

  /**
   * Get parameter index.
   *  @return The index of the parameter for which this message applies.
   */
  public int getIndex() {
    return index;
  }

  /**
   * Set parameter index.
   *  @param  i Index of parameter.
   */
  private void setIndex(int i) {
    index = i;
  }

  /**
   * Get message returned.
   *  @return The message concerning the action parameter.
   */
  public TWGMessage getMessage() {
    return message;
  }

  /**
   * Set message.
   *  @param msg Message to be returned.
   */
  private void setMessage(TWGMessage msg) {

    if (msg != null) {
      // Keeps a new TWGMessage built from the argument rather than the caller's reference; null is
      // kept as null.
      message = new TWGMessage(msg);
    }
    else {
      message = null;
    }

  }

};
