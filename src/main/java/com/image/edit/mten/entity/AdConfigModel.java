package com.image.edit.mten.entity;

// SKELETON: compile-only placeholder, to be replaced by the real class.
public class AdConfigModel {
    public int getCode() {
        return 0;
    }

    public int getStatus() {
        return 0;
    }

    public String getAdAppId() {
        return null;
    }

    public String getSplashCodeId() {
        return null;
    }

    public String getVideoCodeId() {
        return null;
    }

    public String getDialogCodeId() {
        return null;
    }

    public String getBannerCodeId() {
        return null;
    }

    public String getFeedCodeId() {
        return null;
    }

    public String getBannerCodeId_600x150() {
        return null;
    }

    public String getSplashCodeId_other() {
        return null;
    }

    public String getHuawei() {
        return null;
    }

    public String getBaidu() {
        return null;
    }

    public String getXiaomi() {
        return null;
    }

    public String getOppo() {
        return null;
    }

    public String getThree() {
        return null;
    }

    public String getVivo() {
        return null;
    }

    public String getHonor() {
        return null;
    }

    public String getTencent() {
        return null;
    }

    public int getCloseAd() {
        return 0;
    }

    public int getVacation() {
        return 0;
    }

    public int getAdMode() {
        return 0;
    }

    public int getIsShowSplashAd() {
        return 0;
    }

    public String getUmengId() {
        return null;
    }

    public String getRecordNumber() {
        return null;
    }
}
