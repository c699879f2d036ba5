/*
 * Base fragment whose onCreateView fixes the setup order for subclasses: capture the host
 * activity, inflate the layout, set up views, then load data. The fragment itself is the click
 * listener for views registered through setClickListener.
 */
package com.selvenor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * fragment基类
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

	/**
	 * Set in onCreateView, so it is null before the view is first created.
	 */
	public Activity activity;
	private View rootView; //布局View

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		activity = getActivity();
		// initView runs after inflation so it can look up children of the returned view, and
		// initData runs after it so the views exist when data is bound.
		rootView = inflateView(inflater, container, savedInstanceState);
        initView();
        initData();
		return rootView;

	}

	/**
	 * 加载布局文件
	 */
	protected abstract View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	/**
	 * 初始化控件
	 */
	protected abstract void initView();

	/**
	 * 初始化数据
	 */
	protected abstract void initData();

	/**
	 * 为控件设置点击事件
	 */
	protected void setClickListener(View view){
		// A null view is ignored; otherwise clicks go to this fragment's onClick.
		if(view != null)
			view.setOnClickListener(this);
	}

}
