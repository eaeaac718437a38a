package com.lanveria.share;

/**
 * 分享方法的父类<br> 继承类都必须实现share方法以及实现相应的回调
 * 
 */
public abstract class BaseShare {
    /**
     * 分享的方法，path是本地图片的绝对路径
     * @param path：本地图片的绝对路径
     */
    public abstract void share(String path);
}
