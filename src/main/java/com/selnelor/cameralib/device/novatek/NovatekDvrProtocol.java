/*
 * Controls a dashcam through HTTP GET requests that each carry a numeric command, turns each XML
 * reply into JSON, and maps the result onto the shared device-protocol interface. Settings use two
 * tables. The option catalogue (setItemXml) links each option's Id to the Index the device reports
 * and accepts. The current-value table (setItemCommParameterXml) holds each setting's Index. Reads
 * therefore go from Index to Id to a display label, and writes go the other way. deviceType, set
 * by getCamNum or setDeviceType, decides whether front and rear files are told apart by "A." and
 * "B." in their paths. File listings are fetched whole, filtered per camera and category, sorted,
 * and cached per request key.
 */
package com.selnelor.cameralib.device.novatek;

import android.content.Context;
import android.text.TextUtils;

import com.selnelor.cameralib.bean.PlayerInfo;
import com.selnelor.cameralib.device.IDeviceProtocol;
import com.selnelor.cameralib.device.bean.CommCapability;
import com.selnelor.cameralib.device.bean.DeviceAttr;
import com.selnelor.cameralib.device.bean.FileDir;
import com.selnelor.cameralib.device.bean.FileItem;
import com.selnelor.cameralib.device.bean.PreviewToggleInfo;
import com.selnelor.cameralib.device.bean.SdInfo;
import com.selnelor.cameralib.utils.DateUtils;
import com.selnelor.cameralib.utils.FileUtils;
import com.selnelor.cameralib.utils.GlobalData;
import com.selnelor.cameralib.utils.LogHelper;
import com.selnelor.cameralib.utils.LogWriteFile;
import com.selnelor.cameralib.utils.Utility;
import com.selnelor.cameralib.utils.net.HttpProxy;
import com.selnelor.cameralib.utils.net.HttpResult;
import com.zoulequan.base.R;
import com.zoulequan.base.utils.Common;
import com.zoulequan.mapoper.Bean.DevGpsBean;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NovatekDvrProtocol implements IDeviceProtocol {
    /**
     * Last SD status stored by getSdState after a 200 reply. getSdprompt and getFileList read it,
     * and it stays null until the first such reply.
     */
    private SdInfo mSdInfo;

    private String TAG = "NovatekDvrProtocol";

    /**
     * Every FileItem built by fileItemFormat during the latest device listing, keyed by its HTTP
     * path. getFileList clears it before each device fetch.
     */
    private Map<String, FileItem> fileInfoList;
    /**
     * Sorted listing copies keyed by getCacheKey. getFileList serves from here only when cacheMode
     * is 1 and the stored list is non-empty.
     */
    private Map<String, List<FileItem>> playBackCache;
    /**
     * Option catalogue from getCapabilityAll: a one-element array whose "Item" list gives each
     * setting's Cmd and its Option entries with Id and Index. The lookup helpers load it lazily. A
     * later parse failure keeps the previous value.
     */
    private JSONArray setItemXml = null;
    /**
     * Current values from getParameterAll: a one-element array whose "Cmd" and "Status" arrays are
     * read in parallel, so position i of Status is the value of the Cmd at position i.
     */
    private JSONArray setItemCommParameterXml = null;
    /**
     * getResolutionIndexForXml reads this as a list of objects with "Size" and "Index". While it
     * is null, every video-resolution write resolves to null and setParameter returns -1.
     */
    private JSONArray videoResolutionXml = null;
    private ArrayList<CommCapability> defultSetItemList = null;
    /**
     * Set after a successful write or camera toggle so that the next getSetItemParameter reloads
     * current values. Only getParameterAll clears it, and only when it parses a non-null table.
     */
    private boolean isNeedRefreshParameter = false;
    /**
     * 1 for a two-camera device, 0 otherwise. It selects the "A."/"B." file split in pathToDir and
     * getFileList, the preview list in getRtsps and the tabs in getCameraTag, and it forms the
     * last part of each cache key.
     */
    private int deviceType = 0;
    private Context mContext;
    /**
     * Stored by getDeviceAttr and passed to the capability manager in getCapabilityAll. It is null
     * until a version request returns 200.
     */
    private DeviceAttr mDeviceAttr;
    /**
     * Receives the parsed option catalogue from getCapabilityAll and supplies the list returned by
     * getSetItemList.
     */
    private NovatekCapabilityManager commCapabilityManager;

    /**
     * The Context is kept for resource strings. The tag builders fall back to fixed labels when it
     * is null, while itemNoteNameToValue and itemValueToNoteName call getString on it directly.
     */
    public NovatekDvrProtocol(Context context) {
        this.fileInfoList = new HashMap<String, FileItem>();
        this.playBackCache = new HashMap<String, List<FileItem>>();
        this.mContext = context;
        commCapabilityManager = new NovatekCapabilityManager(context);
    }

    /**
     * Maps the device's file-system status onto SD states 0, 1, 2 and 3. A value matching no case
     * leaves the caller's state untouched. The space fields are set to -1 because this reply
     * carries no space data. The method returns 0 whether or not the request succeeds, and only a
     * 200 reply replaces mSdInfo.
     */
    @Override
    public int getSdState(String camType, SdInfo sdInfo) {
        LogHelper.d(TAG, "获取SD卡信息");
        HttpResult result = HttpProxy.doHttpGetForContent("http://192.168.1.254/?custom=1&cmd=3024");
        if (result.statusCode == 200) {
            int value = getIntFromJSONData(result.content, "Value");
            switch (value) {
                case NovatekDvrConst.FS_DISK_ERROR:
                    sdInfo.setSdState(2);
                    break;
                case NovatekDvrConst.FS_UNKNOWN_FORMAT:
                case NovatekDvrConst.FS_UNFORMATTED:
                case NovatekDvrConst.FS_NOT_INIT:
                    sdInfo.setSdState(3);
                    break;
                case NovatekDvrConst.FS_INIT_OK:
                    sdInfo.setSdState(0);
                    break;
                case NovatekDvrConst.FS_NUM_FULL:
                    sdInfo.setSdState(1);
                    break;
                default:
                    break;
            }
            LogHelper.d(TAG, "获取卡信息 " + result.content);
            sdInfo.setPartitionnum(-1);
            sdInfo.setSdfreespace(-1);
            sdInfo.setSdfreespace(-1);
            // The caller's own object is kept, so later reads by getSdprompt and getFileList see
            // this instance, including any changes the caller makes to it afterwards.
            mSdInfo = sdInfo;
        }
        return 0;
    }

    /**
     * Fetches the SD state on first use. The fresh SdInfo becomes mSdInfo only if that request
     * returns 200, so on failure the method returns null. State 1 gives the format prompt key and
     * state 3 the unreadable-card key; every other state gives null.
     */
    @Override
    public String getSdprompt(String camType) {
        if (mSdInfo == null) {
            getSdState(camType, new SdInfo());
        }
        if (mSdInfo != null) {
            switch (mSdInfo.getSdState()) {
                case 1:// 需要格式化
                    return "SDPROMPT_NEED_FORMAT";
                case 3:// 有卡，但是无法识别
                    return "SDPROMPT_ERROR_PLUG";
                default:
                    break;
            }

        }
        return null;
    }


    /**
     * Returns -1 for a null holder or any non-200 reply. On 200 the version string goes into the
     * holder with version code 0; the string is null if the reply has no "String" field. The
     * holder is then kept for the capability manager, so running this before getCapabilityAll lets
     * the manager receive device attributes instead of null.
     */
    @Override
    public int getDeviceAttr(String camType, DeviceAttr deviceAttr) {
        if (deviceAttr == null) {
            return -1;
        }
        LogHelper.d(TAG, "获取版本信息 ");
        HttpResult result = HttpProxy.doHttpGetForContent("http://192.168.1.254/?custom=1&cmd=3012");
        int statusCode = result.statusCode;
        if (statusCode == 200) {
            String versionName = getStringFromJSONData(result.content, "String");
            deviceAttr.setVersionCode(0);
            deviceAttr.setVersionName(versionName);
            mDeviceAttr = deviceAttr;

            LogHelper.d(TAG, "获取版本信息成功 " + versionName);
        }
        return statusCode == 200 ? 0 : -1;
    }


    /**
     * Sends only the date; setSystemTimeHHMMSS sends the time separately. Calendar months are
     * zero-based, hence the +1, and single digits are zero-padded, so month index 2 and day 5 give
     * "-03-05". Success needs both a 200 reply and Status 0. A 200 reply with any other Status
     * falls through to -1 without the error log.
     */
    @Override
    public int setSystemTimeYYYYMMDD(String camType, GregorianCalendar calendar) {
        int year = calendar.get(GregorianCalendar.YEAR);
        int month = calendar.get(GregorianCalendar.MONTH) + 1;
        int day = calendar.get(GregorianCalendar.DAY_OF_MONTH);
        String date = "" + year + "-" + ((month < 10) ? "" + 0 + month : month + "") + "-" + ((day < 10) ? "" + 0 + day : day + "");
        LogHelper.d(TAG, "同步年月日 " + date);
        HttpResult result = HttpProxy.doHttpGetForContent(String.format("http://192.168.1.254/?custom=1&cmd=3005&str=%s", date));
        if (result.statusCode == 200) {
            LogHelper.d(TAG, "同步日期请求成功 " + date + " " + result.content);
            if (getIntFromJSONData(result.content, "Status") == 0) {
                LogHelper.d(TAG, "同步日期成功 " + date + " " + result.content);
                return 0;
            }
        } else {
            LogHelper.e(TAG, "同步日期失败 " + date + " " + result.content);
        }
        return -1;
    }


    /**
     * Pads each field to two digits, so 9 h 5 min 30 s becomes "09:05:30". HOUR_OF_DAY keeps the
     * 24-hour form. Unlike the date setter, a null calendar is rejected with -1 before any
     * request. Success needs 200 and Status 0.
     */
    @Override
    public int setSystemTimeHHMMSS(String camType, GregorianCalendar calendar) {
        if (calendar == null) {
            return -1;
        }
        int hour = calendar.get(GregorianCalendar.HOUR_OF_DAY);
        int min = calendar.get(GregorianCalendar.MINUTE);
        int seconds = calendar.get(GregorianCalendar.SECOND);
        String time = "" + (hour < 10 ? ("" + 0 + hour) : hour) + ":" + (min < 10 ? ("" + 0 + min) : min) + ":" + (seconds < 10 ? ("" + 0 + seconds) : seconds);
        LogHelper.d(TAG, "同步时分秒 " + time);
        HttpResult result = HttpProxy.doHttpGetForContent(String.format("http://192.168.1.254/?custom=1&cmd=3006&str=%s", time));
        if (result.statusCode == 200) {
            LogHelper.d(TAG, "同步时分秒请求成功 " + time + " " + result.content);
            if (getIntFromJSONData(result.content, "Status") == 0) {
                LogHelper.d(TAG, "同步时分秒成功 " + time + " " + result.content);
                return 0;
            }
        } else {
            LogHelper.e(TAG, "同步时分秒失败 " + time + " " + result.content);
        }
        return -1;
    }


    /**
     * The reply is neither checked nor reported to the caller, and the ip argument takes no part
     * in the request.
     */
    @Override
    public void restoreFactorySettings(String ip) {
        HttpProxy.doHttpGetForContent("http://192.168.1.254/?custom=1&cmd=3011");
    }


    /**
     * The name is inserted into the query unchanged. 0 is returned only for a 200 reply whose
     * Status is 0; every other outcome logs the reply and gives -1.
     */
    @Override
    public int setWifiName(String camType, String name) {
        LogHelper.d(TAG, "修改WIFI名 " + name);
        HttpResult result = HttpProxy.doHttpGetForContent(String.format("http://192.168.1.254/?custom=1&cmd=3003&str=%s", name));
        if (result.statusCode == 200 && getIntFromJSONData(result.content, "Status") == 0) {
            LogHelper.d(TAG, "修改WIFI名 成功 ");
            return 0;
        }
        LogHelper.e(TAG, "修改WIFI名 失败 " + result.content);
        return -1;
    }

    /**
     * 重置wifi密码
     *
     * @param pwd 新密码
     */
    @Override
    public int setWifiPwd(String camType, String pwd) {
        LogHelper.d(TAG, "修改WIFI密码");
        // Same pattern as setWifiName: the password goes into the query unchanged, stays out of
        // the success log, and only Status 0 on a 200 reply counts as success.
        HttpResult result = HttpProxy.doHttpGetForContent(String.format("http://192.168.1.254/?custom=1&cmd=3004&str=%s", pwd));
        if (result.statusCode == 200 && getIntFromJSONData(result.content, "Status") == 0) {
            LogHelper.d(TAG, "修改WIFI密码 成功 ");
            return 0;
        }
        LogHelper.e(TAG, "修改WIFI密码 失败 " + result.content);
        return -1;
    }


    /**
     * Infers the camera count from the pip-style setting: any resolved value marks a two-camera
     * device, and null marks a one-camera device. Because deviceType changes file filtering,
     * directory names, preview streams and cache keys, call this before listing files. The read
     * may itself trigger getParameterAll and getCapabilityAll.
     */
    @Override
    public String getCamNum(String camType) {
        String isDoubleCamera = getSetItemParameter(NovatekDvrConst.NOVATEK_SET_ITEM_PIP_STYLE);
        if (isDoubleCamera != null) {
            deviceType = 1;
        } else {
            deviceType = 0;
        }
        LogHelper.d(TAG, "获取摄像头数量 isDoubleCamera " + (deviceType == 1));
        return deviceType == 1 ? "2" : "1";
    }


    /**
     * 获取当前模式
     *
     * @param mode 保存模式信息
     * @return 0 成功，-1 失败
     */
    @Override
    public int getWorkState(String camType, Map<String, String> mode) {
        // Codes 0 to 4 map to workmode names. Any other code, including the -1 returned when the
        // reply cannot be parsed, writes no workmode key but still sets the other two. "running"
        // is "true" only for code 1, and "emrrecord" is always "false" here. A non-200 reply
        // leaves the map untouched and returns -1.
        LogHelper.d(TAG, "获取当前模式");
        if (mode == null) {
            return -1;
        }
        HttpResult result = HttpProxy.doHttpGetForContent("http://192.168.1.254/?custom=1&cmd=3037");
        if (result.statusCode == 200) {
            LogHelper.d(TAG, "获取当前模式请求成功 " + result.content);
            int workMode = getIntFromJSONData(result.content, "Value");
            switch (workMode) {
                case 0:
                    mode.put("workmode", "START_PREVIEW");
                    break;
                case 1:
                    mode.put("workmode", "NORM_REC");
                    break;
                case 2:
                    mode.put("workmode", "STOP_PREVIEW");
                    break;
                case 3:
                    mode.put("workmode", "BACK_REC");
                    break;
                case 4:
                    mode.put("workmode", "PHOTO");
                    break;
                default:
                    break;
            }
            mode.put("emrrecord", "false");
            mode.put("running", workMode == 1 ? "true" : "false");
        }
        return result.statusCode == 200 ? 0 : -1;
    }


    /**
     * The mode string is sent as the par value unchanged. 0 is returned only for a 200 reply with
     * Status 0.
     */
    @Override
    public int setWorkMode(String ip, String mode) {
        LogHelper.d(TAG, "切换模式 " + mode);
        HttpResult result = HttpProxy.doHttpGetForContent(String.format("http://192.168.1.254/?custom=1&cmd=3001&par=%s", mode));
        if (result.statusCode == 200 && getIntFromJSONData(result.content, "Status") == 0) {
            LogHelper.d(TAG, "切换模式成功 " + result.content);
            return 0;
        }
        LogHelper.d(TAG, "切换模式失败 " + result.content);
        return -1;
    }


    /**
     * Downloads the full option catalogue as XML. On a 200 reply with content, it converts the XML
     * to JSON and stores the LIST array. A parse failure keeps the previous setItemXml, so an
     * older catalogue can be passed on and returned. Any non-null catalogue goes to the capability
     * manager along with mDeviceAttr and is returned as a string; otherwise the result is null.
     */
    @Override
    public String getCapabilityAll(String cacheMode) {
        LogHelper.d(TAG, "获取所有参数的选项");
        HttpResult result = HttpProxy.doHttpGetForContent("http://192.168.1.254/?custom=1&cmd=3031&str=all");
        if (result.statusCode == 200) {
            if (TextUtils.isEmpty(result.content)) {
                LogHelper.e(TAG, "获取参数的选项 失败 result.content 为空");
                return null;
            }
            try {
                // forceList keeps LIST and each MenuList's Option an array for a single element.
                JSONObject jsonData = new XmlToJson.Builder(result.content).forceList("/LIST").forceList("/LIST/Item/MenuList/Option").build().toJson();
                LogHelper.d(TAG, "2544256 json " + jsonData);

                // getJSONArray throws when "LIST" is absent, which skips this assignment and
                // leaves the earlier catalogue in place.
                setItemXml = jsonData.getJSONArray("LIST");
                LogHelper.d(TAG, "2544256 setItemXml 賦值 " + setItemXml);

                LogHelper.d(TAG, "setItemXml " + setItemXml.toString());
            } catch (Exception e) {
                LogHelper.d(TAG, "获取设置选项 JSON 解析出错 " + result.content);
            }
            if (setItemXml != null) {
                LogHelper.d(TAG, "234634 setdata ");
                LogWriteFile.write(TAG, "获取设置列表\n " + setItemXml, "logSettings.txt");

                commCapabilityManager.setData(setItemXml,mDeviceAttr);
                return setItemXml.toString();
            } else {
                LogHelper.e(TAG, "setItemXml == null");
            }
        }
        return null;
    }

    /**
     * Downloads all current setting values. forceList on "/Function" keeps even a single Function
     * element in an array, which getSetItemParameter indexes at 0. The stale flag is cleared only
     * on a non-null table, so after a failed reload the next read tries again.
     */
    @Override
    public  String getParameterAll(String cacheMode) {
        LogHelper.d(TAG, "获取所有参数的值");
        HttpResult result = HttpProxy.doHttpGetForContent("http://192.168.1.254/?custom=1&cmd=3014");
        if (result.statusCode == 200) {
            if (TextUtils.isEmpty(result.content)) {
                LogHelper.e(TAG, "获取参数的选项 失败 result.content 为空");
                return null;
            }
            try {
                JSONObject jsonData = new XmlToJson.Builder(result.content).forceList("/Function").build().toJson();
                LogHelper.d(TAG, "2544256 json " + jsonData);

                setItemCommParameterXml = jsonData.getJSONArray("Function");
                LogHelper.d(TAG, "2544256 setItemXml 賦值 " + setItemCommParameterXml);

                LogHelper.d(TAG, "getCommParameterAll " + setItemCommParameterXml.toString());
            } catch (Exception e) {
                LogHelper.d(TAG, "获取设置选项 JSON 解析出错 " + result.content);
            }
            if (setItemCommParameterXml != null) {
                isNeedRefreshParameter = false;
                return setItemCommParameterXml.toString();
            }
        }
        return null;
    }

    /**
     * Delegates to getSetItemParameter, so item must be the device command id that appears in the
     * value table, not the keys setParameter accepts. The result is a label where one is mapped
     * and the raw Id otherwise.
     */
    @Override
    public String getParameter(String camType, String cacheMode, String item) {
        LogHelper.d(TAG, "getParameter " + item);
        return getSetItemParameter(item);
    }


    /**
     * Translates in two steps: itemKeyFormat turns the app key into the device command id, then
     * itemNoteNameToValue turns the display value into what the device accepts. Null from either
     * step gives -1 without a request. For example, key "MIRROR_AND_FLIP" with "on" sends the
     * mirror command with par 1. A Status 0 reply marks the stored values stale.
     */
    @Override
    public int setParameter(String camType, String groupName, String item, String parameter) {
        LogHelper.d(TAG, "设置 " + item + " 值 " + parameter);
        String itemId = itemKeyFormat(item);
        if (itemId == null) {
            return -1;
        }
        String value = itemNoteNameToValue(itemId, parameter);
        if (value == null) {
            return -1;
        }
        String url = String.format("http://192.168.1.254/?custom=1&cmd=%s&par=%s", itemId, value);

        LogHelper.d(TAG, "设置值new:" + value + " 设置值:" + parameter);
        HttpResult result = HttpProxy.doHttpGetForContent(url);
        if (result.statusCode == 200) {
            if (getIntFromJSONData(result.content, "Status") == 0) {
                isNeedRefreshParameter = true;
                return 0;
            }
        }
        return -1;
    }


    @Override
    public Common.Result recordCommandStartOrStop(String camType, final String cmd) {
        Common.Result result = new Common.Result();
        LogHelper.d(TAG, "录像开关 " + cmd);
        String par = !cmd.equals("stop") ? "1" : "0";
        HttpResult httpResult = HttpProxy.doHttpGetForContent(String.format("http://192.168.1.254/?custom=1&cmd=2001&par=%s", par));
        if (httpResult.statusCode == 200) {
            result.returnCode = 0;
            LogHelper.d(TAG, "result  " + httpResult.content);
        } else {
            result.returnCode = -1;
        }
        return result;
    }


    /**
     * A 200 reply with Status 0 sets both codes to 0. A 200 reply with another Status returns the
     * object with the initial values of a new Common.Result. Any non-200 reply sets returnCode to
     * -1.
     */
    @Override
    public Common.Result snapCommand(String camType) {
        LogHelper.d(TAG, "拍照");
        Common.Result result = new Common.Result();
        HttpResult httpResult = HttpProxy.doHttpGetForContent("http://192.168.1.254/?custom=1&cmd=2017");
        if (httpResult.statusCode == 200) {
            if (getIntFromJSONData(httpResult.content, "Status") == 0) {
                result.returnCode = 0;
                result.errorCode = 0;
                LogHelper.d(TAG, "拍照 成功 ");
            } else {
                LogHelper.e(TAG, "拍照 失败 " + httpResult.content);
            }
            return result;
        } else {
            result.returnCode = -1;
            return result;
        }
    }


    /**
     * Success is judged by HTTP status alone; the reply's Status field is not read.
     */
    @Override
    public int formatSdCard(String camType) {
        HttpResult httpResult = HttpProxy.doHttpGetForContent("http://192.168.1.254/?custom=1&cmd=3010&par=1");
        if (httpResult.statusCode == 200) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * True only when the value resolved through getSetItemParameter is exactly "1". A failed read
     * returns null, which gives false.
     */
    @Override
    public Boolean getMirrorFlip() {
        LogHelper.d(TAG, "获取翻转镜像");
        String isFlip = getSetItemParameter(NovatekDvrConst.NOVATEK_SET_ITEM_MIRROR_AND_FLIP);
        return isFlip != null && isFlip.equals("1");
    }


    /**
     * Goes through setParameter, where "on" and "off" become "1" and "0" and any other string is
     * sent unchanged.
     */
    @Override
    public int setMirrorFlip(String state) {
        LogHelper.d(TAG, "设置镜像翻转 " + state);
        return setParameter(null, null, "MIRROR_AND_FLIP", state);
    }

    /**
     * True only when the resolved value is exactly "ON"; the comparison is case-sensitive, and a
     * null read gives false.
     */
    @Override
    public Boolean getAudioEncode(String camType) {
        LogHelper.d(TAG, "获取音频开关");
        String toggle = getSetItemParameter(NovatekDvrConst.NOVATEK_SET_ITEM_AUDIO_CODEC);
        LogHelper.d(TAG, "获取音频开关 toggle " + toggle);
        return toggle != null && toggle.equals("ON");
    }

    /**
     * "audio_on" maps to the audio codec command. The state then goes through the catalogue's
     * Id-to-Index lookup and falls back to the state string itself.
     */
    @Override
    public int setAudioEncode(String category, String state) {
        return setParameter(null, null, "audio_on", state);
    }

    /**
     * Converts the app-side path back to the device form that fileItemFormat stripped, so
     * "/Movie/x.MP4" becomes "A:\Movie\x.MP4". Returns 0 only for a 200 reply with Status 0.
     */
    @Override
    public int deleteFile(String camType, String filePath) {
        LogHelper.d(TAG, "删除文件" + filePath);
        HttpResult result = HttpProxy.doHttpGetForContent(String.format("http://192.168.1.254/?custom=1&cmd=4003&str=A:%s", filePath.replace("/", "\\")));
        if (result.statusCode == 200) {
            if (getIntFromJSONData(result.content, "Status") == 0) {
                LogHelper.d(TAG, "删除文件 成功 ");
                return 0;
            } else {
                LogHelper.e(TAG, "删除文件 失败 " + result.content);
            }
        }
        return -1;
    }

    /**
     * Always reports 1 without asking the device; the directory is only logged.
     */
    @Override
    public int getDirFileCount(String camType, String directory) {
        LogHelper.d(TAG, "获取指定目录文件数量 directory " + directory);
        return 1;
    }

    /**
     * Parses the first 14 characters as yyyyMMddHHmmss in the default time zone and returns epoch
     * milliseconds. Names shorter than 26 characters, and names whose leading digits do not parse,
     * give 0, which fileItemFormat then stores as the timestamp.
     */
    @Override
    public long nameToTime(String name) {
        LogHelper.d(TAG, "转时间之前:" + name);
        if (name == null || name.length() < 26) {
            return 0;
        }
        // 文件名前 14 位为 yyyyMMddHHmmss
        String timeString = name.substring(0, 14);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = null;
        try {
            date = sdf.parse(timeString);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        long result = date.getTime();
        LogHelper.d("112244", "转时间之后:" + DateUtils.longToString(result, null));
        return result;
    }


    /**
     * Classifies a path by folder and extension, checking in order: an MP4 under Movie but not EMR
     * is "Normal/", a Photo path or any JPG is "Photo/", and an MP4 under RO or EMR is "Event/".
     * On a two-camera device a path without "A." counts as rear, so "Normal/" becomes
     * "Normal_after/". With deviceType 0 every path counts as front.
     */
    @Override
    public String pathToDir(String path) {
        LogHelper.d(TAG, "从路径获取目录 " + path);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String dir = null;
        if (path.contains("/Movie/") && !path.contains("/EMR/") && path.toUpperCase().contains(".MP4")) {
            dir = "Normal/";
        } else if (path.contains("/Photo/") || path.toUpperCase().contains(".JPG")) {
            dir = "Photo/";
        } else if ((path.contains("/RO/") || path.contains("/EMR/")) && path.toUpperCase().contains(".MP4")) {
            dir = "Event/";
        }

        // 双镜头设备中，文件名含 "A." 的为前视文件
        boolean isFront = deviceType == 1 ? path.contains("A.") : true;
        if (!isFront) {
            dir = dir.replace("/", "");
            dir += "_after/";
        }
        LogHelper.d(TAG, "从路径获取目录 " + dir);
        return dir;
    }


    /**
     * The thumbnail URL is the file path itself with the thumbnail command query appended, so the
     * device serves the preview from the same path as the file.
     */
    @Override
    public String getThmUrl(String path, boolean isLocal) {
        LogHelper.d(TAG, "获取缩略图 " + path + " 是否本地路径 " + isLocal);
        String fileName = FileUtils.getFileName(path);
        LogHelper.d(TAG, "获取缩略图 fileName " + fileName);
        String thmUrl = String.format("%s?custom=1&cmd=4001", path);
        LogHelper.d(TAG, "缩略图路径 " + thmUrl);
        return thmUrl;
    }


    /**
     * A non-empty path without "http" is treated as already local and returned as is. Otherwise
     * the method builds localDataPath, then getDownloadDir, then the pathToDir folder plus the
     * file name. It returns that local path only if the file exists there, and the original path
     * if not.
     */
    @Override
    public String getLocalPath(String path) {
        LogHelper.d(TAG, "LocalPath 获取本地路径 " + path);
        if (!TextUtils.isEmpty(path) && !path.contains("http")) {
            LogHelper.d(TAG, "获取本地路径 本身就是本地路径");
            return path;
        }

        String fileName = Utility.getFileName1(path);
        String dir = pathToDir(path);
        String localPath = GlobalData.localDataPath + File.separator + getDownloadDir() + File.separator + dir + fileName;
        if (new File(localPath).exists()) {
            LogHelper.d(TAG, "已下载 " + localPath);
            return localPath;
        } else {
            LogHelper.d(TAG, "LocalPath 本地路径 " + localPath);
            return path;
        }
    }


    /**
     * True means the URL is not a video. Upper- and lower-case .MP4 and .MOV, and upper-case .LRV,
     * count as video; other casings do not.
     */
    @Override
    public boolean isVideoThmUrl(String url) {
        return !url.endsWith(".MP4") && !url.endsWith(".MP4".toLowerCase())
                && !url.endsWith(".LRV") && !url.endsWith(".MOV")
                && !url.endsWith(".MOV".toLowerCase());
    }

    /**
     * Returns everything after the last '/'. With no '/', lastIndexOf gives -1, so the whole path
     * is returned.
     */
    @Override
    public String pathToKey(String path) {
        return path.substring(path.lastIndexOf('/') + 1, path.length());
    }


    /**
     * Comes from the capability manager, which this class feeds only in getCapabilityAll.
     */
    @Override
    public ArrayList<CommCapability> getSetItemList() {
        return commCapabilityManager.getCapabilityList();
    }

    /**
     * 重连wifi
     */
    @Override
    public void reconnectWfi() {
        LogHelper.d(TAG, "重连WIFI ");
        // The outcome is only logged; the caller receives no status.
        HttpResult result = HttpProxy.doHttpGetForContent("http://192.168.1.254/?custom=1&cmd=3018");
        if (result.statusCode == 200) {
            if (getIntFromJSONData(result.content, "Status") == 0) {
                LogHelper.d(TAG, "重连WIFI 成功 ");
            } else {
                LogHelper.e(TAG, "重连WIFI 失败 " + result.content);
            }
        }

    }


    /**
     * Sends the same request as togglePreview and differs only in returning a boolean. A 200 reply
     * marks stored values stale so that the next setting read refetches them. The reply's Status
     * is not checked.
     */
    @Override
    public boolean toggleCamera(int camId) {
        HttpResult result = HttpProxy.doHttpGetForContent(String.format("http://192.168.1.254/?custom=1&cmd=3028&par=%d", camId));
        if (result.statusCode == 200) {
            isNeedRefreshParameter = true;
            LogHelper.d(TAG, "预览切换 切换 成功");
            return true;
        } else {
            LogHelper.d(TAG, "预览切换 切换 失败");
            LogHelper.d(TAG, "预览切换 切换 失败 回退到 mCamId " + camId);
        }
        return false;
    }


    @Override
    public int getDeviceType() {
        return deviceType;
    }

    /**
     * Overrides the value getCamNum computed, until the next getCamNum call recomputes it.
     */
    @Override
    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }


    /**
     * Only deviceType 0 gets a stream entry; a two-camera device receives an empty list.
     */
    @Override
    public List<PreviewToggleInfo> getRtsps() {
        List<PreviewToggleInfo> rtsps = new ArrayList<>();
        switch (deviceType) {
            case 0:
                PreviewToggleInfo pre1 = new PreviewToggleInfo();
                pre1.setRtsp("rtsp://192.168.1.254/xxxx.mov");
                pre1.setDesc("");
                rtsps.add(pre1);
                break;
        }
        return rtsps;
    }


    /**
     * Appends matching files to fileList and returns its size. The device returns every category
     * in one listing, so filtering by the getDir key happens here. Results are sorted newest first
     * and cached per getCacheKey.
     */
    @Override
    public int getFileList(final String camType, String location, final String category, String type, int start, int end, List<FileItem> fileList, int cacheMode) {
        LogHelper.d(TAG, "获取指定目录下文件 " + location + " " + category + " " + type + " " + ("start " + start) + " end " + end);
        // A stored SD state of 2 skips the device request and returns the caller's current count.
        if (mSdInfo != null) {
            if (mSdInfo.getSdState() == 2) {
                LogHelper.d(TAG, "无卡，或卡错误");
                return fileList.size();
            }
        }
        String key = getDir(location, category);
        final String cacheKey = getCacheKey(location, category, type, deviceType);
        // Only cacheMode 1 reads the cache. A missing or empty entry falls through to a device
        // fetch, whose result then replaces the entry.
        if (cacheMode == 1) {
            List<FileItem> cachedList = playBackCache.get(cacheKey);
            if (cachedList != null && cachedList.size() > 0) {
                fileList.addAll(cachedList);
                LogHelper.d(TAG, "获取文件列表 数据来自缓存");
                return fileList.size();
            } else if (cachedList == null) {
                LogHelper.e(TAG, "cachedList == null");
            } else {
                LogHelper.e(TAG, "cachedList.size() <= 0" + cachedList.size());
            }
        }
        LogHelper.d(TAG, "获取文件列表 数据来自记录仪");
        // fileInfoList is rebuilt by fileItemFormat for every fetched entry, including entries the
        // filter below later drops.
        fileInfoList.clear();
        HttpResult result = HttpProxy.doHttpGetForContent("http://192.168.1.254/?custom=1&cmd=3015");
        if (result.statusCode == 200) {
            LogHelper.d(TAG, "获取文件列表 " + result.content);
            // A reply without "ALLFile" is treated as no files. 0 is returned even if fileList
            // already held items, and the cache is left unchanged.
            if (!result.content.contains("ALLFile")) {
                return 0;
            }
            // forceList keeps LIST and ALLFile arrays even when the device sends a single element.
            JSONObject jsonData = new XmlToJson.Builder(result.content).forceList("/LIST").forceList("/LIST/ALLFile").build().toJson();
            JSONArray itemList;
            try {
                itemList = jsonData.getJSONArray("LIST");
                // Only the first LIST element is read; its ALLFile array holds one "File" object
                // per file.
                JSONObject item = itemList.getJSONObject(0);
                LogHelper.d(TAG, "文件列表 " + item);
                JSONArray fileListResult = item.getJSONArray("ALLFile");

                for (int i = 0; i < fileListResult.length(); i++) {
                    JSONObject allFile = fileListResult.getJSONObject(i);
                    JSONObject labelFile = allFile.getJSONObject("File");
                    FileItem fileItem = fileItemFormat(labelFile, location, category, type);
                    LogHelper.d(TAG, "labelFile " + labelFile + " FPATH " + fileItem);
                    // Three flags classify each file by its converted path: an MP4 under Movie is
                    // normal, an MP4 under RO or EMR is an alert, and any JPG is a photo.
                    boolean isNorm = fileItem.getVideoGpsHttpPath().toUpperCase().contains(".MP4") && (fileItem.getVideoGpsHttpPath().contains("/Movie/"));
                    boolean isAlert = fileItem.getVideoGpsHttpPath().toUpperCase().contains(".MP4") && (fileItem.getVideoGpsHttpPath().contains("/RO/") || fileItem.getVideoGpsHttpPath().contains("/EMR/"));
                    boolean isPhoto = fileItem.getVideoGpsHttpPath().toUpperCase().contains(".JPG");
                    // isContain is true when the file must be skipped, so only entries left false
                    // are added.
                    boolean isContain = false;
                    // 双镜头设备中，"A." 为前视文件，"B." 为后视文件
                    switch (key) {
                        case "norm": case "front_norm":
                            isContain = !isNorm;
                            if (isContain == false && deviceType == 1) {
                                isContain = !fileItem.getVideoGpsHttpPath().contains("A.");
                            }
                            break;
                        case "back_norm":
                            isContain = !isNorm;
                            if (isContain == false && deviceType == 1) {
                                isContain = !fileItem.getVideoGpsHttpPath().contains("B.");
                            }
                            break;
                        case "photo": case "front_photo":
                            isContain = !isPhoto;
                            if (isContain == false && deviceType == 1) {
                                isContain = !fileItem.getVideoGpsHttpPath().contains("A.");
                            }
                            break;
                        case "back_photo":
                            isContain = !isPhoto;
                            if (isContain == false && deviceType == 1) {
                                isContain = !fileItem.getVideoGpsHttpPath().contains("B.");
                            }
                            break;
                        case "emr": case "front_emr":
                            isContain = !isAlert;
                            if (isContain == false && deviceType == 1) {
                                isContain = !fileItem.getVideoGpsHttpPath().contains("A.");
                            }
                            break;
                        case "back_emr":
                            isContain = !isAlert;
                            if (isContain == false && deviceType == 1) {
                                isContain = !fileItem.getVideoGpsHttpPath().contains("B.");
                            }
                            break;
                    }
                    if (!isContain) {
                        fileList.add(fileItem);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Sorting also covers any items the caller passed in, and the cache stores a copy, so
        // later edits to fileList do not alter it. An empty result is never cached, so the next
        // cacheMode 1 call goes to the device again.
        if (fileList.size() > 0) {
            Collections.sort(fileList, new ComparatorFileList());
            LogHelper.d(TAG, "获取文件列表 缓存list " + fileList.size() + " key " + key);
            playBackCache.put(cacheKey, new ArrayList<FileItem>(fileList));
        }

        return fileList.size();
    }


    /**
     * A two-camera device gets front and rear tabs, with front preselected; otherwise only the
     * front tab. The dir names match pathToDir's "Normal" and "Normal_after". Fixed labels are
     * used when no Context was given.
     */
    @Override
    public List<FileDir> getCameraTag(boolean isBigFrontType) {
        List<FileDir> fileDirs = new ArrayList<>();
        if (deviceType == 1) {
            FileDir dirTag = new FileDir();
            dirTag.setDirNoteName(mContext != null ? mContext.getString(R.string.front_sensor) : "前视");
            dirTag.setDirName("Normal");
            dirTag.setNum(1);
            dirTag.setDownloadDirName("Normal");
            dirTag.setSelected(true);

            FileDir dirTag2 = new FileDir();
            dirTag2.setDirNoteName(mContext != null ? mContext.getString(R.string.back_sensor) : "后视");
            dirTag2.setDirName("Normal_after");
            dirTag2.setNum(2);
            dirTag2.setDownloadDirName("Normal_after");
            dirTag2.setSelected(false);
            fileDirs.add(dirTag);
            fileDirs.add(dirTag2);
        } else {
            FileDir dirTag = new FileDir();
            dirTag.setDirNoteName(mContext != null ? mContext.getString(R.string.front_sensor) : "前视");
            dirTag.setDirName("Normal");
            dirTag.setNum(1);
            dirTag.setDownloadDirName("Normal");
            dirTag.setSelected(true);
            fileDirs.add(dirTag);
        }
        return fileDirs;
    }


    /**
     * Three fixed category tabs with "normal" preselected. getDir tests the names "event" and
     * "photo" directly, and "normal" falls into its norm branch.
     */
    @Override
    public List<FileDir> getFileTypeTag() {
        List<FileDir> fileDirs = new ArrayList<>();
        FileDir dirTag = new FileDir();
        dirTag.setDirNoteName(mContext != null ? mContext.getString(R.string.norm) : "正常");
        dirTag.setDirName("normal");
        dirTag.setNum(1);
        dirTag.setDownloadDirName("normal");
        dirTag.setSelected(true);

        FileDir dirTag2 = new FileDir();
        dirTag2.setDirNoteName(mContext != null ? mContext.getString(R.string.emr) : "紧急");
        dirTag2.setDirName("event");
        dirTag2.setNum(2);
        dirTag2.setDownloadDirName("event");
        dirTag2.setSelected(false);

        FileDir dirTag3 = new FileDir();
        dirTag3.setDirNoteName(mContext != null ? mContext.getString(R.string.photo) : "照片");
        dirTag3.setDirName("photo");
        dirTag3.setNum(3);
        dirTag3.setDownloadDirName("photo");
        dirTag3.setSelected(false);
        fileDirs.add(dirTag);
        fileDirs.add(dirTag2);
        fileDirs.add(dirTag3);
        return fileDirs;
    }


    /**
     * A single, unselected storage tab. Its label is empty when no Context was given.
     */
    @Override
    public List<FileDir> getStorageTag(boolean isBigType) {
        List<FileDir> fileDirs = new ArrayList<>();
        FileDir dirTag = new FileDir();
        dirTag.setDirNoteName(mContext != null ? mContext.getString(R.string.external_storage) : "");
        dirTag.setDirName("emmc_sd");
        dirTag.setNum(1);
        dirTag.setDownloadDirName("emmc_sd");
        dirTag.setSelected(false);

        fileDirs.add(dirTag);
        return fileDirs;
    }


    /**
     * Same request as toggleCamera but returns 0 or -1. A 200 reply marks stored values stale.
     */
    @Override
    public int togglePreview(String model, int camId) {
        HttpResult result = HttpProxy.doHttpGetForContent(String.format("http://192.168.1.254/?custom=1&cmd=3028&par=%d", camId));

        if (result.statusCode == 200) {
            isNeedRefreshParameter = true;
            LogHelper.d(TAG, "预览切换 切换 成功");
            return 0;
        } else {
            LogHelper.d(TAG, "预览切换 切换 失败");
            LogHelper.d(TAG, "预览切换 切换 失败 回退到 mCamId " + camId);
        }
        return -1;
    }

    @Override
    public boolean fileIsPhoto(String path) {
        // Only ".JPG" and ".jpg" count as photos; other casings do not.
        return path.endsWith(".JPG") || path.endsWith(".JPG".toLowerCase());
    }


    @Override
    public int[] getProviewSize() {
        // Two width-height pairs, both 16:9.
        return new int[]{16, 9, 16, 9};// w h w h
    }

    /**
     * 参数名转id
     *
     * @param item 参数名
     * @return 命令id，不支持时为 null
     */
    private String itemKeyFormat(String item) {
        // Keys other than these eleven return null, which makes setParameter fail with -1.
        // Matching is case-sensitive, so "ev" works but "EV" does not.
        LogHelper.d(TAG, "设置参数转换前 " + item);
        String itemId = null;
        switch (item) {
            case "GSR_PARKING":
                itemId = NovatekDvrConst.NOVATEK_SET_ITEM_PARKING_GUARD;
                break;
            case "GSR_SENSITIVITY":
                itemId = NovatekDvrConst.NOVATEK_SET_ITEM_GSR_SENSITIVITY;
                break;
            case "audio_on":
                itemId = NovatekDvrConst.NOVATEK_SET_ITEM_AUDIO_CODEC;
                break;
            case "MIRROR_AND_FLIP":
                itemId = NovatekDvrConst.NOVATEK_SET_ITEM_MIRROR_AND_FLIP;
                break;
            case "pip_style":
                itemId = NovatekDvrConst.NOVATEK_SET_ITEM_PIP_STYLE;
                break;
            case "photo_resolution":
                itemId = NovatekDvrConst.NOVATEK_SET_ITEM_PHOTO_NORMAL_RESOLUTION;
                break;
            case "MEDIAMODE":
                itemId = NovatekDvrConst.NOVATEK_SET_ITEM_VIDEO_NORMAL_RESOLUTION;
                break;
            case "ev":
                itemId = NovatekDvrConst.NOVATEK_SET_ITEM_EV;
                break;
            case "WDR":
                itemId = NovatekDvrConst.NOVATEK_SET_ITEM_WDR;
                break;
            case "Rec_Split_Time":
                itemId = NovatekDvrConst.NOVATEK_SET_ITEM_SPLIT_TIME;
                break;
            case "language":
                itemId = NovatekDvrConst.NOVATEK_SET_ITEM_LANGUAGE;
                break;
            default:
                break;
        }
        return itemId;
    }

    /**
     * Turns a display value into the device's par value. Pip style and language first map a
     * localized label to the device option Id, then getIndexForXml maps that Id to its Index.
     * Mirror maps "on" and "off" to "1" and "0" without the catalogue. Video resolution uses the
     * resolution table. Other commands go straight to the Index lookup. An unmatched label is
     * looked up unchanged.
     */
    private String itemNoteNameToValue(String cmdId, String item) {
        LogHelper.d(TAG, "别名转值 type " + cmdId + " value " + item);
        switch (cmdId) {
            case NovatekDvrConst.NOVATEK_SET_ITEM_PIP_STYLE:
                if (item.equals(mContext.getString(R.string.front_sensor))) {
                    item = "1T1F";
                } else if (item.equals(mContext.getString(R.string.back_sensor))) {
                    item = "2T2F";
                } else if (item.equals(mContext.getString(R.string.front_big_after_small))) {
                    item = "1T1B2S";
                } else if (item.equals(mContext.getString(R.string.front_samll_after_big))) {
                    item = "1T1S2B";
                }
                item = getIndexForXml(cmdId, item);
                break;
            case NovatekDvrConst.NOVATEK_SET_ITEM_LANGUAGE:
                if (item.equals(mContext.getString(R.string.device_language_en))) {
                    item = "EN";
                } else if (item.equals(mContext.getString(R.string.device_language_fr))) {
                    item = "FR";
                } else if (item.equals(mContext.getString(R.string.device_language_es))) {
                    item = "ES";
                } else if (item.equals(mContext.getString(R.string.device_language_po))) {
                    item = "PO";
                } else if (item.equals(mContext.getString(R.string.device_language_de))) {
                    item = "DE";
                } else if (item.equals(mContext.getString(R.string.device_language_it))) {
                    item = "IT";
                } else if (item.equals(mContext.getString(R.string.device_language_sc))) {
                    item = "SC";
                } else if (item.equals(mContext.getString(R.string.device_language_tc))) {
                    item = "TC";
                } else if (item.equals(mContext.getString(R.string.device_language_ru))) {
                    item = "RU";
                } else if (item.equals(mContext.getString(R.string.device_language_jp))) {
                    item = "JP";
                }
                item = getIndexForXml(cmdId, item);
                break;
            case NovatekDvrConst.NOVATEK_SET_ITEM_MIRROR_AND_FLIP:
                switch (item) {
                    case "on":
                        item = "1";
                        break;
                    case "off":
                        item = "0";
                        break;
                }
                break;
            case NovatekDvrConst.NOVATEK_SET_ITEM_VIDEO_NORMAL_RESOLUTION:
                item = getResolutionIndexForXml(item);
                break;
            default:
                item = getIndexForXml(cmdId, item);
        }

        return item;
    }

    /**
     * Only the label step of a read: maps device Ids for pip style and language to localized
     * labels, and returns any other command or unknown Id unchanged. It does not handle Index
     * values, so getSetItemParameter first converts Index to Id with getIdForXml.
     */
    private String itemValueToNoteName(String cmdId, String item) {
        LogHelper.d(TAG, "值转别名 cmd " + cmdId + " id " + item);
        switch (cmdId) {
            case NovatekDvrConst.NOVATEK_SET_ITEM_PIP_STYLE:
                switch (item) {
                    case "1T1F":
                        item = mContext.getString(R.string.front_sensor);
                        break;
                    case "1T1B2S":
                        item = mContext.getString(R.string.front_big_after_small);
                        break;
                    case "1T1S2B":
                        item = mContext.getString(R.string.front_samll_after_big);
                        break;
                    case "2T2F":
                        item = mContext.getString(R.string.back_sensor);
                        break;
                }
                break;
            case NovatekDvrConst.NOVATEK_SET_ITEM_LANGUAGE:
                switch (item) {
                    case "EN":
                        item = mContext.getString(R.string.device_language_en);
                        break;
                    case "FR":
                        item = mContext.getString(R.string.device_language_fr);
                        break;
                    case "ES":
                        item = mContext.getString(R.string.device_language_es);
                        break;
                    case "PO":
                        item = mContext.getString(R.string.device_language_po);
                        break;
                    case "DE":
                        item = mContext.getString(R.string.device_language_de);
                        break;
                    case "IT":
                        item = mContext.getString(R.string.device_language_it);
                        break;
                    case "SC":
                        item = mContext.getString(R.string.device_language_sc);
                        break;
                    case "TC":
                        item = mContext.getString(R.string.device_language_tc);
                        break;
                    case "RU":
                        item = mContext.getString(R.string.device_language_ru);
                        break;
                    case "JP":
                        item = mContext.getString(R.string.device_language_jp);
                        break;
                }
                break;
        }
        return item;
    }


    /**
     * Reads SIZE, TIMECODE, TIME, NAME and FPATH from one File entry. The time derived from the
     * file name is stored as both the end timestamp and the end time, which ComparatorFileList
     * sorts on. FPATH "A:\Movie\x.MP4" becomes the HTTP path "/Movie/x.MP4", which also serves as
     * the GPS path and as the key in fileInfoList.
     */
    private FileItem fileItemFormat(JSONObject labelFile, String camType, String category, String type) {
        FileItem fileItem = new FileItem();
        String fPath = null;
        try {
            int size = labelFile.getInt("SIZE");
            int timeCode = labelFile.getInt("TIMECODE");
            String time = labelFile.getString("TIME");
            String name = labelFile.getString("NAME");
            fPath = labelFile.getString("FPATH");
            String fileName = Utility.getFileName1(fPath);
            long startTimeStamp = nameToTime(fileName);
            String fileLocalPath = getLocalDir(camType, category, type) + "/" + fileName;
            fileItem.setFileSize(size);
            fileItem.setStartTime(time);
            fileItem.setFileName(fileName);
            fileItem.setFileLocalPath(fileLocalPath);
            fileItem.setEndTimeStamp(startTimeStamp);
            fileItem.setEndTime(DateUtils.longToString(startTimeStamp, null));

            LogHelper.d(TAG, "name " + name + " path " + fPath + " size " + size + " timecode " + timeCode + " time " + time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        fileItem.setFileHttpPath((fPath.replace("A:", "").replace("\\", "/")));
        fileItem.setVideoGpsHttpPath(fileItem.getFileHttpPath());
        fileInfoList.put(fileItem.getFileHttpPath(), fileItem);
        return fileItem;
    }

    /**
     * Device replies wrap their fields in a Function element. forceList keeps it an array even
     * when single, and the first element is returned. Empty input or a missing Function gives
     * null.
     */
    private JSONObject getJSONData(String result){
        if (TextUtils.isEmpty(result)) {
            LogHelper.e(TAG, "解析xml失败 result is empty");
            return null;
        }
        JSONObject jsonData = new XmlToJson.Builder(result).forceList("/Function").build().toJson();
        JSONArray functions;
        JSONObject ret = null;
        try {
            functions = jsonData.getJSONArray("Function");
            ret = functions.getJSONObject(0);
        } catch (JSONException e) {
            LogHelper.e(TAG, "解析异常 getJSONData " + jsonData);
        }
        return ret;
    }

    /**
     * Returns -1 when the reply cannot be parsed or lacks the key. Because success Status is 0,
     * callers that compare with 0 treat this as failure.
     */
    private int getIntFromJSONData(String data, String key) {
        JSONObject jsonData = getJSONData(data);
        int value = -1;
        if (jsonData != null) {
            try {
                value = jsonData.getInt(key);
                return value;
            } catch (JSONException e) {
                LogHelper.e(TAG, "解析异常 getValueFromJSONData " + jsonData);
            }
        }
        return value;
    }

    /**
     * Gives null on an empty reply, a parse failure or a missing key.
     */
    private String getStringFromJSONData(String data, String key) {
        JSONObject jsonData = getJSONData(data);
        String value = null;
        if (jsonData != null) {
            try {
                value = jsonData.getString(key);
            } catch (JSONException e) {
                LogHelper.e(TAG, "解析异常 getValueFromJSONData " + jsonData);
            }
        }
        return value;
    }


    /**
     * Reloads the value table when it is absent or stale, then finds cmd's position in the Cmd
     * array and reads Status at the same position. For example, Cmd ["x","y"] with Status
     * ["0","2"] gives "2" for "y". That Index becomes the option Id through the catalogue and then
     * a label. An unknown cmd or a JSON error gives null.
     */
    private String getSetItemParameter(String cmd) {
        if (setItemCommParameterXml == null || isNeedRefreshParameter) {
            LogHelper.d(TAG, "重新获取设置的值");
            getParameterAll(null);
        } else {
            LogHelper.d(TAG, "不需要重新获取 " + cmd);
        }
        if (setItemCommParameterXml == null) {
            return null;
        }

        JSONArray cmdArray;
        JSONArray statusArray;
        try {
            JSONObject cmdGroup = setItemCommParameterXml.getJSONObject(0);
            statusArray = cmdGroup.getJSONArray("Status");
            cmdArray = cmdGroup.getJSONArray("Cmd");
            for (int i = 0; i < cmdArray.length(); i++) {
                if (cmdArray.getJSONObject(i).getString("content").equals(cmd)) {
                    String value = statusArray.getJSONObject(i).getString("content");
                    LogHelper.d(TAG, " cmd " + cmd + " 得到值 " + value);
                    String id = getIdForXml(cmd, value);
                    return itemValueToNoteName(cmd, id);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a comma-separated list of labels for every option of cmd; for example, language Ids
     * "EN" and "FR" give their two localized names joined by ",". Loads the catalogue when needed
     * and returns null when the catalogue or cmd is missing.
     */
    private String getSetItemCapability(String cmd) {
        if (setItemXml == null) {
            getCapabilityAll(null);
        }
        if (setItemXml == null) {
            LogHelper.e(TAG, "setItemXml == null");
            return null;
        }
        JSONArray menuItemList = null;
        try {
            JSONObject optionGroup = setItemXml.getJSONObject(0);
            LogHelper.d(TAG, "getSetItemCapability " + optionGroup);
            menuItemList = optionGroup.getJSONArray("Item");

            for (int i = 0; i < menuItemList.length(); i++) {
                JSONObject menuItem = menuItemList.getJSONObject(i);
                LogHelper.d(TAG, "menuItem " + menuItem);
                String itemCmd = menuItem.getString("Cmd");
                if (itemCmd.equals(cmd)) {
                    String name = menuItem.getString("Name");
                    LogHelper.d(TAG, "name " + name + " itemCmd " + itemCmd);
                    JSONObject menuList = menuItem.getJSONObject("MenuList");
                    JSONArray optionList = menuList.getJSONArray("Option");
                    StringBuffer buffer = new StringBuffer();
                    for (int j = 0; j < optionList.length(); j++) {
                        String index = optionList.getJSONObject(j).getString("Index");
                        String id = optionList.getJSONObject(j).getString("Id");
                        String noteName = itemValueToNoteName(cmd, id);
                        if (TextUtils.isEmpty(buffer)) {
                            buffer.append(noteName);
                        } else {
                            buffer.append(",");
                            buffer.append(noteName);
                        }
                    }
                    return buffer.toString();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Linear search of the resolution table by exact Size text. A JSON error on one entry is
     * logged and the search goes on. Returns null when the table is unset or nothing matches.
     */
    private String getResolutionIndexForXml(String item) {
        if (videoResolutionXml == null) {
            return null;
        } else {
            for (int i = 0; i < videoResolutionXml.length(); i++) {
                try {
                    if (item.equals(videoResolutionXml.getJSONObject(i).getString("Size"))) {
                        return videoResolutionXml.getJSONObject(i).getString("Index");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Maps an option Id to the device Index for cmd, loading the catalogue if needed. If the
     * catalogue is unavailable, cmd is not listed or the Id is not found, item is returned
     * unchanged and sent as given. For example, an option with Id "EN" and Index "0" turns "EN"
     * into "0".
     */
    private String getIndexForXml(String cmd, String item) {
        if (setItemXml == null) {
            getCapabilityAll(null);
        }
        if (setItemXml == null) {
            LogHelper.e(TAG, "setItemXml == null");
            return item;
        }
        JSONArray menuItemList = null;
        try {
            JSONObject optionGroup = setItemXml.getJSONObject(0);
            LogHelper.d(TAG, "getSetItemCapability " + optionGroup);
            menuItemList = optionGroup.getJSONArray("Item");

            for (int i = 0; i < menuItemList.length(); i++) {
                JSONObject menuItem = menuItemList.getJSONObject(i);
                LogHelper.d(TAG, "menuItem " + menuItem);
                String itemCmd = menuItem.getString("Cmd");
                if (itemCmd.equals(cmd)) {
                    String name = menuItem.getString("Name");
                    LogHelper.d(TAG, "name " + name + " itemCmd " + itemCmd);
                    JSONObject menuList = menuItem.getJSONObject("MenuList");
                    JSONArray optionList = menuList.getJSONArray("Option");

                    for (int j = 0; j < optionList.length(); j++) {
                        String id = optionList.getJSONObject(j).getString("Id");
                        if (item.equals(id)) {
                            return optionList.getJSONObject(j).getString("Index");
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return item;
    }

    /**
     * Inverse of getIndexForXml: finds the option whose Index equals item and returns its Id,
     * falling back to item. A JSON error ends the search and also returns item.
     */
    private String getIdForXml(String cmd, String item) {
        if (setItemXml == null) {
            getCapabilityAll(null);
        }
        if (setItemXml == null) {
            LogHelper.e(TAG, "setItemXml == null");
            return item;
        }
        JSONArray menuItemList = null;
        try {
            JSONObject optionGroup = setItemXml.getJSONObject(0);
            LogHelper.d(TAG, "getSetItemCapability " + optionGroup);
            menuItemList = optionGroup.getJSONArray("Item");

            for (int i = 0; i < menuItemList.length(); i++) {
                JSONObject menuItem = menuItemList.getJSONObject(i);
                LogHelper.d(TAG, "menuItem " + menuItem);
                String itemCmd = menuItem.getString("Cmd");
                if (itemCmd.equals(cmd)) {
                    String name = menuItem.getString("Name");
                    LogHelper.d(TAG, "name " + name + " itemCmd " + itemCmd);
                    JSONObject menuList = menuItem.getJSONObject("MenuList");
                    JSONArray optionList = menuList.getJSONArray("Option");

                    for (int j = 0; j < optionList.length(); j++) {
                        String id = optionList.getJSONObject(j).getString("Id");
                        String index = optionList.getJSONObject(j).getString("Index");
                        if (index.equals(item)) {
                            return id;
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return item;
    }


    /**
     * Joins the fields as location, type, category, device type, so ("double_front", "normal",
     * "video", 1) gives "double_front_video_normal_1". Including deviceType keeps one-camera and
     * two-camera listings apart.
     */
    private String getCacheKey(String location, String category, String type, int deviceType) {
        return location + "_" + type + "_" + category + "_" + deviceType;
    }


    /**
     * The default key is "photo". Location "double_after" gives back_* keys, "double_front" gives
     * front_* keys, and any other location gives plain keys. Within each, "event" gives emr,
     * "photo" gives photo, and any other category gives norm; for example ("double_after",
     * "event") gives "back_emr".
     */
    private String getDir(String location, String category) {
        String key = "photo";
        if (location.equals("double_after")) {
            if (category.equals("event")) {
                key = "back_emr";
            } else if (category.equals("photo")) {
                key = "back_photo";
            } else {
                key = "back_norm";
            }
        } else if (location.equals("double_front")) {
            if (category.equals("event")) {
                key = "front_emr";
            } else if (category.equals("photo")) {
                key = "front_photo";
            } else {
                key = "front_norm";
            }
        } else {
            if (category.equals("event")) {
                key = "emr";
            } else if (!category.equals("photo")) {
                key = "norm";
            }
        }
        return key;
    }

    /**
     * Orders items newest first by comparing end-time strings in reverse. Collections.sort is
     * stable, so items with equal strings keep their listing order.
     */
    public final class ComparatorFileList implements Comparator<FileItem> {
        @Override
        public int compare(FileItem info1, FileItem info2) {
            return info2.getEndTime().compareTo(info1.getEndTime());
        }
    }

    //begin interface
    @Override
    public int getLiveCamId(String isDoubleBig) {
        // Always camera 0, whatever the argument.
        return 0;
    }

    @Override
    public String getcamchnl(String isDoubleBig, int cameraId) {
        // The channel is always "1".
        return "1";
    }

    @Override
    public String getGpsFileName(String localSrc) {
        return null;
    }

    @Override
    public List<DevGpsBean> fileToDataToBeanList(Context context, String str) {
        return null;
    }

    @Override
    public String getLocalDir(String camId, String category, String type) {
        // fileItemFormat puts this return value in front of each file name when it builds the
        // local path.
        return null;
    }

    @Override
    public Boolean getTimeOsd(String model) {
        return null;
    }

    @Override
    public Boolean getFlipState(String model, String ip) {
        return null;
    }

    @Override
    public Boolean getLdcState(String model, String ip) {
        return null;
    }

    @Override
    public Boolean getOsdState(String model, String ip) {
        return null;
    }

    @Override
    public Boolean getVoSwitchState(String ip) {
        return null;
    }

    @Override
    public int setCheckConnect(String ip, String time) {
        // Connection checks succeed without contacting the device.
        return 0;
    }

    @Override
    public int getDirFileCount(String ip, String directory, String camType, String type) {
        // The four-argument overload also reports 1 without a request.
        return 1;
    }

    @Override
    public int registerClient(String model, String ip) {
        return 0;
    }

    @Override
    public int unregisterClient(String ip, String model) {
        return 0;
    }

    @Override
    public int enterPreviewPageBefore() {
        // This and the other page enter and exit hooks return 0 without sending any request.
        return 0;
    }

    @Override
    public int enterSettingPage() {
        return 0;
    }

    @Override
    public int exitSettingPage() {
        return 0;
    }

    @Override
    public int enterPlaybackPage() {
        return 0;
    }

    @Override
    public int exitPlaybackPage() {
        return 0;
    }

    @Override
    public int getMaxFileCount() {
        // No cap on how many files a listing may hold.
        return Integer.MAX_VALUE;
    }

    @Override
    public int getWifi(String flag, Map<String, String> wifi) {
        return 0;
    }

    @Override
    public int setWifi(String model, String flag, String value) {
        return 0;
    }

    @Override
    public String getWorkMode(String ip) {
        return null;
    }

    @Override
    public int setScreenAutoSleep(String ip, int time) {
        return 0;
    }

    @Override
    public int setVoSwitchState(String ip, String state) {
        return 0;
    }

    @Override
    public int setLdcState(String camType, String state) {
        return 0;
    }

    @Override
    public int setFlipState(String model, String state) {
        return 0;
    }

    @Override
    public int setOsdState(String model, String state) {
        return 0;
    }

    @Override
    public int setTimeOsd(String model, String state) {
        return 0;
    }

    @Override
    public int setSystemTime(String ip, GregorianCalendar date) {
        // Always -1; date and time are set separately through setSystemTimeYYYYMMDD and
        // setSystemTimeHHMMSS.
        return -1;
    }

    @Override
    public String getCurrentDevice() {
        // Identifier string for this device family.
        return "novatek";
    }

    @Override
    public FileItem getFileInfoForCache(String downUrl) {
        return null;
    }

    @Override
    public int getFileInfo(String type, String downUrl, FileItem fileItem) {
        return 0;
    }

    @Override
    public String getDownloadDir() {
        // Folder under GlobalData.localDataPath; getLocalPath builds every downloaded file's
        // location from it.
        return "download/novatek";
    }

    @Override
    public int setWifiNameOrPwd(String model, String camType, String nameOrPwd) {
        // Always -1; names and passwords change through setWifiName and setWifiPwd.
        return -1;
    }

    @Override
    public int setLowFpsRec(String model, String state) {
        return 0;
    }

    @Override
    public boolean getLowFpsRec(String model) {
        return false;
    }

    @Override
    public int setSpeechActivateId(String model, String state) {
        return 0;
    }

    @Override
    public String getSpeechActivateId(String model) {
        return null;
    }

    @Override
    public String getSpeechActivateUrl(String model) {
        return null;
    }

    @Override
    public int getSpeechActivateRequest(String model) {
        return 0;
    }

    @Override
    public int copyFile(String camType, Map<String, String> paths) {
        return 0;
    }

    @Override
    public int getEmmcSdState(String ip, SdInfo sdInfo) {
        return 0;
    }

    @Override
    public String getEmmcSdPrompt(String camType) {
        return null;
    }

    @Override
    public String getDownloadPath(String camType) {
        // Base for download URLs: the same host that every command in this class is sent to.
        return "http://192.168.1.254";
    }

    @Override
    public boolean isShowLoadLogUI() {
        return false;
    }

    @Override
    public boolean isShowSdInfo() {
        return false;
    }

    @Override
    public boolean loadLog(String path) {
        return false;
    }

    @Override
    public boolean heartPackage()
    {
       // No heartbeat is sent; always false.
       return false;
    }

    @Override
    public PlayerInfo getPlayerInfo()
    {
        return null;
    }

    @Override
    public boolean socketDataIsGpsRssi(String msg)
    {
        return false;
    }

    @Override
    public boolean socketDataIsGps(String msg)
    {
        return false;
    }

    @Override
    public boolean socketDataIsGpsRssi2(String msg)
    {
        return false;
    }

    @Override
    public DevGpsBean socketDataToBean(String msg)
    {
        return null;
    }

    @Override
    public int previewToggleType()
    {
        // Fixed at 1 regardless of deviceType.
        return 1;
    }


    @Override
    public CommCapability getCapability(String ip, String cacheMode, String cmd)
    {
        // Per-command capabilities are not offered here; getSetItemList supplies the full list
        // instead.
        return null;
    }
}
