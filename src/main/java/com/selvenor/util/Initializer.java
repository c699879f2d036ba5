package com.selvenor.util;

import java.io.File;

/**
 * 启动时创建应用目录
 */
public class Initializer {

    /**
     * Creates the directory and its parents when it does not exist yet.
     */
    public static void init(String dir) {
        File file = new File(dir);
        // mkdirs runs only for a missing path. A plain file already at that path also counts as
        // existing, and a failure is only logged.
        if (!file.exists() && !file.mkdirs()) {
            DebugLog.log("创建目录失败：" + dir);
        }
    }
}
