package com.garlatro.util.observe;

/**
 * Subject side: holds IListener registrations, and each implementation decides how speakOut
 * reaches them.
 */
public interface ISpeaker {
	/**
	 *   定义了添加收听者的方法
	 * @param listener  收听参数转配器对象
	 */
	void AddListener(IListener listener);
	/**
	 * 定义了删除收听者的方法
	 * @param listener  收听参数转配器对象
	 */
	void removeListener(IListener listener);
	/**
	 * 定义了对想说出哪些内容的封装方法
	 * @param strMsg    想要说出的内容被作为参数传入
	 */
	void speakOut(String strMsg);
}
