package com.cyrivik.qsghhb.MM.R;

/**
 * @description 游戏发布配置常量
 */
public final class BuildConfig {

    public final static boolean DEBUG = true;

}
