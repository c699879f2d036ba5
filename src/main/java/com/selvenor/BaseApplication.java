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
		Initializer.init(InitTasks.task1);
		Initializer.init(InitTasks.task2);
		Initializer.init(InitTasks.task3);

		Initializer.init(InitTasks.task4);
		Initializer.init(InitTasks.task5);

		Initializer.init(InitTasks.task6);
		Initializer.init(InitTasks.task7);
		Initializer.init(InitTasks.task8);
		Initializer.init(InitTasks.task9);
	}

	protected abstract void onAppCreated();
}
