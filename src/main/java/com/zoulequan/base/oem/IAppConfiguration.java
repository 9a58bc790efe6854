/*
 * Each OEM answers these switches. Of the shown code, only getFeedBackHttp is read, and it gives
 * the URL that the feedback zip is POSTed to.
 */
package com.zoulequan.base.oem;

/**
 * The app's feature switches and its feedback address.
 */
public interface IAppConfiguration {
    String getFeedBackHttp();
    boolean isShowLocationPerssionDialog();
    boolean isNeedDiaPlayModel();
    boolean isNeedEmrTips();
    boolean isNeedFeedback();
    boolean isNeedDebugModel();
    boolean isNeedConnectHelp();
    boolean isNeedConnectGuide();
    boolean isShowSaveToPhone();
    boolean isDefultAutoConnectWifi();
    boolean isNeedEmrBigin();
    boolean isNeedClipShare();
    boolean isNeedOfflineMap();
    boolean isNeedGpsModel();
}
