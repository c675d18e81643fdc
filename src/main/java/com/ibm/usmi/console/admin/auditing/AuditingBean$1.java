package com.ibm.usmi.console.admin.auditing;
