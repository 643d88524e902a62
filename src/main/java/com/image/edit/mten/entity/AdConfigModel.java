/*
 * Holds the ad configuration the server returns, one field for each JSON key, and exposes it
 * through getters only, so the object is read-only once filled. The code ids, the eight string
 * fields after splashCodeId_other, the int flags, umengId and recordNumber are all handed on
 * unchanged.
 */
package com.image.edit.mten.entity;

/** The server's answer to api/queryAdIdByPackage: one flat JSON object, fields named as the server names them. */
public class AdConfigModel {
    /**
     * No constructor or setter assigns any field, so values come only from whatever fills the
     * object from the JSON. A key missing from the answer leaves an int at 0 and a String at null,
     * and callers must allow for both.
     */
    private int code;
    private int status;
    /**
     * The underscores and suffixes in names such as bannerCodeId_600x150 are part of the key
     * names, so renaming a field breaks its match with its key.
     */
    private String adAppId;
    private String splashCodeId;
    private String videoCodeId;
    private String dialogCodeId;
    private String bannerCodeId;
    private String feedCodeId;
    private String bannerCodeId_600x150;
    private String splashCodeId_other;
    private String huawei;
    private String baidu;
    private String xiaomi;
    private String oppo;
    private String three;
    private String vivo;
    private String honor;
    private String tencent;
    /**
     * closeAd, vacation, adMode and isShowSplashAd are plain ints; this class gives their values
     * no meaning, so any test of them is made by the callers.
     */
    private int closeAd;
    private int vacation;
    private int adMode;
    private int isShowSplashAd;
    private String umengId;
    private String recordNumber;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getSplashCodeId() {
        return splashCodeId;
    }

    public String getVideoCodeId() {
        return videoCodeId;
    }

    public String getDialogCodeId() {
        return dialogCodeId;
    }

    public String getBannerCodeId() {
        return bannerCodeId;
    }

    public String getFeedCodeId() {
        return feedCodeId;
    }

    public String getBannerCodeId_600x150() {
        return bannerCodeId_600x150;
    }

    public String getSplashCodeId_other() {
        return splashCodeId_other;
    }

    public String getHuawei() {
        return huawei;
    }

    public String getBaidu() {
        return baidu;
    }

    public String getXiaomi() {
        return xiaomi;
    }

    public String getOppo() {
        return oppo;
    }

    public String getThree() {
        return three;
    }

    public String getVivo() {
        return vivo;
    }

    public String getHonor() {
        return honor;
    }

    public String getTencent() {
        return tencent;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }

    public int getAdMode() {
        return adMode;
    }

    public int getIsShowSplashAd() {
        return isShowSplashAd;
    }

    public String getUmengId() {
        return umengId;
    }

    public String getRecordNumber() {
        return recordNumber;
    }
}
