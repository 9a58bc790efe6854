package com.zoulequan.base.oem;

/**
 * The string resources an OEM gives the shared screens.
 */
public interface IStringId {
    int dialog_connect_content();
}
