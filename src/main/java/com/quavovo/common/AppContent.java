/*
 * Keeps the user's session values in static fields mirrored in the default SharedPreferencesUtil
 * file. init() loads every field from storage with "" as the default, and it has to run after
 * SharedPreferencesUtil.init; before that, every getter except getVersionCode returns null.
 * Setters write memory and storage together and ignore null or empty input, so a value is cleared
 * only by a del method or logoutInfo. Getters read memory only.
 */
package com.quavovo.common;

import android.text.TextUtils;

import com.quavovo.common.SharedPreferencesUtil.Key;

public class AppContent {

	/**
	 * Each field is filled by init() and kept in step with storage by its setter; the search
	 * history fields hold whatever single string the caller passes.
	 */
	private static String token, role, expireTime, rongyunToken, RongyunUserId, RongyunUserPortrait, RongyunUserName,
			searchlivehistordata, searchmallhistordata, phone, VersionCode = "", searchWeiHistory, inviteCode;

	/**
	 * Captured when the class first loads, so it is null if SharedPreferencesUtil.init hadn't run
	 * by then; init() below fetches it again in that case.
	 */
	private static SharedPreferencesUtil SPU = SharedPreferencesUtil.getInstance();

	public static synchronized void init() {
		if (SPU == null) {
			SPU = SharedPreferencesUtil.getInstance();
		}
		// 获取用户信息
		token = (String) SPU.get(Key.TOKEN, "");
		searchlivehistordata = (String) SPU.get(Key.SEARCHLIVEHOSTORY, "");
		expireTime = (String) SPU.get(Key.expireTime, "");
		rongyunToken = (String) SPU.get(Key.rongyunToken, "");
		RongyunUserId = (String) SPU.get(Key.RongyunUserId, "");
		RongyunUserPortrait = (String) SPU.get(Key.RongyunUserPortrait, "");
		RongyunUserName = (String) SPU.get(Key.RongyunUserName, "");
		role = (String) SPU.get(Key.role, "");
		searchmallhistordata = (String) SPU.get(Key.SEARCHMALLHOSTORY, "");
		phone = (String) SPU.get(Key.phone, "");
		VersionCode = (String) SPU.get(Key.VersionCode, "");
		searchWeiHistory = (String) SPU.get(Key.searchWeiHistior, "");
		inviteCode = (String) SPU.get(Key.inviteCode, "");
	}

	/**
	 * 是否已经登录
	 *
	 * @return
	 */
	public static boolean isLogin() {
		// The token alone decides this: any non-empty value counts as logged in.
		return !TextUtils.isEmpty(token);
	}




	/**
	 * 存储用户token
	 *
	 * @param tk
	 */
	public static void setToken(String tk) {
		// Empty input is ignored rather than stored, so setToken("") can't log the user out;
		// logoutInfo does that.
		if (TextUtils.isEmpty(tk))
			return;
		token = tk;

		SPU.put(Key.TOKEN, tk);
	}

	/**
	 * 获取用户token
	 *
	 * @return
	 */
	public static String getToken() {
		return token;
	}

	/**
	 * 存储用户role
	 *
	 * @param role
	 */
	public static void setRole(String role) {
		if (TextUtils.isEmpty(role))
			return;
		AppContent.role = role;
		SPU.put(Key.role, role);
	}


	/**
	 * 获取用户role
	 *
	 * @return
	 */
	public static String getRole() {
		return role;
	}


	/**
	 * 存储用户融云id
	 *
	 * @param type
	 */
	public static void setRongyunUserId(String type) {
		if (TextUtils.isEmpty(type))
			return;
		RongyunUserId = type;
		SPU.put(Key.RongyunUserId, type);
	}

	/**
	 * 获取用户融云id
	 *
	 * @return
	 */
	public static String getRongyunUserId() {
		return RongyunUserId;
	}


	/**
	 * 存储用versionCode
	 *
	 * @param type
	 */
	public static void setVersionCode(String type) {
		if (TextUtils.isEmpty(type))
			return;
		VersionCode = type;
		SPU.put(Key.VersionCode, type);
	}

