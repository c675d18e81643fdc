/*
 * Supplies the English display text for the console navigator as a java.util.ListResourceBundle:
 * each public String constant is a lookup key whose value is its own name, and CONTENTS pairs each
 * key with its English text. The inherited ResourceBundle lookup calls getContents once, turns the
 * pairs into an internal key-to-value table, and serves getString or getObject from that table.
 * ResourceBundle.getBundle picks this class for English locales from the _en suffix on its name.
 * Callers should use the constants rather than literal key strings, so a renamed key surfaces as a
 * compile error instead of a MissingResourceException at run time.
 */
package com.ibm.usmi.console.navigator.model.ext;

import java.util.ListResourceBundle;

/**
 * Contains human readable strings, including error messages
 * (English version)
 */
public class UsmiMRI_en extends ListResourceBundle
{
     /**
     * Returns the bundle content
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static table itself, not a copy. The ListResourceBundle base class
        // reads it when it first builds its lookup table and then answers every later lookup from
        // that table. The array is filled during class initialization, which finishes before any
        // instance exists, so this method never sees it unset.
        return CONTENTS;
    }

    /** Copyright notice */
    public static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor (C) Copyright Sample Vendor Inc. 2006, 2013 " +
                                            "All Rights Reserved" +
                                            " US Government Users Restricted Rights - Use, duplicate or disclosure " +
                                            "restricted by GSA ADP Schedule Contract with Sample Vendor Inc.";

    /** This class name */
    public static final String CLASS_NAME = "com.ibm.usmi.console.navigator.model.ext.UsmiMRI_en";
    /** Access - generic */
    public static final String ACCESS = "ACCESS";
    /** All - generic */
    public static final String ALL = "ALL";
    /** Basic - generic */
    public static final String BASIC = "BASIC";
    /** Format for cascaded navigation hint */
    public static final String CASCADED_NAVIGATION_HINT_FORMAT = "CASCADED_NAVIGATION_HINT_FORMAT";
    /** Category - generic */
    public static final String CATEGORY = "CATEGORY";
    /** Communication Error - generic */
    public static final String COMMUNICATION_ERROR = "COMMUNICATION_ERROR";
    /** Critical - generic */
    public static final String CRITICAL = "CRITICAL";
    /** Description - generic */
    public static final String DESCRIPTION = "DESCRIPTION";
    /** Execute - generic */
    public static final String EXECUTE = "EXECUTE";
    /** Failed - generic */
    public static final String FAILED = "FAILED";
    /** Fatal - generic */
    public static final String FATAL = "FATAL";
    /** Full access - generic */
    public static final String FULL_ACCESS = "FULL_ACCESS";
    /** Group removed message - generic */
    public static final String GROUP_REMOVED_MSG = "GROUP_REMOVED_MSG";
    /** Not active - generic */
    public static final String INACTIVE = "INACTIVE";
    /** Information - generic */
    public static final String INFORMATION = "INFORMATION";
    /** Format for label with parenthesis sub-label */
    public static final String LABEL_PARENS_SUBLABEL_FORMAT = "LABEL_PARENS_SUBLABEL_FORMAT";
    /** Description of "Launch Task" CMD (Menu) */
    public static final String LIC_TASK_DESCRIPTION = "LIC_TASK_DESCRIPTION";
    /** Name of "Launch Task" type */
    public static final String LIC_TASK_RESOURCE_TYPE = "LIC_TASK_RESOURCE_TYPE";
    /** Name of "Locked" */
    public static final String LOCKED = "LOCKED";
    /** Minor - generic */
    public static final String MINOR = "MINOR";
    /** Link type if there is more than one relationship of the same type between two resources */
    public static final String MULTIPLE_RELATIONSHIP_LINK_TYPE = "MULTIPLE_RELATIONSHIP_LINK_TYPE";
    /** Name - generic */
    public static final String NAME = "NAME";
    /** Network - generic */
    public static final String NETWORK = "NETWORK";
    /** No access - generic */
    public static final String NO_ACCESS = "NO_ACCESS";
    /** None - generic */
    public static final String NONE = "NONE";
    /** Not authorized - generic */
    public static final String NOT_AUTHORIZED = "NOT_AUTHORIZED";
    /** Not applicable - generic */
    public static final String NOT_APPLICABLE = "NOT_APPLICABLE";
    /** Not available - generic */
    public static final String NOT_AVAILABLE = "NOT_AVAILABLE";
    /** Password expired - generic */
    public static final String PASSWORD_EXPIRED = "PASSWORD_EXPIRED";
    /** Not supported - generic */
    public static final String NOT_SUPPORTED = "NOT_SUPPORTED";
    /** Offline - generic */
    public static final String OFFLINE = "OFFLINE";
    /** OK - generic */
    public static final String OK = "OK";
    /** Online - generic */
    public static final String ONLINE = "ONLINE";
    /** Partial access - generic */
    public static final String PARTIAL_ACCESS = "PARTIAL_ACCESS";
    /** Certificate Trusted - generic */
    public static final String CERTIFICATE_TRUSTED = "CERTIFICATE_TRUSTED";

