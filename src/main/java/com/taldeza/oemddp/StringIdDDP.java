/*
 * Overrides the inherited string-id lookup so the connect dialog shows this package's
 * connecting-wait text.
 */
package com.taldeza.oemddp;

import com.zoulequan.base.oem.waycam.StringIdWaycam;

public class StringIdDDP extends StringIdWaycam {
    @Override
    public int dialog_connect_content() {
        return R.string.ddp_device_connecting_wait;
    }
}
