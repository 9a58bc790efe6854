package com.zoulequan.base.oem.waycam;

import com.zoulequan.base.oem.IAppConfiguration;

/**
 * The Waycam base of an OEM's table; each OEM gives the entries.
 */
public abstract class AppConfigurationWaycam implements IAppConfiguration {
}
