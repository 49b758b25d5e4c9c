package com.garlatro.util.observe;

/**
 * Callback for messages from a speaker's speakOut; register it through ISpeaker.AddListener to
 * receive them.
 */
public interface   IListener {
	/**
	 * 调用speakoout方法的个体,调用收听者接口收听
	 * @param strMsg   调用speakoout方法的个体将想说的内容传入(作为参数传入),自己的内容再定义
	 */
	void messageFromSpeaker(String strMsg);
	
}