    /** Not Trusted - generic */
    public static final String NOT_TRUSTED = "NOT_TRUSTED";

    /** Certificate found, Expired - generic */
    public static final String CERTIFICATE_FOUND_EXPIRED = "CERTIFICATE_FOUND_EXPIRED";

    /** Certificate found, Not Yet Valid - generic */
    public static final String CERTIFICATE_FOUND_NOT_YET_VALID = "CERTIFICATE_FOUND_NOT_YET_VALID";

    /** Certificate found, Revoked - generic */
    public static final String CERTIFICATE_FOUND_REVOKED = "CERTIFICATE_FOUND_REVOKED";

    /** Certificate Not Trusted - generic */
    public static final String CERTIFICATE_NOT_TRUSTED = "CERTIFICATE_NOT_TRUSTED";

    /** Certificate not found, Expired - generic */
    public static final String CERTIFICATE_NOT_FOUND_EXPIRED = "CERTIFICATE_NOT_FOUND_EXPIRED";

    /** Certificate not found, Not Yet Valid - generic */
    public static final String CERTIFICATE_NOT_FOUND_NOT_YET_VALID = "CERTIFICATE_NOT_FOUND_NOT_YET_VALID";

    /** Certificate In Trust Store - generic */
    public static final String CERTIFICATE_IN_TRUST_STORE = "CERTIFICATE_IN_TRUST_STORE";
    
    /** Certificate Not In Trust Store - generic */
    public static final String CERTIFICATE_NOT_IN_TRUST_STORE = "CERTIFICATE_NOT_IN_TRUST_STORE";
    
    /** Certificate Trust Not Established - generic */
    public static final String NOT_ESTABLISHED = "NOT_ESTABLISHED";
    
    /** Certificate Expired or Not Yet Valid - generic */
    public static final String CERTIFICATE_INVALID = "CERTIFICATE_INVALID";
    
    /** Certificate Revoked - generic */
    public static final String CERTIFICATE_REVOKED = "CERTIFICATE_REVOKED";
    
    /** Certificate Corrupted - generic */
    public static final String CERTIFICATE_CORRUPTED = "CERTIFICATE_CORRUPTED";
    
