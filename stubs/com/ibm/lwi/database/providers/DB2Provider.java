// Stands in for com.ibm.lwi.database.providers.DB2Provider (the host runtime's database provider, named by class
// name in the database settings).
package com.ibm.lwi.database.providers;

import com.ibm.rcp.database.core.DatabaseProvider;

public class DB2Provider implements DatabaseProvider {
}
