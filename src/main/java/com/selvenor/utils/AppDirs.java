/*
 * Builds a fixed tree of directory path strings under external storage when the class loads, each
 * constant extending its parent, so UPLOAD_PICTURE_DIR is ROOT_DIR plus "/upload/picture" and
 * COMPRESS_DIR adds "/compress". These are only strings.
 */
package com.selvenor.utils;

import android.os.Environment;

public class AppDirs {

    public static final String ROOT_DIR = Environment.getExternalStorageDirectory() + "/elroro.guangyinghuyu.mm";
    public static final String CACHE_DIR = ROOT_DIR + "/cache";
    public static final String UPLOAD_DIR = ROOT_DIR + "/upload";
    public static final String UPLOAD_PICTURE_DIR = UPLOAD_DIR + "/picture";
    public static final String COMPRESS_DIR = UPLOAD_PICTURE_DIR + "/compress";
    public static final String UPLOAD_FILE_DIR = UPLOAD_DIR + "/file";
    public static final String DOWN_DIR = ROOT_DIR + "/down";
    public static final String DOWN_PICTURE_DIR = DOWN_DIR + "/picture";
    public static final String DOWN_FILE_DIR = DOWN_DIR + "/file";



}
