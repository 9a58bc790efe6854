package com.zoulequan.base.oem.waycam;

import com.zoulequan.base.oem.IDrawableId;

/**
 * The Waycam base of an OEM's table; each OEM gives the entries.
 */
public abstract class DrawableIdWaycam implements IDrawableId {
}
