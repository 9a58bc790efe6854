/*
 * Holds constants for the camera device: SD-card filesystem and card state codes, numeric
 * setting-item identifiers, device language codes, recording folder names, picture-in-picture
 * layout strings and string setting codes. The numeric SET_ITEM_* values become string keys in
 * NovatekCapabilityManager's default list, while the NOVATEK_SET_ITEM_* strings are a separate set
 * and never equal those keys.
 */
package com.selnelor.cameralib.device.novatek;

public class NovatekDvrConst {

    // SD卡文件系统状态的可能值
    public static final int FS_DISK_ERROR = 0; /* internal error occurred at lower layer */
    public static final int FS_UNKNOWN_FORMAT = 1; /* Unknown format */
    public static final int FS_UNFORMATTED = 2; /* the FS is unknown format, or can not be mounted. */
    public static final int FS_NOT_INIT = 3; /* has not been initialized yet */
    public static final int FS_INIT_OK = 4; /* FS had been initialized */
    public static final int FS_NUM_FULL = 5; //file storage full


    //SD卡状态
    public static final int SD_STATE_NONE = 0;
    /**
     * SD_STATE_* is a separate 0 to 3 scale from the FS_* 0 to 5 codes above, so the same number
     * means different things in each, e.g. 2 is SD_STATE_ERROR but FS_UNFORMATTED.
     */
    public static final int SD_STATE_OK = 1;
    public static final int SD_STATE_ERROR = 2;
    public static final int SD_STATE_FULL = 3;

    /**
     * The identifiers cover every value from 1 to 30 exactly once but are not declared in numeric
     * order (23 sits between 1 and 2), so a new item must take an unused number such as 31 to stay
     * unique.
     */
    public static final int SET_ITEM_LOW_FPS_REC = 1;// 低帧率
    public static final int SET_ITEM_MIRROR_AND_FLIP = 23;  // 新的镜像、翻转选项
    public static final int SET_ITEM_MD_SENSITIVITY = 2; // 移动侦测灵敏度
    public static final int SET_ITEM_VIDEO_NORMAL_CODEC = 3; // 视频编码
    public static final int SET_ITEM_SCREEN_AUTO_SLEEP = 4; // 屏幕自动关闭
    public static final int SET_ITEM_MIRROR = 5; // 镜像
    public static final int SET_ITEM_VIDEO_NORMAL_FLIP = 6; // 视频翻转
    public static final int SET_ITEM_ANTIFLICKER = 7;  // 抗闪烁
    public static final int SET_ITEM_SPLIT_TIME = 8; // 视频分段时间
    public static final int SET_ITEM_VIDEO_NORMAL_OSD = 9; // 视频叠加信息
    public static final int SET_ITEM_VIDEO_NORMAL_VOLUME = 10;
    public static final int SET_ITEM_LOW_FPS_REC_TIME = 11;  // 低帧率录影间隔
    public static final int SET_ITEM_LOW_VOLL_PROTECT = 12;  // 欠压保护
    public static final int SET_ITEM_GSR_SENSITIVITY = 13;  // gsr灵敏度
    public static final int SET_ITEM_SCREEN_BRIGHTNESS = 14;  // 屏幕亮度
    public static final int SET_ITEM_AUDIO_CODEC = 15;  // 音频编码
    public static final int SET_ITEM_FORMAT_SDCARD = 16;  // 格式化SD卡
    public static final int SET_ITEM_MODIFY_DENAME = 17;  // 修改DENAME
    public static final int SET_ITEM_RESTORE_SETTINGS = 18;  // 恢复出厂设置
    public static final int SET_ITEM_ABOUT_DEV = 19;  // 关于camera
    public static final int SET_ITEM_SCREEN_STOP_CAR = 20;   // 停车时屏幕关闭
    public static final int SET_ITEM_VIDEO_NORMAL_RESOLUTION = 21;  // 录影分辨率
    public static final int SET_ITEM_SELECT_CAMID = 22;    // 前后双录切换
    public static final int SET_ITEM_VIDEO_PHOTO_RESOLUTION = 24;   // 拍照分辨率
    public static final int SET_ITEM_MODIFY_NAME = 25;  // 修改name
    public static final int SET_ITEM_MODIFY_PWD = 26;  // 修改密码
    public static final int SET_ITEM_MOVE_WDR = 27;       // Wdr
    public static final int SET_ITEM_EV = 28;       // Ev
    public static final int SET_ITEM_LANGUAGE = 29;       // 语言
    public static final int SET_ITEM_PIP_STYLE = 30; //画中画