	/**
	 * 获取用versionCode
	 *
	 * @return
	 */
	public static String getVersionCode() {
		return VersionCode;
	}

	/**
	 * 存储用手机号
	 *
	 * @param type
	 */
	public static void setPhone(String type) {
		if (TextUtils.isEmpty(type))
			return;
		phone = type;
		SPU.put(Key.phone, type);
	}

	/**
	 * 获取用手机号
	 *
	 * @return
	 */
	public static String getPhone() {
		return phone;
	}



	//=====================================================================================================================================

	public static void setRongyunUserPortrait(String value) {
		if (TextUtils.isEmpty(value))
			return;
		RongyunUserPortrait = value;
		SPU.put(Key.RongyunUserPortrait, value);
	}

	public static String getRongyunUserPortrait() {
		return RongyunUserPortrait;
	}

	public static void setRongyunUserName(String value) {
		if (TextUtils.isEmpty(value))
			return;
		RongyunUserName = value;
		SPU.put(Key.RongyunUserName, value);
	}

	public static String getRongyunUserName() {
		return RongyunUserName;
	}

	public static void setRongyunToken(String value) {
		if (TextUtils.isEmpty(value))
			return;
		rongyunToken = value;
		SPU.put(Key.rongyunToken, value);
	}

	public static String getRongyunToken() {
		return rongyunToken;
	}

	public static void setExpireTime(String value) {
		if (TextUtils.isEmpty(value))
			return;
		expireTime = value;
		SPU.put(Key.expireTime, value);
	}

	public static String getExpireTime() {
		return expireTime;
	}

	public static void setSearchlivehistor(String value){
		if(TextUtils.isEmpty(value))
			return;
		searchlivehistordata = value;
		SPU.put(Key.SEARCHLIVEHOSTORY,value);
	}

	public static void delSearchlivehistor(String value){
		// The key removed is the argument, not a fixed one, so callers must pass
		// Key.SEARCHLIVEHOSTORY for memory and storage to stay in step.
		searchlivehistordata = "";
		SPU.delkeySp(value);
	}

	public static String getSearchlivehistor(){
		return  searchlivehistordata;
	}


	public static void setSearchmallhistor(String value){
		if(TextUtils.isEmpty(value))
			return;
		searchmallhistordata = value;
		SPU.put(Key.SEARCHMALLHOSTORY,value);
	}

	public static void delSearchmallhistor(String value){
		// As in delSearchlivehistor, the caller supplies the key, and Key.SEARCHMALLHOSTORY is the
		// one matching this field.
		searchmallhistordata = "";
		SPU.delkeySp(value);
	}

	public static String getSearchmallhistor(){
		return  searchmallhistordata;
	}

	/*******
	 * 我的邀请码
	 *
	 */
	public static void setInviteCode(String value){
		if(TextUtils.isEmpty(value))
			return;
		inviteCode = value;
		SPU.put(Key.inviteCode,value);
	}

	public static String getInviteCode(){
		return  inviteCode;
	}

	/*******
	 * 发现的搜索历史
	 *
	 */
	public static void setSearchWeiHistory(String value){
		if(TextUtils.isEmpty(value))
			return;
		searchWeiHistory = value;
		SPU.put(Key.searchWeiHistior,value);
	}

	public static void delSearchWeiHistory(String value){
		searchWeiHistory = "";
		// Key.searchWeiHistior is the key matching this field.
		SPU.delkeySp(value);
	}

	public static String getSearchWeiHistory(){
		return  searchWeiHistory;
	}
	//==================================================================================================================================
	// 清除用户登录数据
	public static void logoutInfo() {
		// This removes every key in the file, including VersionCode, but its
		// in-memory copy keeps its value until the next init().
		SPU.clearSp();
		token = "";
		expireTime = "";
		rongyunToken = "";
		RongyunUserId = "";
		RongyunUserPortrait = "";
		RongyunUserName = "";
		searchlivehistordata = "";
		searchmallhistordata = "";
		// role becomes "0" here, while a later init() reads "" from the cleared file.
		role = "0";
		phone = "";
		searchWeiHistory= "";
		inviteCode = "";
	}

}
