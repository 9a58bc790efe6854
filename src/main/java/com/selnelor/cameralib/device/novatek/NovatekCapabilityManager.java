/*
 * Turns a device-supplied JSON list of setting items into CommCapability entries and serves them
 * to callers, falling back to a fixed built-in list when nothing was parsed. setData stores the
 * JSON and the DeviceAttr and parses at once, so getCapabilityList and getCommCapability reflect
 * only the latest setData call or the latest fallback build. capabilityList is one shared list:
 * both the parser and getDefultCapabilityList clear and refill the same instance, so a list handed
 * out earlier changes under the caller. Only the fallback entries pass through customList, which
 * adds per-key summaries, action types and dialog text.
 */
package com.selnelor.cameralib.device.novatek;

import android.content.Context;

import com.selnelor.cameralib.device.bean.CommCapability;
import com.selnelor.cameralib.device.bean.DeviceAttr;
import com.selnelor.cameralib.utils.LogHelper;
import com.selnelor.cameralib.utils.LogWriteFile;
import com.selnelor.cameralib.utils.SharedPreferencesUtil;
import com.zoulequan.base.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NovatekCapabilityManager {
    private Context mContext;
    private String TAG = "NovatekCapabilityManager";
    /**
     * Raw item payload from the device; only its first element is read, as the option group that
     * holds the "Item" array.
     */
    private JSONArray setItemXml = null;
    private DeviceAttr mDeviceAttr;

    /**
     * Shared by parsing and default building: created on first use, cleared before each refill,
     * and returned directly rather than copied.
     */
    private ArrayList<CommCapability> capabilityList;

    public NovatekCapabilityManager(Context context) {
        mContext = context;
    }
    public void setData(JSONArray setItemXml, DeviceAttr deviceAttr) {
        this.setItemXml = setItemXml;
        this.mDeviceAttr = deviceAttr;
        xmlToList();
    }

    /**
     * Each Item needs Cmd, Name and MenuList; Cmd becomes the key, Name the title, and each
     * Option's Id and Index fill the entries and entryValues arrays at the same position. A
     * JSONException anywhere ends the loop but keeps items added before it, e.g. if the third Item
     * lacks Cmd the list holds two entries.
     */
    private void xmlToList() {
        if (setItemXml == null) {
            LogHelper.e(TAG, "xmlToList setItemXml == null");
            return;
        }
        if (capabilityList == null) {
            capabilityList = new ArrayList<>();
        }
        // Clearing happens before parsing, so a payload that fails on its first Item leaves an
        // empty list and getCapabilityList then falls back to the defaults.
        capabilityList.clear();
        if (setItemXml != null) {
            try {
                JSONObject optionGroup = setItemXml.getJSONObject(0);
                LogHelper.d(TAG, "getSetItemCapability " + optionGroup);
                JSONArray itemList = optionGroup.getJSONArray("Item");
                for (int i = 0; i < itemList.length(); i++) {
                    JSONObject aItem = itemList.getJSONObject(i);
                    JSONObject menuList = aItem.getJSONObject("MenuList");
                    LogHelper.d(TAG, "menuList " + menuList);
                    String itemCmd = aItem.getString("Cmd");
                    String itemName = aItem.getString("Name");
                    CommCapability capability = new CommCapability();
                    capability.setKey(itemCmd);
                    capability.setTitle(itemName);
                    capability.setType(3);

                    // Option只有一个时是对象而不是数组，按数组读取会抛异常
                    JSONArray option = null;
                    try {
                        option = menuList.getJSONArray("Option");
                    } catch (JSONException e) {
                        option = new JSONArray();
                        option.put(menuList.getJSONObject("Option"));
                    }
                    // Example: Options {Id "1080P", Index "0"} and {Id "720P", Index "1"} give
                    // entries ["1080P","720P"] and entryValues ["0","1"], paired by position.
                    String[] entries = new String[option.length()];
                    String[] entryValues = new String[option.length()];
                    for (int j = 0; j < option.length(); j++) {
                        String index = option.getJSONObject(j).getString("Index");
                        String id = option.getJSONObject(j).getString("Id");
                        entries[j] = id;
                        entryValues[j] = index;
                    }
                    capability.setEntryValues(entryValues);
                    capability.setEntries(entries);
                    capabilityList.add(capability);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogHelper.d(TAG, "获取到设置项 " + capabilityList.size());
        }
    }

    /**
     * A missing or empty parsed list triggers a rebuild of the defaults, which replaces the shared
     * list's contents and returns null when there is no Context; otherwise each parsed entry is
     * also written to logSettings.txt before the shared list is returned.
     */
    public ArrayList<CommCapability> getCapabilityList() {
        if (capabilityList == null || capabilityList.size() < 1) {
            return getDefultCapabilityList();
        } else {
            LogWriteFile.write(TAG, "获取设置列表", "logSettings.txt");
            for (CommCapability capability : capabilityList) {
                LogWriteFile.write(TAG, capability.toString(), "logSettings.txt");
            }
            return capabilityList;
        }
    }

    /**
     * 获取不到设备设置项时使用的默认列表
     *
     * @return 默认设置列表，mContext为空时返回null
     */
    public ArrayList<CommCapability> getDefultCapabilityList() {
        LogWriteFile.write(TAG, "获取默认设置列表", "logSettings.txt");
        if (capabilityList == null) {
            capabilityList = new ArrayList<>();
        }
        // Clearing before the Context check means a null Context also wipes any previously parsed
        // items.
        capabilityList.clear();

        if(mContext==null){
            return null;
        }

        // Default keys are the numeric SET_ITEM_* constants turned into strings, e.g.
        // SET_ITEM_VIDEO_NORMAL_RESOLUTION 21 becomes "21"; only the about entry uses the literal
        // key "getdeviceattr.cgi?".
        CommCapability resolution = new CommCapability();
        resolution.setKey(String.valueOf(NovatekDvrConst.SET_ITEM_VIDEO_NORMAL_RESOLUTION));
        resolution.setTitle(mContext.getString(R.string.video_resolution));
        resolution.setSetChangeListener(true);
        capabilityList.add(resolution);

        CommCapability formatSdCard = new CommCapability();
        formatSdCard.setKey(String.valueOf(NovatekDvrConst.SET_ITEM_FORMAT_SDCARD));
        formatSdCard.setTitle(mContext.getString(R.string.format_sd_card));
        formatSdCard.setType(3);
        formatSdCard.setSetOnClickListener(true);
        capabilityList.add(formatSdCard);

        CommCapability audioCodeComm = new CommCapability();
        audioCodeComm.setKey(String.valueOf(NovatekDvrConst.SET_ITEM_AUDIO_CODEC));
        audioCodeComm.setTitle(mContext.getString(R.string.audio_codec));
        audioCodeComm.setSetChangeListener(true);
        capabilityList.add(audioCodeComm);

        CommCapability splitTime = new CommCapability();
        splitTime.setKey(String.valueOf(NovatekDvrConst.SET_ITEM_SPLIT_TIME));
        splitTime.setTitle(mContext.getString(R.string.split_time));
        splitTime.setSetChangeListener(true);
        capabilityList.add(splitTime);

        CommCapability gsrSensitivity = new CommCapability();
        gsrSensitivity.setKey(String.valueOf(NovatekDvrConst.SET_ITEM_GSR_SENSITIVITY));
        gsrSensitivity.setTitle(mContext.getString(R.string.gsr_sensitivity));
        gsrSensitivity.setSetChangeListener(true);
        capabilityList.add(gsrSensitivity);

        CommCapability about = new CommCapability();
        about.setKey("getdeviceattr.cgi?");
        about.setTitle(mContext.getString(R.string.about_camera));
        about.setType(3);
        about.setSetOnClickListener(true);
        capabilityList.add(about);

        // Of these six keys only "getdeviceattr.cgi?" matches a case in customList, so it alone
        // gets an action type (4); the five numeric keys pass through unchanged.
        for (CommCapability capability : capabilityList) {
            customList(capability);
        }

        return capabilityList;
    }

    /**
     * Linear search by exact key that returns the first match, so a duplicated Cmd from the device
     * hides later entries; null comes back when no list exists or nothing matches.
     */
    public CommCapability getCommCapability(String key) {
        if (capabilityList == null) {
            return null;
        }
        for (CommCapability capability : capabilityList) {
            if (capability.getKey().equals(key)) {
                return capability;
            }
        }
        return null;
    }

    /**
     * Adds UI details chosen by the capability key: summaries, group-bottom flags, numeric action
     * types and warning-dialog text; keys with no case are left untouched. A null key makes the
     * string switch throw a NullPointerException.
     */
    private void customList(CommCapability capability) {
        switch (capability.getKey()) {
            case "GSR_PARKING":
            case "LOW_POWER_PROTECT":
                // SSID以DX-DVR开头的设备不显示保险盒取电提示
                if (!SharedPreferencesUtil.getLocalDevSSID(mContext).startsWith("DX-DVR")) {
                    capability.setSummary(mContext.getString(R.string.tips_fuse_box_power));
                }
                break;
            // Same SSID check as the two cases above, and additionally marks the item as the
            // bottom of its group.
            case "LOW_FPS_REC":
                if (!SharedPreferencesUtil.getLocalDevSSID(mContext).startsWith("DX-DVR")) {
                    capability.setSummary(mContext.getString(R.string.tips_fuse_box_power));
                }
                capability.setGroupBottom(true);
                break;
            case "MIRROR":
                capability.setGroupBottom(true);
                break;
            case "ANTIFLICKER":
                capability.setActionType(6);
                break;
            case "getdeviceattr.cgi?":
                capability.setActionType(4);
                break;
            // Only this case and "reset.cgi?" set both a dialog title and content, each taking its
            // title from the warning string.
            case "format":
                capability.setActionType(2);
                capability.setDialogTitle(mContext.getString(R.string.warning));
                capability.setDialogContent(mContext.getString(R.string.format_sd_card));
                capability.setGroupBottom(true);
                break;
            case "reset.cgi?":
                capability.setActionType(3);
                capability.setDialogTitle(mContext.getString(R.string.warning));
                capability.setDialogContent(mContext.getString(R.string.restore_settings));
                break;
            case "getwifi.cgi?":
                capability.setActionType(1);
                break;
            case "getwifissid.cgi?":
                capability.setActionType(8);
                break;
            case "devlog":
                capability.setActionType(9);
                break;
            case "ENC_PAYLOAD_TYPE":
                capability.setActionType(5);
                break;
        }
    }
}