    /**
     * Each code is two upper-case letters, and some differ from ISO 639-1 codes, e.g. PO and JP
     * rather than pt and ja, so they cannot be derived from a Locale language.
     */
    public static final String DEVICE_LANGUAGE_FR = "FR";// 法语
    public static final String DEVICE_LANGUAGE_DE = "DE";// 德语
    public static final String DEVICE_LANGUAGE_IT = "IT";// 意大利语
    public static final String DEVICE_LANGUAGE_RU = "RU";// 俄语
    public static final String DEVICE_LANGUAGE_ES = "ES";// 西班牙语
    public static final String DEVICE_LANGUAGE_PO = "PO";// 葡萄牙语 - 巴西
    public static final String DEVICE_LANGUAGE_TC = "TC";// 繁体中文
    public static final String DEVICE_LANGUAGE_SC = "SC";// 简体中文
    public static final String DEVICE_LANGUAGE_JP = "JP";// 日语
    public static final String DEVICE_LANGUAGE_EN = "EN";// 英语

    /**
     * Each *_AFTER name is its base name with "_after" appended, so the two groups stay in step
     * only if both are edited together.
     */
    public static final String DEVICE_DIR_NOR = "Normal";// 普通
    public static final String DEVICE_DIR_LOCK = "Event";// 加锁
    public static final String DEVICE_DIR_PHOTO = "Photo";// 抓拍
    public static final String DEVICE_DIR_NOR_AFTER = "Normal_after";// 普通
    public static final String DEVICE_DIR_LOCK_AFTER = "Event_after";// 加锁
    public static final String DEVICE_DIR_PHOTO_AFTER = "Photo_after";// 抓拍
    /**
     * The list strings join the three single names with commas in the order Normal, Event, Photo;
     * splitting on "," yields the individual constants, so renaming one folder constant also
     * requires updating the matching list.
     */
    public static final String DEVICE_DIR_LIST = "Normal,Event,Photo";// 多个类型用英文逗号分隔
    public static final String DEVICE_DIR_LIST_AFTER = "Normal_after,Event_after,Photo_after";// 多个类型用英文逗号分隔

    public static final String PIP_STYPE_FRONT = "1T1F";
    public static final String PIP_STYPE_FRONT_BIG = "1T1B2S";
    public static final String PIP_STYPE_AFTER = "2T2F";
    public static final String PIP_STYPE_AFTER_BIG = "1T1S2B";


    /**
     * These string codes are a separate numbering from the integer SET_ITEM_* identifiers, e.g.
     * video resolution is 21 there but "2002" here, so a value from one set cannot be used as a
     * key for the other.
     */
    public static final String NOVATEK_SET_ITEM_VIDEO_NORMAL_RESOLUTION = "2002";  // 视频分辨率
    public static final String NOVATEK_SET_ITEM_PHOTO_NORMAL_RESOLUTION = "1002";  //  照片分辨率

    public static final String NOVATEK_SET_ITEM_SPLIT_TIME = "2003"; // 视频分段时间
    public static final String NOVATEK_SET_ITEM_AUDIO_CODEC = "2007";  // 音频编码
    public static final String NOVATEK_SET_ITEM_GSR_SENSITIVITY = "2011";  // gsr灵敏度
    public static final String NOVATEK_SET_ITEM_MIRROR_AND_FLIP = "2023";  // 新的镜像、翻转选项
    public static final String NOVATEK_SET_ITEM_WDR = "2004";  // WDR
    public static final String NOVATEK_SET_ITEM_EV = "2005"; //EV
    public static final String NOVATEK_SET_ITEM_LANGUAGE = "3008"; // 语言
    public static final String NOVATEK_SET_ITEM_PIP_STYLE = "3028"; // 画中画
    public static final String NOVATEK_SET_ITEM_PARKING_GUARD = "3101";  // 停车监控

}
