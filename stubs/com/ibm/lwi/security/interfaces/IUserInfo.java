// Stands in for com.ibm.lwi.security.interfaces.IUserInfo (the host runtime's user registry entry).
package com.ibm.lwi.security.interfaces;

import java.awt.Image;

public interface IUserInfo {

    String getRegisteredName();

    String getDescription();

    String getFullName();

    String getEmail();

    Image getIcon();

    String getPhoneNumber();

    String getMobilePhoneNumber();

    String getPagerNumber();

    String getUniqueIdentifier();
}