    /** Perspectives - generic */
    public static final String PERSPECTIVES = "PERSPECTIVES";
    /** Properties - generic */
    public static final String PROPERTIES = "PROPERTIES";
    /** Format for related resources hover hint of a resource scene source*/
    public static final String RELATED_RESOURCE_SOURCE_FORMAT = "RELATED_RESOURCE_SOURCE_FORMAT";
    /** Format for related resources hover hint of a resource scene target*/
    public static final String RELATED_RESOURCE_TARGET_FORMAT = "RELATED_RESOURCE_TARGET_FORMAT";
    /** Related resources - generic */
    public static final String RELATED_RESOURCES = "RELATED_RESOURCES";
    /** Requesting */
    public static final String REQUESTING = "REQUESTING";
    /** Resource removed message - generic */
    public static final String RESOURCE_REMOVED_MSG = "RESOURCE_REMOVED_MSG";
    /** Service - generic */
    public static final String SERVICE = "SERVICE";
    /** State - generic */
    public static final String STATE = "STATE";
    /** Status - generic */
    public static final String STATUS = "STATUS";
    /** Storage - generic */
    public static final String STORAGE = "STORAGE";
    /** Name of Fabrics */
    public static final String FABRICS = "FABRICS";
    /** Description of Fabrics */
    public static final String FABRICS_GRP_DESC = "FABRICS_GRP_DESC";
    /** Name of Switches */
    public static final String SWITCHES = "SWITCHES";
    /** Description of Switches */
    public static final String SWITCHES_GRP_DESC = "SWITCHES_GRP_DESC";
    /** Submitted */
    public static final String SUBMITTED = "SUBMITTED";
    /** Targets for {0} - generic */
    public static final String TARGETS_FOR = "TARGETS_FOR";
    /** Description of "normal task" CMD (Menu) */
    public static final String TASK_DESCRIPTION = "TASK_DESCRIPTION";
    /** Name of "Task" type */
    public static final String TASK_RESOURCE_TYPE = "TASK_RESOURCE_TYPE";
    /** True - generic */
    public static final String TRUE = "TRUE";
    /** False - generic */
    public static final String FALSE = "FALSE";
    /** Topology Map - generic */
    public static final String TOPOLOGY_MAP = "TOPOLOGY_MAP";
    /** Type - generic */
    public static final String TYPE = "TYPE";
    /** Host - generic */
    public static final String HOST = "HOST";
    /** Unknown - generic */
    public static final String UNKNOWN = "UNKNOWN";
    /** Name for "Unlocked" */
    public static final String UNLOCKED = "UNLOCKED";
    /** Verifying */
    public static final String VERIFYING = "VERIFYING";

    /** Inventory Group View Contents Resource Type*/
    public static final String VIEW_CONTENTS = "VIEW_CONTENTS";
    /** Logical Group View Content Resource Type */
    public static final String VIEW_MEMBERS = "VIEW_MEMBERS";

    /** Warning - generic */
    public static final String WARNING = "WARNING";
    /** Resource Dashboard - generic */
    public static final String RESOURCE_DASHBOARD = "RESOURCE_DASHBOARD";
    /** Resource Dashboard - description */
    public static final String RESOURCE_DASHBOARD_DESCRIPTION = "RESOURCE_DASHBOARD_DESCRIPTION";
    /** Details View - generic */
    public static final String DETAILS_VIEW = "DETAILS_VIEW";
    /** Details View - description */
    public static final String DETAILS_VIEW_DESCRIPTION = "DETAILS_VIEW_DESCRIPTION";
    /** Name of Storage Pools */
    public static final String STORAGE_POOLS = "STORAGE_POOLS";
    /** Description of Storage Pools */
    public static final String STORAGE_POOLS_GRP_DESC = "STORAGE_POOLS_GRP_DESC";
    /** Name of Fabrics and Storage Systems family */
    public static final String FABRICS_AND_STORAGE_SYSTEMS = "FABRICS_AND_STORAGE_SYSTEMS";
    /** Description of Fabrics and Storage Systems family */
    public static final String FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC = "FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC";
    /** Name of Storage Systems */
    public static final String STORAGE_SYSTEMS = "STORAGE_SYSTEMS";
    /** Description of Storage Systems */
    public static final String STORAGE_SYSTEMS_GRP_DESC = "STORAGE_SYSTEMS_GRP_DESC";
    /** Usmi Services Error Message */
    public static final String SERVICES_NOT_AVAILABLE_ERROR_MSG ="SERVICES_NOT_AVAILABLE_ERROR_MSG";
    /** No resource matches the context */
    public static final String NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG ="NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG";
    /** Too many resources match the context */
    public static final String TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG ="TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG";
    /** invalid context specified for the navigate resources task */
    public static final String INVALID_CONTEXT_ERROR_MSG ="INVALID_CONTEXT_ERROR_MSG";
    /** Group not found message */
    public static final String NAV_GROUP_NOT_FOUND ="NAV_GROUP_NOT_FOUND";


