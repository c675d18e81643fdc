package com.ibm.usmi.console.discoverymanager;

public class Copyright {
    public static final String copyright = "(C)Copyright Acme Systems 2007";
}
