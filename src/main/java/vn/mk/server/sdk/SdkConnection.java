/*
 * A lazily created singleton through which callers reach server-side operations. Each public *_exe
 * method passes its arguments unchanged to a private method of the same base name and returns that
 * method's byte array or int as is. Most of those private methods are declared native. Four of
 * them, getTransactionInfo5, doActive6, synchronizeSoftOtp5 and synchronizeTime, instead delegate
 * to static methods of ServerStandIn. getUserInfoWithUserId is the one public native method that
 * has no wrapper.
 */
package vn.mk.server.sdk;

import android.util.Log;

public class SdkConnection {
	/**
	 * Holds the instance created on the first getInstance call; the class has no other state.
	 */
	private static SdkConnection sdkNative;
	/**
	 * Creates the instance on the first call and returns the same one on every later call.
	 */
	public static SdkConnection getInstance(){
		if(sdkNative == null)
			sdkNative = new SdkConnection();
		return sdkNative;
	}
	 /**
	  * The *_exe wrappers add no checks or conversion, so null or malformed arguments reach the
	  * native side unchanged.
	  */
	 private native byte[] addNewToken(String json,String path,String sharedPreference, String client, String pass);
	 public byte[] addNewToken_exe(String json,String path,String sharedPreference, String client, String pass){
		 return addNewToken(json,path,sharedPreference, client, pass);
	 }
	 
	 private native byte[] testConnection(String doucementPath);
	 public byte[] testConnection_exe(String doucementPath){
		 return testConnection(doucementPath);
	 }
	 private native byte[] getAppVersion(String appId,String prefix, String user);
	 public byte[] getAppVersion_exe(String appId,String prefix, String user){
		 return getAppVersion(appId,prefix, user);
	 }
	 
	public native byte[] getUserInfoWithUserId(String UserID,String password, String oldSdkDocPath);
	private native byte[] getLabelList();
	public byte[] getLabelList_exe(){
		return getLabelList();
	}

	/**
	 * Not native, unlike its neighbours: it returns whatever ServerStandIn.getTransactionInfo5
	 * produces for the same two arguments.
	 */
	private byte[] getTransactionInfo5(String transaction_code, String UserID) { return ServerStandIn.getTransactionInfo5(transaction_code, UserID); }
	public byte[] getTransactionInfo5_exe(String transaction_code, String UserID){
		return getTransactionInfo5(transaction_code,UserID);
	}

	private native int removeUserOnKeypassServer5(String server_url,String UserID,String client_ID);	
	public int removeUserOnKeypassServer5_exe(String server_url,String UserID,String client_ID){
		return removeUserOnKeypassServer5(server_url,UserID,client_ID);
	}

	/**
	 * The boolean is passed through as given, and the int result comes straight from the native
	 * call.
	 */
	private native int confirmOrDenyTransaction(boolean try_confirm_public, String profile_Id, String token_Id);
	public int confirmOrDenyTransaction_exe(boolean try_confirm_public, String profile_Id, String token_Id){
		return confirmOrDenyTransaction(try_confirm_public, profile_Id,token_Id);
	}

	/**
	 * Forwards all five strings in the same order to ServerStandIn.doActive6 and returns its int
	 * unchanged.
	 */
	private int doActive6(String activationCode,String password, String userID,String prefixPass, String options) { return ServerStandIn.doActive6(activationCode, password, userID, prefixPass, options); }
	public int doActive6_exe(String activationCode,String password, String userID,String prefixPass, String options){
		return doActive6(activationCode,password, userID,prefixPass, options);
	}

	private native int doUpdateAppVersion5(String password);
	public int doUpdateAppVersion5_exe(String password){
		return doUpdateAppVersion5(password);
	}

	/**
	 * Takes no arguments, so whatever the sync works from is held inside ServerStandIn.
	 */
	private int synchronizeSoftOtp5() { return ServerStandIn.synchronizeSoftOtp5(); }
	public int synchronizeSoftOtp5_exe(){
		return synchronizeSoftOtp5();
	}

	private native int checkActiveToken5();
	public int checkActiveToken5_exe(){
		return checkActiveToken5();
	}

	/**
	 * Like synchronizeSoftOtp5, this delegates to ServerStandIn rather than native code and
	 * returns its int.
	 */
	private int synchronizeTime() { return ServerStandIn.synchronizeTime(); }
	public int synchronizeTime_exe(){
		return synchronizeTime();
	}

	private native int addPushTokenTPBank(String activationCode,String prefix_pass, String oldSdkDocPath);
	public int addPushTokenTPBank_exe(String activationCode,String prefix_pass, String oldSdkDocPath){
		return addPushTokenTPBank(activationCode,prefix_pass,oldSdkDocPath);
	}
	private native int updatePushToken5(String password, String profileId);
	public int updatePushToken5_exe(String password, String profileId){
		return updatePushToken5(password, profileId);
	}

	/**
	 * doActive5 stays native, while doActive6 above runs in ServerStandIn, so the two activation
	 * paths are served by different implementations.
	 */
	private native int doActive5(String userID, String customerId,String customerType, String password);
	public int doActive5_exe(String userID, String customerId,String customerType, String password){
		return doActive5(userID, customerId,customerType, password);
	}

	static {
	    // No native library is loaded: the called methods run in ServerStandIn.
	    try {
	    }
	    catch (Exception ex) {
	        Log.i("SdkConnection", "Exception loading native library: " + ex.toString());
	    }

	    
	}
}