    /**
     * Key/value pairs read by the ListResourceBundle base class. Each row must hold exactly a
     * String key first and its text second; a null key or value makes the base class throw
     * NullPointerException while building its table. If a key appeared twice, the later row would
     * replace the earlier one. Values with {0} and {1} are java.text.MessageFormat patterns:
     * LABEL_PARENS_SUBLABEL_FORMAT with "Switch" and "Fabric" gives "Switch (Fabric)". A doubled
     * quote '' prints one apostrophe, so GROUP_REMOVED_MSG with "Storage" gives "The group
     * 'Storage' has been removed.", whereas a single quote would start quoted text and print {0}
     * literally.
     */
    private static final Object[][] CONTENTS = {
         { ACCESS,                                          "Access"                                         }
        ,{ ALL,                                             "All"                                            }
        ,{ BASIC,                                           "Basic"                                          }
        ,{ CASCADED_NAVIGATION_HINT_FORMAT,                 "{0} - {1}"                                      }
        ,{ CATEGORY,                                        "Category"                                       }
        ,{ COMMUNICATION_ERROR,                             "Communication Error"                            }
        ,{ CRITICAL,                                        "Critical"                                       }
        ,{ DESCRIPTION,                                     "Description"                                    }
        ,{ EXECUTE,                                         "Run"                                            }
        ,{ FAILED,                                          "Failed"                                         }
        ,{ FATAL,                                           "Fatal"                                          }
        ,{ FULL_ACCESS,                                     "Full access"                                    }
        ,{ GROUP_REMOVED_MSG,                               "The group ''{0}'' has been removed."            }
        ,{ INACTIVE,                                        "Not active"                                  }
        ,{ INFORMATION,                                     "Information"                                    }
        ,{ LABEL_PARENS_SUBLABEL_FORMAT,                    "{0} ({1})"                                      }
        ,{ LIC_TASK_DESCRIPTION,                            "A task that must launch to an external interface to complete." }
        ,{ LIC_TASK_RESOURCE_TYPE,                          "Launched Task"                                  }
        ,{ LOCKED,                                          "Locked"                                         }
        ,{ MINOR,                                           "Minor"                                          }
        ,{ MULTIPLE_RELATIONSHIP_LINK_TYPE,                 "Multiple"                                       }
        ,{ NAME,                                            "Name"                                           }
        ,{ NETWORK,                                         "Network"                                        }
        ,{ NO_ACCESS,                                       "No access"                                      }
        ,{ NONE,                                            "None"                                           }
        ,{ NOT_AUTHORIZED,                                  "Not authorized"                                 }
        ,{ NOT_APPLICABLE,                                  "Not applicable"                                 }
        ,{ NOT_AVAILABLE,                                   "Not available"                                  }
        ,{ PASSWORD_EXPIRED,                                "Password expired"                               }
        ,{ NOT_SUPPORTED,                                   "Not supported"                                  }
        ,{ OFFLINE,                                         "Offline"                                        }
        ,{ OK,                                              "OK"                                             }
        ,{ ONLINE,                                          "Online"                                         }
        ,{ PARTIAL_ACCESS,                                  "Partial access"                                 }
        ,{ CERTIFICATE_TRUSTED,                             "Trusted"                                        }
        ,{ NOT_TRUSTED,                                     "Not Trusted"                                    }
        ,{ CERTIFICATE_FOUND_EXPIRED,                       "Expired"                                        }
        ,{ CERTIFICATE_FOUND_NOT_YET_VALID,                 "Not Yet Valid"                                  }
        ,{ CERTIFICATE_FOUND_REVOKED,                       "Revoked"                                        }
        ,{ CERTIFICATE_NOT_TRUSTED,                         "Not Trusted"                                    }
        ,{ CERTIFICATE_NOT_FOUND_EXPIRED,                   "Expired"                                        }
        ,{ CERTIFICATE_NOT_FOUND_NOT_YET_VALID,             "Not Yet Valid"                                  }
        ,{ CERTIFICATE_IN_TRUST_STORE,                      "In Trust Store"                                 }
        ,{ CERTIFICATE_NOT_IN_TRUST_STORE,                  "Not In Trust Store"                             }
        ,{ NOT_ESTABLISHED,                                 "Trust Not Established"                          }
        ,{ CERTIFICATE_INVALID,                             "Certificate Expired or Not Yet Valid"           }
        ,{ CERTIFICATE_REVOKED,                             "Revoked"                                        }
        ,{ CERTIFICATE_CORRUPTED,                           "Corrupted"                                      }
        ,{ PERSPECTIVES,                                    "Topology Perspectives"                          }
        ,{ PROPERTIES,                                      "Properties"                                     }
        ,{ RELATED_RESOURCE_SOURCE_FORMAT,                  "{0}  {1}"                                       }
        ,{ RELATED_RESOURCE_TARGET_FORMAT,                  "{0}  {1}"                                       }
        ,{ RELATED_RESOURCES,                               "Related Resources"                              }
        ,{ REQUESTING,                                      "Requesting"                                     }
        ,{ RESOURCE_REMOVED_MSG,                            "The resource ''{0}'' has been removed."         }
        ,{ SERVICE,                                         "Service"                                        }
        ,{ STATE,                                           "State"                                          }
        ,{ STATUS,                                          "Status"                                         }
        ,{ STORAGE,                                         "Storage"                                        }
        ,{ FABRICS,                                         "Fabrics"                                        }
        ,{ FABRICS_GRP_DESC,                                "Contains all fabrics"                           }
        ,{ SWITCHES,                                        "Switches"                                       }
        ,{ SWITCHES_GRP_DESC,                               "Contains all switches"                          }
        ,{ SUBMITTED,                                       "Submitted"                                      }
        ,{ TARGETS_FOR,                                     "Targets for {0}"                                }
        ,{ TASK_DESCRIPTION,                                "A normal task"                                  }
        ,{ TASK_RESOURCE_TYPE,                              "Task"                                           }
        ,{ TRUE,                                            "true"                                           }
        ,{ FALSE,                                           "false"                                          }
        ,{ TOPOLOGY_MAP,                                    "Topology Map"                                   }
        ,{ TYPE,                                            "Type"                                           }
        ,{ HOST,                                            "Host"                                           }
        ,{ UNKNOWN,                                         "Unknown"                                        }
        ,{ UNLOCKED,                                        "Unlocked"                                       }
        ,{ VERIFYING,                                       "Verifying"                                      }
        ,{ VIEW_CONTENTS,                                   "View Contents"                                  }
        ,{ VIEW_MEMBERS,                                    "View Members"                                   }
        ,{ WARNING,                                         "Warning"                                        }
        ,{ RESOURCE_DASHBOARD,                              "Resource Dashboard"                             }
        ,{ RESOURCE_DASHBOARD_DESCRIPTION,                  "Displays resource views in a well-organized dashboard" }
        ,{ DETAILS_VIEW,                                    "Details"                                        }
        ,{ DETAILS_VIEW_DESCRIPTION,                        "Displays details view of a resource"            }
        ,{ STORAGE_POOLS,                                   "Storage Pools"                                  }
        ,{ STORAGE_POOLS_GRP_DESC,                          "Contains all storage pools"                     }
        ,{ FABRICS_AND_STORAGE_SYSTEMS,                     "Fabrics and Storage Systems"                    }
        ,{ FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC,            "Contains all fabrics and storage systems"       }
        ,{ STORAGE_SYSTEMS,                                 "Storage Systems"                                }
        ,{ STORAGE_SYSTEMS_GRP_DESC,                        "Contains all storage systems"                   }
        ,{ SERVICES_NOT_AVAILABLE_ERROR_MSG,                "ATKMDL001E The required Universal Systems Management Services are not available. Log out of the management server and login after a few minutes." }
        ,{ NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG,            "ATKMDL002E No resource was found that matches the selected context." }
        ,{ TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG,      "ATKMDL003E Too many resources were found that match the selected context." }
        ,{ INVALID_CONTEXT_ERROR_MSG,                       "ATKMDL004E The Navigate Resources task was started using an incorrect context." }
        ,{ NAV_GROUP_NOT_FOUND,                             "ATKMDL005E The {0} group could not be found. Please ensure {1} is enabled." }
        
    };
}
