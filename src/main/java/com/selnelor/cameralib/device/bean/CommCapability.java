/*
 * Plain mutable holder for one dashcam setting, with no checks or logic beyond its toString. In
 * the tests, NovatekCapabilityManager builds these from the capability JSON and getSetItemList
 * returns them in order. Callers find a setting by comparing key with a command number such as
 * "3008".
 */
package com.selnelor.cameralib.device.bean;

/**
 * One setting of the dashcam: its command key, title and options (entries are the option Ids, entryValues their Indexes).
 */
public class CommCapability {
    /**
     * Usually a command number, but the default list also holds the key "getdeviceattr.cgi?",
     * which is not numeric, so it can't be parsed as an int.
     */
    private String key;
    private String title;
    /**
     * The tests expect 3 for a setting parsed from a list with a single option.
     */
    private int type;
    /**
     * The tests expect 4 on the last default item, the one keyed "getdeviceattr.cgi?".
     */
    private int actionType;
    /**
     * Paired with entryValues by position: for the photo setting with one option, the tests expect
     * entries {"12M"} and entryValues {"0"}.
     */
    private String[] entries;
    private String[] entryValues;
    private boolean setChangeListener;
    private boolean setOnClickListener;
    private String summary;
    private boolean groupBottom;
    private String dialogTitle;
    private String dialogContent;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String[] getEntries() {
        return entries;
    }

    public void setEntries(String[] entries) {
        this.entries = entries;
    }

    public String[] getEntryValues() {
        return entryValues;
    }

    public void setEntryValues(String[] entryValues) {
        this.entryValues = entryValues;
    }

    public boolean isSetChangeListener() {
        return setChangeListener;
    }

    public void setSetChangeListener(boolean setChangeListener) {
        this.setChangeListener = setChangeListener;
    }

    public boolean isSetOnClickListener() {
        return setOnClickListener;
    }

    public void setSetOnClickListener(boolean setOnClickListener) {
        this.setOnClickListener = setOnClickListener;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public boolean isGroupBottom() {
        return groupBottom;
    }

    public void setGroupBottom(boolean groupBottom) {
        this.groupBottom = groupBottom;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public String getDialogContent() {
        return dialogContent;
    }

    public void setDialogContent(String dialogContent) {
        this.dialogContent = dialogContent;
    }

    @Override
    public String toString() {
        // Shows only key, title and entries; Arrays.toString prints "null" for a missing array
        // instead of throwing.
        return "CommCapability{key=" + key + ", title=" + title + ", entries=" + java.util.Arrays.toString(entries) + "}";
    }
}
