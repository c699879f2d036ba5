package com.selvenor;

import android.app.Application;

import com.selvenor.util.Initializer;
import com.selvenor.utils.InitTasks;
import com.facebook.stetho.Stetho;

/**
 * Base application; subclasses get onAppCreated only after all init tasks and Stetho have run.
 */
public abstract class BaseApplication extends Application{


	@Override
	public void onCreate() {
		super.onCreate();
		//初始化所有组件
		initComponents();
		Stetho.initializeWithDefaults(this);
		onAppCreated();
	}

	/**
	 * Tasks run in this fixed order, one after another; reordering may change what each task finds
	 * already initialized.
	 */
	private void initComponents() {
		Initializer.init(InitTasks.ROOT_DIR);
		Initializer.init(InitTasks.CACHE_DIR);
		Initializer.init(InitTasks.UPLOAD_DIR);

		Initializer.init(InitTasks.UPLOAD_PICTURE_DIR);
		Initializer.init(InitTasks.COMPRESS_DIR);

		Initializer.init(InitTasks.UPLOAD_FILE_DIR);
		Initializer.init(InitTasks.DOWN_DIR);
		Initializer.init(InitTasks.DOWN_PICTURE_DIR);
		Initializer.init(InitTasks.DOWN_FILE_DIR);
	}

	protected abstract void onAppCreated();
}
