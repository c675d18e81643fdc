package com.syrerio.twg.SoftwarePackageEditor;
