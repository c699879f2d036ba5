/*
 * Application base that, on creation, passes each AppDirs constant to Initializer.init and starts
 * Stetho with its default settings. Only after both does it call the subclass hook onAppCreated,
 * so subclass startup code can rely on them.
 */
package com.selvenor;

import android.app.Application;

import com.selvenor.util.Initializer;
import com.selvenor.utils.AppDirs;
import com.facebook.stetho.Stetho;

public abstract class BaseApplication extends Application{


	@Override
	public void onCreate() {
		super.onCreate();
		//初始化所有组件
		initComponents();
		Stetho.initializeWithDefaults(this);
		onAppCreated();
	}

	private void initComponents() {
		Initializer.init(AppDirs.ROOT_DIR);
		Initializer.init(AppDirs.CACHE_DIR);
		Initializer.init(AppDirs.UPLOAD_DIR);

		Initializer.init(AppDirs.UPLOAD_PICTURE_DIR);
		Initializer.init(AppDirs.COMPRESS_DIR);

		Initializer.init(AppDirs.UPLOAD_FILE_DIR);
		Initializer.init(AppDirs.DOWN_DIR);
		Initializer.init(AppDirs.DOWN_PICTURE_DIR);
		Initializer.init(AppDirs.DOWN_FILE_DIR);
	}

	/**
	 * Called last in onCreate.
	 */
	protected abstract void onAppCreated();
}
